/*
 * Registers the invite operation check with the network engine. Requests go through the
 * friend_kkuid converter and responses through a parser that discards the payload, at a fixed
 * path.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.invite_operation_check;

import cn.dalvotra.channel.kakao.UrlForKakao;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoInviteOperationCheckDomainBeanHelper implements IDomainBeanHelper {

	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new KakaoInviteOperationCheckRequestBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new KakaoInviteOperationCheckResponseDataToRespondBean();
	}

	@Override
	public String getSpecialPath(Object netRequestBean) {
		// The same path is returned whatever bean is passed.
		return UrlForKakao.kUrlConstant_SpecialPath_inviteOperationCheck;
	}

}
