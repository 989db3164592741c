package cn.dalvotra.my_network_engine.domainbean_helper.interfaces;

/**
 * 返回请求后，数据解析到respondBean的策略实现类
 * 
 * 在数据解析出现问题后，可以抛出对应的Exception
 *
 * @param <T>
 *            负责返回解析后的Respond数据
 */
public interface IParseNetResponseDataToNetRespondBean<T> {

	/**
	 * 将返回的数据解析转换为Respond数据Bean对象的方法
	 *
	 * @param responseData
	 * @return
	 * @throws Exception
	 */
	public T parseNetResponseDataToNetRespondBean(Object responseData) throws Exception;

}
