package cn.dalvotra.my_network_engine;

import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import java.io.File;

/**
 * Upload result listener: on success it gets the uploaded file and the returned data as a String.
 */
public interface IFileUploadAsyncHttpResponseListener {

	/**
	 * 上传返回成功时调用
	 * 
	 * @param file
	 *            上传的文件对象
	 * @param respondData
	 *            返回的数据
	 */
	public void onSuccess(File file, String respondData);

	/**
	 * 上传返回失败时调用
	 * 
	 * @param errorBean
	 *            错误信息Bean
	 */
	public void onFailure(DalvotraErrorBean errorBean);

}
