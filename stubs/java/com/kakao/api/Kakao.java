/*
 * Stand-in for the Kakao Android SDK (sign-in, user, friends, link messages), not served here. It answers from
 * the "kakao" section of stubs/resources/stub_accounts.json (stub.StubAccounts): login signs that user in at once
 * (no login screen) with a new token pair, which goes to the token listener; localUser, friends and
 * sendLinkMessage need a session (tokens); logout and unregister end it. Every callback comes on the main thread.
 */
package com.kakao.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import stub.StubAccounts;

public class Kakao {
    /** httpStatus / kakaoStatus of a call made without a session. */
    private static final int HTTP_UNAUTHORIZED = 401;
    private static final int STATUS_NOT_SIGNED_IN = -401;
    /** httpStatus / kakaoStatus of a link message to someone who is not a friend. */
    private static final int HTTP_BAD_REQUEST = 400;
    private static final int STATUS_NOT_A_FRIEND = -400;

    public enum LogLevel {
        Debug
    }

    public interface KakaoTokenListener {
        void onSetTokens(String accessToken, String refreshToken);
    }

    /** Sign-ins so far in this process: each gives a new token pair. */
    private static int signIns;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String clientId;
    private KakaoTokenListener tokenListener;
    private String accessToken;

    public Kakao(Context context, String clientId, String clientSecret, String clientRedirectUri) {
        // clientSecret and clientRedirectUri are not kept here, while the Kakao SDK uses them in
        // its OAuth sign-in.
        this.clientId = clientId;
    }

    /** The stand-in writes no log. */
    public void setLogLevel(LogLevel logLevel) {
    }

    public void setTokenListener(KakaoTokenListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    /** Keeps the session of a token pair that the caller saved earlier (not reported back: the caller has it). */
    public void setTokens(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
    }

    public boolean hasTokens() {
        return !TextUtils.isEmpty(accessToken);
    }

    /** Signs the stand-in user in: a new token pair, reported to the token listener; the result holds it. */
    public void login(Activity activity, KakaoResponseHandler handler) {
        JSONObject user = StubAccounts.get("kakao");
        int n;
        synchronized (Kakao.class) {
            n = ++signIns;
        }
        String userId = user.optString("user_id");
        String refreshToken = "kakao-refresh-" + clientId + "-" + userId + "-" + n;
        changeTokens("kakao-access-" + clientId + "-" + userId + "-" + n, refreshToken);
        JSONObject result = new JSONObject();
        try {
            result.put("access_token", accessToken);
            result.put("refresh_token", refreshToken);
            result.put("user_id", userId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        complete(handler, result);
    }

    /** The stand-in's login shows no screen and starts no activity, so no activity result is its own. */
    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity, KakaoResponseHandler handler) {
    }

    /** The signed-in user: user_id, nickname, profile_image_url, message_blocked. */
    public void localUser(KakaoResponseHandler handler) {
        if (!signedIn(handler)) {
            return;
        }
        JSONObject user = StubAccounts.get("kakao");
        complete(handler, person(user));
    }

    /** The signed-in user's friends: app_friends_info (they play this app) and friends_info (they don't). */
    public void friends(KakaoResponseHandler handler) {
        if (!signedIn(handler)) {
            return;
        }
        JSONArray friends = StubAccounts.get("kakao").optJSONArray("friends");
        JSONArray appFriends = new JSONArray();
        JSONArray others = new JSONArray();
        for (int i = 0; friends != null && i < friends.length(); i++) {
            JSONObject friend = friends.optJSONObject(i);
            JSONObject item = person(friend);
            try {
                item.put("supported_device", friend.optBoolean("supported_device"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            (friend.optBoolean("app_user") ? appFriends : others).put(item);
        }
        JSONObject result = new JSONObject();
        try {
            result.put("app_friends_info", appFriends);
            result.put("friends_info", others);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        complete(handler, result);
    }

    /** Sends a link message of a template to receiverId: only a friend of the signed-in user receives it. */
    public void sendLinkMessage(Context context, KakaoResponseHandler handler, String receiverId, String templateId,
                                HashMap<String, Object> metaInfo) {
        if (!signedIn(handler)) {
            return;
        }
        JSONArray friends = StubAccounts.get("kakao").optJSONArray("friends");
        for (int i = 0; friends != null && i < friends.length(); i++) {
            if (friends.optJSONObject(i).optString("user_id").equals(receiverId)) {
                JSONObject result = new JSONObject();
                try {
                    result.put("receiver_id", receiverId);
                    result.put("template_id", templateId);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                complete(handler, result);
                return;
            }
        }
        error(handler, HTTP_BAD_REQUEST, STATUS_NOT_A_FRIEND, "receiver " + receiverId + " is not a friend");
    }

    /** Ends the session: the tokens are dropped and the empty pair reported. */
    public void logout(KakaoResponseHandler handler) {
        if (signedIn(handler)) {
            changeTokens(null, null);
            complete(handler, new JSONObject());
        }
    }

    /** Unlinks the user from the app, which ends the session like logout. */
    public void unregister(KakaoResponseHandler handler) {
        if (signedIn(handler)) {
            changeTokens(null, null);
            complete(handler, new JSONObject());
        }
    }

    private void changeTokens(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        if (tokenListener != null) {
            tokenListener.onSetTokens(accessToken, refreshToken);
        }
    }

    private boolean signedIn(KakaoResponseHandler handler) {
        if (hasTokens()) {
            return true;
        }
        error(handler, HTTP_UNAUTHORIZED, STATUS_NOT_SIGNED_IN, "not signed in");
        return false;
    }

    private static JSONObject person(JSONObject account) {
        JSONObject person = new JSONObject();
        try {
            person.put("user_id", account.optString("user_id"));
            person.put("nickname", account.optString("nickname"));
            person.put("profile_image_url", account.optString("profile_image_url"));
            person.put("message_blocked", account.optBoolean("message_blocked"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return person;
    }

    private void complete(final KakaoResponseHandler handler, final JSONObject result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.onComplete(200, 0, result);
            }
        });
    }

    private void error(final KakaoResponseHandler handler, final int httpStatus, final int kakaoStatus, String message) {
        final JSONObject result = new JSONObject();
        try {
            result.put("status", kakaoStatus);
            result.put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.onError(httpStatus, kakaoStatus, result);
            }
        });
    }
}
