package cn.dalvotra.channel;

/**
 * 具有XML数据转化功能的 响应 数据Bean的接口.
 * 
 */
public interface IRespondDataTransformForXML {

	/**
	 * PublisherHandleStrategy logs only the JSON form, never this one.
	 */
	String toXMLString();
}
