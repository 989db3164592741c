/*
 * Drives LINE sign-in for the Beldelin platform through a chain of asynchronous callbacks. init
 * chains three steps in order: base setup, DalvotraSDK setup, then the LINE SDK check. doLogin
 * probes the LINE profile, may fetch and show a terms dialog, and then calls lineLogin. lineLogin
 * runs the LINE login on a fresh background thread. beldelinLogin exchanges the LINE mid and token
 * for a Beldelin session, and initUserInfo reads the profile again, calls the server and fills the
 * entity's third-party JSON. The isFirstStartApp field carries the first-launch flag from LINE
 * login success through to initUserInfo.
 */
package cn.dalvotra.channel.line;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import cn.dalvotra.channel.DalvotraSdkClauseDialog;
import cn.dalvotra.channel.line.networkInterface_model.get_clause.LineGetClauseRequestBean;
import cn.dalvotra.channel.line.networkInterface_model.get_clause.LineGetClauseRespondBean;
import cn.dalvotra.channel.line.networkInterface_model.init_user_info.LineInitUserInfoRequestBean;
import cn.dalvotra.channel.line.networkInterface_model.init_user_info.LineInitUserInfoRespondBean;
import cn.dalvotra.channel.line.sdkcommand_model.login_validity_check.LineLoginValidityCheckHandleStrategy;
import cn.dalvotra.channel.line.widget.LineAppClauseDialog;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.global_data_cache.GlobalDataCacheForNeedSaveToDisk;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.toolutils.DebugLog;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinEntity;
import com.beldelin.platform.android.BeldelinProxyStubImpl;
import com.beldelin.platform.android.BeldelinUtil;
import com.linecorp.lgcorelite.LGCoreLiteAPI;
import com.linecorp.lgcorelite.listener.LGCoreLiteSocialGraphListener;
import com.linecorp.lgcorelite.model.LGErrorResponse;
import com.linecorp.lgcorelite.model.LGLoginData;
import com.linecorp.lgcorelite.state.LGLoginState;

import java.util.ArrayList;
import java.util.List;

import jp.line.android.sdk.model.Profile;
import jp.line.android.sdk.model.Users;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LINE channel stub for the Beldelin platform. Login shows the terms dialog when needed, signs in
 * with LINE, then with the Beldelin platform, and attaches LINE profile data to the returned entity.
 */
public class BeldelinProxyStubImpl4line extends BeldelinProxyStubImpl {

    // 首次启动标记, 在LINE登录成功写入"非首次启动"之前读取
    private boolean isFirstStartApp;

