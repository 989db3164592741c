/*
 * Supplies the parameter map meant to be included in every network request; building it may throw.
 */
package cn.dalvotra.my_network_engine.engine_helper.interfaces;

import java.util.Map;

public interface IDomainBeanRequestPublicParams {

	/**
	 * 返回需要公共包含在网络请求中的数据字典（此函数仅为一些在每次网络请求中都需要使用的共同的数据进行服务）
	 *
	 * @return 返回需要公共包含在网络请求中的数据字典（此函数仅为一些在每次网络请求中都需要使用的共同的数据进行服务）
	 */
	public Map<String, String> getPublicParameter() throws Exception;

}
