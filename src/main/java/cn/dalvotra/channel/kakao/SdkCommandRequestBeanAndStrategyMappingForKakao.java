/*
 * Registers, for each Kakao SDK command request bean, the handle-strategy class that carries it
 * out, in the inherited kvMapping table keyed and valued by fully qualified class names. All
 * eleven entries are added in the constructor. Logout and send-message exist only here, while the
 * other nine beans also appear as keys in the network mapping, so one bean class can resolve to a
 * strategy in this table and to a domain-bean helper in the other.
 */
package cn.dalvotra.channel.kakao;

import cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos.KakaoGetActivityInfosHandleStrategy;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos.KakaoGetActivityInfosRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.KakaoGetAppFriendsHandleStrategy;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.KakaoGetAppFriendsRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.KakaoGetInvitableFriendsHandleStrategy;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.KakaoGetInvitableFriendsRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_user_info.KakaoGetUserInfoHandleStrategy;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_user_info.KakaoGetUserInfoRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.invite_friend.KakaoInviteFriendHandleStrategy;
import cn.dalvotra.channel.kakao.sdkcommand_model.invite_friend.KakaoInviteFriendRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.logout.KakaoLogoutHandleStrategy;
import cn.dalvotra.channel.kakao.sdkcommand_model.logout.KakaoLogoutRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift.KakaoReceiveGiftHandleStrategy;
import cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift.KakaoReceiveGiftRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.send_gift.KakaoSendGiftHandleStrategy;
import cn.dalvotra.channel.kakao.sdkcommand_model.send_gift.KakaoSendGiftRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.send_message.KakaoSendMessageHandleStrategy;
import cn.dalvotra.channel.kakao.sdkcommand_model.send_message.KakaoSendMessageRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.unregister.KakaoUnregisterHandleStrategy;
import cn.dalvotra.channel.kakao.sdkcommand_model.unregister.KakaoUnregisterRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.update_user_info.KakaoUpdateUserInfoHandleStrategy;
import cn.dalvotra.channel.kakao.sdkcommand_model.update_user_info.KakaoUpdateUserInfoRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.AbstractRequestBeanAndStrategyBeanMapping;

public class SdkCommandRequestBeanAndStrategyMappingForKakao extends AbstractRequestBeanAndStrategyBeanMapping {

	/**
	 * A command is only reachable through this table once registered here; a bean class absent
	 * from it has no strategy entry even if the network table knows it, as with check-user-state
	 * or recovery.
	 */
	public SdkCommandRequestBeanAndStrategyMappingForKakao() {

		// Sending a message maps to a strategy here, while the server-side send-message check uses
		// a different bean class in the network table.
		kvMapping.put(KakaoSendMessageRequestBean.class.getName(), KakaoSendMessageHandleStrategy.class.getName());
		kvMapping.put(KakaoInviteFriendRequestBean.class.getName(), KakaoInviteFriendHandleStrategy.class.getName());
		// Logout has no counterpart among the network table's entries.
		kvMapping.put(KakaoLogoutRequestBean.class.getName(), KakaoLogoutHandleStrategy.class.getName());
		kvMapping.put(KakaoGetUserInfoRequestBean.class.getName(), KakaoGetUserInfoHandleStrategy.class.getName());
		kvMapping.put(KakaoUpdateUserInfoRequestBean.class.getName(), KakaoUpdateUserInfoHandleStrategy.class.getName());
		kvMapping.put(KakaoGetInvitableFriendsRequestBean.class.getName(), KakaoGetInvitableFriendsHandleStrategy.class.getName());
		kvMapping.put(KakaoGetAppFriendsRequestBean.class.getName(), KakaoGetAppFriendsHandleStrategy.class.getName());
		kvMapping.put(KakaoSendGiftRequestBean.class.getName(), KakaoSendGiftHandleStrategy.class.getName());
		kvMapping.put(KakaoReceiveGiftRequestBean.class.getName(), KakaoReceiveGiftHandleStrategy.class.getName());
		kvMapping.put(KakaoGetActivityInfosRequestBean.class.getName(), KakaoGetActivityInfosHandleStrategy.class.getName());
		// Unregister uses the same bean class as the network table's unregister entry, imported
		// from sdkcommand_model in both files.
		kvMapping.put(KakaoUnregisterRequestBean.class.getName(), KakaoUnregisterHandleStrategy.class.getName());
 
	}
}