    @Override
    public void init(final Activity activity, final Beldelin.initCallback initCallback) {
        // Runs in order: base Beldelin init, then DalvotraSDK.initSDK, then the LINE SDK check. A
        // failed base init is passed on and stops there.
        super.init(activity, new Beldelin.initCallback() {
            @Override
            public void onComplete(int retCode, Object retObject) {
                if (retCode != 0) {
                    initCallback.onComplete(retCode, retObject);
                    return;
                }
                DalvotraSDK.getInstance.initSDK(activity, new IRespondBeanAsyncResponseListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // This is the first use of LineAPISingleInstance here. Its constructor
                        // reads the SDK params from DalvotraSDK, so this check comes only after
                        // initSDK has reported success.
                        if(LineAPISingleInstance.getInstance.isInitSuccess()) {
                            // Success reports code 0 with the string finish. A LINE init that does
                            // not return SUCCESS maps to -1 (kErrorCodeEnum_LINE_INIT_FAILD).
                            initCallback.onComplete(0, "finish");
                        } else {
                            initCallback.onComplete(LineErrorCodeEnum.kErrorCodeEnum_LINE_INIT_FAILD.getCode(),
                                    LineErrorCodeEnum.kErrorCodeEnum_LINE_INIT_FAILD.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(DalvotraErrorBean dalvotraErrorBean) {
                        // A DalvotraSDK init failure is passed on with that SDK's own code and
                        // message, not with a LINE enum code.
                        initCallback.onComplete(dalvotraErrorBean.getCode(), dalvotraErrorBean.getMsg());
                    }
                });
            }
        });
    }

    @Override
    public void doLogin(final Activity activity, final Beldelin.LoginListener loginListener) {
        // The profile request checks whether a LINE session already exists. A non-zero revision or
        // a null profile leads to the terms dialog route; otherwise lineLogin is called at once.
        // Only onGetMyProfileAsyncComplete does anything, and the other callbacks are empty
        // because the listener interface requires them.
        LineAPISingleInstance.getInstance.getLineAPI().getMyProfile(new LGCoreLiteSocialGraphListener() {
            @Override
            public void onSendMessageAsyncComplete(int i, String s) {

            }

            @Override
            public void onGetMyProfileAsyncComplete(int revision, String displayName, Profile profile) {
                if(revision != 0 || profile == null) {
                    // 获取条款
                    SimpleNetworkEngineSingleton.getInstance.requestDomainBean(
                            new LineGetClauseRequestBean(),
                            new IRespondBeanAsyncResponseListener<LineGetClauseRespondBean>() {
                                @Override
                                public void onSuccess(final LineGetClauseRespondBean lineGetClauseRespondBean) {
                                    // 条款dialog显示
                                    final LineAppClauseDialog clauseDialog = new LineAppClauseDialog(lineGetClauseRespondBean, activity);
                                    clauseDialog.setOnClauseButtonClickListener(new DalvotraSdkClauseDialog.OnClauseButtonClickListener() {
                                        @Override
                                        public void onCancel() {
                                            Log.e(DebugLog.TAG, "登录失败,条款项被玩家取消");
                                            // Cancelling reports -1 with a null entity, and no
                                            // LINE or Beldelin login is started.
                                            loginListener.onComplete(-1, "条款项被玩家取消", null);
                                        }

                                        @Override
                                        public void onAgree() {
                                            lineLogin(activity, new Beldelin.LoginListener() {
                                                @Override
                                                public void onComplete(final int retCode, final String retMsg, final BeldelinEntity beldelinEntity) {
                                                    // lineLogin starts LINE login from a background
                                                    // thread, so this listener may be called off the
                                                    // main thread. Dismissing the dialog and answering
                                                    // the caller are therefore posted to the UI thread,
                                                    // with the dialog dismissed first.
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            clauseDialog.dismiss();
                                                            loginListener.onComplete(retCode, retMsg, beldelinEntity);
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                    clauseDialog.show();
                                }

                                // If the terms cannot be fetched, login goes ahead without showing
                                // any dialog.
                                @Override
                                public void onFailure(DalvotraErrorBean dalvotraErrorBean) {
                                    // 调用异步登录
                                    lineLogin(activity, loginListener);
                                }
                            });
                } else {
                    // 调用异步登录
                    lineLogin(activity, loginListener);
                }
            }

            @Override
            public void onGetProfilesAsyncComplete(int i, String s, Users users) {

            }

            @Override
            public void onGetMyFriendsAsyncComplete(int i, String s, Users users) {

            }

            @Override
            public void onGetMyGameFriendsAsyncComplete(int i, String s, Users users) {

            }
        });
    }

    /*----------------------------------------------------------------------*/
    /*-- LINE 登录 --*/
    /**
     * 异步登录
     * @param activity        调用登录接口Activity实例
     * @param loginListener   登录回调接口
     */
    private void lineLogin(final Activity activity, final Beldelin.LoginListener loginListener) {

        // IGNORECHECK is a static field, so setting it here stays in effect for every later reader
        // in the process, not just for this login.
        LineLoginValidityCheckHandleStrategy.IGNORECHECK = true;

        // Each call starts its own HandlerThread. The posted runnable calls LINE login on that
        // thread, and the result comes back through the OnLineLoginListener stored in
        // LineAPISingleInstance.
        final HandlerThread mHandlerThread = new HandlerThread("BackgroundThread");
        mHandlerThread.start();
        Handler mBackgoundHandler = new Handler(mHandlerThread.getLooper());
        mBackgoundHandler.post(new Runnable() {
            @Override
            public void run() {
                LineAPISingleInstance.getInstance.lineLogin(activity, new OnLineLoginListener() {
                    @Override
                    public void onLoginResult(LGLoginState state, LGLoginData data, LGErrorResponse err) {
                        // A null state is treated as a general login failure (-2).
                        if(state == null) {
                            Log.e(DebugLog.TAG, "LINE登录失败,状态数据为null");
                            lindLoginFaild(LineErrorCodeEnum.kErrorCodeEnum_LINE_LOGIN_FAILD, loginListener);
                            return;
                        }

                        // State code 0 continues to Beldelin login, code 2 reports cancel (-3),
                        // and any other code reports failure (-2). For example, code 1 falls to
                        // default.
                        switch (state.getCode()) {
                            case 0:     // LINE登录成功,执行平台登录
                                Log.e(DebugLog.TAG, "LINE登录成功,开始执行平台登录");
                                // The first-launch flag is saved in the field before the disk
                                // marker is written, and initUserInfo later uses this saved value
                                // for is_popup.
                                isFirstStartApp = GlobalDataCacheForMemorySingleton.getInstance.isFirstStartApp();
                                GlobalDataCacheForNeedSaveToDisk.writeIsFirstStartApp("Not first start this app!");

                                ((LineSdkParams)DalvotraSDK.getInstance.getSdkParams()).setLinedId(data.mid());

                                // 执行Line平台登录
                                beldelinLogin(activity, loginListener, state, data);
                                // The listener is answered later, by beldelinLogin or initUserInfo,
                                // not here.
                                break;

                            case 2:  // 登录取消
                                Log.e(DebugLog.TAG, "LINE登录取消");
                                lindLoginFaild(LineErrorCodeEnum.kErrorCodeEnum_LINE_LOGIN_CANCEL, loginListener);
                                break;

                            default:    // 其他错误
                                Log.e(DebugLog.TAG, "LINE登录失败, LGErrorResponse ---> " + err.toString());
                                lindLoginFaild(LineErrorCodeEnum.kErrorCodeEnum_LINE_LOGIN_FAILD, loginListener);
                                break;
                        }
                    }
                });
                // The looper quits as soon as lineLogin returns, so this thread handles only this
                // one runnable and then ends. The listener registered above is not tied to this
                // thread.
                mHandlerThread.getLooper().quit();
            }
        });
    }

    /**
     * Reports a LINE failure with the enum's code and message and a null entity. When the memory
     * cache still reports a first start, the disk marker is first overwritten with an empty
     * string.
     */
    private void lindLoginFaild(LineErrorCodeEnum errorCodeEnum, Beldelin.LoginListener loginListener) {
        if(GlobalDataCacheForMemorySingleton.getInstance.isFirstStartApp()) {
            GlobalDataCacheForNeedSaveToDisk.writeIsFirstStartApp("");
        }
        loginListener.onComplete(errorCodeEnum.getCode(), errorCodeEnum.getMessage(), null);
    }

    /**
     * beldelin SDK 登录
     * @param activity      执行登录的当前Activity实例
     * @param loginListener 调用方登录回调接口
     * @param state         Line登录状态实例
     * @param data          Line登录完成后的实体
     */
    private void beldelinLogin(final Activity activity, final Beldelin.LoginListener loginListener,
                             final LGLoginState state, final LGLoginData data) {
        // Each entry is a key, then the separator ":" (with its quotes), then the value; for
        // example, mid U1 gives the entry uid":"U1. BeldelinUtil.listToJson turns the list into
        // the checkSign string.
        List<String> array = new ArrayList<String>();
        array.add("appid\":\"" + BeldelinUtil.getMetadata(activity, "jp.line.sdk.ChannelId"));
        array.add("uid\":\"" + data.mid());
        array.add("token\":\"" + data.accessToken());
        final String checkSign = BeldelinUtil.listToJson(array);
        String prefix = "line";
        // thirdPartyLogin receives checkSign, the channel prefix line and Beldelin.DEBUG_MODE. Its
        // result code decides the next step below.
        Beldelin.thirdPartyLogin(activity, checkSign, prefix, Beldelin.DEBUG_MODE, new Beldelin.RegistListener() {
            @Override
            public void onComplete(int resCode, String retMsg, BeldelinEntity beldelinEntity) {
                // Only resCode 0 moves on to initUserInfo. Any other code is passed to the caller
                // unchanged, together with Beldelin's entity.
                if (resCode == 0) {
                    Log.e(DebugLog.TAG, "平台登录成功");
                    initUserInfo(resCode, retMsg, beldelinEntity, loginListener);
                } else {
                    Log.e(DebugLog.TAG, "平台登录失败");
                    // checkSign 含有访问令牌，只记录 uid
                    DebugLog.e(DebugLog.TAG, ">>>>>>>>>> checkSign uid ---> \n" + data.mid());
                    loginListener.onComplete(resCode, retMsg, beldelinEntity);
                }
            }
        });
    }

    /**
     * 初始化玩家信息
     * @param resCode       平台登录返回的业务码
     * @param retMsg        平台登录返回的消息
     * @param beldelinEntity  平台返回的数据实体
     * @param loginListener 调用方的登录回调接口
     */
    private void initUserInfo(final int resCode, final String retMsg, final BeldelinEntity beldelinEntity, final Beldelin.LoginListener loginListener) {

        // 通过LineAPI获取当前登录的用户信息
        LGCoreLiteAPI lgCoreLiteAPI = LineAPISingleInstance.getInstance.getLineAPI();
        // After Beldelin login succeeds, the LINE profile is requested again to get the display
        // name and picture URL. A failed profile reply ends in -5 with a null entity, even though
        // Beldelin login returned 0.
        lgCoreLiteAPI.getMyProfile(new LGCoreLiteSocialGraphListener() {
            @Override
            public void onSendMessageAsyncComplete(int i, String s) {

            }

            @Override
            public void onGetProfilesAsyncComplete(int i, String s, Users users) {

            }

            @Override
            public void onGetMyProfileAsyncComplete(int responseCode, String message, Profile profile) {
                if(responseCode == 0 && profile != null) {
                    String lineName = profile.displayName;
                    String lineProfileUrl = profile.pictureUrl;

                    // The JSON starts with an empty popup_message and is_popup set to false, so
                    // these defaults reach the caller when the server call fails.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // This mid was stored at LINE login success, before beldelinLogin ran.
                        jsonObject.put("line_id", ((LineSdkParams) DalvotraSDK.getInstance.getSdkParams()).getLinedId());
                        jsonObject.put("line_name", lineName);
                        jsonObject.put("line_profile_url", lineProfileUrl);
                        jsonObject.put("popup_message", "");    // 大板报告知内容
                        jsonObject.put("is_popup", false);      // 是否显示大板

                        // 初始化玩家信息
                        LineInitUserInfoRequestBean initUserInfoRequestBean = new LineInitUserInfoRequestBean(lineName, lineProfileUrl);
                        // This server request is synchronous, so it blocks the thread running this
                        // profile callback until it returns. A null result leaves the defaults in
                        // place.
                        LineInitUserInfoRespondBean respondBean = SimpleNetworkEngineSingleton.getInstance.synchronousRequestDomainBean(
                                initUserInfoRequestBean, new DalvotraErrorBean());
                        if(respondBean == null) {
                            Log.e(DebugLog.TAG, "玩家信息初始化失败");
                        } else {
                            Log.e(DebugLog.TAG, "玩家信息初始化成功");
                            jsonObject.put("popup_message", respondBean.getPopupMessage());    // 大板报告知内容
                            // is_popup is true only when the server sent a non-empty popup message
                            // and the launch saved at LINE login was the first. For example,
                            // message hello with isFirstStartApp false gives false.
                            boolean isPopup = !TextUtils.isEmpty(respondBean.getPopupMessage())
                                    && isFirstStartApp;
                            jsonObject.put("is_popup", isPopup);      // 是否显示大板
                        }
                    } catch (JSONException e) {
                    } finally {
                        // The finally block sets the entity's third-party data and answers the
                        // caller with the Beldelin code and message whether or not a put threw.
                        // The JSON may therefore hold only the keys added before an exception.
                        beldelinEntity.setThirdPartyData(jsonObject.toString());
                        loginListener.onComplete(resCode, retMsg, beldelinEntity);
                        DebugLog.e(DebugLog.TAG, ">>>>>>>>>> 登录成功 - \n" + jsonObject.toString());
                    }
                } else {    // LINE玩家信息获取失败
                    Log.e(DebugLog.TAG, "获取LINE个人信息失败");
                    loginListener.onComplete(LineErrorCodeEnum.kErrorCodeEnum_LINE_GET_MY_PROFILE_FAILD.getCode(),
                            LineErrorCodeEnum.kErrorCodeEnum_LINE_GET_MY_PROFILE_FAILD.getMessage(), null);
                }
            }

            @Override
            public void onGetMyFriendsAsyncComplete(int i, String s, Users users) {

            }

            @Override
            public void onGetMyGameFriendsAsyncComplete(int i, String s, Users users) {

            }
        });
    }

}
