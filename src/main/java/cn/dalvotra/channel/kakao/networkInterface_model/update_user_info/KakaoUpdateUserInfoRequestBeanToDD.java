package cn.dalvotra.channel.kakao.networkInterface_model.update_user_info;

import cn.dalvotra.channel.kakao.sdkcommand_model.update_user_info.KakaoUpdateUserInfoRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class KakaoUpdateUserInfoRequestBeanToDD implements
		IParseNetRequestBeanToDataDictionary {

	private final String TAG = this.getClass().getSimpleName();

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(
			Object netRequestDomainBean) {
		
		// Anything other than that bean type, null included, is rejected before the cast.
		if (!(netRequestDomainBean instanceof KakaoUpdateUserInfoRequestBean)) {
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		}

		final KakaoUpdateUserInfoRequestBean real_requestBean = (KakaoUpdateUserInfoRequestBean) netRequestDomainBean;
		
		final Map<String, String> dataDictionary = new HashMap<String, String>();
		// The blocked flag is inverted into a string. A blocked bean gives can_be_sent="0" and an
		// unblocked one gives "1", and the map holds this single entry.
		dataDictionary.put(
				KakaoUpdateUserInfoDatabaseFieldsConstant.RequestBean.can_be_sent.name(),
				real_requestBean.isSdkMessageBlocked()?"0":"1");

		return dataDictionary;
	}

}
