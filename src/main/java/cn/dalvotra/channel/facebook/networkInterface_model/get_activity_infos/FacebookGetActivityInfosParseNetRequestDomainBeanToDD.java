/*
 * Checks that the request bean is a FacebookGetActivityInfosRequestBean and returns an empty
 * parameter map, because this request carries no business fields.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.get_activity_infos;

import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 获取分享活动详情
 * 
 * <br>
 * 
 */
public final class FacebookGetActivityInfosParseNetRequestDomainBeanToDD
		implements IParseNetRequestBeanToDataDictionary {

	/**
	 * The literal "TAG=" plus the simple class name goes into the exception message below.
	 */
	private final String TAG = this.getClass().getSimpleName();

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(
			Object netRequestDomainBean) {
		// A null bean also fails instanceof, so null throws IllegalArgumentException instead of
		// yielding an empty map.
		if (!(netRequestDomainBean instanceof FacebookGetActivityInfosRequestBean)) {
			throw new IllegalArgumentException("TAG=" + TAG
					+ ", requestBean 类型不正确.");

		}

		// 本接口没有业务参数，返回空的参数表
		Map<String, String> params = new LinkedHashMap<String, String>();

		// A new mutable map is returned on every call.
		return params;
	}

}
