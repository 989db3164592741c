/*
 * Plugs the app-friends call into the network engine. Each getter builds a new request converter
 * or response parser when called. getSpecialPath always returns the app-friends path constant and
 * ignores the request bean it receives.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_app_friends;

import cn.dalvotra.channel.kakao.UrlForKakao;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoGetAppFriendsDomainBeanHelper implements IDomainBeanHelper {

	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new KakaoGetAppFriendsRequestBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new KakaoGetAppFriendsResponseDataToRespondBean();
	}

	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		return UrlForKakao.kUrlConstant_SpecialPath_getAppFriends;
	}

}
