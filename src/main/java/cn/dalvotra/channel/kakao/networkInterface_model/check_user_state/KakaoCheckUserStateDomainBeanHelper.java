/*
 * Gives the network engine the parts of the user state check call: a converter from request bean
 * to parameter map, a parser from response text to respond bean, and a fixed URL path. Each getter
 * creates a new converter or parser on every call, and the path ignores the bean passed in.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.check_user_state;

import cn.dalvotra.channel.kakao.UrlForKakao;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoCheckUserStateDomainBeanHelper implements IDomainBeanHelper {

	
	
	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new KakaoCheckUserStateRequestBeanToDD();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new KakaoCheckUserStateResponseToRespondBean();
	}

	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		return UrlForKakao.kUrlConstant_SpecialPath_checkUserState;
	}

	
}
