/*
 * Holds one invitable friend: LINE id, name, picture URL and remaining invite cooldown. The id and
 * cooldown are final and set at construction. The name and picture can change, so the handle
 * strategy can overwrite backend values with the ones fetched from LINE. Entries built for friends
 * missing from the backend reply get a cooldown of 0.
 */
package cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends.toJSON.LineInvitableFriendToJSON;

import org.json.JSONObject;

/**
 * @Desc - 可邀请好友数据域
 */

public final class LineInvitableFriend
		implements IRespondDataTransformForJSON {

	private final String lineId;
	private String lineName;
	private String lineProfileUrl; // line头像
	private final long inviteCooldown; // 邀请剩余冷却时间

	public LineInvitableFriend(String lineId, String lineName, String lineProfileUrl, long inviteCooldown) {
		super();
		this.lineId = lineId;
		this.lineName = lineName;
		this.lineProfileUrl = lineProfileUrl;
		this.inviteCooldown = inviteCooldown;
	}

	/**
	 * Compared against the LINE user mid when backend entries are matched to the cached friend
	 * slice.
	 */
	public String getLineId() {
		return lineId;
	}

	public String getLineName() {
		return lineName;
	}

	public String getLineProfileUrl() {
		return lineProfileUrl;
	}

	public long getInviteCooldown() {
		return inviteCooldown;
	}

	public void setLineName(String lineName) {
		this.lineName = lineName;
	}

	public void setLineProfileUrl(String lineProfileUrl) {
		this.lineProfileUrl = lineProfileUrl;
	}

	@Override
	public String toString() {
		return "LineInvitableFriend [lineId=" + lineId + ", lineName=" + lineName + ", lineProfileUrl="
				+ lineProfileUrl + ", inviteCooldown=" + inviteCooldown + "]";
	}

	// JSON
	@Override
	public JSONObject toJSON() {
		LineInvitableFriendToJSON transform = new LineInvitableFriendToJSON(this);
		return transform.toJSON();
	}
}
