/*
 * Turns one app-friend bean into a flat JSONObject. Each key is the name() of a RespondBean enum
 * constant, and each value comes from the matching getter on the inherited respondBean, which is
 * set through the constructor.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.facebook.networkInterface_model.get_app_friends.FacebookGetAppFriendsDatabaseFieldsConstant;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.FacebookAppFriend;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookAppFriendToJSON extends AbstractRespondDataTransform<FacebookAppFriend> {

	public FacebookAppFriendToJSON(FacebookAppFriend respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject jsonObject = new JSONObject();
		// Only JSONException is caught, and it is ignored. Keys put before the failing put stay in
		// the object, later keys are left out, and the partly filled object is still returned.
		try {
			// name() yields the constant exactly as written, so the JSON key here is
			// "facebook_id".
			jsonObject.put(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.facebook_id.name(), respondBean.getFacebookId());
			jsonObject.put(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.facebook_name.name(), respondBean.getFacebookName());
			jsonObject.put(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.profile_image_url.name(), respondBean.getProfileImageUrl());
			jsonObject.put(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.send_cooldown.name(), respondBean.getSendCooldown());
			jsonObject.put(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_cooldown.name(), respondBean.getReceiveCooldown());
			jsonObject.put(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.is_boastful.name(), respondBean.IsBoastful());
		} catch (JSONException e) {}
		return jsonObject;
	}
}
