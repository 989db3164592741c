/*
 * Plugs the invitable-friends call into the network engine. Each getter builds a new request
 * converter or response parser when called. getSpecialPath returns
 * UrlForKakao.kUrlConstant_SpecialPath_getInviteInfo for every request, whatever bean is passed
 * in.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_invitable_friends;

import cn.dalvotra.channel.kakao.UrlForKakao;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoGetInvitableFriendsDomainBeanHelper implements IDomainBeanHelper {

	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new KakaoGetInvitableFriendsRequestBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new KakaoGetInvitableFriendsResponseDataToRespondBean();
	}

	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		return UrlForKakao.kUrlConstant_SpecialPath_getInviteInfo;
	}

}
