/*
 * Turns a KakaoGetUserInfoRespondBean into a JSONObject with one key per bean field, each key
 * taken from the constants of KakaoGetUserInfoDatabaseFieldsConstant.RespondBean.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_user_info.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.kakao.networkInterface_model.get_user_info.KakaoGetUserInfoDatabaseFieldsConstant;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_user_info.KakaoGetUserInfoRespondBean;

import org.json.JSONException;
import org.json.JSONObject;

public class KakaoGetUserInfoRespondBeanToJSON extends AbstractRespondDataTransform<KakaoGetUserInfoRespondBean> {

	public KakaoGetUserInfoRespondBeanToJSON(KakaoGetUserInfoRespondBean respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject responseJsonObject = new JSONObject();
		try {
			// Each key is the enum constant's name(), so renaming a constant changes the JSON key
			// that consumers see.
			responseJsonObject.put(KakaoGetUserInfoDatabaseFieldsConstant.RespondBean.kkuid.name(), respondBean.getKkuid());
			// With org.json, putting a null value removes the key, so a null nickname or image URL
			// leaves that key out instead of mapping it to null.
			responseJsonObject.put(KakaoGetUserInfoDatabaseFieldsConstant.RespondBean.nickname.name(), respondBean.getNickName());
			responseJsonObject.put(KakaoGetUserInfoDatabaseFieldsConstant.RespondBean.profile_image_url.name(),
					respondBean.getProfileImageUrl());
			responseJsonObject.put(KakaoGetUserInfoDatabaseFieldsConstant.RespondBean.sdk_message_blocked.name(),
					respondBean.isSdkMessageBlocked());
		} catch (JSONException e) {
		}
		return responseJsonObject;
	}

}
