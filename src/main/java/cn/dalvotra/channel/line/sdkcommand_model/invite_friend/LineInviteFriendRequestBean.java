/*
 * Carries the single friend id to invite. The id is set once in the constructor and has no setter,
 * so the request cannot change after creation.
 */
package cn.dalvotra.channel.line.sdkcommand_model.invite_friend;

public final class LineInviteFriendRequestBean {
	
	private String friendLineId; //邀请朋友的lineId值
	
	public LineInviteFriendRequestBean(String friendLineId) {
		super();
		this.friendLineId = friendLineId;
	}

	public String getFriendLineId() {
		return friendLineId;
	}

	@Override
	public String toString() {
		return "LineInviteFriendRequestBean [friendLineId=" + friendLineId
				+ "]";
	}
	
}
