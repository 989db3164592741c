/*
 * Serializes a receive-rate bean into a JSONObject with three keys: receive_num,
 * remain_receive_num and receive_rate_description. Each key is the name() of a RespondBean
 * constant.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.facebook.networkInterface_model.get_app_friends.FacebookGetAppFriendsDatabaseFieldsConstant;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.FacebookReceiveRate;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookReceiveRateToJSON extends AbstractRespondDataTransform<FacebookReceiveRate> {

	public FacebookReceiveRateToJSON(FacebookReceiveRate respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject jsonObject = new JSONObject();
		// A JSONException is ignored. The object is returned with whatever keys were put before
		// the failure, so callers never get null from this method.
		try {
			jsonObject.put(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_num.name(), respondBean.getReceiveNum());
			jsonObject.put(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.remain_receive_num.name(), respondBean.getRemainReceiveNum());
			jsonObject.put(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_rate_description.name(), respondBean.getReceiveRateDescription());
		} catch (JSONException e) {}
		return jsonObject;
	}
}
