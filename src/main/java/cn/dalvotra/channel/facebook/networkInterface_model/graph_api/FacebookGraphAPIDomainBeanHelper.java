/*
 * Supplies the network engine with the two Graph API converters and the path used for Graph API
 * calls.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.graph_api;

import cn.dalvotra.channel.facebook.UrlForFacebook;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * model helper
 */
public final class FacebookGraphAPIDomainBeanHelper implements IDomainBeanHelper {

	/**
	 * 获取 实体类转JSONObject 策略类
	 */
	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		// Each call builds a new converter, so no state is shared between requests.
		return new FacebookGraphAPIParseNetRequestDomainBeanToDD();
	}

	/**
	 * 获取 JSONObject转实体类 策略类
	 */
	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FacebookGraphAPIResponseDataToRespondBean();
	}

	/**
	 * The request bean is not read; every Graph API request gets the same path constant.
	 */
	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		return UrlForFacebook.kUrlConstant_SpecialPath_graphAPI;
	}

}
