/*
 * Converts an invite reply into a flat JSON object with four keys. Each key is the declared name
 * of an enum constant. On a JSONException the partly filled object is returned.
 */
package cn.dalvotra.channel.line.sdkcommand_model.invite_friend.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.line.networkInterface_model.invite_friend.LineInviteFriendDatabaseFieldsConstant;
import cn.dalvotra.channel.line.sdkcommand_model.invite_friend.LineInviteFriendRespondBean;

import org.json.JSONException;
import org.json.JSONObject;

public class LineInviteFriendRespondBeanToJSON extends AbstractRespondDataTransform<LineInviteFriendRespondBean>{

	public LineInviteFriendRespondBeanToJSON(LineInviteFriendRespondBean respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject responseJsonObject = new JSONObject();
		try {
			
			// The cooldown is stored as a long, and the two counts are stored as JSON numbers. For
			// example, 3 invited out of 10 gives invited_num 3 and total_invite_num 10.
			responseJsonObject.put(LineInviteFriendDatabaseFieldsConstant.RespondBean.invite_cooldown.name(), respondBean.getInviteCooldown());
			// A null description removes the key instead of storing null, since org.json drops
			// null values on put.
			responseJsonObject.put(LineInviteFriendDatabaseFieldsConstant.RespondBean.invite_rate_description.name(), respondBean.getInviteRateDescription());
			responseJsonObject.put(LineInviteFriendDatabaseFieldsConstant.RespondBean.invited_num.name(), respondBean.getInvitedNum());
			responseJsonObject.put(LineInviteFriendDatabaseFieldsConstant.RespondBean.total_invite_num.name(), respondBean.getTotalInviteNum());
			
		} catch (JSONException e) {
			
			;// NOTE 因为正常创建和get, set对象的时候, 能获取的值都应该是存在的. 所以是基本不可能有异常发生
		}
		return responseJsonObject;
	}

}
