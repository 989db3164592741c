package cn.dalvotra.channel.kakao.networkInterface_model.send_message_check;

import cn.dalvotra.channel.kakao.UrlForKakao;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoSendMessageCheckDomainBeanHelper implements
		IDomainBeanHelper {

	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		// Each call makes a new converter, and it holds nothing between requests except its tag.
		return new KakaoSendMessageCheckRequestBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new KakaoSendMessageCheckResponseDataToRespondBean();
	}

	@Override
	/**
	 * @param netRequestDomainBean 本参数用于对某一确定的接口进行动态的子路径构建.
	 */
	public String getSpecialPath(Object netRequestDomainBean) {
		// The bean argument is not read, so every request gets the same sub-path.
		return UrlForKakao.kUrlConstant_SpecialPath_sendMessageCheck;
	}

}
