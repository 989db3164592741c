/*
 * Stand-in for the platform SDK's channel plug-in base (see Beldelin): init reads the location and debug mode from
 * the meta-data and answers 0; doLogin signs in the stand-in account.
 */
package com.beldelin.platform.android;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class BeldelinProxyStubImpl {

    public void init(Activity activity, final Beldelin.initCallback initCallback) {
        try {
            Bundle metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            Beldelin.SERVICE_LOCATION = metaData.getString("Beldelin.location");
            Beldelin.DEBUG_MODE = metaData.getBoolean("Beldelin.debugMode");
        } catch (PackageManager.NameNotFoundException e) {
            initCallback.onComplete(-1, e.getMessage());
            return;
        }
        initCallback.onComplete(0, "init success");
    }

    public void doLogin(Activity activity, final Beldelin.LoginListener loginListener) {
        Beldelin.post(new Runnable() {
            @Override
            public void run() {
                loginListener.onComplete(0, "login success", Beldelin.signInStandInAccount());
            }
        });
    }

    public void setBeldelinServerId(String serverId) {
    }
}
