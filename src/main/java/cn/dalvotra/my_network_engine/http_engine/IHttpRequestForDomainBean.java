package cn.dalvotra.my_network_engine.http_engine;

import cn.dalvotra.my_network_engine.INetRequestHandle;

/**
 * Http相关请求功能的实现接口
 *
 */
public interface IHttpRequestForDomainBean {

	/**
	 * domain bean 请求的方法
	 *
	 * @param methodName
	 * @param requestUrl
	 * @param params
	 * @param responseHandler
	 * @return
	 */
	public INetRequestHandle requestDomainBean(String methodName, String requestUrl, Object params, IDomainBeanRequestAsyncHttpResponseListener responseHandler);

}
