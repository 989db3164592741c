/*
 * Connects the send-gift call to the network engine. It returns a new encoder that maps the
 * request bean to a single-entry parameter map, a new parser that turns the response text into a
 * respond bean carrying the cooldown, and the fixed URL path for the call. It keeps no fields, so
 * calls on it never affect one another.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.send_gift;

import cn.dalvotra.channel.kakao.UrlForKakao;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * 发送礼物 数据 对应表
 *
 */
public final class KakaoSendGiftDomainBeanHelper implements IDomainBeanHelper {

	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper#getParseNetRequestBeanToDDStrategyObject()
	 */
	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new KakaoSendGiftNetRequestBeanToDD();
	}

	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper#getParseNetResponseDataToNetRespondBeanStrategyObject()
	 */
	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new KakaoSendGiftResponseDataToRespondBean();
	}

	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper#getSpecialPath(java.lang.Object)
	 */
	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		// The argument is not consulted; every send-gift request uses this one path.
		return UrlForKakao.kUrlConstant_SpecialPath_sendGift;
	}

}
