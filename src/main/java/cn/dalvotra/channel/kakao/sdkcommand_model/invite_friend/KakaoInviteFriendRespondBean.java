/*
 * Empty marker bean reporting that an invite was sent and recorded.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.invite_friend;

public final class KakaoInviteFriendRespondBean {

	public KakaoInviteFriendRespondBean() {
		super();
	}

}
