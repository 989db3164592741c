/*
 * Parses the receive-gift response text as JSON and builds a respond bean from three integer
 * counters inside its data object. A missing data object yields a bean from the no-argument
 * constructor rather than an error.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.receive_gift;

import cn.dalvotra.channel.kakao.networkInterface_model.receive_gift.KakaoReceiveGiftDatabaseFieldsConstant.RespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift.KakaoReceiveGiftRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

import org.json.JSONObject;

public final class KakaoReceiveGiftResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<KakaoReceiveGiftRespondBean> {

	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean#parseNetResponseDataToNetRespondBean(java.lang.Object)
	 */
	@Override
	public KakaoReceiveGiftRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
		// The raw response must be a String, or the cast throws ClassCastException; malformed JSON
		// throws JSONException, and both propagate to the caller.
		JSONObject rootJsonObject = new JSONObject((String) netRespondData);
		JSONObject data = rootJsonObject.optJSONObject("data");
		KakaoReceiveGiftRespondBean receiveGiftRespondBean = new KakaoReceiveGiftRespondBean();
		if (null != data) {
			// optInt returns 0 when a key is absent or not numeric, so {"data":{"gift_num":3}}
			// gives the counts 3, 0 and 0.
			int giftNum = data.optInt(RespondBean.gift_num.name());
			int dayReceivedNum = data.optInt(RespondBean.day_received_num.name());
			int dayTotalReceiveNum = data.optInt(RespondBean.day_total_receive_num.name());
			receiveGiftRespondBean = new KakaoReceiveGiftRespondBean(giftNum, dayReceivedNum, dayTotalReceiveNum);
		}

		return receiveGiftRespondBean;
	}

}
