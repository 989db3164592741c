/*
 * Enum singleton that owns one HttpEngineOfAsyncHttpClient and forwards domain-bean requests, file
 * downloads and file uploads to it, each returning a handle the caller can poll or cancel. The
 * enum constant getInstance gives one shared engine per class loader.
 */
package cn.dalvotra.my_network_engine.http_engine;

import cn.dalvotra.my_custom_http_engine.async_http_client.HttpEngineOfAsyncHttpClient;
import cn.dalvotra.my_network_engine.INetRequestHandle;

import com.loopj.android.http.AsyncHttpClient;

import java.io.File;

/**
 * HTTP 引擎工厂: 持有唯一的 HttpEngineOfAsyncHttpClient 实例, 并把请求转交给它.
 */
public enum HttpEngineFactoryMethodSingleton {
	getInstance;

	/**
	 * Created along with the enum constant, so the engine exists from the first use of
	 * getInstance.
	 */
	private final HttpEngineOfAsyncHttpClient httpEngine = new HttpEngineOfAsyncHttpClient();

	public AsyncHttpClient getSharedAsyncHttpClient() {
		// This is the engine's own client, so settings made on it apply to every request sent
		// through here.
		return httpEngine.asyncHttpClient;
	}

	public INetRequestHandle requestDomainBean(String url, String requestMethod, Object requestParams,
			IDomainBeanRequestAsyncHttpResponseListener domainBeanRequestAsyncHttpResponseListener) {
		return httpEngine.requestDomainBean(url, requestMethod, requestParams, domainBeanRequestAsyncHttpResponseListener);
	}

	public INetRequestHandle requestFileDownload(String url, boolean isNeedContinuingly, String requestMethod, Object requestParams,
			File downLoadFile, IFileRequestAsyncHttpResponseListener fileRequestAsyncHttpResponseListener) {
		return httpEngine.requestFileDownload(url, isNeedContinuingly, requestMethod, requestParams, downLoadFile, fileRequestAsyncHttpResponseListener);
	}

	public INetRequestHandle requestFileUpload(String url, String requestMethod, Object requestParams, File uploadFile,
			IFileRequestAsyncHttpResponseListener fileRequestAsyncHttpResponseListener) {
		return httpEngine.requestFileUpload(url, requestMethod, requestParams, uploadFile, fileRequestAsyncHttpResponseListener);
	}
}
