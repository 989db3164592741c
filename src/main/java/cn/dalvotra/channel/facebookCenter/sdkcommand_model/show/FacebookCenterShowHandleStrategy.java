/*
 * Handles the show command for the floating Facebook menu. run() checks the login, the account and
 * the server. It then posts work to the main looper that builds the hide and authorization dialogs
 * and shows the float view, and it sends an unread-message query. A static initializer wires each
 * menu item to an activity launch, and several items are gated by checkIsLoginWithFacebook. That
 * method saves the clicked view and starts a Facebook login whose callback replays the click. The
 * dialogs, clickView and the float button state are static and shared by run(), the menu listener
 * and the login callback, so menu items that open a dialog rely on run() having built it first.
 */
package cn.dalvotra.channel.facebookCenter.sdkcommand_model.show;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.dalvotra.channel.EngineHelperFactoryMethod;
import cn.dalvotra.channel.DalvotraSdkParams;
import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.facebookCenter.Configs;
import cn.dalvotra.channel.facebookCenter.FacebookCenterErrorCodeEnum;
import cn.dalvotra.channel.facebookCenter.FacebookCenterSdkParams;
import cn.dalvotra.channel.facebookCenter.StringEnum;
import cn.dalvotra.channel.facebookCenter.UrlForFacebookCenter;
import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbFBActivity;
import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbFansPageActivity;
import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbFriendCircleActivity;
import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbFriendRequestAcitvity;
import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbMessageCenterActivity;
import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbShareActivity;
import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbSpreadPageActivity;
import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbUserCenterActivity;
import cn.dalvotra.channel.facebookCenter.engine_helper.DomainBeanRequestPublicParameterForFacebookCenter;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_feed_info.GetFeedInfoNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_feed_info.GetFeedInfoNetRespondBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_no_read.GetNoReadNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_no_read.GetNoReadNetRespondBean;
import cn.dalvotra.channel.facebookCenter.sdkcommand_model.hide.FacebookCenterHideRequestBean;
import cn.dalvotra.channel.facebookCenter.widget.FloatView;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.toolutils.DebugLog;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinEntity;

import java.util.Map;

/**
 * Shows the floating menu only when three checks pass: a Beldelin user is logged in, the account is
 * a Facebook one (or all accounts are allowed), and a game server is chosen. Every failure also
 * sends a hide command.
 */
public class FacebookCenterShowHandleStrategy extends PublisherHandleStrategy<FacebookCenterShowRequestBean, FacebookCenterShowRespondBean> {

