package cn.dalvotra.my_network_engine;

import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

/**
 *
 * @param <T>
 *            负责的事DomainBean, 例如 MailBoxRespondBean;
 */
public interface IRespondBeanAsyncResponseListener<T> {

	/**
	 * 成功的回调函数
	 *
	 * @param respondBean
	 */
	public void onSuccess(T respondBean);

	/**
	 * 失败的回调函数
	 * 
	 * @param errorBean
	 */
	public void onFailure(DalvotraErrorBean errorBean);

}
