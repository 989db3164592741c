/*
 * AsyncHttpClient response handler that also serves as the engine's request handle, tracking
 * whether its request is done or cancelled and letting the engine cancel it. The RequestHandle can
 * be given at construction or later through setRequestHandle, since the client returns it only
 * after the request is sent with this handler; finished is set from outside.
 */
package cn.dalvotra.my_custom_http_engine.async_http_client;

import cn.dalvotra.my_network_engine.INetRequestHandle;
import cn.dalvotra.my_network_engine.http_engine.INetRequestIsCancelled;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;

import org.apache.http.Header;

/**
 * AsyncHttpClient 一次请求的句柄: 可以取消, 可以查询是否已经结束/取消.
 */
public class HttpRequestHandleOfAsyncHttpClient extends AsyncHttpResponseHandler implements INetRequestHandle, INetRequestIsCancelled {
    private RequestHandle requestHandle;
    /**
     * volatile so that a write on one thread is seen by readers on other threads.
     */
    private volatile boolean finished;
    /** Kept here: RequestHandle holds its request weakly and reports a collected one as cancelled. */
    private volatile boolean cancelled;

    public HttpRequestHandleOfAsyncHttpClient() {
    }

    public HttpRequestHandleOfAsyncHttpClient(RequestHandle requestHandle) {
        this.requestHandle = requestHandle;
    }

    public void setRequestHandle(RequestHandle requestHandle) {
        this.requestHandle = requestHandle;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    @Override
    public boolean idle() {
        // Also idle while no handle has been set, so an unattached handler never blocks as busy.
        return finished || cancelled || requestHandle == null || requestHandle.isFinished();
    }

    @Override
    public void cancel() {
        // The flag is set first, so isCancelled is true even when no handle exists yet.
        cancelled = true;
        if (requestHandle != null) {
            requestHandle.cancel(true);
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
