package cn.dalvotra.my_network_engine.http_engine;

import java.io.File;

/**
 * Callback from the HTTP layer for file download and upload. onProgress reports progress against
 * contentLength.
 */
public interface IFileRequestAsyncHttpResponseListener {

	/**
	 * 请求成功情况下的回调
	 *
	 * @param file
	 *            Entity的引用
	 * @param responseData
	 *            实体中存在的返回数据
	 */
	public void onSuccess(File file, byte[] responseData);

	/**
	 * 请求失败情况下的回调
	 *
	 * @param statusCode
	 *            http网络请求的状态错误码
	 * @param exception
	 *            抛出的错误Exception，以供处理
	 */
	public void onFailure(int statusCode, Throwable exception);

	/**
	 * 返回进度
	 *
	 * @param progress
	 * @param contentLength
	 */
	public void onProgress(long progress, long contentLength);

}
