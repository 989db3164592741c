/*
 * A short-lived screen that makes sure the active Facebook session holds the user_friends
 * permission, then reports back through the static strategy field. onCreate decides at once: no
 * open session fails with a login error, an existing grant continues straight away, and otherwise
 * a permission request starts. The outcome of that request arrives in the session status callback
 * registered through UiLifecycleHelper. Both exit paths hand the result to the strategy, clear the
 * static field and finish the activity. The lifecycle overrides forward every event to the helper,
 * which is how the permission dialog's result and session changes reach the callback.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.dalvotra.channel.facebook.FacebookErrorCodeEnum;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;

import java.util.Arrays;

/**
 * 没有 user_friends 权限时, 由 FacebookGetInvitableFriendsHandleStrategy 启动:
 * 申请 user_friends 权限, 得到后获取可邀请的好友, 否则通知失败, 然后关闭本页面
 */
public class FacebookGetInvitableFriendsActivity extends Activity {
    private final String TAG = getClass().getSimpleName();

    /**
     * 启动本页面前由 FacebookGetInvitableFriendsHandleStrategy 设置
     */
    public static FacebookGetInvitableFriendsHandleStrategy strategy;

    private UiLifecycleHelper uiHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 权限申请的结果通过 Session 的状态回调到来
        uiHelper = new UiLifecycleHelper(this, new Session.StatusCallback() {
            @Override
            public void call(Session session, SessionState state, Exception exception) {
                // Any state change lands here, including a cancelled or denied request, and
                // anything without the grant counts as failure.
                if (session.isPermissionGranted("user_friends")) {
                    finishWithInvitableFriends();
                } else {
                    finishWithFailure(FacebookErrorCodeEnum.Facebook_User_Friends_Permission_Failed);
                }
            }
        });
        super.onCreate(savedInstanceState);

        final Session session = Session.getActiveSession();
        if (session == null || session.isClosed()) {
            finishWithFailure(FacebookErrorCodeEnum.Facebook_Login_Failed);
        } else if (session.isPermissionGranted("user_friends")) {
            finishWithInvitableFriends();
        } else {
            // 申请获取好友列表的权限
            session.requestNewReadPermissions(new Session.NewPermissionsRequest(this, Arrays.asList(new String[] { "user_friends" })));
        }
    }

    private void finishWithInvitableFriends() {
        if (strategy != null) {
            strategy.getInvitableFirends();
            // Clearing it means a later status callback, or a later launch with no new strategy,
            // does nothing, and the static field stops holding the handler.
            strategy = null;
        }
        finish();
    }

    private void finishWithFailure(FacebookErrorCodeEnum errorCodeEnum) {
        if (strategy != null) {
            strategy.onSdkFailure(TAG, new DalvotraErrorBean(errorCodeEnum.getCode(), errorCodeEnum.getMessage()));
            strategy = null;
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        uiHelper.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on lets the session complete the permission request and fire the
        // status callback.
        uiHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        uiHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        uiHelper.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        uiHelper.onSaveInstanceState(outState);
    }
}
