/*
 * Registers, for each SDK command the Facebook channel accepts, the handle strategy class that
 * carries it out, keyed by the request bean's fully qualified class name. EngineHelperForFacebook
 * holds one instance and returns it from getSdkCommandRequestBeanAndStrategyMapping. Commands that
 * also reach the game server have a matching entry under the same key in
 * NetWorkRequestBeanAndStrategyMappingForFacebook, where the value is a domain bean helper
 * instead. These are activity info, gift receiving and sending, app friends, user info and the
 * Graph API.
 */
package cn.dalvotra.channel.facebook;

import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosHandleStrategy;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosRequestBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.FacebookGetAppFriendsHandleStrategy;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.FacebookGetAppFriendsRequestBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookGetInvitableFriendsHandleStrategy;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookGetInvitableFriendsRequestBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoHandleStrategy;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoRequestBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.graph_api.FacebookGraphAPIHandleStrategy;
import cn.dalvotra.channel.facebook.sdkcommand_model.invite_friends.FacebookInviteFriendsHandleStrategy;
import cn.dalvotra.channel.facebook.sdkcommand_model.invite_friends.FacebookInviteFriendsRequestBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.publish_feed.FacebookPublishFeedHandleStrategy;
import cn.dalvotra.channel.facebook.sdkcommand_model.publish_feed.FacebookPublishFeedRequestBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.receive_gift.FacebookReceiveGiftHandleStrategy;
import cn.dalvotra.channel.facebook.sdkcommand_model.receive_gift.FacebookReceiveGiftRequestBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftHandleStrategy;
import cn.dalvotra.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRequestBean;
import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.AbstractRequestBeanAndStrategyBeanMapping;

/**
 * SDK命令请求实体Bean, 与处理策略Bean的映射关系
 */
public class SdkCommandRequestBeanAndStrategyMappingForFacebook
        extends AbstractRequestBeanAndStrategyBeanMapping {

    /**
     * Invitable friends, invite friends and publish feed have a strategy here but no entry in the
     * network mapping. Keys and values come from class literals, so renaming or moving a class
     * keeps both sides in step at compile time. A new command needs its request bean and strategy
     * added here. If it also calls the game server, it needs a network mapping entry under the
     * same key.
     */
    public SdkCommandRequestBeanAndStrategyMappingForFacebook() {

        //获取可邀请的好友
        kvMapping.put(FacebookGetInvitableFriendsRequestBean.class.getName(), FacebookGetInvitableFriendsHandleStrategy.class.getName());

        //邀请好友
        kvMapping.put(FacebookInviteFriendsRequestBean.class.getName(), FacebookInviteFriendsHandleStrategy.class.getName());

        //获取活动信息
        kvMapping.put(FacebookGetActivityInfosRequestBean.class.getName(), FacebookGetActivityInfosHandleStrategy.class.getName());

        //领取赠送给自己的奖品
        kvMapping.put(FacebookReceiveGiftRequestBean.class.getName(), FacebookReceiveGiftHandleStrategy.class.getName());

        //获取玩游戏的好友集合
        kvMapping.put(FacebookGetAppFriendsRequestBean.class.getName(), FacebookGetAppFriendsHandleStrategy.class.getName());

        //分享Feed
        kvMapping.put(FacebookPublishFeedRequestBean.class.getName(), FacebookPublishFeedHandleStrategy.class.getName());

        //赠送好友奖品
        kvMapping.put(FacebookSendGiftRequestBean.class.getName(), FacebookSendGiftHandleStrategy.class.getName());

        //获取更多的用户Facebook信息
        kvMapping.put(FacebookGetUserInfoRequestBean.class.getName(), FacebookGetUserInfoHandleStrategy.class.getName());

        //Facebook API
        kvMapping.put(DalvotraGraphAPIRequestBean.class.getName(), FacebookGraphAPIHandleStrategy.class.getName());

    }
}
