/*
 * Gives the thumbnail cache directory inside the app's cache dir.
 */
package cn.dalvotra.global_data_cache;

import java.io.File;

/**
 * 本地缓存数据的路径
 */
public final class LocalCacheDataPathConstant {
	private LocalCacheDataPathConstant() {
	}

	/**
	 * 图片缓存目录 (应用缓存目录下, 不存在时创建)
	 */
	public static File thumbnailCachePathInDevice() {
		File dir = new File(GlobalDataCacheForMemorySingleton.getInstance.getApplication().getCacheDir(), "thumbnail");
		// Does nothing when the directory already exists, so repeated calls are fine.
		dir.mkdirs();
		return dir;
	}
}