    static {
        // Runs once, when the class is initialized; if Configs is not initialized at that moment,
        // this class registers no menu listener.
        if (Configs.hasInit()) {
            // Registered once through FloatView's static setter and shared by every later show.
            // The share, message center, friend request and friend circle items pass
            // checkIsLoginWithFacebook first; the other items open directly.
            FloatView.setOnFlaotMenuItemClickListener(new FloatView.OnFlaotMenuItemClickListener() {

                @Override
                public void onShareLayoutClick(View v) {

//检查facebook是否登陆,如果没有登陆,弹出登出页面
                    if (checkIsLoginWithFacebook(v)) {

                        // The share page needs feed data from the server first, so the share
                        // activity starts only when this request succeeds; a failure is only
                        // logged.
                        GetFeedInfoNetRequestBean getFeedInfoNetRequestBean = new GetFeedInfoNetRequestBean();
                        SimpleNetworkEngineSingleton.getInstance
                                .requestDomainBean(getFeedInfoNetRequestBean, new IRespondBeanAsyncResponseListener<GetFeedInfoNetRespondBean>() {

                                    @Override
                                    public void onSuccess(GetFeedInfoNetRespondBean respondDomainBean) {
                                        Intent intent = new Intent();
                                        // The Application context is not an Activity, so starting
                                        // an activity from it needs FLAG_ACTIVITY_NEW_TASK; the
                                        // same holds for every launch in this listener.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setClass(GlobalDataCacheForMemorySingleton.getInstance.getApplication(), BeldelinFbShareActivity.class);
                                        intent.putExtra("feedName", respondDomainBean.getBeldelin_fb_feed_name());
                                        intent.putExtra("feedCaption", respondDomainBean.getBeldelin_fb_feed_caption());
                                        intent.putExtra("feedDescription", respondDomainBean.getBeldelin_fb_feed_description());
                                        intent.putExtra("feedLink", respondDomainBean.getBeldelin_fb_feed_link());
                                        intent.putExtra("feedPicture", respondDomainBean.getBeldelin_fb_feed_picture());
                                        GlobalDataCacheForMemorySingleton.getInstance.getApplication().startActivity(intent);
                                    }

                                    @Override
                                    public void onFailure(DalvotraErrorBean error) {
                                        DebugLog.e(DebugLog.TAG, error.getMsg());
                                    }
                                });
                    }
                }

                @Override
                public void onMessageCenterLayoutClick(View v) {


//检查facebook是否登陆,如果没有登陆,弹出登出页面
                    if (checkIsLoginWithFacebook(v)) {

                        // Opening the message center puts the icon back to its default; only
                        // getNewMessage switches it to the new-message icon.
                        FloatView.setDefaultMessageCenterIcon(GlobalDataCacheForMemorySingleton.getInstance.getApplication());
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setClass(GlobalDataCacheForMemorySingleton.getInstance.getApplication(), BeldelinFbMessageCenterActivity.class);
                        GlobalDataCacheForMemorySingleton.getInstance.getApplication().startActivity(intent);
                    }

                }

                @Override
                public void onFriendRequestLayoutClick(View v) {
//检查facebook是否登陆,如果没有登陆,弹出登出页面

                    if (checkIsLoginWithFacebook(v)) {

                        Intent i = new Intent(GlobalDataCacheForMemorySingleton.getInstance.getApplication(), BeldelinFbFriendRequestAcitvity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        GlobalDataCacheForMemorySingleton.getInstance.getApplication().startActivity(i);
                    }
                }

                @Override
                public void onFriendCircleLayoutClick(View v) {
//检查facebook是否登陆,如果没有登陆,弹出登出页面

                    if (checkIsLoginWithFacebook(v)) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setClass(GlobalDataCacheForMemorySingleton.getInstance.getApplication(), BeldelinFbFriendCircleActivity.class);
                        GlobalDataCacheForMemorySingleton.getInstance.getApplication().startActivity(intent);
                    }
                }

                @Override
                public void onSpreadPageLayoutClick(View v) {
                    // The spread page, fans page and user center items open without any Facebook
                    // session check.
                    Intent i = new Intent(GlobalDataCacheForMemorySingleton.getInstance.getApplication(), BeldelinFbSpreadPageActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    GlobalDataCacheForMemorySingleton.getInstance.getApplication().startActivity(i);
                }

                @Override
                public void onFansPageLayoutClick(View v) {
                    Intent i = new Intent(GlobalDataCacheForMemorySingleton.getInstance.getApplication(), BeldelinFbFansPageActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        Map<String, String> publicParams = new DomainBeanRequestPublicParameterForFacebookCenter().getPublicParameter();
                        // Each public parameter is appended as "&key=value" in the map's key
                        // iteration order, so {a=1, b=2} could give "&a=1&b=2". The result is
                        // placed right after the main URL plus fbFansPageUrl.
                        StringBuffer params = new StringBuffer();
                        for (String key : publicParams.keySet()) {
                            params.append("&" + key + "=" + publicParams.get(key));
                        }
                        i.putExtra("url", EngineHelperFactoryMethod.getEngineHelper().getUrlForChannel().getMainUrl() + UrlForFacebookCenter.fbFansPageUrl + params);
                    } catch (Exception e) {
                        // If building the URL throws, the error is logged and the activity below
                        // still starts, just without a url extra.
                        DebugLog.e(DebugLog.TAG, e.getLocalizedMessage());

                    }

                    GlobalDataCacheForMemorySingleton.getInstance.getApplication().startActivity(i);
                }

                @Override
                public void onUserCenterLayoutClick(View v) {
                    Intent i = new Intent(GlobalDataCacheForMemorySingleton.getInstance.getApplication(), BeldelinFbUserCenterActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    GlobalDataCacheForMemorySingleton.getInstance.getApplication().startActivity(i);

                }

                @Override
                public void onHideButtonLayoutClick(View v) {
                    // Shows the confirmation built in run(); its positive button sets the state to
                    // HIDE and hides the float view.
                    FacebookCenterShowHandleStrategy.hideDialog.show();
                }
            });
        }


    }

    private static final String TAG = FacebookCenterShowHandleStrategy.class.getSimpleName();

    /**
     * 提示是否要悬浮窗隐藏体.
     */
    static AlertDialog hideDialog;

    /**
     * 提示是否要授权体.
     */
    private static AlertDialog authorizationDialog;

    /**
     * Checks run in order: Beldelin login, account type, then server. Each failure reports an error
     * and requests hiding. The button state is set to SHOW before the server check, so a missing
     * server still leaves it as SHOW.
     */
    @Override
    public void run() {

        DebugLog.e(TAG, "请求模型 ------------------->");
        DebugLog.e(TAG, requestBean.toString());

        //用户登陆昆仑通行证帐号后,才能使用封装的功能.
        BeldelinEntity beldelinEntity = Beldelin.BELDELIN_USER_ENTITY;
        // With no Beldelin user there is no user name to test below, so the command stops here
        // with NO_LOGIN.
        if (null == beldelinEntity) {
            onFailure(TAG, new DalvotraErrorBean(FacebookCenterErrorCodeEnum.NO_LOGIN.getCode(), FacebookCenterErrorCodeEnum.NO_LOGIN.getMessage()));
            return;
        }

        //是FB账号才显示 悬浮窗
        //如果传入true,则任何账号都可以显示悬浮窗.
        boolean isFB = beldelinEntity.getUname().endsWith("@facebook");
        boolean isShowWithAllAccount = ((FacebookCenterSdkParams) DalvotraSDK.getInstance.getSdkParams()).isShowWithAllAccount();
        // The empty branch lets an accepted account go on; a rejected account falls into the else
        // branch.
        if (isFB || isShowWithAllAccount) {

        } else {
            // The state is set to HIDE before the failure is reported, so a rejected account
            // leaves the button marked hidden.
            FloatView.float_button_state = FloatView.FLOAT_BUTTON_STATE.HIDE;
            onFailure(TAG, new DalvotraErrorBean(FacebookCenterErrorCodeEnum.NO_FB_LOGIN.getCode(), FacebookCenterErrorCodeEnum.NO_FB_LOGIN.getMessage()));
            return;
        }

        FloatView.float_button_state = FloatView.FLOAT_BUTTON_STATE.SHOW;


        // The params are read again and may be null here. A null value or an empty server ID ends
        // the command with the SHOW_FLOAT_BUTTON_ERROR code and a literal message instead of the
        // enum's message.
        DalvotraSdkParams newSdkParams = DalvotraSDK.getInstance.getSdkParams();
        //如果没有选择区服,则不显示悬浮窗
        if (newSdkParams == null
                || TextUtils.isEmpty(newSdkParams.getServerID())) {
            DalvotraErrorBean dalvotraErrorBean = new DalvotraErrorBean(FacebookCenterErrorCodeEnum.SHOW_FLOAT_BUTTON_ERROR.getCode(),
                    "尚未选择游戏分服");
            onFailure(TAG, dalvotraErrorBean);
            return;
        }


        // Dialog building and showFloatView are queued through handlerInMainLooper, so they run
        // after run() returns and after getNewMessage below has already sent its request.
        handlerInMainLooper.post(new Runnable() {

            @Override
            public void run() {

                // Both dialogs are rebuilt on every run that gets this far, replacing the previous
                // ones, and both use the request's Activity as their context.
                hideDialog = new AlertDialog.Builder(requestBean.getActivity()).setMessage(Configs.getString(StringEnum.HIDE_BUTTON_MESSAGE))
                        .setNegativeButton(Configs.getString(StringEnum.HIDE_BUTTON_CANCEL), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //点击取消 则什么也不做
                            }
                        }).setPositiveButton(Configs.getString(StringEnum.HIDE_BUTTON_OK), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //点击确定 则把悬浮窗禁用
                                FloatView.float_button_state = FloatView.FLOAT_BUTTON_STATE.HIDE;
                                FloatView.hide();

                            }
                        }).create();

                authorizationDialog = new AlertDialog.Builder(requestBean.getActivity()).setMessage(Configs.getString(StringEnum.AUTHORIZATION_MESSAGE))
                        .setNegativeButton(Configs.getString(StringEnum.HIDE_BUTTON_CANCEL), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //点击取消 则什么也不做
                            }
                        }).setPositiveButton(Configs.getString(StringEnum.HIDE_BUTTON_OK), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //执行授权操作

                                facebookLogin();
                            }
                        }).create();
                // Called only after both dialogs exist, so the menu shown from here on finds
                // hideDialog and authorizationDialog built.
                showFloatView();
            }

        });

        // Queries unread messages without waiting for the float view; the result only affects the
        // message icon.
        getNewMessage();
    }

    /**
     * 查询是否有新消息, 同时更改悬浮窗中消息图标的显示状态.
     */
    static void getNewMessage() {
        //获得FB账号是否有未查看的消息
        GetNoReadNetRequestBean getNoReadNetRequestBean = new GetNoReadNetRequestBean();

        // Called from run() and again after a successful Facebook login, so the icon can follow
        // the newly linked account.
        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(getNoReadNetRequestBean,
                new IRespondBeanAsyncResponseListener<GetNoReadNetRespondBean>() {

                    // retmsg carries the unread count as text: "3" switches to the new-message
                    // icon, while "0" only logs and leaves the icon as it is.
                    @Override
                    public void onSuccess(GetNoReadNetRespondBean bean) {
                        //根据网络请求的返回有无新消息来更改消息通知图标

                        if (Integer.parseInt(bean.getRetmsg()) > 0) {
                            DebugLog.e(TAG, "新消息");
                            FloatView.setNewMessageIcons(GlobalDataCacheForMemorySingleton.getInstance.getApplication());
                        } else {
                            DebugLog.e(TAG, "无新消息");
                        }
                    }

                    @Override
                    public void onFailure(DalvotraErrorBean error) {
                        DebugLog.e(DebugLog.TAG, error.getMsg());
                    }
                });

    }

    private void showFloatView() {
        try {
            DebugLog.e(TAG, "即将显示悬浮窗");
            // Success is reported only after FloatView.show returns; any exception from it becomes
            // a failure instead.
            FloatView.show(requestBean.getActivity());
            DebugLog.e(TAG, "悬浮窗显示成功");
            FacebookCenterShowRespondBean respondBean = new FacebookCenterShowRespondBean();
            onSdkSuccess(respondBean);
        } catch (Exception e) {
            // The error keeps the SHOW_FLOAT_BUTTON_ERROR code, but the exception's message
            // replaces the default one. onFailure then also requests hiding.
            DalvotraErrorBean errorBean = new DalvotraErrorBean(FacebookCenterErrorCodeEnum.SHOW_FLOAT_BUTTON_ERROR.getCode(),
                    FacebookCenterErrorCodeEnum.SHOW_FLOAT_BUTTON_ERROR.getMessage());
            if (e != null) {
                errorBean.setMsg(e.getLocalizedMessage());
            }
            onFailure(TAG, errorBean);
        }
    }


    /**
     * 未登录facebook时被点击的菜单项, 登录成功后再次触发点击.
     */
    static View clickView;

    /**
     * Returns true only for an open session. Otherwise it stores the view so it can be clicked
     * again after login, and returns false so the caller does nothing yet. A named non-Facebook
     * Beldelin account is asked first through authorizationDialog; other accounts go straight to
     * login.
     */
    static boolean checkIsLoginWithFacebook(View v) {
        Session session = Session.getActiveSession();

        // A session counts as logged in only if it exists, is opened and is not closed.
        if (session != null && session.isOpened() && !session.isClosed()) {
            return true;
        } else {

            // Saved before any dialog or login starts, so the login callback has a view to click
            // again.
            clickView = v;

            // An empty name, or one ending in "@facebook", skips the authorization prompt and goes
            // straight to login.
            String uname = Beldelin.BELDELIN_USER_ENTITY.getUname();
            if (!TextUtils.isEmpty(uname)
                    && !uname.endsWith("@facebook")
                    ) {
                authorizationDialog.show();
            } else {
                facebookLogin();
            }
        }
        return false;
    }

    private static void facebookLogin() {

        // The callback is stored in a static field of the login activity before that activity is
        // started, so it is already set when the activity runs; each call replaces the previous
        // callback.
        BeldelinFbFBActivity.onCallback = new BeldelinFbFBActivity.onCallbackListener() {

            @Override
            public void callback(final Activity activity) {
                // Fetches the user for the active session; the request only starts with
                // executeAsync below.
                Request request = Request.newMeRequest(
                        Session.getActiveSession(), new Request.GraphUserCallback() {

                            // callback after Graph API response with user
                            // object
                            @Override
                            public void onCompleted(GraphUser user, Response response) {

                                // Only when a user comes back is the Facebook ID stored in the SDK
                                // params, the unread count refreshed and the saved menu click
                                // replayed.
                                if (null != user) {
                                    //登陆后要把facebookid 传个参数类


                                    ((FacebookCenterSdkParams) DalvotraSDK.getInstance.getSdkParams()).setFacebookId(user.getId());

                                    getNewMessage();
                                    clickView.performClick();
                                }
                                // Runs for a null user too, so the login activity is closed in
                                // both cases once the request completes.
                                activity.finish();
                            }
                        });
                request.executeAsync();
            }
        };

        GlobalDataCacheForMemorySingleton.getInstance.getApplication().startActivity(
                new Intent(GlobalDataCacheForMemorySingleton.getInstance.getApplication(), BeldelinFbFBActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Reports the error to the caller first and then issues the hide command through the SDK, so
     * every failure path in run() and showFloatView also requests hiding the float view.
     */
    private void onFailure(String TAG, DalvotraErrorBean errorBean) {
        onSdkFailure(TAG, errorBean);
        FacebookCenterHideRequestBean hideRequestBean = new FacebookCenterHideRequestBean();
        DalvotraSDK.getInstance.requestCommand(hideRequestBean);
    }
}
