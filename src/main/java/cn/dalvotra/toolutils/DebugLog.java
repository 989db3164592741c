/*
 * Static wrappers over Android Log that print only while the shared logIsOpen flag is true.
 */
package cn.dalvotra.toolutils;

import android.util.Log;

/**
 * 调试日志, 只在 logIsOpen 为 true 时输出 (DalvotraSDK.setDebugModel 设置).
 */
public final class DebugLog {
	public static final String TAG = "DalvotraSDK";

	/**
	 * Public and not volatile; false by default, so nothing prints until it is set.
	 */
	public static boolean logIsOpen = false;

	private DebugLog() {
	}

	public static void e(String tag, String msg) {
		if (logIsOpen) {
			// String.valueOf turns a null tag or message into the text null instead of failing.
			Log.e(String.valueOf(tag), String.valueOf(msg));
		}
	}

	public static void i(String tag, String msg) {
		if (logIsOpen) {
			Log.i(String.valueOf(tag), String.valueOf(msg));
		}
	}
}
