/*
 * Gives the network engine the three pieces it needs for the app-friends call: a converter from
 * request bean to parameters, a parser from response text to GetAppFriendsNetRespondBean, and the
 * request path. Each strategy getter builds a new object on every call.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_app_friends;

import cn.dalvotra.channel.facebookCenter.UrlForFacebookCenter;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * 获取(邀请)app好友接口 业务bean的帮助类对象
 */
public final class GetAppFriendsDomainBeanHelper implements IDomainBeanHelper {

	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new GetAppFriendsParseDomainBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new GetAppFriendsParseNetResponseToDomainBean();
	}

	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		// The request bean is ignored, so every request goes to the same path constant.
		return UrlForFacebookCenter.getPresentListUrl;
	}
}
