package cn.dalvotra.channel.kakao.networkInterface_model.update_user_info;

import cn.dalvotra.channel.kakao.UrlForKakao;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoUpdateUserInfoDomainBeanHelper implements IDomainBeanHelper {

	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new KakaoUpdateUserInfoRequestBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new KakaoUpdateUserInfoResponseDataToRespondBean();
	}

	@Override
	/**
	 * @param netRequestDomainBean 本参数用于对某一确定的接口进行动态的子路径构建.
	 */
	public String getSpecialPath(Object netRequestDomainBean) {
		// The bean argument is not read, so the sub-path never varies between requests.
		return UrlForKakao.kUrlConstant_SpecialPath_updateUserInfo;
	}

}
