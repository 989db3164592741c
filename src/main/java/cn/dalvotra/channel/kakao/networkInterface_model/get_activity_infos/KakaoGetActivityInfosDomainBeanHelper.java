/*
 * Plugs the activity-info call into the network engine. Each getter builds a new request converter
 * or response parser when called. The special path is a fixed constant that does not depend on the
 * request bean passed in.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_activity_infos;

import cn.dalvotra.channel.kakao.UrlForKakao;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoGetActivityInfosDomainBeanHelper implements IDomainBeanHelper {

	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new KakaoGetActivityInfosRequestBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new KakaoGetActivityInfosResponseDataToRespondBean();
	}

	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		return UrlForKakao.kUrlConstant_SpecialPath_getActivityInfos;
	}

}
