/*
 * Ties the activity-info request to its request-bean parser, its response parser and its URL path.
 * Each getter returns a new instance or a constant, so the helper holds no state.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.get_activity_infos;

import cn.dalvotra.channel.facebook.UrlForFacebook;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * 获取分享活动详情
 * <p>
 * <br>
 * 
 */
public final class FacebookGetActivityInfosDomainBeanHelper implements
		IDomainBeanHelper {

	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		// A new parser is created on every call, so no parser instance is shared between requests.
		return new FacebookGetActivityInfosParseNetRequestDomainBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {

		return new FacebookGetActivityInfosResponseDataToRespondBean();
	}

	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		// The netRequestDomainBean argument is not read, so every request through this helper uses
		// the same special path.
		return UrlForFacebook.kUrlConstant_SpecialPath_getInviteInfo;
	}

}
