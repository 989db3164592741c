/*
 * Keeps one static click time for the whole process, shared by every caller.
 */
package cn.dalvotra.toolutils;

/**
 * 防止快速重复点击: 500 毫秒内的第二次点击返回 true.
 */
public final class FastDoubleClickTest {
	private static long lastClickTime;

	private FastDoubleClickTest() {
	}

	public static synchronized boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		boolean isFast = time - lastClickTime < 500;
		// Updated on every call, so clicks 400 ms apart keep returning true.
		lastClickTime = time;
		return isFast;
	}
}
