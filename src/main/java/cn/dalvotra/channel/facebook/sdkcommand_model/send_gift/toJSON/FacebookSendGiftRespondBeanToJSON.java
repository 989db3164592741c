/*
 * Converts a FacebookSendGiftRespondBean into a one-field JSON object keyed by the name of the
 * send_cooldown constant.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.send_gift.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.facebook.networkInterface_model.send_gift.FacebookSendGiftDatabaseFieldsConstant;
import cn.dalvotra.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRespondBean;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookSendGiftRespondBeanToJSON extends AbstractRespondDataTransform<FacebookSendGiftRespondBean> {

	public FacebookSendGiftRespondBeanToJSON(FacebookSendGiftRespondBean respondBean) {
		super(respondBean);

	}

	@Override
	public JSONObject toJSON() {
		final JSONObject rootJsonObject = new JSONObject();
		try {
			// The key is the enum constant's name(), so renaming that constant changes the JSON
			// key. If put throws, the exception is dropped and an object without the field is
			// returned.
			rootJsonObject.put(FacebookSendGiftDatabaseFieldsConstant.RespondBean.send_cooldown.name(), respondBean.getSendCooldown());
		} catch (JSONException e) {
		}
		return rootJsonObject;
	}

}
