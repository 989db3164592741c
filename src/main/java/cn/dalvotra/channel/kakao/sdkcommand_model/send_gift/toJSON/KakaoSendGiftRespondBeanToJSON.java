/*
 * Serializes a send-gift result into a JSON object with a single send_cooldown field, whose name
 * comes from KakaoSendGiftDatabaseFieldsConstant.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.send_gift.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.kakao.networkInterface_model.send_gift.KakaoSendGiftDatabaseFieldsConstant;
import cn.dalvotra.channel.kakao.sdkcommand_model.send_gift.KakaoSendGiftRespondBean;

import org.json.JSONException;
import org.json.JSONObject;

public class KakaoSendGiftRespondBeanToJSON extends AbstractRespondDataTransform<KakaoSendGiftRespondBean> {

	public KakaoSendGiftRespondBeanToJSON(KakaoSendGiftRespondBean respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject responseJsonObject = new JSONObject();
		
		// A JSONException from put is swallowed, so the caller then gets an empty object rather
		// than an error.
		try {
			responseJsonObject.put(KakaoSendGiftDatabaseFieldsConstant.RespondBean.send_cooldown.name(), respondBean.getSendCooldown());
		} catch (JSONException e) {}
		
		return responseJsonObject;
	}

}
