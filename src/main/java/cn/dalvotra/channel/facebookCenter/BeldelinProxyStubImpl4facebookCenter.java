/*
 * Wraps the Beldelin platform's init and login so that the Facebook Center channel can add its own
 * steps. Init runs Beldelin init, then DalvotraSDK init, then loads the language file and the
 * float menu state, and reports a single result code to the caller. Login hands the Beldelin
 * result back on the UI thread. Before that, when the user name carries the "@facebook" suffix, it
 * stores the Facebook id in the shared SDK params and sends the channel login request.
 */
package cn.dalvotra.channel.facebookCenter;

import android.app.Activity;

import cn.dalvotra.channel.facebookCenter.networkInterface_model.user_login.LoginNetRequestBean;
import cn.dalvotra.channel.facebookCenter.widget.FloatView;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.toolutils.DebugLog;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinEntity;
import com.beldelin.platform.android.BeldelinProxyStubImpl;

/**
 * FacebookCenter SDK Proxy
 */

public class BeldelinProxyStubImpl4facebookCenter extends BeldelinProxyStubImpl {

    /**
     * Order of steps: Beldelin init, DalvotraSDK init, language load, float menu state, caller
     * callback. The caller gets 0 only after every step succeeds. The Beldelin retCode is not
     * checked, so DalvotraSDK init runs either way.
     */
    @Override
    public void init(final Activity activity, final Beldelin.initCallback initCallback) {
        super.init(activity, new Beldelin.initCallback() {
            @Override
            public void onComplete(int retCode, Object retObject) {
                // A nonzero Beldelin code goes straight to the caller, and DalvotraSDK init is
                // skipped.
                if (retCode != 0) {
                    initCallback.onComplete(retCode, retObject);
                    return;
                }
                DalvotraSDK.getInstance.initSDK(activity, new IRespondBeanAsyncResponseListener<String>() {

                    @Override
                    public void onSuccess(String respondBean) {
                        try {
                            // Language loading runs only after DalvotraSDK init succeeds. Any
                            // exception thrown here, or by the two calls after it, reaches the
                            // caller as code -1 with the exception message.
                            Configs.initLanguage(Beldelin.SERVICE_LOCATION);
                            // 子渠道初始化悬浮窗可选项状态
                            FloatView.initFloatMenuItemState();
                            // 回调给初始化调用者
                            initCallback.onComplete(0, "finish");
                        } catch (Exception e) {
                            DebugLog.e(DebugLog.TAG, "语言包加载异常,原因 -----------------------------> ");
                            DebugLog.e(DebugLog.TAG, (e != null ? e.getMessage() : "未知"));
                            initCallback.onComplete(-1, "语言包加载异常,原因: \n" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(DalvotraErrorBean errorBean) {
                        DebugLog.e(DebugLog.TAG, "SDK初始化失败,原因 -----------------------------> ");
                        DebugLog.e(DebugLog.TAG, errorBean.getMsg());
                        // The caller receives the DalvotraSDK error code and message unchanged.
                        initCallback.onComplete(errorBean.getCode(), errorBean.getMsg());
                    }
                });
            }
        });
    }

    @Override
    public void doLogin(final Activity activity, final Beldelin.LoginListener loginListener) {
        super.doLogin(activity, new Beldelin.LoginListener() {
            @Override
            // 在doLogin函数中的提交登陆请求，并监听。
            public void onComplete(final int retCode, final String retMsg, final BeldelinEntity beldelinEntity) {
                // The caller's listener is always invoked on the UI thread, whatever the result
                // code.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (retCode == 0) {
                            String klUserName = beldelinEntity.getUname();
                            // Only user names ending in "@facebook" are treated as Facebook
                            // logins. The id is the text before the first "@facebook":
                            // "12345@facebook" gives indexOf 5 and id "12345". The cast requires
                            // the shared SDK params to be a FacebookCenterSdkParams.
                            if (klUserName.endsWith("@facebook")) {
                                ((FacebookCenterSdkParams) DalvotraSDK.getInstance.getSdkParams()).setFacebookId(klUserName
                                        .substring(0, klUserName.indexOf("@facebook")));
                                // The request is sent with a null listener, so its result is not
                                // delivered here. The caller is notified right after the request
                                // is submitted.
                                SimpleNetworkEngineSingleton.getInstance.requestDomainBean(new LoginNetRequestBean(), null);
                            }
                        }
                        // 回调给登陆调用者
                        loginListener.onComplete(retCode, retMsg, beldelinEntity);
                    }
                });

            }
        });
    }

    /**
     * Writes the server id into the shared DalvotraSDK params object.
     */
    public void setBeldelinServerId(String serverId) {
        DalvotraSDK.getInstance.getSdkParams().setServerID(serverId);
    }
}
