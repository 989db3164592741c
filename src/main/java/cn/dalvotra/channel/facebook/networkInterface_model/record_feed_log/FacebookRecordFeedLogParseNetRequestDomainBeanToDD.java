/*
 * Turns a FacebookRecordFeedLogRequestBean into a new three-entry parameter map; only post_id
 * comes from the bean, and the other two values are fixed.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.record_feed_log;

import android.text.TextUtils;

import cn.dalvotra.global_data_cache.GlobalConstant;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 实体类转JSONObject 策略类
 * <p/>
 * 把 网络请求实体类 转成 发送请求的 参数的数据存储结构.
 */
public final class FacebookRecordFeedLogParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

	/** TAG */
	private final String TAG = getClass().getSimpleName();

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		final
		Map<String, String> data;

		if (!(netRequestDomainBean instanceof FacebookRecordFeedLogRequestBean)) {
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		}

		final FacebookRecordFeedLogRequestBean requestBean;
		requestBean = (FacebookRecordFeedLogRequestBean) netRequestDomainBean;

		final String post_id;
		post_id = requestBean.getPostId();
		// Null and "" post ids are both rejected with IllegalArgumentException before any map is
		// built.
		if (TextUtils.isEmpty(post_id)) {
			throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 post_id 为空.");
		}

		data = new LinkedHashMap<>();

		data.put(FacebookRecordFeedLogDatabaseFieldsConstant.RequestBean.post_id.name(), post_id);
		// friend_ids is always sent as an empty string, since the bean carries only a post id.
		data.put(FacebookRecordFeedLogDatabaseFieldsConstant.RequestBean.friend_ids.name(), "");
		// action_type is always the FEED code in string form, and LinkedHashMap keeps the order
		// post_id, friend_ids, action_type.
		data.put(FacebookRecordFeedLogDatabaseFieldsConstant.RequestBean.action_type.name(), String.valueOf(GlobalConstant.ActionTypeEnum.FEED.getCode()));

		return data;
	}

}
