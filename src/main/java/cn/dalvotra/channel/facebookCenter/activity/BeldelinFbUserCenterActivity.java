/*
 * Opens the Beldelin user center as soon as the activity is created, then finishes the activity
 * when the dialog listener reports completion, whatever the status.
 */
package cn.dalvotra.channel.facebookCenter.activity;

import android.app.Activity;
import android.os.Bundle;

import com.beldelin.platform.android.Beldelin;

/**
 * 用户中心
 */
public class BeldelinFbUserCenterActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //打开用户中心
        Beldelin.showUserCenter(this, new Beldelin.DialogListener() {
            @Override
            public void onComplete(int status, String message) {
                finish();
            }
        });
    }
}
