package cn.dalvotra.channel;

/**
 * <p>
 * Title: AbstractRespondDataTransform.java
 * </p>
 * <p>
 * Description: 响应对象数据转化的基类, 持有需要转化的响应对象.
 * </p>
 */
public abstract class AbstractRespondDataTransform<T> implements
		IRespondDataTransformForJSON {

	/**
	 * The response object that subclasses turn into JSON, set by the constructor.
	 */
	protected T respondBean;

	public AbstractRespondDataTransform(T respondBean) {
		super();
		this.respondBean = respondBean;
	}

}
