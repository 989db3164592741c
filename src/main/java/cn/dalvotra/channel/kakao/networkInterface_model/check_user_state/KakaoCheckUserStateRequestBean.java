/*
 * Immutable input for the user state check, holding the nickname, the profile image URL and
 * whether messages are refused. The converter sends the flag as "1" or "0".
 */
package cn.dalvotra.channel.kakao.networkInterface_model.check_user_state;

public final class KakaoCheckUserStateRequestBean{
	private final String nickname;
	private final String profile_img;
	private final boolean message_blocked; //是否拒绝接收消息, false 表示正常接收消息, true表示拒绝接收消息
	
	
	public KakaoCheckUserStateRequestBean(String nickname, String profile_img, boolean message_blocked) {
		super();
		this.nickname = nickname;
		this.profile_img = profile_img;
		this.message_blocked = message_blocked;
	}


	public String getNickname() {
		return nickname;
	}


	public String getProfile_img() {
		return profile_img;
	}


	public boolean isMessage_blocked() {
		return message_blocked;
	}
	
	
	
}
