package cn.dalvotra.my_network_engine.http_engine;

import cn.dalvotra.my_network_engine.INetRequestHandle;

import java.io.File;

/**
 * Http相关请求功能的实现接口
 *
 */
public interface IHttpRequestForFile {

	/**
	 * 文件下载请求
	 *
	 * @param methodName
	 * @param isFileResume
	 * @param requestUrl
	 * @param params
	 * @param targetFile
	 * @param responseHandler
	 * @return
	 */
	public INetRequestHandle requestFileDownload(String methodName, boolean isFileResume, String requestUrl, Object params,
			File targetFile, IFileRequestAsyncHttpResponseListener responseHandler);

	/**
	 * 文件上传请求
	 *
	 * @param methodName
	 * @param requestUrl
	 * @param params
	 * @param targetFile
	 * @param responseHandler
	 * @return
	 */
	public INetRequestHandle requestFileUpload(String methodName, String requestUrl, Object params, File targetFile,
			IFileRequestAsyncHttpResponseListener responseHandler);

}
