/*
 * Shared helpers for the SDK: the User-Agent text for network requests and quitting the app.
 */
package cn.dalvotra.toolutils;

import android.app.Activity;
import android.os.Build;
import android.os.Process;

/**
 * 本项目通用工具方法
 */
public final class ToolsFunctionForThisProgect {
	private ToolsFunctionForThisProgect() {
	}

	/**
	 * 网络请求使用的 User-Agent
	 */
	public static String getUserAgent() {
		return "DalvotraSDK (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
	}

	/**
	 * 退出应用: 关闭当前 activity, 结束进程
	 */
	public static void quitApp(Activity activity) {
		activity.finish();
		// The process is killed right after finish is requested, so the activity's later lifecycle
		// callbacks may not run.
		Process.killProcess(Process.myPid());
	}
}
