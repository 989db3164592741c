/*
 * Holds one app friend, merged from Kakao profile data and per-friend counts, and cannot be
 * changed once built. Its JSON form comes from KakaoAppFriendToJSON, which is given this instance.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.toJSON.KakaoAppFriendToJSON;

import org.json.JSONObject;

// 应用好友信息, 自定义领域模型
public final class KakaoAppFriend implements IRespondDataTransformForJSON {

	private final String kkuid; //应用好友的kkuid
	private final String nickname; //应用好友的昵称
	private final String profileImageUrl; //应用好友的头像Url
	private final boolean messageBlocked; //应用好友是否屏蔽消息
	/**
	 * Set to 0 by the merge in KakaoGetAppFriendsHandleStrategy when the server list has no entry
	 * for this friend's kkuid.
	 */
	private final long sendCooldown; //向单个应用好友发送的冷却时间
	private final int giftNum; //单个应用好友的礼物个数
	
	public KakaoAppFriend(String kkuid, String nickname,
			String profileImageUrl, boolean messageBlocked, long sendCooldown,
			int giftNum) {
		super();
		this.kkuid = kkuid;
		this.nickname = nickname;
		this.profileImageUrl = profileImageUrl;
		this.messageBlocked = messageBlocked;
		this.sendCooldown = sendCooldown;
		this.giftNum = giftNum;
	}
	
	/**
	 * Short form for records that carry only the id, cooldown and gift count: nickname and image
	 * url become empty strings and messageBlocked defaults to true.
	 */
	public KakaoAppFriend(String kkuid,long sendCooldown, int giftNum) {
		super();
		this.kkuid = kkuid;
		this.nickname = "";
		this.profileImageUrl = "";
		this.messageBlocked = true;
		this.sendCooldown = sendCooldown;
		this.giftNum = giftNum;
	}

	public String getKkuid() {
		return kkuid;
	}

	public String getNickname() {
		return nickname;
	}

	public String getProfileImageUrl() {
		return profileImageUrl;
	}

	public boolean isMessageBlocked() {
		return messageBlocked;
	}
	
	public long getSendCooldown() {
		return sendCooldown;
	}

	public int getGiftNum() {
		return giftNum;
	}

	@Override
	public String toString() {
		// The label prints as nickName although the field is nickname.
		return "KakaoAppFriend [kkuid=" + kkuid + ", nickName=" + nickname
				+ ", profileImageUrl=" + profileImageUrl + ", messageBlocked="
				+ messageBlocked + ", sendCooldown=" + sendCooldown
				+ ", giftNum=" + giftNum
				+ "]";
	}

	@Override
	public JSONObject toJSON() {
		// A new converter is made on every call; nothing is cached.
		return new KakaoAppFriendToJSON(this).toJSON();
	}
}
