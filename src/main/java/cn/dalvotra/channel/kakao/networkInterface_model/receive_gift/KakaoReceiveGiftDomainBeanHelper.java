/*
 * Ties the receive-gift network call together for the network engine. It supplies three things:
 * the strategy that turns a request bean into a parameter map, the strategy that parses the raw
 * response into a respond bean, and the URL path the request is sent to. Each strategy getter
 * builds a new object on every call, and the helper holds no state, so one instance can serve any
 * number of calls.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.receive_gift;

import cn.dalvotra.channel.kakao.UrlForKakao;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * 领取礼物 数据 对应表
 *
 */
public final class KakaoReceiveGiftDomainBeanHelper implements IDomainBeanHelper {
	
	
	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper#getParseNetRequestBeanToDDStrategyObject()
	 */
	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new KakaoReceiveGiftRequestBeanToDD();
	}

	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper#getParseNetResponseDataToNetRespondBeanStrategyObject()
	 */
	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new KakaoReceiveGiftResponseDataToRespondBean();
	}

	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper#getSpecialPath(java.lang.Object)
	 */
	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		// The argument is ignored, so every request gets the same fixed path.
		return UrlForKakao.kUrlConstant_SpecialPath_receiveGift;
	}

}
