/*
 * Registers, for each Facebook request bean that needs a game server call, the domain bean helper
 * class to use, keyed by the request bean's fully qualified class name. EngineHelperForFacebook
 * creates one instance and returns it as the network-request mapping. Several keys are the same
 * sdkcommand_model request classes that SdkCommandRequestBeanAndStrategyMappingForFacebook maps to
 * handle strategies. So one request bean has a strategy in that mapping and a domain bean helper
 * in this one. The Graph API entry is keyed by the shared DalvotraGraphAPIRequestBean rather than
 * by a Facebook-only class.
 */
package cn.dalvotra.channel.facebook;

import cn.dalvotra.channel.facebook.networkInterface_model.get_activity_infos.FacebookGetActivityInfosDomainBeanHelper;
import cn.dalvotra.channel.facebook.networkInterface_model.get_app_friends.FacebookGetAppFriendsDomainBeanHelper;
import cn.dalvotra.channel.facebook.networkInterface_model.get_user_info.FacebookGetUserInfoDomainBeanHelper;
import cn.dalvotra.channel.facebook.networkInterface_model.graph_api.FacebookGraphAPIDomainBeanHelper;
import cn.dalvotra.channel.facebook.networkInterface_model.receive_gift.FacebookReceiveGiftDomainBeanHelper;
import cn.dalvotra.channel.facebook.networkInterface_model.record_feed_log.FacebookRecordFeedLogDomainBeanHelper;
import cn.dalvotra.channel.facebook.networkInterface_model.record_feed_log.FacebookRecordFeedLogRequestBean;
import cn.dalvotra.channel.facebook.networkInterface_model.record_invite_log.FacebookRecordInviteLogDomainBeanHelper;
import cn.dalvotra.channel.facebook.networkInterface_model.record_invite_log.FacebookRecordInviteLogRequestBean;
import cn.dalvotra.channel.facebook.networkInterface_model.send_gift.FacebookSendGiftDomainBeanHelper;
import cn.dalvotra.channel.facebook.networkInterface_model.user_init.FacebookUserInitDomainBeanHelper;
import cn.dalvotra.channel.facebook.networkInterface_model.user_init.FacebookUserInitRequestBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosRequestBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.FacebookGetAppFriendsRequestBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoRequestBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.receive_gift.FacebookReceiveGiftRequestBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRequestBean;
import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.AbstractRequestBeanAndStrategyBeanMapping;

/**
 * 网络请求实体Bean, 与处理策略Bean的映射关系
 * (Facebook渠道特有的网络请求模型)
 */
public final class NetWorkRequestBeanAndStrategyMappingForFacebook
        extends AbstractRequestBeanAndStrategyBeanMapping {

    /**
     * Entries are stored as class-name strings, so no helper is created here. Keys are exact class
     * names, so a subclass of a request bean has a different name and would need its own entry.
     * User init and the invite and feed log beans come from networkInterface_model and appear only
     * here. The activity, gift, app friends, user info and Graph API beans also appear in the
     * command mapping. Adding a server call means adding a line here with both class names.
     */
    public NetWorkRequestBeanAndStrategyMappingForFacebook() {
        //用户初始化
        kvMapping.put(FacebookUserInitRequestBean.class.getName(), FacebookUserInitDomainBeanHelper.class.getName());
        //记录邀请日志
        kvMapping.put(FacebookRecordInviteLogRequestBean.class.getName(), FacebookRecordInviteLogDomainBeanHelper.class.getName());
        //记录分享日志
        kvMapping.put(FacebookRecordFeedLogRequestBean.class.getName(), FacebookRecordFeedLogDomainBeanHelper.class.getName());
        //获取活动信息
        kvMapping.put(FacebookGetActivityInfosRequestBean.class.getName(), FacebookGetActivityInfosDomainBeanHelper.class.getName());
        //领取赠送给自己的奖品
        kvMapping.put(FacebookReceiveGiftRequestBean.class.getName(), FacebookReceiveGiftDomainBeanHelper.class.getName());
        //获取玩游戏的好友集合
        kvMapping.put(FacebookGetAppFriendsRequestBean.class.getName(), FacebookGetAppFriendsDomainBeanHelper.class.getName());
        //赠送好友奖品
        kvMapping.put(FacebookSendGiftRequestBean.class.getName(), FacebookSendGiftDomainBeanHelper.class.getName());
        //获取更多的用户Facebook信息
        kvMapping.put(FacebookGetUserInfoRequestBean.class.getName(), FacebookGetUserInfoDomainBeanHelper.class.getName());
        //Facebook API
        kvMapping.put(DalvotraGraphAPIRequestBean.class.getName(), FacebookGraphAPIDomainBeanHelper.class.getName());

    }
}
