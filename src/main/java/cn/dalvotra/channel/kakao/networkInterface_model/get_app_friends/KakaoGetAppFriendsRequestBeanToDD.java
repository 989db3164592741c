/*
 * Turns an app-friends request bean into the engine's parameter map; the bean adds no fields, so
 * the map returned is always empty.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_app_friends;

import cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.KakaoGetAppFriendsRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class KakaoGetAppFriendsRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {
	
	/**
	 * Simple class name, used only to label the error message below.
	 */
	private final String TAG = getClass().getSimpleName();
	
	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		// Null and beans of any other type both fail this check and throw
		// IllegalArgumentException.
		if (!(netRequestDomainBean instanceof KakaoGetAppFriendsRequestBean))
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		
		final Map<String, String> params = new HashMap<String, String>();
		
		
		return params;
	}

}
