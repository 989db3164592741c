/*
 * Validates a FacebookReceiveGiftRequestBean and copies four of its values into a new ordered
 * parameter map. The first failed check throws IllegalArgumentException, so a bean missing both
 * key_id and server_id reports only key_id.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.receive_gift;

import android.text.TextUtils;

import cn.dalvotra.channel.facebook.sdkcommand_model.receive_gift.FacebookReceiveGiftRequestBean;
import cn.dalvotra.global_data_cache.GlobalConstant;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 实体类转JSONObject 策略类
 * <p/>
 * 把 网络请求实体类 转成 发送请求的 参数的数据存储结构.
 */
public final class FacebookReceiveGiftParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

	/** TAG */
	private final String TAG = getClass().getSimpleName();

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		final
		Map<String, String> data;

		if (!(netRequestDomainBean instanceof FacebookReceiveGiftRequestBean)) {
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		}

		final FacebookReceiveGiftRequestBean requestBean;
		requestBean = (FacebookReceiveGiftRequestBean) netRequestDomainBean;

		final String key_id;
		key_id = requestBean.getKeyId();
		// TextUtils.isEmpty rejects both null and ""; the same test guards server_id.
		if (TextUtils.isEmpty(key_id)) {
			throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 key_id 为空.");
		}
		final String server_id;
		server_id = requestBean.getServerId();
		if (TextUtils.isEmpty(server_id)) {
			throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 server_id 为空.");
		}
		final GlobalConstant.ActionTypeEnum actionTypeEnum;
		actionTypeEnum = requestBean.getActionTypeEnum();
		if (actionTypeEnum == null) {
			throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 actionTypeEnum 为空.");
		}

		// A LinkedHashMap keeps insertion order, so parameters go out as key_id, server_id,
		// role_id, action_type, which differs from the enum's declared order.
		data = new LinkedHashMap<>();

		data.put(FacebookReceiveGiftDatabaseFieldsConstant.RequestBean.key_id.name(), key_id);
		data.put(FacebookReceiveGiftDatabaseFieldsConstant.RequestBean.server_id.name(), server_id);
		// role_id is never checked, so a null or empty role id is passed through as is.
		data.put(FacebookReceiveGiftDatabaseFieldsConstant.RequestBean.role_id.name(), requestBean.getRoleId());
		// The enum's code is sent in string form, for example a code of 2 becomes "2".
		data.put(FacebookReceiveGiftDatabaseFieldsConstant.RequestBean.action_type.name(), String.valueOf(actionTypeEnum.getCode()));

		return data;
	}

}
