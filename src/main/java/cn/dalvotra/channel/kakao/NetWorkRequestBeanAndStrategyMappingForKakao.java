/*
 * Registers, for each Kakao network request bean, the domain-bean helper class that handles it, in
 * the kvMapping table inherited from AbstractRequestBeanAndStrategyBeanMapping. Keys and values
 * are both fully qualified class names, so the table is filled once in the constructor and
 * consulted by a request bean's name. Nine of the thirteen request beans here are also keys in
 * SdkCommandRequestBeanAndStrategyMappingForKakao, where they map to handle strategies instead.
 * The two tables are separate objects, so the same bean class resolves to a helper or to a
 * strategy depending on which table is asked.
 */
package cn.dalvotra.channel.kakao;

import cn.dalvotra.channel.kakao.networkInterface_model.check_user_state.KakaoCheckUserStateDomainBeanHelper;
import cn.dalvotra.channel.kakao.networkInterface_model.check_user_state.KakaoCheckUserStateRequestBean;
import cn.dalvotra.channel.kakao.networkInterface_model.get_activity_infos.KakaoGetActivityInfosDomainBeanHelper;
import cn.dalvotra.channel.kakao.networkInterface_model.get_app_friends.KakaoGetAppFriendsDomainBeanHelper;
import cn.dalvotra.channel.kakao.networkInterface_model.get_invitable_friends.KakaoGetInvitableFriendsDomainBeanHelper;
import cn.dalvotra.channel.kakao.networkInterface_model.get_user_info.KakaoGetUserInfoDomainBeanHelper;
import cn.dalvotra.channel.kakao.networkInterface_model.invite_friend.KakaoInviteFriendDomainBeanHelper;
import cn.dalvotra.channel.kakao.networkInterface_model.invite_operation_check.KakaoInviteOperationCheckDomainBeanHelper;
import cn.dalvotra.channel.kakao.networkInterface_model.invite_operation_check.KakaoInviteOperationCheckRequestBean;
import cn.dalvotra.channel.kakao.networkInterface_model.receive_gift.KakaoReceiveGiftDomainBeanHelper;
import cn.dalvotra.channel.kakao.networkInterface_model.recovery_user_info.KakaoRecoveryUserInfoDomainBeanHelper;
import cn.dalvotra.channel.kakao.networkInterface_model.recovery_user_info.KakaoRecoveryUserInfoRequestBean;
import cn.dalvotra.channel.kakao.networkInterface_model.send_gift.KakaoSendGiftDomainBeanHelper;
import cn.dalvotra.channel.kakao.networkInterface_model.send_message_check.KakaoSendMessageCheckDomainBeanHelper;
import cn.dalvotra.channel.kakao.networkInterface_model.send_message_check.KakaoSendMessageCheckRequestBean;
import cn.dalvotra.channel.kakao.networkInterface_model.unregister.KakaoUnregisterDomainBeanHelper;
import cn.dalvotra.channel.kakao.networkInterface_model.update_user_info.KakaoUpdateUserInfoDomainBeanHelper;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos.KakaoGetActivityInfosRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.KakaoGetAppFriendsRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.KakaoGetInvitableFriendsRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_user_info.KakaoGetUserInfoRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.invite_friend.KakaoInviteFriendRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift.KakaoReceiveGiftRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.send_gift.KakaoSendGiftRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.unregister.KakaoUnregisterRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.update_user_info.KakaoUpdateUserInfoRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.AbstractRequestBeanAndStrategyBeanMapping;

/**  
 * <b>类名称</b>: NetWorkRequestBeanAndStrategyMappingForKakao.java<br>
 * <b>类描述</b>: kakao 渠道网络请求接口的 依赖解析 映射<br> 
 */
public final class NetWorkRequestBeanAndStrategyMappingForKakao extends AbstractRequestBeanAndStrategyBeanMapping {

	/**
	 * Every entry is added here, so a new network request only becomes reachable once its
	 * bean-to-helper pair is added in this constructor.
	 */
	public NetWorkRequestBeanAndStrategyMappingForKakao() {
		

		// Using Class.getName() for both sides keeps the stored strings in step with the classes
		// if they are renamed or moved to another package.
		kvMapping.put(KakaoCheckUserStateRequestBean.class.getName(), KakaoCheckUserStateDomainBeanHelper.class.getName());
		kvMapping.put(KakaoUnregisterRequestBean.class.getName(), KakaoUnregisterDomainBeanHelper.class.getName());
		// Check-user-state, recovery, invite-operation-check and send-message-check beans appear
		// only in this table and have no entry in the SDK command table.
		kvMapping.put(KakaoRecoveryUserInfoRequestBean.class.getName(), KakaoRecoveryUserInfoDomainBeanHelper.class.getName());
		// Like the Unregister bean above, this and the following friend, gift and activity beans
		// are imported from sdkcommand_model packages, the same classes the command table keys on,
		// while their helpers come from networkInterface_model.
		kvMapping.put(KakaoGetUserInfoRequestBean.class.getName(), KakaoGetUserInfoDomainBeanHelper.class.getName());
		kvMapping.put(KakaoUpdateUserInfoRequestBean.class.getName(), KakaoUpdateUserInfoDomainBeanHelper.class.getName());
		kvMapping.put(KakaoGetInvitableFriendsRequestBean.class.getName(), KakaoGetInvitableFriendsDomainBeanHelper.class.getName());
		kvMapping.put(KakaoGetAppFriendsRequestBean.class.getName(), KakaoGetAppFriendsDomainBeanHelper.class.getName());
		kvMapping.put(KakaoGetActivityInfosRequestBean.class.getName(), KakaoGetActivityInfosDomainBeanHelper.class.getName());
		kvMapping.put(KakaoReceiveGiftRequestBean.class.getName(), KakaoReceiveGiftDomainBeanHelper.class.getName());
		kvMapping.put(KakaoSendGiftRequestBean.class.getName(), KakaoSendGiftDomainBeanHelper.class.getName());
		kvMapping.put(KakaoInviteOperationCheckRequestBean.class.getName(), KakaoInviteOperationCheckDomainBeanHelper.class.getName());
		kvMapping.put(KakaoInviteFriendRequestBean.class.getName(), KakaoInviteFriendDomainBeanHelper.class.getName());
		// This send-message-check bean is a different class from KakaoSendMessageRequestBean,
		// which only the SDK command table maps.
		kvMapping.put(KakaoSendMessageCheckRequestBean.class.getName(), KakaoSendMessageCheckDomainBeanHelper.class.getName());
	}
}
