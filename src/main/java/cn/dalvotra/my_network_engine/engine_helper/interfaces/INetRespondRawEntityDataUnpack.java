package cn.dalvotra.my_network_engine.engine_helper.interfaces;

/**
 * 如果在一些场景下，Http Respond Entity内content会进行一次乱序处理，需要定义一种策略和乱序方法
 * 这个方法对该乱序数据进行Unpack
 *
 */
public interface INetRespondRawEntityDataUnpack {

	/**
	 * 返回的数据再通过此方法处理后，应该变得可读
	 *
	 * @param respondEntity
	 * @return
	 */
	public Object unpackNetRespondRawEntityData(Object respondEntity);

}
