/*
 * Connects the feed-log request to the network engine. Each call returns a new converter that
 * turns the request bean into parameters, or a new parser for the reply. The path is always the
 * share-log upload URL.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.feed_log;

import cn.dalvotra.channel.facebookCenter.UrlForFacebookCenter;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class FeedLogDomainBeanHelper implements IDomainBeanHelper {
	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new FeedLogParseDomainBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FeedLogParseNetResponseToDomainBean();
	}

	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		// The request bean is ignored here, so every feed-log request goes to the same URL.
		return UrlForFacebookCenter.uploadFbShareLogUrl;
	}
}
