package cn.dalvotra.my_network_engine.engine_helper.interfaces;

import java.util.Map;

/**
 * 将请求的数据字典通过对应的请求特征，包装为网络请求所需的参数对象
 *
 * 前端给出请求的Url和对应的数据字典参数
 *
 */
public interface INetRequestParamsPackage {

	/**
	 * @param requestUrl
	 *            目标请求Url
	 * @param requestParameterMap
	 *            请求的主要参数内容
	 * @return
	 */
	public Object packageNetRequestParams(String requestUrl, Map<String, String> requestParameterMap);

}
