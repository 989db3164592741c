/*
 * Registers the Facebook Center network requests in the mapping inherited from
 * AbstractRequestBeanAndStrategyBeanMapping. Each request bean class is paired with the domain
 * bean helper class for the same call. Keys and values are fully qualified class names taken from
 * the classes themselves, so a renamed or moved class keeps its entry consistent.
 * EngineHelperForFacebookCenter builds one instance and returns it as its network request mapping.
 */
package cn.dalvotra.channel.facebookCenter;

import cn.dalvotra.channel.facebookCenter.networkInterface_model.feed_log.FeedLogDomainBeanHelper;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.feed_log.FeedLogNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.GetAllFriendsDomainBeanHelper;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.GetAllFriendsNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_app_friends.GetAppFriendsDomainBeanHelper;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_app_friends.GetAppFriendsNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_feed_info.GetFeedInfoDomainBeanHelper;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_feed_info.GetFeedInfoNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_game_props.GetGamePropsDomainBeanHelper;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_game_props.GetGamePropsNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_msg_list.GetMsgListDomainBeanHelper;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_msg_list.GetMsgListNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_no_read.GetNoReadDomainBeanHelper;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_no_read.GetNoReadNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.set_propslog.SetPropsLogDomainBeanHelper;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.set_propslog.SetPropsLogNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.user_login.LoginDomainBeanHelper;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.user_login.LoginNetRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.AbstractRequestBeanAndStrategyBeanMapping;

/**
 * SNS channel private request helper implement.
 */
public final class NetWorkRequestBeanAndStrategyMappingForFacebookCenter extends
        AbstractRequestBeanAndStrategyBeanMapping {

    /**
     * Registers nine pairs, one per call package: user_login, get_game_props, set_propslog,
     * get_msg_list, get_no_read, get_feed_info, get_app_friends, get_all_friends and feed_log.
     * These match the path names in UrlForFacebookCenter except jump_fanspage, which has no pair
     * here. A request bean without a line here has no helper in this mapping.
     */
    public NetWorkRequestBeanAndStrategyMappingForFacebookCenter() {
        // LoginNetRequestBean is the request that doLogin in BeldelinProxyStubImpl4facebookCenter
        // sends after a "@facebook" login.
        kvMapping.put(LoginNetRequestBean.class.getName(), LoginDomainBeanHelper.class.getName());
        kvMapping.put(GetGamePropsNetRequestBean.class.getName(), GetGamePropsDomainBeanHelper.class.getName());
        kvMapping.put(SetPropsLogNetRequestBean.class.getName(), SetPropsLogDomainBeanHelper.class.getName());
        kvMapping.put(GetMsgListNetRequestBean.class.getName(), GetMsgListDomainBeanHelper.class.getName());
        kvMapping.put(GetNoReadNetRequestBean.class.getName(), GetNoReadDomainBeanHelper.class.getName());
        kvMapping.put(GetFeedInfoNetRequestBean.class.getName(), GetFeedInfoDomainBeanHelper.class.getName());
        kvMapping.put(GetAppFriendsNetRequestBean.class.getName(), GetAppFriendsDomainBeanHelper.class.getName());
        kvMapping.put(GetAllFriendsNetRequestBean.class.getName(), GetAllFriendsDomainBeanHelper.class.getName());
        kvMapping.put(FeedLogNetRequestBean.class.getName(), FeedLogDomainBeanHelper.class.getName());
    }
}
