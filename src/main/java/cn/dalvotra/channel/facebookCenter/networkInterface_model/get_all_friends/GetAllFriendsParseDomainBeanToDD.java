/*
 * Checks that the request bean is a non-null GetAllFriendsNetRequestBean, throwing
 * IllegalArgumentException otherwise, and returns a parameter map that is empty and can still be
 * changed.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class GetAllFriendsParseDomainBeanToDD implements
		IParseNetRequestBeanToDataDictionary {

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(
			Object netRequestDomainBean) {
		if (netRequestDomainBean == null)
			throw new IllegalArgumentException("netRequestDomainBean is null!");
		if (!(netRequestDomainBean instanceof GetAllFriendsNetRequestBean))
			throw new IllegalArgumentException("传入的业务Bean的类型不符 !");

		// The friend-list call sends no parameters, so the map stays empty.
		Map<String, String> params = new HashMap<String, String>();

		return params;
	}
}
