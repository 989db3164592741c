/*
 * Opens the active Facebook session, showing login UI if needed, and hands this activity to the
 * static onCallback listener once the session is open. The listener is set before launch and
 * decides what to do next and when to finish. A failed open that carries an exception just closes
 * the screen.
 */
package cn.dalvotra.channel.facebookCenter.activity;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.Session;
import com.facebook.SessionState;

/**
 * Facebook登录: 打开Facebook Session, 打开后调用一次 onCallback (由调用者在其中finish本页面)
 */
public class BeldelinFbFBActivity extends Activity {

    /**
     * 启动本页面前由调用者设置
     */
    public static onCallbackListener onCallback;

    /**
     * Per-instance guard, so repeated open-state callbacks call the listener only once.
     */
    private boolean hasCalledBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Session.openActiveSession(this, true, new Session.StatusCallback() {
            @Override
            public void call(Session session, SessionState state, Exception exception) {
                if (session.isOpened()) {
                    // Session的回调可能多次到来, 只回调一次
                    if (!hasCalledBack && onCallback != null) {
                        hasCalledBack = true;
                        onCallback.callback(BeldelinFbFBActivity.this);
                    }
                } else if (exception != null) {
                    // 登录失败, 回到游戏
                    finish();
                }
            }
        });
    }

    public interface onCallbackListener {
        public void callback(Activity activity);
    }
}
