/*
 * Registers, for LINE channel network requests, which response-handling helper class belongs to
 * each request bean class, with both keys and values held as fully qualified class names. The
 * constructor fills the inherited kvMapping table once, so every entry is in place as soon as an
 * instance exists. A caller holding a request bean's class name can then look up the name of the
 * helper to use. Several request bean classes here are also keys in the SDK command table, where
 * they map to handle strategies instead, so the same bean resolves to a different class depending
 * on which table is consulted.
 */
package cn.dalvotra.channel.line;

import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRequestBean;
import cn.dalvotra.channel.line.networkInterface_model.get_app_friends.LineGetAppFriendsDomainBeanHelper;
import cn.dalvotra.channel.line.networkInterface_model.get_clause.LineGetClauseDomainBeanHelper;
import cn.dalvotra.channel.line.networkInterface_model.get_clause.LineGetClauseRequestBean;
import cn.dalvotra.channel.line.networkInterface_model.get_invitable_friends.LineGetInvitableFriendsDomainBeanHelper;
import cn.dalvotra.channel.line.networkInterface_model.graph_api.LineGraphAPIDomainBeanHelper;
import cn.dalvotra.channel.line.networkInterface_model.init_user_info.LineInitUserInfoDomainBeanHelper;
import cn.dalvotra.channel.line.networkInterface_model.init_user_info.LineInitUserInfoRequestBean;
import cn.dalvotra.channel.line.networkInterface_model.invite_friend.LineInviteFriendDomainBeanHelper;
import cn.dalvotra.channel.line.networkInterface_model.invite_operation_check.LineInviteOperationCheckDomainBeanHelper;
import cn.dalvotra.channel.line.networkInterface_model.invite_operation_check.LineInviteOperationCheckRequestBean;
import cn.dalvotra.channel.line.networkInterface_model.receive_gift.LineReceiveGiftDomainBeanHelper;
import cn.dalvotra.channel.line.networkInterface_model.send_gift.LineSendGiftDomainBeanHelper;
import cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.LineGetAppFriendsRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends.LineGetInvitableFriendsRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.invite_friend.LineInviteFriendRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.receive_gift.LineReceiveGiftRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.send_gift.LineSendGiftRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.AbstractRequestBeanAndStrategyBeanMapping;

/**
 * 网络请求操作数据模型与Response处理策略类，对应关系 KV 映射表
 */
public final class NetWorkRequestBeanAndStrategyMappingForLine extends AbstractRequestBeanAndStrategyBeanMapping {

    /**
     * Both sides are stored as Class.getName() strings, so a lookup must pass the bean's getName()
     * value rather than the Class object or its simple name.
     */
    public NetWorkRequestBeanAndStrategyMappingForLine() {
        // 页面数据模型与 Response 策略处理类映射
        kvMapping.put(LineGetClauseRequestBean.class.getName(), LineGetClauseDomainBeanHelper.class.getName());
        // Clause, user-info and invite-operation-check beans appear only in this table, not in the
        // SDK command mapping, so they are resolved only as plain network requests.
        kvMapping.put(LineInitUserInfoRequestBean.class.getName(), LineInitUserInfoDomainBeanHelper.class.getName());
        kvMapping.put(LineGetAppFriendsRequestBean.class.getName(), LineGetAppFriendsDomainBeanHelper.class.getName());
        kvMapping.put(LineGetInvitableFriendsRequestBean.class.getName(), LineGetInvitableFriendsDomainBeanHelper.class.getName());
        kvMapping.put(LineInviteOperationCheckRequestBean.class.getName(), LineInviteOperationCheckDomainBeanHelper.class.getName());
        kvMapping.put(LineInviteFriendRequestBean.class.getName(), LineInviteFriendDomainBeanHelper.class.getName());
        kvMapping.put(LineSendGiftRequestBean.class.getName(), LineSendGiftDomainBeanHelper.class.getName());
        kvMapping.put(LineReceiveGiftRequestBean.class.getName(), LineReceiveGiftDomainBeanHelper.class.getName());

        // graph类SDK，接口代发送请求使用的数据模型
        kvMapping.put(DalvotraGraphAPIRequestBean.class.getName(), LineGraphAPIDomainBeanHelper.class.getName());
    }
}
