package cn.dalvotra.my_network_engine;

/**
 * 下载文件过程中Listener, 在onProgressDoInUIThread函数中会给出当前进度，
 * 该函数会放在UI线程中调用
 * 重要提示！！！该函数在大文件下载过程中它会执行很多次，如果有刷新UI的要求， 应以合适的方式，控制刷新的频率，
 * 以保证程序界面流畅
 *
 */
public interface IFileAsyncHttpResponseListenerOnProgressDoInUIThread extends IFileAsyncHttpResponseListener {

	/**
	 * 重要提示！！！该函数在下载过程中它会执行很多次，如果有刷新UI的要求， 应以合适的方式，控制刷新的频率，以保证程序界面流畅
	 *
	 * @param progress
	 * @param contentLength
	 */
	public void onProgressDoInUIThread(long progress, long contentLength);

}
