/*
 * Holds the server's reply after an invite is recorded: the next-invite cooldown, the number
 * invited so far, the invite limit and a limit-exceeded text. Fields are set only in the
 * constructor and are exposed through getters and as JSON.
 */
package cn.dalvotra.channel.line.sdkcommand_model.invite_friend;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.line.sdkcommand_model.invite_friend.toJSON.LineInviteFriendRespondBeanToJSON;

import org.json.JSONObject;

public final class LineInviteFriendRespondBean implements IRespondDataTransformForJSON{
	
	/**
	 * 可以进行下一次邀请的冷却时间点
	 */
	private long inviteCooldown;
	/**
	 * 现在已经邀请了的好友的数量
	 */
	private int invitedNum;
	/**
	 * 能够邀请好友的最大数量
	 */
	private int totalInviteNum;
	/**
	 * 提示获取超过了邀请数量限制的提示文本
	 */
	private String inviteRateDescription;

	public LineInviteFriendRespondBean(long inviteCooldown, int invitedNum,
			int totalInviteNum, String inviteRateDescription) {
		super();
		this.inviteCooldown = inviteCooldown;
		this.invitedNum = invitedNum;
		this.totalInviteNum = totalInviteNum;
		this.inviteRateDescription = inviteRateDescription;
	}

	public long getInviteCooldown() {
		return inviteCooldown;
	}

	public int getInvitedNum() {
		return invitedNum;
	}

	public int getTotalInviteNum() {
		return totalInviteNum;
	}

	public String getInviteRateDescription() {
		return inviteRateDescription;
	}

	@Override
	public JSONObject toJSON() {
		// A new transformer wraps this bean on each call and nothing is cached. Because the fields
		// are fixed, repeated calls give equal JSON.
		return new LineInviteFriendRespondBeanToJSON(this).toJSON();
	}
	
}
