package cn.dalvotra.channel.kakao.networkInterface_model.unregister;

import cn.dalvotra.channel.kakao.sdkcommand_model.unregister.KakaoUnregisterRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoUnregisterResponseDataToRespondBean implements
		IParseNetResponseDataToNetRespondBean<KakaoUnregisterRespondBean> {

	/**
	 * Ignores netRespondData and always returns a fresh empty bean, so the body's content never
	 * changes the result.
	 */
	@Override
	public KakaoUnregisterRespondBean parseNetResponseDataToNetRespondBean(
			Object netRespondData) throws Exception {
		return new KakaoUnregisterRespondBean();
	}

}
