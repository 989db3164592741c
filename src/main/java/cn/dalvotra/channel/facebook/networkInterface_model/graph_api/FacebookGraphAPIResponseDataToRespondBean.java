/*
 * Parses the Graph API response text as JSON and wraps its data object, written back out as a JSON
 * string, in a DalvotraGraphAPIRespondBean.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.graph_api;

import cn.dalvotra.channel.facebook.networkInterface_model.get_user_info.FacebookGetUserInfoDatabaseFieldsConstant;
import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import org.json.JSONObject;

/**
 * JSONObject转实体类 策略类
 * <p/>
 * 把服务器返回的JSON数据解析出来~~!!
 */
public final class FacebookGraphAPIResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<DalvotraGraphAPIRespondBean> {

	@Override
	public DalvotraGraphAPIRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
		// The raw response must be a String holding a JSON object; anything else throws, and the
		// exception reaches the caller through throws Exception.
		final JSONObject result = new JSONObject((String) netRespondData);
		final JSONObject data = JSONTools.safeJSONObject(result, FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.data.name());

		return new DalvotraGraphAPIRespondBean(data.toString());
	}

}
