/*
 * Builds the channel's base API URL from the current service location, and names the path of each
 * channel call.
 */
package cn.dalvotra.channel.facebookCenter;

import cn.dalvotra.channel.IUrlForChannel;
import cn.dalvotra.dalvotra.DalvotraSDK;

import com.beldelin.platform.android.Beldelin;

/**
 * 昆仑本地 SDK接口 接入地址
 */

public final class UrlForFacebookCenter implements IUrlForChannel {
    @Override
    public String getMainUrl() {
        String location = Beldelin.SERVICE_LOCATION;
        if (DalvotraSDK.getInstance.isDebugModel()) {
            location = "debug";
        }
        return "https://" + LoctionEnum.getHostByLocation(location) + "/?act=index.";
    }

    /**
     * Every path name except fbFansPageUrl matches a request package in
     * NetWorkRequestBeanAndStrategyMappingForFacebookCenter.
     */
    public static final String initServiceUrl = "user_login";
    public static final String receiveItemUrl = "get_game_props";
    public static final String presentGiftUrl = "set_propslog";
    public static final String getMessageListUrl = "get_msg_list";
    public static final String getNewMessgeUrl = "get_no_read";
    public static final String getFeedInfoUrl = "get_feed_info";
    public static final String getFbFriendListUrl = "get_all_friends";
    public static final String getPresentListUrl = "get_app_friends";
    public static final String uploadFbShareLogUrl = "feed_log";
    public static final String fbFansPageUrl = "jump_fanspage";
}
