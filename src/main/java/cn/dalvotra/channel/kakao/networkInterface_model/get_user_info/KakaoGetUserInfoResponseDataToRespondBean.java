/*
 * Turns the user-info response text into a bean that holds only the sdk_message_blocked flag found
 * under the data object.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_user_info;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import org.json.JSONObject;

public final class KakaoGetUserInfoResponseDataToRespondBean implements
		IParseNetResponseDataToNetRespondBean<KakaoSdkGetUserInfoRespondBean> {

	@Override
	public KakaoSdkGetUserInfoRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {

		// The cast throws ClassCastException if anything other than a String is passed in.
		String netRespondString = (String) netRespondData;

		// Malformed JSON throws JSONException, which propagates through the throws clause.
		JSONObject rootJsonObject = new JSONObject(netRespondString);

		JSONObject dataJsonObject = JSONTools.safeJSONObject(rootJsonObject,
				KakaoGetUserInfoDatabaseFieldsConstant.RespondBean.data.name());

		// optBoolean yields false when the key is absent or cannot be read as a boolean.
		boolean sdkMessageBlocked = dataJsonObject
				.optBoolean(KakaoGetUserInfoDatabaseFieldsConstant.RespondBean.sdk_message_blocked.name());

		return new KakaoSdkGetUserInfoRespondBean(sdkMessageBlocked);
	}

}
