/*
 * Holds the Activity that hosts the float view and owns the dialogs. Constructing it also stores a
 * non-empty role ID in the SDK params as a side effect.
 */
package cn.dalvotra.channel.facebookCenter.sdkcommand_model.show;

import android.app.Activity;
import android.text.TextUtils;

import cn.dalvotra.dalvotra.DalvotraSDK;

/**
 * <p>
 * <b>显示悬浮按钮请求Bean</b><br>
 */
public final class FacebookCenterShowRequestBean {


    /**
     * @param activity 请传入当前的activity,也就是包含悬浮按钮的activity
     */
    public FacebookCenterShowRequestBean(Activity activity, String roleId) {
        this.activity = activity;

        // A null or empty roleId leaves the stored role ID as it was.
        if (!TextUtils.isEmpty(roleId)) {
           DalvotraSDK.getInstance.getSdkParams().setRoleID(roleId);

        }
    }

    public Activity getActivity() {
        return activity;
    }

    private final Activity activity;

}
