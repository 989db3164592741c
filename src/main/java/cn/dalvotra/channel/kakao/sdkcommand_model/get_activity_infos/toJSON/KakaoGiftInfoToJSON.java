/*
 * Builds the JSONObject for one gift from its level, two descriptions, image url and the state's
 * code rather than the state object itself.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.kakao.networkInterface_model.get_activity_infos.KakaoGetActivityInfosDatabaseFieldsConstant.RespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos.KakaoGiftInfo;

import org.json.JSONException;
import org.json.JSONObject;

// KakaoGiftInfo的JSON转换
public class KakaoGiftInfoToJSON extends AbstractRespondDataTransform<KakaoGiftInfo> {

	public KakaoGiftInfoToJSON(KakaoGiftInfo respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject responseJsonObject = new JSONObject();
		try {
			responseJsonObject
			.put(RespondBean.level.name(), respondBean.getLevel());
			responseJsonObject
			.put(RespondBean.level_description.name(), respondBean.getLevelDescription());
			responseJsonObject
			.put(RespondBean.gift_description.name(), respondBean.getGiftDescription());
			responseJsonObject
			.put(RespondBean.gift_img_url.name(), respondBean.getGiftImgUrl());
			// Stores the value of getCode, not the state object.
			responseJsonObject
			.put(RespondBean.state.name(), respondBean.getState().getCode());
		} catch (JSONException e) {
		}
		// A JSONException is swallowed, so the object comes back holding only the keys put before
		// the failing one.
		return responseJsonObject;
	}

}
