/*
 * Maps one invitable friend onto a flat JSON object with four keys: the id, the name, the profile
 * URL and the invite cooldown. Each key is the declared name of an enum constant. On a
 * JSONException the partly filled object is returned.
 */
package cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.line.networkInterface_model.get_invitable_friends.LineGetInvitableFriendsDatabaseFieldsConstant;
import cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends.LineInvitableFriend;

import org.json.JSONException;
import org.json.JSONObject;

public class LineInvitableFriendToJSON extends AbstractRespondDataTransform<LineInvitableFriend>{

	public LineInvitableFriendToJSON(LineInvitableFriend respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject responseJsonObject = new JSONObject();
		try {
			// With org.json, putting a null value removes the key instead of storing null. So a
			// friend with a null name or profile URL yields an object that lacks that key.
			responseJsonObject.put(LineGetInvitableFriendsDatabaseFieldsConstant.RespondBean.line_id.name(), respondBean.getLineId());
			responseJsonObject.put(LineGetInvitableFriendsDatabaseFieldsConstant.RespondBean.line_name.name(), respondBean.getLineName());
			responseJsonObject.put(LineGetInvitableFriendsDatabaseFieldsConstant.RespondBean.line_profile_url.name(), respondBean.getLineProfileUrl());
			responseJsonObject.put(LineGetInvitableFriendsDatabaseFieldsConstant.RespondBean.invite_cooldown.name(), respondBean.getInviteCooldown());
		} catch (JSONException e) {
			
			;// NOTE 因为正常创建和get, set对象的时候, 能获取的值都应该是存在的. 所以是基本不可能有异常发生
		}
		return responseJsonObject;
	}

}
