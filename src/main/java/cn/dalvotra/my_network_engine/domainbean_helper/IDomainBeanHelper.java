package cn.dalvotra.my_network_engine.domainbean_helper;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * 针对请求内容的具体网络通信协议部分(其中包括所有需要的策略对象)
 *
 */
public interface IDomainBeanHelper {

	/**
	 * 获得NetRequestBean to 数据字典的策略对象实例
	 *
	 * @return
	 */
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject();

	/**
	 * 获得NetResponseData To NetRespondBean的策略对象实例
	 *
	 * @param <T>
	 *            请求回复的DomainBean
	 * @return
	 */
	public <T> IParseNetResponseDataToNetRespondBean<T> getParseNetResponseDataToNetRespondBeanStrategyObject();

	/**
	 * 通过当前的应用场景获得其对应的某项业务场景的url特有部分
	 *
	 * @param domainBeanObject
	 * @return
	 */
	public String getSpecialPath(Object domainBeanObject);

}
