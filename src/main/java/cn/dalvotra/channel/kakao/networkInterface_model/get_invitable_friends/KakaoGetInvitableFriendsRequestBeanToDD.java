/*
 * Turns an invitable-friends request bean into the engine's parameter map; the bean adds no
 * fields, so a valid call returns an empty map.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_invitable_friends;

import cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.KakaoGetInvitableFriendsRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class KakaoGetInvitableFriendsRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {
	
	/**
	 * Simple class name, used only to label the error message below.
	 */
	private final String TAG = getClass().getSimpleName();
	
	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		// Null and beans of other types both throw IllegalArgumentException here.
		if (!(netRequestDomainBean instanceof KakaoGetInvitableFriendsRequestBean))
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		
		final Map<String, String> params = new HashMap<String, String>();
		
		
		return params;
	}

}
