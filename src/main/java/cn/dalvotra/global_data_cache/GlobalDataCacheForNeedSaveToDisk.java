/*
 * Static accessors for values kept across app runs in a private SharedPreferences file: the
 * first-start flag and the Kakao access and refresh tokens. Each call fetches the preferences
 * through the application held by GlobalDataCacheForMemorySingleton, so that application must be
 * set before any call.
 */
package cn.dalvotra.global_data_cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 需要保存到磁盘的全局数据 (SharedPreferences)
 */
public final class GlobalDataCacheForNeedSaveToDisk {
	private static final String PREFS_FILE = "dalvotra_sdk";
	private static final String KEY_IS_FIRST_START_APP = "is_first_start_app";
	private static final String KEY_KAKAO_ACCESS_TOKEN = "kakao_access_token";
	private static final String KEY_KAKAO_REFRESH_TOKEN = "kakao_refresh_token";

	private GlobalDataCacheForNeedSaveToDisk() {
	}

	private static SharedPreferences preferences() {
		return GlobalDataCacheForMemorySingleton.getInstance.getApplication().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
	}

	public static String readIsFirstStartApp() {
		// null means the flag has never been written.
		return preferences().getString(KEY_IS_FIRST_START_APP, null);
	}

	public static void writeIsFirstStartApp(String isFirstStartApp) {
		// commit writes synchronously on the calling thread; its boolean result is ignored.
		preferences().edit().putString(KEY_IS_FIRST_START_APP, isFirstStartApp).commit();
	}

	public static String readKakaoAccessToken() {
		return preferences().getString(KEY_KAKAO_ACCESS_TOKEN, null);
	}

	public static String readKakaoRefreshToken() {
		return preferences().getString(KEY_KAKAO_REFRESH_TOKEN, null);
	}

	public static void writeAccessTokenAndRefreshToken(String accessToken, String refreshToken) {
		// Both tokens go into one edit and one commit, so they are written together.
		preferences().edit().putString(KEY_KAKAO_ACCESS_TOKEN, accessToken)
				.putString(KEY_KAKAO_REFRESH_TOKEN, refreshToken).commit();
	}
}
