/*
 * Writes a user-info response bean as a JSONObject with four keys: facebook_id, facebook_name,
 * profile_image_url and beldelin_id. The key names come from the network-interface field
 * constants, not from the bean's own package.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_user_info.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.facebook.networkInterface_model.get_user_info.FacebookGetUserInfoDatabaseFieldsConstant;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoRespondBean;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookGetUserInfoRespondBeanToJSON extends AbstractRespondDataTransform<FacebookGetUserInfoRespondBean>{

	public FacebookGetUserInfoRespondBeanToJSON(
			FacebookGetUserInfoRespondBean respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject jsonObject = new JSONObject();
		try {
			// A null getter result makes org.json drop that key instead of storing null.
			jsonObject.put(FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.facebook_id.name(), respondBean.getFacebookId());
			jsonObject.put(FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.facebook_name.name(), respondBean.getFacebookName());
			jsonObject.put(FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.profile_image_url.name(), respondBean.getProfileImageUrl());
			jsonObject.put(FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.beldelin_id.name(), respondBean.getBeldelinId());
			
		} catch (JSONException e) {
			// The error is only logged, and the partly filled object is still returned.
			e.printStackTrace();
		}
		return jsonObject;
	}

}
