/*
 * Runs a Kakao login followed by a Beldelin third-party login behind a title-less, transparent
 * screen that swallows touches and the back key, and reports the outcome to the static
 * loginListener. If Kakao already holds tokens it goes straight to beldelinLogin; otherwise
 * Kakao's login starts, and its result can arrive through the handler in onCreate or through
 * onActivityResult, both leading to beldelinLogin. That step reads the local Kakao user, stores
 * the user id in the KakaoSdkParams, sends RSA-encrypted credentials to Beldelin, and on success
 * checkUserState asks the server for the user's state. An unregistered state opens a recovery
 * dialog, and other states record whether the user is new. Outcomes end in onSdkSuccess or
 * onSdkFailure, which call the listener on the UI thread, clear it and finish the activity.
 */
package cn.dalvotra.channel.kakao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import cn.dalvotra.channel.DalvotraSdkClauseDialog;
import cn.dalvotra.channel.kakao.networkInterface_model.check_user_state.KakaoCheckUserStateRequestBean;
import cn.dalvotra.channel.kakao.networkInterface_model.check_user_state.KakaoCheckUserStateRespondBean;
import cn.dalvotra.channel.kakao.networkInterface_model.recovery_user_info.KakaoRecoveryUserInfoRequestBean;
import cn.dalvotra.channel.kakao.networkInterface_model.recovery_user_info.KakaoRecoveryUserInfoRespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.unregister.KakaoUnregisterRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.unregister.KakaoUnregisterRespondBean;
import cn.dalvotra.channel.kakao.widget.KakaoRecoveryUserInfoClauseDialog;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.global_data_cache.GlobalDataCacheForNeedSaveToDisk;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.toolutils.DebugLog;

import com.kakao.api.Kakao;
import com.kakao.api.KakaoResponseHandler;
import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinEntity;
import com.beldelin.platform.android.BeldelinUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kakao登录Activity
 */
