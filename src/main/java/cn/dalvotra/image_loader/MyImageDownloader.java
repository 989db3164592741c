/*
 * Supplies the image loader's network streams. Each image URI is fetched with a GET through the
 * HttpClient taken from the HTTP engine singleton's shared async client. A final status of 300 or
 * more has its body drained and becomes an IOException. Other exceptions are only logged.
 */
package cn.dalvotra.image_loader;

import android.content.Context;

import cn.dalvotra.my_network_engine.http_engine.HttpEngineFactoryMethodSingleton;
import cn.dalvotra.toolutils.DebugLog;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class MyImageDownloader extends BaseImageDownloader {
	private final String TAG = getClass().getSimpleName();

	public MyImageDownloader(Context context) {
		super(context);
	}

	@Override
	protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
		DebugLog.e(TAG, "开始请求图片 -----> ");
		DebugLog.e(TAG, imageUri);
		InputStream stream = null;
		try {
			HttpClient httpClient = HttpEngineFactoryMethodSingleton.getInstance.getSharedAsyncHttpClient()
					.getHttpClient();
			HttpUriRequest request = new HttpGet(imageUri);
			HttpResponse response = httpClient.execute(request);
			// Any final status from 300 up, e.g. 304 or 404, is treated as a failure.
			if (response.getStatusLine().getStatusCode() >= 300) {
				// The error page is read off, so its connection goes back to the shared client.
				if (response.getEntity() != null) {
					response.getEntity().consumeContent();
				}
				throw new IOException("HTTP " + response.getStatusLine().getStatusCode() + " for " + imageUri);
			}
			// The entity stream is returned open and unread; closing it is up to the caller.
			stream = response.getEntity().getContent();
		}
		catch (IOException e) {
			DebugLog.e(TAG, e.getLocalizedMessage());
			// IO failures, including the status error above, are logged and then rethrown to the
			// loader.
			throw e;
		}
		catch (Exception e) {
			// Other failures, such as the IllegalArgumentException HttpGet throws for a malformed
			// URI, are only logged, and the method then returns null instead of throwing.
			DebugLog.e(TAG, e.getLocalizedMessage());
		}
		return stream;
	}
}
