/*
 * Parses the user state check response text as JSON, reads the integer user_state from the nested
 * data object and wraps it in a respond bean.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.check_user_state;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

import org.json.JSONObject;

/**
 * 解析网络服务器返回的数据到域Bean<br>
 * 1，对网络服务器返回的数据进行JSON解析<br>
 * 2，取出 data 中的用户状态<br>
 * 3，用解析过的数据创建域Bean对象
 */
public final class KakaoCheckUserStateResponseToRespondBean
		implements IParseNetResponseDataToNetRespondBean<KakaoCheckUserStateRespondBean> {

	


	@Override
	public KakaoCheckUserStateRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData)
			throws Exception {
		String netRespondString = (String) netRespondData;
		JSONObject result = new JSONObject(netRespondString);
		JSONObject data = result.optJSONObject(KakaoCheckUserStateDatabaseFieldsConstant.RespondBean.data.name());
		// optInt gives 0 when user_state is absent or not a number, and the bean maps 0 to NORMAL.
		int state = data.optInt(KakaoCheckUserStateDatabaseFieldsConstant.RespondBean.user_state.name());
		return new KakaoCheckUserStateRespondBean(state);
	}

	

}
