/*
 * Turns a reward-claim result into a JSON object with three integer fields, named after the
 * RespondBean constants of KakaoReceiveGiftDatabaseFieldsConstant.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.kakao.networkInterface_model.receive_gift.KakaoReceiveGiftDatabaseFieldsConstant;
import cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift.KakaoReceiveGiftRespondBean;

import org.json.JSONObject;

public class KakaoReceiveGiftRespondBeanToJSON extends AbstractRespondDataTransform<KakaoReceiveGiftRespondBean> {

	public KakaoReceiveGiftRespondBeanToJSON(KakaoReceiveGiftRespondBean respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject responseJsonObject = new JSONObject();
		
		// Any exception is swallowed, including the IllegalAccessException from a result without
		// counts. Because the first getter already throws for such a result, it yields an empty
		// object.
		try {
			responseJsonObject.put(KakaoReceiveGiftDatabaseFieldsConstant.RespondBean.gift_num.name(), respondBean.getGiftNum());
			responseJsonObject.put(KakaoReceiveGiftDatabaseFieldsConstant.RespondBean.day_received_num.name(), respondBean.getDayReceivedNum());
			responseJsonObject.put(KakaoReceiveGiftDatabaseFieldsConstant.RespondBean.day_total_receive_num.name(), respondBean.getDayTotalReceiveNum());
		}catch (Exception e) {}
		
		return responseJsonObject;
	}
}
