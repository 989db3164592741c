/*
 * Turns a user state check request bean into the parameter map sent to the server, keyed by the
 * field constant names.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.check_user_state;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

/**
 * 实现解析域Bean对象到网络请求参数字典的功能.<br>
 */
public final class KakaoCheckUserStateRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {

	private final String TAG = getClass().getSimpleName();
	
	
	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		// Any other object, null included, is rejected with an IllegalArgumentException that names
		// this class.
		if (!(netRequestDomainBean instanceof KakaoCheckUserStateRequestBean)) {
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		}
		KakaoCheckUserStateRequestBean requestBean = (KakaoCheckUserStateRequestBean) netRequestDomainBean;
		
		Map<String, String> params = new HashMap<String, String>();
		
		// A null nickname or image is stored as-is, since HashMap accepts null values.
		params.put(KakaoCheckUserStateDatabaseFieldsConstant.RequestBean.nickname.name(),
				requestBean.getNickname());
		params.put(KakaoCheckUserStateDatabaseFieldsConstant.RequestBean.profile_img.name(),
				requestBean.getProfile_img());
		// The flag is sent as text: true (messages refused) gives "1" and false gives "0".
		params.put(KakaoCheckUserStateDatabaseFieldsConstant.RequestBean.message_blocked.name(),
				requestBean.isMessage_blocked() ? "1" : "0");
		
		//必需的 kkuid, product_id 由公共参数提供，此处不再添加
		
		return params;
	}



}
