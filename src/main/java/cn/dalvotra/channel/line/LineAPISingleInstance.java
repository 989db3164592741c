/*
 * Holds one LGCoreLiteAPI for the process, built on the first use of getInstance from the
 * LineSdkParams app ID and the cached Application. LINE's login callback is passed on to whichever
 * OnLineLoginListener lineLogin set last, and the other LGCoreLiteListener callbacks are ignored.
 * isInitSuccess runs the SDK's init on each call, and getLineAPI hands out the same instance for
 * profile requests.
 */
package cn.dalvotra.channel.line;

import android.app.Activity;

import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.dalvotra.DalvotraSDK;

import com.linecorp.lgcorelite.LGCoreLiteAPI;
import com.linecorp.lgcorelite.LGCoreLiteAPIFactory;
import com.linecorp.lgcorelite.listener.LGCoreLiteListener;
import com.linecorp.lgcorelite.model.LGErrorResponse;
import com.linecorp.lgcorelite.model.LGLoginData;
import com.linecorp.lgcorelite.state.LGInitState;
import com.linecorp.lgcorelite.state.LGLanState;
import com.linecorp.lgcorelite.state.LGLitmusState;
import com.linecorp.lgcorelite.state.LGLoginState;

import org.json.JSONObject;

public enum  LineAPISingleInstance {
    getInstance;

    /**
     * Replaced by every lineLogin call. A login result that arrives while this is still null is
     * dropped, and with two logins in flight only the later listener receives results.
     */
    private OnLineLoginListener onLineLoginListener;
    private final LGCoreLiteAPI lgCoreLiteAPI;

    LineAPISingleInstance() {
        // This assignment requires the SDK params to already be LineSdkParams, with an appID parsed
        // from the AuthScheme.
        LineSdkParams lineSdkParams = DalvotraSDK.getInstance.getSdkParams();
        lgCoreLiteAPI = LGCoreLiteAPIFactory.createInstance(
                GlobalDataCacheForMemorySingleton.getInstance.getApplication(),
                lineSdkParams.getAppID(),
                "NONE",
                new LGCoreLiteListener() {
                    @Override
                    public void onLoginResult(LGLoginState lgLoginState, LGLoginData lgLoginData, LGErrorResponse lgErrorResponse) {
                        if(onLineLoginListener != null) {
                            onLineLoginListener.onLoginResult(lgLoginState, lgLoginData, lgErrorResponse);
                        }
                    }

                    @Override
                    public void onNoticeResult(LGLanState lgLanState, JSONObject jsonObject, LGErrorResponse lgErrorResponse) {

                    }

                    @Override
                    public void onLitmusState(LGLitmusState lgLitmusState) {

                    }

                    @Override
                    public void onRetryLogin() {

                    }
                });
    }

    /*-----------------------------------------------------------------------------------------------------------------*/
    /*-- LINE Login --*/

    /**
     * LINE 登录
     */
    public void lineLogin(Activity activity, OnLineLoginListener onLineLoginListener) {
        this.onLineLoginListener = onLineLoginListener;
        // The listener is stored before login starts, so the result callback can find it.
        lgCoreLiteAPI.login(activity);
    }


    /*-----------------------------------------------------------------------------------------------------------------*/
    /*-- LINE 初始化 --*/

    /**
     * 是否成功初始化
     */
    public boolean isInitSuccess() {
        // Calls lgCoreLiteAPI.init() again on every check and compares the state it returns with
        // LGInitState.SUCCESS. The stub calls this once, during init.
        return lgCoreLiteAPI.init().equals(LGInitState.SUCCESS);
    }

    /**
     * 获取内部的 LGCoreLiteAPI 实例
     */
    public LGCoreLiteAPI getLineAPI() {
        return lgCoreLiteAPI;
    }


}
