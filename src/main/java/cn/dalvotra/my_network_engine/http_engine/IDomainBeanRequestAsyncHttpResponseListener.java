package cn.dalvotra.my_network_engine.http_engine;

/**
 * Callback from the HTTP layer. Both methods get the cancel flag, so an implementation can stop
 * early once the request is cancelled.
 */
public interface IDomainBeanRequestAsyncHttpResponseListener {

	/**
	 * 请求成功情况下的回调
	 *
	 * @param iNetRequestIsCancelled
	 *            方便如果需要中途判断请求是否被取消来中途停止回调的实现，我们给出当前请求的标志验证
	 * @param entityDataObject
	 *            Entity的引用，经过解析后得到的相关结果
	 */
	public void onSuccess(INetRequestIsCancelled iNetRequestIsCancelled, Object entityDataObject);

	/**
	 * 请求失败情况下的回调
	 *
	 * @param iNetRequestIsCancelled
	 *            方便如果需要中途判断请求是否被取消来中途停止回调的实现，我们给出当前请求的标志验证
	 * @param statusCode
	 *            http网络请求的状态错误码
	 * @param exception
	 *            抛出的错误Exception，以供处理
	 */
	public void onFailure(INetRequestIsCancelled iNetRequestIsCancelled, int statusCode, Throwable exception);
}
