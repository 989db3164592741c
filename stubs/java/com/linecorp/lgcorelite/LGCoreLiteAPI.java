/*
 * Stand-in for the LINE game SDK (LGCoreLite: sign-in and social graph), not served here: a plain stand-in that
 * answers from the "line" section of stub_accounts.json (stub.StubAccounts.get("line")).
 * - init() succeeds when the appId is the account data's channelId.
 * - login() signs the account in (it keeps the access token until deleteAuthInfo) and reports to the
 *   LGCoreLiteListener on the main thread: success, cancel (only when a test has called setLoginCancelledForTest)
 *   or failure (init has not succeeded).
 * - Social graph calls need a signed-in account and call back on a new worker thread: my profile; friends and
 *   game friends (game_user true) paged by start (from 1) and count; sendMessage succeeds only when every
 *   receiver is a friend.
 */
package com.linecorp.lgcorelite;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.linecorp.lgcorelite.listener.LGCoreLiteListener;
import com.linecorp.lgcorelite.listener.LGCoreLiteSocialGraphListener;
import com.linecorp.lgcorelite.model.LGErrorResponse;
import com.linecorp.lgcorelite.model.LGGetFriendsRequestModel;
import com.linecorp.lgcorelite.model.LGLoginData;
import com.linecorp.lgcorelite.model.LGSendMessageModel;
import com.linecorp.lgcorelite.state.LGInitState;
import com.linecorp.lgcorelite.state.LGLoginState;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import jp.line.android.sdk.model.Profile;
import jp.line.android.sdk.model.User;
import jp.line.android.sdk.model.Users;

import stub.StubAccounts;

public final class LGCoreLiteAPI {
    private static final int NOT_INITIALIZED = 400;
    private static final int NOT_AUTHORIZED = 401;
    private static final int NOT_A_FRIEND = 403;

    private static volatile boolean loginCancelledForTest;

    private final String appId;
    private final LGCoreLiteListener coreListener;
    private volatile boolean initialized;
    /** The access token of the signed-in account; null when none. */
    private volatile String accessToken;

    LGCoreLiteAPI(String appId, LGCoreLiteListener listener) {
        this.appId = appId;
        this.coreListener = listener;
    }

    /** For tests only: the next logins are cancelled by the user. */
    public static void setLoginCancelledForTest(boolean cancelled) {
        loginCancelledForTest = cancelled;
    }

    public LGInitState init() {
        initialized = StubAccounts.get("line").optString("channelId").equals(appId);
        return initialized ? LGInitState.SUCCESS : LGInitState.FAIL;
    }

    public void login(Activity activity) {
        final LGLoginState state;
        final LGLoginData data;
        final LGErrorResponse error;
        if (!initialized) {
            state = LGLoginState.FAIL;
            data = null;
            error = new LGErrorResponse(NOT_INITIALIZED, "channel " + appId + " is not initialized");
        } else if (loginCancelledForTest) {
            state = LGLoginState.CANCEL;
            data = null;
            error = null;
        } else {
            JSONObject account = StubAccounts.get("line");
            accessToken = account.optString("accessToken");
            state = LGLoginState.SUCCESS;
            data = new LGLoginData(account.optString("mid"), accessToken);
            error = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                coreListener.onLoginResult(state, data, error);
            }
        });
    }

    public void deleteAuthInfo() {
        accessToken = null;
    }

    public void getMyProfile(final LGCoreLiteSocialGraphListener listener) {
        background(new Runnable() {
            @Override
            public void run() {
                if (accessToken == null) {
                    listener.onGetMyProfileAsyncComplete(NOT_AUTHORIZED, "not logged in", null);
                    return;
                }
                JSONObject account = StubAccounts.get("line");
                listener.onGetMyProfileAsyncComplete(0, "OK",
                        new Profile(account.optString("displayName"), account.optString("pictureUrl")));
            }
        });
    }

    public void getMyFriends(final LGGetFriendsRequestModel request, final LGCoreLiteSocialGraphListener listener) {
        background(new Runnable() {
            @Override
            public void run() {
                if (accessToken == null) {
                    listener.onGetMyFriendsAsyncComplete(NOT_AUTHORIZED, "not logged in", null);
                } else {
                    listener.onGetMyFriendsAsyncComplete(0, "OK", page(friends(false), request));
                }
            }
        });
    }

    public void getMyGameFriends(final LGGetFriendsRequestModel request, final LGCoreLiteSocialGraphListener listener) {
        background(new Runnable() {
            @Override
            public void run() {
                if (accessToken == null) {
                    listener.onGetMyGameFriendsAsyncComplete(NOT_AUTHORIZED, "not logged in", null);
                } else {
                    listener.onGetMyGameFriendsAsyncComplete(0, "OK", page(friends(true), request));
                }
            }
        });
    }

    public void sendMessage(final LGSendMessageModel message, final LGCoreLiteSocialGraphListener listener) {
        background(new Runnable() {
            @Override
            public void run() {
                if (accessToken == null) {
                    listener.onSendMessageAsyncComplete(NOT_AUTHORIZED, "not logged in");
                    return;
                }
                List<String> friendIds = new ArrayList<String>();
                for (User friend : friends(false)) {
                    friendIds.add(friend.mid);
                }
                for (String receiver : message.receivers()) {
                    if (!friendIds.contains(receiver)) {
                        listener.onSendMessageAsyncComplete(NOT_A_FRIEND, receiver + " is not a friend");
                        return;
                    }
                }
                listener.onSendMessageAsyncComplete(0, "OK");
            }
        });
    }

    /** The friends of the account data, only those who play when gameOnly. */
    private static List<User> friends(boolean gameOnly) {
        JSONArray friends = StubAccounts.get("line").optJSONArray("friends");
        List<User> users = new ArrayList<User>();
        for (int i = 0; friends != null && i < friends.length(); i++) {
            JSONObject friend = friends.optJSONObject(i);
            if (!gameOnly || friend.optBoolean("game_user")) {
                users.add(new User(friend.optString("mid"), friend.optString("displayName"), friend.optString("pictureUrl")));
            }
        }
        return users;
    }

    /** The users from position start (the first is 1), at most count of them. */
    private static Users page(List<User> all, LGGetFriendsRequestModel request) {
        int from = Math.max(request.start() - 1, 0);
        int to = Math.max(from, Math.min(all.size(), from + Math.max(request.count(), 0)));
        List<User> userList = from < all.size() ? new ArrayList<User>(all.subList(from, to)) : new ArrayList<User>();
        return new Users(userList, request.start(), userList.size(), all.size());
    }

    private static void background(Runnable runnable) {
        new Thread(runnable, "LGCoreLite-social-graph").start();
    }
}
