/*
 * Fetches one page of the player's LINE in-game friends and joins it with the platform's
 * per-friend data. First the LINE SDK is asked for the page given by requestBean's start and
 * count. Only after that succeeds is the same requestBean sent to the platform through
 * SimpleNetworkEngineSingleton. The two lists are matched by LINE mid against lineId, and the
 * merged result goes back through onSdkSuccess. A failure at either step is reported through
 * onSdkFailure.
 */
package cn.dalvotra.channel.line.sdkcommand_model.get_app_friends;

import android.util.Log;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.line.LineAPISingleInstance;
import cn.dalvotra.channel.line.LineErrorCodeEnum;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.linecorp.game.commons.android.shaded.google.common.collect.Lists;
import com.linecorp.lgcorelite.listener.LGCoreLiteSocialGraphListener;
import com.linecorp.lgcorelite.model.LGGetFriendsRequestModel;

import java.util.List;

import jp.line.android.sdk.model.Profile;
import jp.line.android.sdk.model.User;
import jp.line.android.sdk.model.Users;

/**
 * 获取line游戏内好友handle strategy - line sdk版
 */
public class LineGetAppFriendsHandleStrategy extends PublisherHandleStrategy<LineGetAppFriendsRequestBean, LineGetAppFriendsRespondBean> {

    /**
     * Used both as the log tag and as the source label passed to logDebugMsg and onSdkFailure.
     */
    private final String TAG = getClass().getSimpleName();
    
    @Override
    public void run() {
        //接收参数
        LGGetFriendsRequestModel lgGetFriendsRequestModel = LGGetFriendsRequestModel.create(requestBean.getStart() , requestBean.getCount());
        //单例获取line api
        LineAPISingleInstance.getInstance.getLineAPI().getMyGameFriends(lgGetFriendsRequestModel, new LGCoreLiteSocialGraphListener() {
            // The listener interface requires these other callbacks, but this request only
            // triggers the game-friends one, so they are left empty.
            @Override
            public void onSendMessageAsyncComplete(int code, String message) {}
            @Override
            public void onGetProfilesAsyncComplete(int code, String message, Users users) {}
            @Override
            public void onGetMyProfileAsyncComplete(int code, String message, Profile profile) {}
            @Override
            public void onGetMyFriendsAsyncComplete(int code, String message, Users users) {}
            // A statusCode of 0 alone is not enough: the platform call is made only when the SDK
            // also returned a non-null userList. Any other case goes to the error branch below.
            @Override
            public void onGetMyGameFriendsAsyncComplete(int statusCode, String message, final Users friendsList) {
                //成功的回调
                if(statusCode == 0 && friendsList.userList != null) {
                    // 拿到游戏内好友数据，之后到平台拿游戏内好友数据
                    SimpleNetworkEngineSingleton.getInstance.requestDomainBean(requestBean, new IRespondBeanAsyncResponseListener<LineGetAppFriendsRespondBean>() {
                        @Override
                        public void onSuccess(LineGetAppFriendsRespondBean respondBean) {
                            //到平台拿游戏内好友数据后和sdk返回的line游戏内数据匹配来给出返回数据
                            //可能出现sdk返回的line游戏内好友列表和平台好友数据数量不一样，这样就意味着
                            //可能有游戏好友没有游戏数据，此时我们处理一下
                            List<LineAppFriend> appFriends = Lists.newArrayList();
                            // The SDK list drives the output. The result has exactly one entry per
                            // SDK user, in SDK order, whatever the platform returned.
                            List<User> userList = friendsList.userList;
                            for(User userItem : userList) {
                                LineAppFriend appFriend = null;
                                // Scans the whole platform list with no break. If several platform
                                // records share one lineId, each gets the name and URL, and the
                                // last one is kept.
                                for(LineAppFriend appFriendItem : respondBean.getAppFriends()) {
                                    if(userItem.mid.equals(appFriendItem.getLineId())) {
                                        appFriend = appFriendItem;
                                        //拿到line对应数据了，补完line游戏好友结构中必填项，像line_name和line_profile_url
                                        appFriend.setLineName(userItem.displayName);
                                        appFriend.setLineProfileUrl(userItem.pictureUrl);
                                    }
                                }
                                // No platform record matched this mid, so a placeholder is built
                                // from the SDK data alone.
                                if(appFriend == null) {
                                    // A Line friend with no platform record gets beldelinId "0",
                                    // sendCooldown 0 and receiveCooldown -1.
                                    appFriend = new LineAppFriend("0", userItem.mid, userItem.displayName, userItem.pictureUrl, 0, -1);
                                }
                                appFriends.add(appFriend);
                            }
                            // Replaces the platform list with the merged one. Platform records
                            // whose lineId matches no SDK user on this page are dropped.
                            respondBean.setAppFriends(appFriends);
                            
                            //是否还有更多数据
                            if(friendsList.start + friendsList.count <= friendsList.total) {
                                // Example: start 0, count 10, total 25 gives 10 <= 25, so the flag
                                // is set to true. When the test fails nothing is written, and the
                                // platform's own hasMoreData value stays.
                                respondBean.setHasMoreData(true);
                            }
                            
                            if(!respondBean.hasMoreData()) {
                                // Logged only when neither the platform value nor the test above
                                // set the flag, which marks the last page.
                                Log.e(TAG, " >>>>>>>>>>>>>>>>>>> 游戏内好友数据已到最后一页 <<<<<<<<<<<<<<<<<<<");
                            }
                            
                            // The merged bean goes back to the caller. Its day counters and
                            // description are still the platform's values.
                            onSdkSuccess(respondBean);
                        }
                        
                        // This is a platform failure after the SDK already succeeded. The
                        // platform's error bean is passed up unchanged.
                        @Override
                        public void onFailure(DalvotraErrorBean errorBean) {
                            //log debug信息
                            logDebugMsg(TAG, "服务器获取游戏内好友数据异常", errorBean.getMsg());
                            //最后将错误讯息回调给调用者
                            onSdkFailure(TAG, errorBean);
                        }
                    });
                } else {
                    // This covers a non-zero SDK status or a null userList. The caller gets the
                    // fixed LINE game-friends error code and message, and the SDK's own message
                    // goes only to the debug log.
                    DalvotraErrorBean errorBean = new DalvotraErrorBean();
                    //数据错误码
                    errorBean.setCode(LineErrorCodeEnum.kErrorCodeEnum_LINE_GET_GAME_FRIENDS_FAILD.getCode());
                    //数据错误讯息
                    errorBean.setMsg(LineErrorCodeEnum.kErrorCodeEnum_LINE_GET_GAME_FRIENDS_FAILD.getMessage());
                    //log debug信息
                    logDebugMsg(TAG, errorBean.getMsg(), message);
                    //最后将错误讯息回调给调用者
                    onSdkFailure(TAG, errorBean);
                }
            }
        });
        
        
    }
    
    

}
