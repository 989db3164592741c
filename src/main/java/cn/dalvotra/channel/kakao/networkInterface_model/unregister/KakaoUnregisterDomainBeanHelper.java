package cn.dalvotra.channel.kakao.networkInterface_model.unregister;

import cn.dalvotra.channel.kakao.UrlForKakao;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoUnregisterDomainBeanHelper implements
		IDomainBeanHelper {

	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		// Returns null instead of a converter, so this helper builds no request fields for this
		// call.
		return null;
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new KakaoUnregisterResponseDataToRespondBean();
	}

	@Override
	/**
	 * @param netRequestDomainBean 本参数用于对某一确定的接口进行动态的子路径构建.
	 */
	public String getSpecialPath(Object netRequestDomainBean) {
		// The bean argument is not read; the path is the same constant for every request.
		return UrlForKakao.kUrlConstant_SpecialPath_unRegister;
	}

}
