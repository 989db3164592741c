/*
 * Validates an invite-check request and turns its friend id into a single-entry parameter map
 * keyed friend_kkuid.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.invite_operation_check;

import android.text.TextUtils;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class KakaoInviteOperationCheckRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {

	private final String TAG = getClass().getSimpleName();

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		// A null or wrongly typed argument fails here with IllegalArgumentException, before any
		// cast.
		if (!(netRequestDomainBean instanceof KakaoInviteOperationCheckRequestBean)) {
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		}

		KakaoInviteOperationCheckRequestBean checkFriendKKuidsNetRequestBean = (KakaoInviteOperationCheckRequestBean) netRequestDomainBean;
		String friendKkuid = checkFriendKKuidsNetRequestBean.getFriendKkuids();
		// Null or empty ids are rejected, so the returned map never holds an empty value.
		if (TextUtils.isEmpty(friendKkuid)) {
			throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 friendKkuid 为空.");
		}

		// For example, id "k1" produces {friend_kkuid=k1}.
		final Map<String, String> params = new HashMap<String, String>();

		params.put(KakaoInviteOperationCheckDatabaseFieldsConstant.RequestBean.friend_kkuid.name(), friendKkuid);

		return params;
	}

}
