/*
 * Adapts the Beldelin platform stub for the Facebook channel. It chains the base platform's init
 * with the Dalvotra SDK's init, and it passes Facebook login results back on the UI thread. Once a
 * game server ID is known, it looks up the current Facebook user, fills the shared
 * FacebookSdkParams and registers that user with the game server. All shared state lives in the
 * DalvotraSDK.getInstance singleton, whose SDK params must be a FacebookSdkParams for
 * setBeldelinServerId to work.
 */
package cn.dalvotra.channel.facebook;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.dalvotra.channel.facebook.networkInterface_model.user_init.FacebookUserInitRequestBean;
import cn.dalvotra.channel.facebook.networkInterface_model.user_init.FacebookUserInitRespondBean;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinEntity;
import com.beldelin.platform.android.BeldelinProxyStubImpl;

public class BeldelinProxyStubImpl4facebook extends BeldelinProxyStubImpl {

    /**
     * Init runs in two stages. The base platform init runs first, and only a zero result from it
     * starts DalvotraSDK.initSDK. The caller's callback receives either the failing stage's code
     * and message, or 0 and finish.
     */
    @Override
    public void init(final Activity activity, final Beldelin.initCallback initCallback) {
        super.init(activity, new Beldelin.initCallback() {
            @Override
            public void onComplete(int retCode, Object retMsg) {
                // A non-zero code from the base init is passed through unchanged, and the SDK init
                // is never started.
                if (retCode != 0) {
                    initCallback.onComplete(retCode, retMsg);
                    return;
                }
                DalvotraSDK.getInstance.initSDK(activity, new IRespondBeanAsyncResponseListener<String>() {
                    @Override
                    public void onSuccess(String respondBean) {
                        // Success always reports code 0 with the fixed message finish, and the
                        // SDK's response string is dropped.
                        initCallback.onComplete(0, "finish");
                    }

                    @Override
                    public void onFailure(DalvotraErrorBean errorBean) {
                        initCallback.onComplete(errorBean.getCode(), errorBean.getMsg());
                    }
                });
            }
        });
    }

    /**
     * Login is handed to Beldelin.facebookAppLogin. The result is re-posted with runOnUiThread, so
     * the caller's listener runs on the UI thread whichever thread delivers the Facebook result.
     */
    @Override
    public void doLogin(final Activity activity, final Beldelin.LoginListener loginListener) {
        Beldelin.facebookAppLogin(activity, new Beldelin.LoginListener() {
            @Override
            public void onComplete(final int retCode, final String retMsg, final BeldelinEntity beldelinEntity) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginListener.onComplete(retCode, retMsg, beldelinEntity);
                    }
                });
            }
        });
    }

    /**
     * 设置FB平台当前用户对象到KalendsSdk中
     *
     * @param serverId 用户服务器ID
     */
    public void setBeldelinServerId(final String serverId) {
        // Posting to the main looper means the Graph request is built and started on the main
        // thread even when this method is called from a background thread. The method returns
        // before any lookup happens.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                // 获取当前用户的FB账号信息
                Request.newMeRequest(Session.getActiveSession(), new Request.GraphUserCallback() {
                    @Override
                    // callback after Graph API response with user object
                    public void onCompleted(final GraphUser user, Response response) {
                        // Nothing is stored unless the lookup returns a user: first the Facebook
                        // id and name, then the server ID. When the user is null, the serverId
                        // passed in is not kept anywhere. The casts throw ClassCastException if
                        // the SDK params are not a FacebookSdkParams.
                        if (user != null) {
                            Log.e("setBeldelinServerId", "获取FB用户信息成功");
                            ((FacebookSdkParams) DalvotraSDK.getInstance.getSdkParams()).setFacebookId(user.getId());
                            ((FacebookSdkParams) DalvotraSDK.getInstance.getSdkParams()).setFacebookName(user.getName());
                            DalvotraSDK.getInstance.getSdkParams().setServerID(serverId);

                            // 默认的服务器用户信息初始化
                            FacebookUserInitRequestBean requestBean = new FacebookUserInitRequestBean(serverId, ((FacebookSdkParams) DalvotraSDK.getInstance.getSdkParams()).getFacebookName());
                            // The user-init request reads the name back from the params set just
                            // above, so those setters must run first. Its outcome is only logged
                            // and is never reported to any caller.
                            SimpleNetworkEngineSingleton.getInstance.requestDomainBean(requestBean, new IRespondBeanAsyncResponseListener<FacebookUserInitRespondBean>() {
                                @Override
                                public void onSuccess(FacebookUserInitRespondBean respondBean) {
                                    Log.e("setBeldelinServerId", "服务器用户信息初始化成功!");
                                }

                                @Override
                                public void onFailure(DalvotraErrorBean errorBean) {
                                    Log.e("setBeldelinServerId", "服务器用户信息初始化失败!" + "\n错误代码:" + errorBean.getCode() + "\n错误信息:" + errorBean.getMsg());
                                }
                            });
                        } else {
                            // The reason suffix is added only when the response, its error and a
                            // non-empty error message all exist. Otherwise only the base failure
                            // text is logged.
                            String errorMsg = "";
                            if (response != null && response.getError() != null && !TextUtils.isEmpty(response.getError().getErrorMessage())) {
                                errorMsg = ",原因:" + response.getError().getErrorMessage();
                            }
                            Log.e("setBeldelinServerId", "获取FB用户信息失败" + errorMsg);
                        }
                    }
                }).executeAsync();
            }
        });
    }
}
