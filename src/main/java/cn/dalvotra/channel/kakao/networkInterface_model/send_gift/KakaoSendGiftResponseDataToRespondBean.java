/*
 * Reads the send-gift response text as JSON, takes its data object through JSONTools, and wraps
 * the send_cooldown value in a respond bean.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.send_gift;

import cn.dalvotra.channel.kakao.networkInterface_model.send_gift.KakaoSendGiftDatabaseFieldsConstant.RespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.send_gift.KakaoSendGiftRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import org.json.JSONObject;

public final class KakaoSendGiftResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<KakaoSendGiftRespondBean> {

	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean#parseNetResponseDataToNetRespondBean(java.lang.Object)
	 */
	@Override
	public KakaoSendGiftRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
		// A non-String argument throws ClassCastException here, and malformed text throws
		// JSONException on the next line.
		String netRespondString = (String) netRespondData;
		JSONObject rootJsonObject = new JSONObject(netRespondString);
		JSONObject data = JSONTools.safeJSONObject(rootJsonObject, RespondBean.data.name());
		// optLong gives 0 when send_cooldown is absent or not numeric.
		return new KakaoSendGiftRespondBean(data.optLong(RespondBean.send_cooldown.name()));
	}

}
