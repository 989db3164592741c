/*
 * Callbacks for a file download's outcome: onSuccess receives the resulting File, and onFailure
 * receives a DalvotraErrorBean describing the error.
 */
package cn.dalvotra.my_network_engine;

import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import java.io.File;

/**
 * @see IFileAsyncHttpResponseListenerOnProgressDoInBackground
 * @see IFileAsyncHttpResponseListenerOnProgressDoInUIThread
 * 下载文件时Listener,  成功和失败回调函数的注册
 *
 */

public interface IFileAsyncHttpResponseListener {

	public void onSuccess(File file);

	public void onFailure(DalvotraErrorBean errorBean);

}
