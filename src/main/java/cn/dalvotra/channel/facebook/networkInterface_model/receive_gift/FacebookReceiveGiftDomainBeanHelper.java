/*
 * Supplies the network engine with the receive-gift request converter, response converter and path
 * constant; all three are fixed choices and do not depend on the request.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.receive_gift;

import cn.dalvotra.channel.facebook.UrlForFacebook;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * 领取赠送礼物 DomainBeanHelper
 */
public final class FacebookReceiveGiftDomainBeanHelper implements IDomainBeanHelper {

	/**
	 * 获取 实体类转JSONObject 策略类
	 */
	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		// Each call builds a new converter, so no state is carried between requests.
		return new FacebookReceiveGiftParseNetRequestDomainBeanToDD();
	}

	/**
	 * 获取 JSONObject转实体类 策略类
	 */
	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FacebookReceiveGiftResponseDataToRespondBean();
	}

	/**
	 * The request bean is not read; the path is always the kUrlConstant_SpecialPath_getGameProps
	 * constant.
	 */
	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		return UrlForFacebook.kUrlConstant_SpecialPath_getGameProps;
	}

}
