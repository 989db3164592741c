/*
 * Wraps the claim result, a FacebookReceiveRate, and turns it into JSON for the caller by
 * delegating to FacebookReceiveRateToJSON.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.receive_gift;

import cn.dalvotra.channel.IRespondDataTransform;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.FacebookReceiveRate;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.toJSON.FacebookReceiveRateToJSON;

import org.json.JSONObject;

public final class FacebookReceiveGiftRespondBean implements IRespondDataTransform {

	private FacebookReceiveRate receiveRate;

	public FacebookReceiveGiftRespondBean(FacebookReceiveRate receiveRate) {

		this.receiveRate = receiveRate;
	}

	public FacebookReceiveRate getReceiveRate() {
		return receiveRate;
	}

	@Override
	public String toString() {
		return "FacebookReceiveGiftRespondBean [receiveRate=" + receiveRate + "]";
	}

	@Override
	public JSONObject toJSON() {
		JSONObject jsonObject = new JSONObject();
		// With a null rate the empty JSONObject built above is returned. Otherwise that object is
		// replaced by the converter's result, so no field from the empty one carries over.
		if (receiveRate != null) {
			jsonObject = new FacebookReceiveRateToJSON(receiveRate).toJSON();
		}
		return jsonObject;
	}

}
