/*
 * Enum singleton that records SDK errors by writing them to the debug log, so they appear only
 * while logging is on.
 */
package cn.dalvotra.sdk_log_collection;

import cn.dalvotra.toolutils.DebugLog;

/**
 * SDK 错误日志收集
 */
public enum SdkLogCollectionSingleton {
	getInstance;

	public void recordLog(String tag, String method, String msg) {
		DebugLog.e(tag, method + ": " + msg);
	}
}
