/*
 * Wires the recovery-user-info call into the network engine by handing out its request-encoding
 * strategy, its response-parsing strategy and its fixed URL path. Each getter call creates a
 * fresh, stateless strategy object. The encoder sends no parameters and the parser ignores the
 * response body, so the call's effect rests entirely on the path.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.recovery_user_info;

import cn.dalvotra.channel.kakao.UrlForKakao;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * 恢复玩家数据 数据 对应表
 *
 */
public final class KakaoRecoveryUserInfoDomainBeanHelper implements IDomainBeanHelper {

	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper#getParseNetRequestBeanToDDStrategyObject()
	 */
	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new KakaoRecoveryUserInfoNetRequestBeanToDD();
	}

	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper#getParseNetResponseDataToNetRespondBeanStrategyObject()
	 */
	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new KakaoRecoveryUserInfoResponseDataToRespondBean();
	}

	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper#getSpecialPath(java.lang.Object)
	 */
	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		// The request bean passed in does not influence the path.
		return UrlForKakao.kUrlConstant_SpecialPath_recoveryUserInfo;
	}

}
