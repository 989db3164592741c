/*
 * Turns a FeedLogNetRequestBean into the request parameter map, throwing IllegalArgumentException
 * for a null bean, a bean of another type or a missing post id.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.feed_log;

import android.text.TextUtils;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class FeedLogParseDomainBeanToDD implements
		IParseNetRequestBeanToDataDictionary {

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(
			Object netRequestDomainBean) {
		if (netRequestDomainBean == null)
			throw new IllegalArgumentException("netRequestDomainBean is null!");
		if (!(netRequestDomainBean instanceof FeedLogNetRequestBean))
			throw new IllegalArgumentException("传入的业务Bean的类型不符 !");

		FeedLogNetRequestBean feedLogNetRequestBean = (FeedLogNetRequestBean) netRequestDomainBean;
		String postId = feedLogNetRequestBean.getPostId();

		// TextUtils.isEmpty treats both null and "" as missing, so no request is built without a
		// post id.
		if (TextUtils.isEmpty(postId))
			throw new IllegalArgumentException("必要的字段不完整 !");

		Map<String, String> params = new HashMap<String, String>();
		// The post id goes out under the key "requestid", so post id "123_456" gives the map
		// {requestid=123_456}.
		params.put("requestid", postId);

		return params;
	}
}
