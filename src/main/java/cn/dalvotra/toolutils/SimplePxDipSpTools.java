/*
 * Converts dip to pixels using the display density of the application held by
 * GlobalDataCacheForMemorySingleton, which must be set first.
 */
package cn.dalvotra.toolutils;

import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;

/**
 * dip 转 px (使用已缓存的 Application 的屏幕密度)
 */
public final class SimplePxDipSpTools {
	private SimplePxDipSpTools() {
	}

	public static int dipToPx(float dipValue) {
		float scale = GlobalDataCacheForMemorySingleton.getInstance.getApplication().getResources().getDisplayMetrics().density;
		// Adds 0.5 before the cast to round to nearest; e.g. 9 dip at density 1.5 is 13.5, plus
		// 0.5 gives 14.
		return (int) (dipValue * scale + 0.5f);
	}
}
