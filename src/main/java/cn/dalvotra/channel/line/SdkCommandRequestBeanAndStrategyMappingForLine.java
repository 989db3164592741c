/*
 * Maps each LINE SDK command request bean class name to the name of the handle strategy class that
 * processes its result, filling the inherited kvMapping table in the constructor. It works
 * alongside the network mapping table. Most of the same bean classes are keys there too but point
 * to domain bean helpers, while the login validity check appears only here. Unlike the network
 * table, this class is not final, so a subclass constructor can add entries after this one runs.
 */
package cn.dalvotra.channel.line;

import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.LineGetAppFriendsHandleStrategy;
import cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.LineGetAppFriendsRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends.LineGetInvitableFriendsHandleStrategy;
import cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends.LineGetInvitableFriendsRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.graph_api.LineGraphAPIHandleStrategy;
import cn.dalvotra.channel.line.sdkcommand_model.invite_friend.LineInviteFriendHandleStrategy;
import cn.dalvotra.channel.line.sdkcommand_model.invite_friend.LineInviteFriendRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.login_validity_check.LineLoginValidityCheckHandleStrategy;
import cn.dalvotra.channel.line.sdkcommand_model.login_validity_check.LineLoginValidityCheckRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.receive_gift.LineReceiveGiftHandleStrategy;
import cn.dalvotra.channel.line.sdkcommand_model.receive_gift.LineReceiveGiftRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.send_gift.LineSendGiftHandleStrategy;
import cn.dalvotra.channel.line.sdkcommand_model.send_gift.LineSendGiftRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.AbstractRequestBeanAndStrategyBeanMapping;

/**
 * 网络请求操作数据模型与Response处理策略类，对应关系 KV 映射表
 */
public class SdkCommandRequestBeanAndStrategyMappingForLine extends AbstractRequestBeanAndStrategyBeanMapping {

    /**
     * The login validity check bean is registered only in this table, so it has no network helper
     * and is handled entirely as an SDK command.
     */
    public SdkCommandRequestBeanAndStrategyMappingForLine() {
        // SDK 方法操作与 Respsone 策略处理类映射
        kvMapping.put(LineLoginValidityCheckRequestBean.class.getName(), LineLoginValidityCheckHandleStrategy.class.getName());
        kvMapping.put(LineGetAppFriendsRequestBean.class.getName(), LineGetAppFriendsHandleStrategy.class.getName());
        kvMapping.put(LineGetInvitableFriendsRequestBean.class.getName(), LineGetInvitableFriendsHandleStrategy.class.getName());
        kvMapping.put(LineInviteFriendRequestBean.class.getName(), LineInviteFriendHandleStrategy.class.getName());
        kvMapping.put(LineSendGiftRequestBean.class.getName(), LineSendGiftHandleStrategy.class.getName());
        // The gift and friend beans registered here are the same classes keyed in the network
        // table, so each resolves to a handle strategy here and to a domain bean helper there.
        kvMapping.put(LineReceiveGiftRequestBean.class.getName(), LineReceiveGiftHandleStrategy.class.getName());

        // graph类SDK，接口代发送请求使用的数据模型
        kvMapping.put(DalvotraGraphAPIRequestBean.class.getName(), LineGraphAPIHandleStrategy.class.getName());
    }
}
