/*
 * Immutable result of the get-user-info command, joining the Kakao user id, nickname and avatar
 * URL with the server-side message-blocked flag; toJSON hands itself to
 * KakaoGetUserInfoRespondBeanToJSON to produce the JSON form.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_user_info;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_user_info.toJSON.KakaoGetUserInfoRespondBeanToJSON;

import org.json.JSONObject;

public final class KakaoGetUserInfoRespondBean implements IRespondDataTransformForJSON {

	private final long kkuid; // 该应用的userid
	private final String nickName; // 昵称
	private final String profileImageUrl; // 用户头像
	private final boolean sdkMessageBlocked; // 是否拒绝接收好友邀请等消息

	/**
	 * No argument is checked; null strings are stored as given.
	 */
	public KakaoGetUserInfoRespondBean(long kkuid, String nickName, String profileImageUrl, boolean sdkMessageBlocked) {
		this.kkuid = kkuid;
		this.nickName = nickName;
		this.profileImageUrl = profileImageUrl;
		this.sdkMessageBlocked = sdkMessageBlocked;
	}

	public long getKkuid() {
		return kkuid;
	}

	public String getNickName() {
		return nickName;
	}

	public String getProfileImageUrl() {
		return profileImageUrl;
	}

	public boolean isSdkMessageBlocked() {
		return sdkMessageBlocked;
	}

	@Override
	public String toString() {
		return "KakaoSendGiftRespondBean [kkuid=" + kkuid + ", nickName=" + nickName + ", profileImageUrl=" + profileImageUrl
				+ ", sdkMessageBlocked=" + sdkMessageBlocked + "]";
	}

	/**
	 * A new transformer is built on each call, so repeated calls return separate JSONObject
	 * instances built from the same final fields.
	 */
	@Override
	public JSONObject toJSON() {
		return new KakaoGetUserInfoRespondBeanToJSON(this).toJSON();
	}

}
