package cn.dalvotra.channel.kakao.networkInterface_model.send_message_check;

import android.text.TextUtils;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class KakaoSendMessageCheckRequestBeanToDD implements
		IParseNetRequestBeanToDataDictionary {

	private final String TAG = this.getClass().getSimpleName();

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(
			Object netRequestDomainBean) {
		
		// Any other type, null included, fails fast with IllegalArgumentException instead of a
		// ClassCastException further down.
		if (!(netRequestDomainBean instanceof KakaoSendMessageCheckRequestBean)) {
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		}

		final KakaoSendMessageCheckRequestBean real_requestBean = (KakaoSendMessageCheckRequestBean) netRequestDomainBean;

		final String friendKkuid = real_requestBean.getSendMessageKkuid();
		// TextUtils.isEmpty treats both null and "" as empty, so neither value reaches the map.
		if (TextUtils.isEmpty(friendKkuid)) {
			throw new IllegalArgumentException("TAG=" + TAG
					+ ", 关键字段 friendKkuid 为空.");
		}
		
		final Map<String, String> dataDictionary = new HashMap<String, String>();
		// The key is the enum constant's name, friend_kkuid, so renaming that constant changes the
		// field name sent.
		dataDictionary.put(
				KakaoSendMessageCheckDatabaseFieldsConstant.RequestBean.friend_kkuid.name(),
				friendKkuid);
		
		return dataDictionary;
	}

}
