/*
 * Stand-in for the Kakao Android SDK (sign-in, user, friends, link messages), not served here: the callback of
 * one Kakao call. Kakao calls exactly one of the two methods, on the main thread.
 */
package com.kakao.api;

import android.content.Context;

import org.json.JSONObject;

public abstract class KakaoResponseHandler {
    public KakaoResponseHandler(Context context) {
    }

    protected abstract void onComplete(int httpStatus, int kakaoStatus, JSONObject result);

    protected abstract void onError(int httpStatus, int kakaoStatus, JSONObject result);
}
