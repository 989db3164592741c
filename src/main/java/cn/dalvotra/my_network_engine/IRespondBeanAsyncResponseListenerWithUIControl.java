package cn.dalvotra.my_network_engine;

/**
 * 该接口继承了IRespondBeanAsyncResponseListener, 增加了onBegin和onEnd两个回调，目的是配合将一些刷新控件的控制处理逻辑加入进去
 * 
 * @param <T>
 *            负责的事DomainBean, 例如 MailBoxRespondBean;
 */
public interface IRespondBeanAsyncResponseListenerWithUIControl<T> extends IRespondBeanAsyncResponseListener<T> {

	/**
	 * 请求开始时的调用
	 */
	public void onBegin();

	/**
	 * 请求结束时的调用
	 */
	public void onEnd();

}
