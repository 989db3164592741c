/*
 * Converts one invitable friend into a flat JSONObject holding its Facebook id, name and profile
 * image URL. It uses the same RespondBean key enum as the list converter, so both agree on field
 * names.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookGetInvitableFriendsDatabaseFieldsConstant;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookInvitableFriend;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookInvitableFriendToJSON extends AbstractRespondDataTransform<FacebookInvitableFriend>{

	public FacebookInvitableFriendToJSON(FacebookInvitableFriend respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject jsonObject = new JSONObject();
		try {
			// If a getter returns null, org.json's put leaves that key out rather than storing
			// null.
			jsonObject.put(FacebookGetInvitableFriendsDatabaseFieldsConstant.RespondBean.facebook_id.name(), respondBean.getFacebookId());
			jsonObject.put(FacebookGetInvitableFriendsDatabaseFieldsConstant.RespondBean.facebook_name.name(), respondBean.getFacebookName());
			jsonObject.put(FacebookGetInvitableFriendsDatabaseFieldsConstant.RespondBean.profile_image_url.name(), respondBean.getProfileImageUrl());
			
		} catch (JSONException ignored) {
		}
		// A JSONException is swallowed, so the object may hold only the keys put before it.
		return jsonObject;
	}

}
