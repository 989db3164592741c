/*
 * Checks an invite-log request bean and flattens it into an ordered key-value map: friend_ids
 * exactly as the bean holds it, plus an action_type fixed to the invite code.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.record_invite_log;

import android.text.TextUtils;

import cn.dalvotra.global_data_cache.GlobalConstant;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 用来把记录分享结果的结果请求模型解析成数据字典
 */
public final class FacebookRecordInviteLogParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {
	private final String TAG = getClass().getSimpleName();

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		// instanceof is false for null, so a null argument is rejected here along with any bean of
		// the wrong type.
		if(!(netRequestDomainBean instanceof FacebookRecordInviteLogRequestBean)){
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		}

		FacebookRecordInviteLogRequestBean requestBean = (FacebookRecordInviteLogRequestBean)netRequestDomainBean;

		String friend_ids = requestBean.getFriendIds();

		// TextUtils.isEmpty is true for both null and zero-length strings, so either throws; a
		// string of spaces passes and is sent unchanged.
		if (TextUtils.isEmpty(friend_ids)) {
			throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 friend_ids 为空.");
		}

		// LinkedHashMap keeps insertion order, so friend_ids always comes before action_type when
		// the map is iterated.
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put(FacebookRecordInviteLogDatabaseFieldsConstant.RequestBean.friend_ids.name(),friend_ids);
		// The action type never comes from the bean; it is always the INVIT code, made a string by
		// appending it to "".
		params.put(FacebookRecordInviteLogDatabaseFieldsConstant.RequestBean.action_type.name(), GlobalConstant.ActionTypeEnum.INVIT.getCode() + "");
		return params;
	}
}
