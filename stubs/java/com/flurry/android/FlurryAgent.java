/*
 * Stand-in for the Flurry analytics SDK (analytics, not served here): records nothing, only logs the calls.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
    private static boolean logEnabled;

    private FlurryAgent() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * Only logs here; the Flurry SDK starts its analytics with apiKey.
     */
    public static void init(Context context, String apiKey) {
        log("init");
    }

    public static void onStartSession(Context context) {
        log("onStartSession");
    }

    public static void onEndSession(Context context) {
        log("onEndSession");
    }

    private static void log(String call) {
        if (logEnabled) {
            Log.i("FlurryAgent", call);
        }
    }
}
