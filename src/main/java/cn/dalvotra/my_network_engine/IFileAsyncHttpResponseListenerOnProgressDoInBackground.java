package cn.dalvotra.my_network_engine;

/**
 * 下载文件过程中Listener, 在onProgressDoInBackground函数中会给出当前进度，
 * 该函数会放在后台线程中被调用，所以，里面如果出现刷新调UI的逻辑，则需执行runOnUiThread方法
 * 重要提示！！！该函数在大文件下载过程中它会执行很多次，如果有刷新UI的要求， 应以合适的方式，控制刷新的频率，
 * 以保证程序界面流畅
 *
 */
public interface IFileAsyncHttpResponseListenerOnProgressDoInBackground extends IFileAsyncHttpResponseListener {

	/**
	 * 重要提示！！！该函数在大文件下载过程中它会执行很多次，如果有刷新UI的要求， 应以合适的方式，控制刷新的频率，
	 * 以保证程序界面流畅
	 *
	 * @param progress
	 * @param contentLength
	 */
	public void onProgressDoInBackground(long progress, long contentLength);

}
