/*
 * Checks three things about HttpRequestHandleOfAsyncHttpClient: it reports a request as cancelled
 * only after its own cancel(), even around a RequestHandle holding no request, and a cancelled
 * handle is idle.
 */
package cn.dalvotra.my_custom_http_engine.async_http_client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.loopj.android.http.RequestHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestHandleOfAsyncHttpClientTest {

    @Test
    public void aRequestIsCancelledOnlyWhenItsHandleIsCancelled() {
        // RequestHandle keeps its request weakly: a finished request that was collected looks cancelled there
        HttpRequestHandleOfAsyncHttpClient handle = new HttpRequestHandleOfAsyncHttpClient(new RequestHandle(null));
        assertFalse(handle.isCancelled());
        handle.cancel();
        assertTrue(handle.isCancelled());
        assertTrue(handle.idle());
    }
}
