/*
 * Holds the Activity on which the unregister strategy shows its clause dialog or quits the app.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.unregister;

import android.app.Activity;

public final class KakaoUnregisterRequestBean {
    private Activity activity;
    public KakaoUnregisterRequestBean(Activity activity){
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
