/*
 * Checks that the request object is a GetAppFriendsNetRequestBean, then returns a new empty
 * parameter map, because this call sends no parameters.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_app_friends;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

/**
 * 将业务对象域 {@link GetAppFriendsNetRequestBean}转化为接口请求时的参数集合
 */
public final class GetAppFriendsParseDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		// A null bean and a bean of the wrong type both stop with IllegalArgumentException before
		// any map is built.
		if (netRequestDomainBean == null) {
			throw new IllegalArgumentException("netRequestDomainBean is null!");
		}

		if (!(netRequestDomainBean instanceof GetAppFriendsNetRequestBean)) {
			throw new IllegalArgumentException("传入的业务Bean的类型不符 !");
		}
		// The more_url of the request bean is not copied into the map.
		Map<String, String> params = new HashMap<String, String>();
		return params;

	}
}