public class KaKaoLoginActivity extends Activity {
    //TAG
    private final String TAG = this.getClass().getSimpleName();
    //用户登录监听
    public static Beldelin.LoginListener loginListener = null;
    //======登录时的键值======
    private static final String LIST_KEY_CLIENT_ID = "client_id\":\"";
    /**
     * Each key ends with the quote, colon and quote that open its value, so appending a value
     * gives a key":"value fragment; beldelinLogin passes the list of such fragments to
     * BeldelinUtil.listToJson.
     */
    private static final String LIST_KEY_USER_ID = "user_id\":\"";
    private static final String LIST_KEY_ACCESS_TOKEN = "access_token\":\"";
    private static final String LIST_KEY_SDKVER = "sdkver\":\"";
    //用于加密LoginEntity中的参数
    private final String RSA_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQClkCzgN9TyMowM+XuBCc72Hs5jR2fSPC8AVQ4LX/4t0TuQmiJR" +
            "+XdQpy8/8WzbYZ82Wz/ujnbSewyXT2MqlWRb3Tpu9mBDzFg4kXcK7BkWEoQW6FnAyV+rCorxsu10/BWTch4tshtnXJv0Zm6XUxI5TtFiGmPONo+Ul6Mza" +
            "oZlIQIDAQAB";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no title and a fully transparent background (colour 0), the activity shows nothing
        // of its own while the login runs.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Stored tokens skip Kakao's login screen entirely and go straight to reading the local
        // user.
        if (KakaoManager.getKakao(this).hasTokens()) {
            //已经登录过Kakao
            beldelinLogin();
        } else {
            //未登录，执行Kakao登录
            KakaoManager.getKakao(this).login(this, new KakaoResponseHandler(this) {
                @Override
                protected void onError(int httpStatus, int kakaoStatus,
                                       JSONObject errorResult) {
                    DebugLog.e(TAG, "=========== SDK登录失败,原因:Kakao登录失败 ===========");
                    // The message passed on carries both status codes and the error JSON, with an
                    // empty string in place of a null errorResult.
                    onSdkFailure(KakaoErrorCodeEnum.kErrorCodeEnum_KakaoLoginFailed.getCode(), "httpStatus=" + httpStatus + ", kakaoStatus=" + kakaoStatus + ",errorResult=" + (null == errorResult ? "" : errorResult.toString()));
                }

                @Override
                protected void onComplete(int httpStatus, int kakaoStatus,
                                          JSONObject result) {
                    //Kakao登录成功
                    DebugLog.e(TAG, "=========== Kakao登录成功 ===========");
                    // On a fresh login the first-start flag is written here already, so it is set
                    // even if the Beldelin login or the state check fails later; onSdkSuccess
                    // writes the same value again.
                    GlobalDataCacheForNeedSaveToDisk.writeIsFirstStartApp("Not first start this app!");
                    //进行昆仑平台的登录
                    beldelinLogin();
                }
            });
        }
    }

    /**
     * The result of Kakao's login screen arrives here. It is passed to the Kakao object so the
     * handler below runs, and on success it continues with the same beldelinLogin path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Kakao is handed the result together with a handler whose error and success branches
        // mirror the ones in onCreate.
        KakaoManager.getKakao(this).onActivityResult(requestCode, resultCode,
                data, this, new KakaoResponseHandler(this) {
                    @Override
                    protected void onError(int httpStatus, int kakaoStatus,
                                           JSONObject errorResult) {
                        DebugLog.e(TAG, "=========== SDK登录失败,原因:Kakao登录失败 ===========");
                        onSdkFailure(KakaoErrorCodeEnum.kErrorCodeEnum_KakaoLoginFailed.getCode(),
                                "httpStatus=" + httpStatus + ", kakaoStatus=" + kakaoStatus + ",errorResult=" + (null == errorResult ? "" : errorResult.toString()));
                    }

                    // Unlike the handler in onCreate, this one does not write the first-start flag
                    // here; it is written only later in onSdkSuccess.
                    @Override
                    protected void onComplete(int httpStatus, int kakaoStatus,
                                              JSONObject result) {
                        //Kakao登录成功
                        Log.e(TAG, "=========== Kakao登录成功 ===========");
                        //进行昆仑平台的登录
                        beldelinLogin();
                    }
                });
    }

    /**
     * 执行昆仑平台的登录
     */
    private void beldelinLogin() {
        // The localUser result JSON is kept final because checkUserState later reads nickname,
        // profile_image_url and message_blocked from it.
        KakaoManager
                .getKakao(this)
                .localUser(new KakaoResponseHandler(this) {
                    @Override
                    protected void onError(int httpStatus, int kakaoStatus, JSONObject result) {
                        DebugLog.e(TAG, "=========== SDK登录失败,原因:Kakao用户信息获取失败 ===========");
                        // A failure to read the Kakao user is reported with its own error code,
                        // separate from a Kakao login failure.
                        onSdkFailure(KakaoErrorCodeEnum.kErrorCodeEnum_KakaoGetUserInfoFailed.getCode(), "httpStatus=" + httpStatus + ", kakaoStatus=" + kakaoStatus + ",errorResult=" + (null == result ? "" : result.toString()));
                    }

                    @Override
                    protected void onComplete(int httpStatus, int kakaoStatus, final JSONObject result) {
                        Log.e(TAG, "=========== Kakao个人信息获取成功 ===========");
                        //获取用户ID
                        String kkuid = result.optString(KakaoManager.KakaoDataKeys.user_id.name());

                        // This assignment requires the SDK params to be a KakaoSdkParams. Any other
                        // type throws ClassCastException inside the callback.
                        final KakaoSdkParams kakaoSdkParams = DalvotraSDK.getInstance.getSdkParams();
                        //记录用户ID
                        kakaoSdkParams.setKkuid(kkuid);

                        //拼装服务平台登录参数
                        List<String> list = new ArrayList<>();
                        // Client id, user id and access token are each RSA-encrypted with RSA_KEY
                        // and passed through removeChangeLine before being appended to their key;
                        // an empty or null encryption result becomes an empty string.
                        list.add(LIST_KEY_CLIENT_ID + removeChangeLine(BeldelinUtil.encryptByPublic(kakaoSdkParams.getClientId(), RSA_KEY)));
                        list.add(LIST_KEY_USER_ID + removeChangeLine(BeldelinUtil.encryptByPublic(kkuid, RSA_KEY)));
                        list.add(LIST_KEY_ACCESS_TOKEN + removeChangeLine(BeldelinUtil.encryptByPublic(kakaoSdkParams.getAccessToken(), RSA_KEY)));
                        // The sdkver entry is the fixed literal 3.0 and is sent without
                        // encryption.
                        list.add(LIST_KEY_SDKVER + "3.0");

                        Log.e(TAG, "=========== 开始昆仑平台登录 ===========");
                        // The fragments are sent as JSON with the login type kakao and
                        // Beldelin.DEBUG_MODE; resCode in the listener decides the outcome.
                        Beldelin.thirdPartyLogin(KaKaoLoginActivity.this, BeldelinUtil.listToJson(list),
                                "kakao", Beldelin.DEBUG_MODE, new Beldelin.RegistListener() {
                                    @Override
                                    public void onComplete(int resCode, String retMsg, final BeldelinEntity entity) {
                                        // Any non-zero resCode counts as failure, and its value is
                                        // put into the message.
                                        if (resCode != 0) {
                                            //昆仑平台登录失败
                                            onSdkFailure(KakaoErrorCodeEnum.kErrorCodeEnum_KALEND_LOGIN_FAILED.getCode(), "昆仑平台登录失败,kalendResCode=" + resCode);
                                            DebugLog.e(TAG, "=========== SDK登录失败,原因:昆仑平台登录失败 ===========");
                                        } else {
                                            //昆仑平台SDK用户登录成功
                                            if(entity.getIsNewUser()) {
                                                //新用户
                                                Beldelin.initAd(KaKaoLoginActivity.this, getPackageName());
                                            }
                                            // Beldelin's own new-user flag only triggers initAd
                                            // above; whether the user counts as new for this SDK
                                            // is decided afterwards from the server state.
                                            Log.e(TAG, "=========== 昆仑平台登录成功 ===========");
                                            //进行用户状态检测
                                            checkUserState(entity, result);
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Sends the Kakao profile to the server through synchronousRequestDomainBean, which returns
     * the respond bean directly; a null bean means failure, and the cause is then read from
     * errorBeanOUT.
     */
    private void checkUserState(final BeldelinEntity entity, JSONObject kakaoLoginResult) {
        DalvotraErrorBean errorBeanOUT = new DalvotraErrorBean();
        // optString gives an empty string and optBoolean gives false for a missing key, so absent
        // profile fields are sent as those defaults.
        KakaoCheckUserStateRequestBean checkUserStateRequestBean = new KakaoCheckUserStateRequestBean(kakaoLoginResult.optString(KakaoManager.KakaoDataKeys.nickname.name()), kakaoLoginResult.optString(KakaoManager.KakaoDataKeys.profile_image_url.name()), kakaoLoginResult.optBoolean(KakaoManager.KakaoDataKeys.message_blocked.name()));
        KakaoCheckUserStateRespondBean checkUserStateRespondBean = SimpleNetworkEngineSingleton.getInstance.synchronousRequestDomainBean(checkUserStateRequestBean, errorBeanOUT);
        if (null == checkUserStateRespondBean) {
            onSdkFailure(errorBeanOUT.getCode(), errorBeanOUT.getMsg());
        } else {
            Log.e(TAG, "=========== 用户状态: " + checkUserStateRespondBean.getState() + " ===========");
            // UNREGISTER hands over to the recovery dialog, which ends the login itself; NEW sets
            // isNewUser to true, and any other state sets it to false before success.
            if (KakaoCheckUserStateRespondBean.UserStateEnum.UNREGISTER == checkUserStateRespondBean.getState()) {
                showRecoveryUserInfoDialog(entity);
            } else {
                //sdk保存该用户是否是新用户
                if (KakaoCheckUserStateRespondBean.UserStateEnum.NEW == checkUserStateRespondBean.getState()) {
                    ((KakaoSdkParams) DalvotraSDK.getInstance.getSdkParams()).setNewUser(true);
                } else {
                    ((KakaoSdkParams) DalvotraSDK.getInstance.getSdkParams()).setNewUser(false);
                }
                // The flag set just above is what onSdkSuccess puts into thirdPartyData as
                // is_new_user.
                onSdkSuccess(entity);
            }
        }
    }

    /**
     * 执行用户账号的重新注册(显示ClauseDialog)
     */
    private void showRecoveryUserInfoDialog(final BeldelinEntity entity) {
        // The dialog is built and shown inside runOnUiThread, whatever thread checkUserState ran
        // on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DalvotraSdkClauseDialog clauseDialog = new KakaoRecoveryUserInfoClauseDialog(KaKaoLoginActivity.this);
                clauseDialog.setOnClauseButtonClickListener(new DalvotraSdkClauseDialog.OnClauseButtonClickListener() {
                    @Override
                    public void onCancel() {
                        Log.e(TAG, "帐号恢复操作被取消");
                        // Cancel starts the Kakao unregister and reports failure right away,
                        // without waiting for the unregister callbacks.
                        unRegister();
                        onSdkFailure(KakaoErrorCodeEnum.kErrorCodeEnum_RecoveryUserInfo_Cancel.getCode(), KakaoErrorCodeEnum.kErrorCodeEnum_RecoveryUserInfo_Cancel.getMessage());
                    }

                    @Override
                    public void onAgree() {
                        //执行 用户注册信息恢复接口
                        final KakaoRecoveryUserInfoRequestBean recoveryUserInfoRequestBean = new KakaoRecoveryUserInfoRequestBean();
                        // Agree sends the recovery request asynchronously: success completes the
                        // login with the Beldelin entity, while failure unregisters and reports
                        // the server's error code and message.
                        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(recoveryUserInfoRequestBean, new IRespondBeanAsyncResponseListener<KakaoRecoveryUserInfoRespondBean>() {
                            @Override
                            public void onSuccess(KakaoRecoveryUserInfoRespondBean respondBean) {
                                onSdkSuccess(entity);
                            }

                            @Override
                            public void onFailure(DalvotraErrorBean errorBean) {
                                unRegister();
                                onSdkFailure(errorBean.getCode(), errorBean.getMsg());
                            }
                        });
                    }
                });
                // The login stays open until one of the dialog's two buttons ends it through
                // onSdkSuccess or onSdkFailure.
                clauseDialog.show();
            }
        });
    }

    /**
     * 注销流程
     */
    private void unRegister() {
        // The Kakao object and handler use the application context from the memory cache, so they
        // do not depend on this activity, which onSdkFailure finishes right after unRegister is
        // called.
        Kakao kakao = KakaoManager.getKakao(GlobalDataCacheForMemorySingleton.getInstance.getApplication());
        kakao.unregister(new KakaoResponseHandler(GlobalDataCacheForMemorySingleton.getInstance.getApplication()) {
            @Override
            protected void onError(int httpStatus, int kakaoStatus,
                                   JSONObject result) {
                //Kakao注销失败
                DalvotraErrorBean dalvotraErrorBean = new DalvotraErrorBean(KakaoErrorCodeEnum.kErrorCodeEnum_KakaoUnRegisterFailed.getCode(), "Kakao注销失败, " + "httpStatus=" + httpStatus + ", kakaoStatus=" + kakaoStatus + ", result=" + (null == result ? "" : result.toString()));
                DebugLog.e(TAG, "Kakao注销接口异常,原因: " + dalvotraErrorBean.getMsg());
            }

            @Override
            protected void onComplete(int httpStatus, int kakaoStatus, JSONObject result) {
                //Kakao注销成功,执行SDK的注销接口
                DebugLog.e(TAG, "Kakao注销接口执行成功,开始执行SDK注销接口");
                // The SDK's own unregister request is sent only after the Kakao unregister
                // succeeds; both of its outcomes are only logged.
                SimpleNetworkEngineSingleton.getInstance.requestDomainBean(new KakaoUnregisterRequestBean(KaKaoLoginActivity.this), new IRespondBeanAsyncResponseListener<KakaoUnregisterRespondBean>() {
                    @Override
                    public void onSuccess(KakaoUnregisterRespondBean respondBean) {
                        DebugLog.e(TAG, "SDK注销接口执行成功");
                    }

                    @Override
                    public void onFailure(DalvotraErrorBean errorBean) {
                        DebugLog.e(TAG, "SDK注销接口异常,原因: " + errorBean.getMsg());
                    }
                });
            }
        });
    }

    /**
     * SDK登录成功
     */
    private void onSdkSuccess(final BeldelinEntity entity) {
        // With no listener set, nothing is reported, but the activity still finishes.
        if (null != loginListener) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GlobalDataCacheForNeedSaveToDisk.writeIsFirstStartApp("Not first start this app!");
                    //用户进行了注册更新thirdpartyData中的参数信息
                    JSONObject loginData = new JSONObject();
                    try {
                        // thirdPartyData is replaced with kkuid and is_new_user from the
                        // KakaoSdkParams, e.g. {"kkuid":"123","is_new_user":false}; the finally
                        // block stores whatever was put even if a put throws.
                        loginData.put("kkuid", ((KakaoSdkParams) DalvotraSDK.getInstance.getSdkParams()).getKkuid());
                        loginData.put("is_new_user", ((KakaoSdkParams) DalvotraSDK.getInstance.getSdkParams()).isNewUser());
                    } catch (JSONException e) {
                    } finally {
                        entity.setThirdPartyData(loginData.toString());
                    }
                    //回调登录结果
                    loginListener.onComplete(0, "", entity);
                    // Clearing the static listener after a single call stops a second outcome from
                    // being reported and drops the reference to the caller's listener.
                    loginListener = null;
                }
            });
        }
        // runOnUiThread runs the Runnable at once only on the UI thread and queues it otherwise,
        // so finish can happen before the listener is called.
        finish();
    }

    /**
     * SDK登录失败
     */
    private void onSdkFailure(final int erroCode, final String errorMessage) {
        if (null != loginListener) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Failure always reports code -1 with the message and a null entity.
                    loginListener.onComplete(-1, errorMessage, null);
                    loginListener = null;
                }
            });
        }
        finish();
    }

    // 拦截触屏事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed, so taps on the transparent screen do nothing during the login.
        return true;
    }

    // 拦截返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so it cannot close the activity mid-login; all other keys keep the
        // default handling.
        return keyCode == KeyEvent.KEYCODE_BACK ? true : super.onKeyDown(
                keyCode, event);
    }

    /**
     * Removes every \n from the encrypted text, e.g. "ab\ncd" becomes "abcd"; null or empty input
     * returns "", and \r is left in place.
     */
    private String removeChangeLine(String content) {
        String newString = "";
        if (!TextUtils.isEmpty(content)){
            newString = content.replaceAll("\n", "");
        }
        return newString;
    }
}
