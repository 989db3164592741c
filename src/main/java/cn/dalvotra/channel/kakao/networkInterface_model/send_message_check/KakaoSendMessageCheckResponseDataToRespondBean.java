package cn.dalvotra.channel.kakao.networkInterface_model.send_message_check;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoSendMessageCheckResponseDataToRespondBean implements
		IParseNetResponseDataToNetRespondBean<KakaoSendMessageCheckRespondBean> {

	/**
	 * Ignores netRespondData and always returns a new empty bean, so the response content never
	 * changes the result.
	 */
	@Override
	public KakaoSendMessageCheckRespondBean parseNetResponseDataToNetRespondBean(
			Object netRespondData) throws Exception {
		return new KakaoSendMessageCheckRespondBean();
	}

}
