/*
 * Holds the friend kkuid to invite.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.invite_friend;

import android.text.TextUtils;

public final class KakaoInviteFriendRequestBean {
	private String friendKkuid; // 使用kkuid作为 好友邀请的id

	public KakaoInviteFriendRequestBean(String friendKkuid) {
		super();
		// TextUtils.isEmpty is true for both null and an empty string, so either is rejected.
		if (TextUtils.isEmpty(friendKkuid)) {
			throw new IllegalArgumentException("被邀请好友的kkuid不可为空");
		}
		this.friendKkuid = friendKkuid;
	}

	public String getFriendKkuid() {
		return friendKkuid;
	}

}
