/*
 * Stand-in for the Facebook Android SDK 3.x (sign-in and Graph API), not served here: ties an activity's
 * lifecycle to the active session, so its status callback hears the session's changes while it is resumed.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UiLifecycleHelper {
    private final Session.StatusCallback callback;

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
        this.callback = callback;
    }

    public void onResume() {
        Session session = Session.getActiveSession();
        if (session != null && callback != null) {
            session.addCallback(callback);
        }
    }

    /** The stand-in grants permissions without another activity, so no result comes back here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPause() {
        Session session = Session.getActiveSession();
        if (session != null && callback != null) {
            session.removeCallback(callback);
        }
    }

    public void onDestroy() {
        onPause();
    }

    /**
     * Saves nothing in this stub, unlike the Facebook SDK, which stores the active session in
     * outState so it can be restored.
     */
    public void onSaveInstanceState(Bundle outState) {
    }
}
