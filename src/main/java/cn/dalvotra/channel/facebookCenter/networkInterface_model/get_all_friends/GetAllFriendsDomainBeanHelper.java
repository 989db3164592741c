/*
 * Connects the friend-list request to the network engine. Each call returns a new converter, which
 * yields an empty parameter map, or a new parser that reads the awards JSON. The path is always
 * the friend-list URL.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends;

import cn.dalvotra.channel.facebookCenter.UrlForFacebookCenter;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class GetAllFriendsDomainBeanHelper implements IDomainBeanHelper {
	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new GetAllFriendsParseDomainBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new GetAllFriendsParseNetResponseToDomainBean();
	}

	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		// The request bean is not consulted, so all friend-list requests share one URL.
		return UrlForFacebookCenter.getFbFriendListUrl;
	}
}
