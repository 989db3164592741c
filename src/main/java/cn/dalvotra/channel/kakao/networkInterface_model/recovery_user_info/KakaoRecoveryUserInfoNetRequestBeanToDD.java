/*
 * Checks that the argument is a recovery request bean and returns an empty parameter map, since
 * the bean carries no fields. Any other type, including null, raises IllegalArgumentException.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.recovery_user_info;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class KakaoRecoveryUserInfoNetRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {

	private final String TAG = getClass().getSimpleName();

	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary#parseNetRequestBeanToDataDictionary(java.lang.Object)
	 */
	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		if ( ! (netRequestDomainBean instanceof KakaoRecoveryUserInfoRequestBean)) {
			throw new IllegalArgumentException("TAG="+TAG+", requestBean 类型不正确.");
		}

		// The map is mutable and empty, so the request goes out with no parameters.
		Map<String, String> params = new HashMap<String, String>();

		return params;
	}
	
}
