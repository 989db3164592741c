/*
 * Converts a receive-gift request bean into a flat string map of HTTP parameters, keyed by the
 * enum constant names in the field-constant class. The bean's type is checked first, then key_id
 * is required, and only then is the map filled. A bad input therefore fails before any parameters
 * exist.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.receive_gift;

import android.text.TextUtils;

import cn.dalvotra.channel.kakao.networkInterface_model.receive_gift.KakaoReceiveGiftDatabaseFieldsConstant.RequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift.KakaoReceiveGiftRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class KakaoReceiveGiftRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {

	private final String TAG = getClass().getSimpleName();

	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary#parseNetRequestBeanToDataDictionary(java.lang.Object)
	 */
	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		// Anything other than the expected bean, including null, is rejected with
		// IllegalArgumentException.
		if ( ! (netRequestDomainBean instanceof KakaoReceiveGiftRequestBean)) {
			throw new IllegalArgumentException("TAG="+TAG+", requestBean 类型不正确.");
		}
		//取到具体的 requestBean
		KakaoReceiveGiftRequestBean receiveGiftRequestBean = (KakaoReceiveGiftRequestBean) netRequestDomainBean;
		
		
		// TextUtils.isEmpty is true for both null and an empty string, so either value of key_id
		// aborts the call.
		if (TextUtils.isEmpty(receiveGiftRequestBean.getKeyId())) {
			throw new IllegalArgumentException("TAG="+TAG+", 关键字段 key_id 为空.");
		}
		
		
		Map<String, String> params = new HashMap<String, String>();
		
		params.put(RequestBean.key_id.name(), receiveGiftRequestBean.getKeyId());
		// Unlike key_id, the remaining five values are copied without checks; HashMap accepts
		// null, so a missing value can reach the map as null.
		params.put(RequestBean.level.name(), receiveGiftRequestBean.getLevel());
		params.put(RequestBean.action_type.name(), receiveGiftRequestBean.getActionType());
		params.put(RequestBean.server_id.name(), receiveGiftRequestBean.getServerId());
		params.put(RequestBean.role_id.name(), receiveGiftRequestBean.getRoleId());
		params.put(RequestBean.ext.name(), receiveGiftRequestBean.getExt());
		
		
		return params;
	}

}
