package cn.dalvotra.channel.kakao.networkInterface_model.update_user_info;

import cn.dalvotra.channel.kakao.sdkcommand_model.update_user_info.KakaoUpdateUserInfoRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoUpdateUserInfoResponseDataToRespondBean implements
		IParseNetResponseDataToNetRespondBean<KakaoUpdateUserInfoRespondBean> {

	/**
	 * Builds a new empty bean whatever netRespondData holds. Nothing from the response is read.
	 */
	@Override
	public KakaoUpdateUserInfoRespondBean parseNetResponseDataToNetRespondBean(
			Object netRespondData) throws Exception {
		return new KakaoUpdateUserInfoRespondBean();
	}

}
