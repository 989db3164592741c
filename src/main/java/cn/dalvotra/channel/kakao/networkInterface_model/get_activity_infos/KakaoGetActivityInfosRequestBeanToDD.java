/*
 * Turns an activity-info request bean into the parameter map the engine sends; the bean adds no
 * fields, so a valid call returns an empty map.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_activity_infos;

import cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos.KakaoGetActivityInfosRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class KakaoGetActivityInfosRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {
	
	/**
	 * Simple class name, used only to label the error message below.
	 */
	private final String TAG = getClass().getSimpleName();
	
	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		// Null also fails instanceof, so both null and a bean of another type throw
		// IllegalArgumentException before any map is built.
		if (!(netRequestDomainBean instanceof KakaoGetActivityInfosRequestBean))
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		
		final Map<String, String> params = new HashMap<String, String>();
		
		
		return params;
	}

}
