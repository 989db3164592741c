/*
 * Reads the send-gift reply, a JSON string, and returns a respond bean holding the send_cooldown
 * value from its data object.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.send_gift;

import cn.dalvotra.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import org.json.JSONObject;

public final class FacebookSendGiftResponseDataToRespondBean
		implements IParseNetResponseDataToNetRespondBean<FacebookSendGiftRespondBean>{

	@Override
	public FacebookSendGiftRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
		JSONObject result = new JSONObject((String)netRespondData);
		JSONObject data = JSONTools.safeJSONObject(result,FacebookSendGiftDatabaseFieldsConstant.RespondBean.data.name());
		
		// optLong gives 0 when send_cooldown is missing or not a number, so such a reply yields a
		// cooldown of 0 instead of an error.
		FacebookSendGiftRespondBean respondData = new FacebookSendGiftRespondBean(
				data.optLong(FacebookSendGiftDatabaseFieldsConstant.RespondBean.send_cooldown.name()));
		return respondData;
	}
	


}
