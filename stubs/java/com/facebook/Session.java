/*
 * Stand-in for the Facebook Android SDK 3.x (sign-in and Graph API), not served here: the signed-in session.
 * openActiveSession opens it for the stand-in user of the "facebook" section of stub_accounts.json (token and
 * granted permissions); the stand-in user accepts every permission asked for. Callbacks come on the main thread.
 */
package com.facebook;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import stub.StubAccounts;

public class Session {
    private static Session activeSession;

    private final String accessToken;
    private final Set<String> permissions = new LinkedHashSet<String>();
    private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();

    private Session(String accessToken) {
        this.accessToken = accessToken;
    }

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static class NewPermissionsRequest {
        final List<String> permissions;

        public NewPermissionsRequest(Activity activity, List<String> permissions) {
            this.permissions = new ArrayList<String>(permissions);
        }
    }

    public static synchronized Session getActiveSession() {
        return activeSession;
    }

    /**
     * Opens the stand-in user's session (or keeps the one already open), makes it the active one and calls the
     * callback once with OPENED on the main thread (later changes go to the callbacks of UiLifecycleHelper).
     */
    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        // activity and allowLoginUI are ignored and a session always comes back; the Facebook SDK
        // shows its login UI when allowed and can return null when it is not allowed and no token
        // is cached.
        final Session session;
        synchronized (Session.class) {
            if (activeSession == null) {
                JSONObject account = StubAccounts.get("facebook");
                activeSession = new Session(account.optString("token"));
                JSONArray granted = account.optJSONArray("permissions");
                for (int i = 0; granted != null && i < granted.length(); i++) {
                    activeSession.permissions.add(granted.optString(i));
                }
            }
            session = activeSession;
        }
        if (callback != null) {
            session.notifyCallbacks(SessionState.OPENED, callback);
        }
        return session;
    }

    public boolean isOpened() {
        // Always true in this stub, unlike the Facebook SDK, where it follows the session's state
        // and is false before opening or after closing.
        return true;
    }

    public boolean isClosed() {
        // Always false here, while the SDK's session reports true once it has been closed.
        return false;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public synchronized boolean isPermissionGranted(String permission) {
        return permissions.contains(permission);
    }

    /** Grants what is asked (the stand-in user accepts) and tells every callback of the session. */
    public void requestNewReadPermissions(NewPermissionsRequest request) {
        synchronized (this) {
            permissions.addAll(request.permissions);
        }
        notifyCallbacks(SessionState.OPENED_TOKEN_UPDATED, null);
    }

    synchronized void addCallback(StatusCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    synchronized void removeCallback(StatusCallback callback) {
        callbacks.remove(callback);
    }

    /** Calls only the given callback, or every callback of the session when it is null, on the main looper. */
    private void notifyCallbacks(final SessionState state, final StatusCallback only) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<StatusCallback> targets;
                synchronized (Session.this) {
                    targets = only != null ? Collections.singletonList(only) : new ArrayList<StatusCallback>(callbacks);
                }
                for (StatusCallback callback : targets) {
                    callback.call(Session.this, state, null);
                }
            }
        });
    }
}
