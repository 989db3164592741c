/*
 * Turns a Graph API request bean into the parameter map sent to the server, adding the graph path
 * under the key method.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.graph_api;

import android.text.TextUtils;

import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.Map;

/**
 * 实体类转JSONObject 策略类
 * <p/>
 * 把 网络请求实体类 转成 发送请求的 参数的数据存储结构.
 */
public final class FacebookGraphAPIParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

	/** TAG */
	private final String TAG = getClass().getSimpleName();

	/**
	 * Needs a DalvotraGraphAPIRequestBean with a non-empty graph path, or throws
	 * IllegalArgumentException.
	 */
	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		final Map<String, String> data;
		if (!(netRequestDomainBean instanceof DalvotraGraphAPIRequestBean)) {
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		}
		final DalvotraGraphAPIRequestBean requestBean = (DalvotraGraphAPIRequestBean) netRequestDomainBean;
		final String graphPath = requestBean.getGraphPath();
		// TextUtils.isEmpty treats null and "" alike, so both are rejected before any parameter is
		// touched.
		if (TextUtils.isEmpty(graphPath)) {
			throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 graphPath 为空.");
		}
		// No new map is built: the result is what getParameters() returns, and the method entry
		// goes in through that getter too.
		data = requestBean.getParameters();

		// graph api参数key=method, value=指定请求路径.
		requestBean.getParameters().put(FacebookGraphAPIDatabaseFieldsConstant.RequestBean.method.name(), graphPath);

		return data;
	}

}
