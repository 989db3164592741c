/*
 * Stand-in for the LINE game SDK (LGCoreLite), not served here: see com.linecorp.lgcorelite.LGCoreLiteAPI.
 */
package com.linecorp.lgcorelite.listener;

import jp.line.android.sdk.model.Profile;
import jp.line.android.sdk.model.Users;

/** Answers of the social graph calls, on a worker thread; code 0 is success. */
public interface LGCoreLiteSocialGraphListener {
    void onSendMessageAsyncComplete(int code, String message);

    void onGetProfilesAsyncComplete(int code, String message, Users users);

    void onGetMyProfileAsyncComplete(int code, String message, Profile profile);

    void onGetMyFriendsAsyncComplete(int code, String message, Users users);

    void onGetMyGameFriendsAsyncComplete(int code, String message, Users users);
}
