package cn.dalvotra.my_network_engine.domainbean_helper.interfaces;

import java.util.Map;

/**
 *
 * 通过网络Bean产生请求数据字典的策略实现接口
 *
 * 该功能是为了更方便的为网络编程开发者，提供一致性的网络请求参数的生成方法。 一般情况下请求的目标和内容获得以后，通过该接口实例化实现类的操作即可获得可发送的网络请求参数
 *
 */
public interface IParseNetRequestBeanToDataDictionary {

	/**
	 * 通过网络请求Bean获得网络请求数据字典的函数
	 *
	 * @param requestBean
	 * @return
	 */
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object requestBean);

}
