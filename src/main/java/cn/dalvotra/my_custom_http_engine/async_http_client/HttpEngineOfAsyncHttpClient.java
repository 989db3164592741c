/*
 * Sends SDK HTTP traffic through one shared AsyncHttpClient, set up once in the constructor with
 * an SSL socket factory, user agent, retry exception lists and circular redirects allowed.
 * Domain-bean and upload requests build their response handler on the main thread through
 * buildAsyncHttpResponseHandler. That handler is an HttpRequestHandleOfAsyncHttpClient and is also
 * the handle returned to the caller. It receives the RequestHandle and a finished flag that its
 * callbacks set after notifying the listener. Downloads write through a
 * RandomAccessFileAsyncHttpResponseHandler, optionally resuming from the file's current length,
 * and return a separate handle wrapping the RequestHandle.
 */
package cn.dalvotra.my_custom_http_engine.async_http_client;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.dalvotra.my_network_engine.INetRequestHandle;
import cn.dalvotra.my_network_engine.http_engine.IDomainBeanRequestAsyncHttpResponseListener;
import cn.dalvotra.my_network_engine.http_engine.IFileRequestAsyncHttpResponseListener;
import cn.dalvotra.my_network_engine.http_engine.IHttpRequestForDomainBean;
import cn.dalvotra.my_network_engine.http_engine.IHttpRequestForFile;
import cn.dalvotra.toolutils.DebugLog;
import cn.dalvotra.toolutils.ToolsFunctionForThisProgect;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.apache.http.Header;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.ConnectionPoolTimeoutException;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.message.BasicHeader;

/**
 * 基于异步网络框架AsyncHttpClient为底层的HTTP引擎
 */
public class HttpEngineOfAsyncHttpClient implements IHttpRequestForDomainBean,IHttpRequestForFile
{

    /**
     * Log tag for the DebugLog output of this engine.
     */
    private final String TAG = this.getClass().getSimpleName();

    /** 运行于主线程的Handler */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 异步网络请求框架AsyncHttpClient类实例 */
    public final AsyncHttpClient asyncHttpClient=new AsyncHttpClient();

    /**
     * 初始化AsyncHttpClient类实例
     */
    public HttpEngineOfAsyncHttpClient()
    {
        // 配置SSL套接字工厂(校验服务器证书)
        asyncHttpClient.setSSLSocketFactory(SSLSocketFactory.getSocketFactory());
        // 设置用户代理
        asyncHttpClient.setUserAgent(ToolsFunctionForThisProgect.getUserAgent());
        // 允许对这些异常进行重试
        AsyncHttpClient.allowRetryExceptionClass(IOException.class);
        // These calls are static on AsyncHttpClient, so the lists apply to every client in the
        // process, and each new engine adds the same classes again.
        AsyncHttpClient.allowRetryExceptionClass(SocketTimeoutException.class);
        AsyncHttpClient.allowRetryExceptionClass(ConnectTimeoutException.class);
        // 禁止对这些异常进行重试
        AsyncHttpClient.blockRetryExceptionClass(UnknownHostException.class);
        AsyncHttpClient.blockRetryExceptionClass(ConnectionPoolTimeoutException.class);
        // 允许重定向周期
        asyncHttpClient.getHttpClient().getParams().setBooleanParameter("http.protocol.allow-circular-redirects", true);
    }

    /**
     * requestParams must be a RequestParams or null, since the casts below throw otherwise; any
     * method other than POST, compared ignoring case and including null, is sent as GET.
     */
    @Override
    public INetRequestHandle requestDomainBean(String url, String requestMethod,
            Object requestParams, final IDomainBeanRequestAsyncHttpResponseListener domainBeanRequestAsyncHttpResponseListener) {

        /**
         * 构造该次AsyncHttpClient请求过程中需要回调的AsyncHttpResponseHandler对象.
         */

        AsyncHttpResponseHandler asyncHttpResponseHandler = buildAsyncHttpResponseHandler(new AsyncHttpResponseHandlerBuilder() {
            // Runs on the main thread, as buildAsyncHttpResponseHandler arranges.
            @Override
            public AsyncHttpResponseHandler build() {
                AsyncHttpResponseHandler result = createAsyncHttpResponseHandler(domainBeanRequestAsyncHttpResponseListener);
                return result;
            }
        });

        RequestHandle requestHandle;

        // POST请求
        if ("POST".equalsIgnoreCase(requestMethod)) {
            DebugLog.e(TAG, ">>>>> 开始执行POST请求 <<<<<");
            requestHandle = asyncHttpClient.post(url, (RequestParams)requestParams,
                    asyncHttpResponseHandler);
        }
        // GET请求
        else {
            DebugLog.e(TAG, ">>>>> 开始执行GET请求 <<<<<");
            requestHandle = asyncHttpClient.get(url, (RequestParams)requestParams,
                    asyncHttpResponseHandler);
        }

        // Logged after the request was handed to the client; String.valueOf prints "null" when
        // there are no params.
        DebugLog.e(TAG, "url如下 --------------->");
        DebugLog.e(TAG, url);
        DebugLog.e(TAG, "requestParams如下 --------------->");
        DebugLog.e(TAG, String.valueOf(requestParams));

        // The cast holds because createAsyncHttpResponseHandler returns an
        // HttpRequestHandleOfAsyncHttpClient subclass, so the object that receives the callbacks
        // becomes the caller's handle.
        HttpRequestHandleOfAsyncHttpClient toReturn = (HttpRequestHandleOfAsyncHttpClient) asyncHttpResponseHandler;
        toReturn.setRequestHandle(requestHandle);
        // Marked unfinished here; the success and failure callbacks set it to true after notifying
        // the listener.
        toReturn.setFinished(false);
        return toReturn;
    }

    /**
     * Always sent as POST whatever requestMethod says; uploadFile is not added to the params here,
     * only passed back to the listener on success, so the file to send must already be in
     * requestParams.
     */
    @Override
    public INetRequestHandle requestFileUpload(String url, String requestMethod, Object requestParams,
            final File uploadFile, final IFileRequestAsyncHttpResponseListener fileRequestAsyncHttpResponseListener) {

        /**
         * 构造该次AsyncHttpClient请求过程中需要回调的AsyncHttpResponseHandler对象.
         */

        AsyncHttpResponseHandler asyncHttpResponseHandler = buildAsyncHttpResponseHandler(new AsyncHttpResponseHandlerBuilder() {
            @Override
            public AsyncHttpResponseHandler build() {
                return createUploadHttpResponseHandler(uploadFile, fileRequestAsyncHttpResponseListener);
            }
        });

        // POST请求
        RequestHandle requestHandle = asyncHttpClient.post(url, (RequestParams) requestParams, asyncHttpResponseHandler);
        // As for domain beans, the response handler doubles as the returned handle, so the
        // callbacks' setFinished(true) reaches the caller's handle.
        HttpRequestHandleOfAsyncHttpClient httpRequestHandleOfAsyncHttpClient = (HttpRequestHandleOfAsyncHttpClient) asyncHttpResponseHandler;
        httpRequestHandleOfAsyncHttpClient.setRequestHandle(requestHandle);
        httpRequestHandleOfAsyncHttpClient.setFinished(false);
        return httpRequestHandleOfAsyncHttpClient;
    }

    @Override
    public INetRequestHandle requestFileDownload(String url, boolean isNeedContinuingly, String requestMethod, Object requestParams,
            File downLoadFile, final IFileRequestAsyncHttpResponseListener fileRequestAsyncHttpResponseListener) {

        DebugLog.i(TAG, "文件请求 : sendHttpRequest->url=" + url + ",requestMethod=" + requestMethod
                + ",requestParams=" + requestParams);

        // 基本数据完整性检查
        if (TextUtils.isEmpty(url)) {
            // A null or empty url fails at once, before any handler or listener is used.
            throw new NullPointerException("入参为空.");
        }

        RequestHandle requestHandle = null;

        // Write offset in the file; 0 means writing starts at the beginning.
        long seekPos = 0;

        // Range goes with this request only, not as a default header of the shared client, so
        // later requests do not carry it.
        Header[] headers = null;

        // 断点续传: 从已下载的文件长度处继续下载
        if(isNeedContinuingly) {
            // Resumes only when the file exists: with 4096 bytes already on disk the header is
            // "bytes=4096-" and writing continues at offset 4096, while a missing file gives a
            // full download from 0.
            if(downLoadFile.exists()) {
                headers = new Header[] { new BasicHeader("Range", "bytes=" + downLoadFile.length() + "-") };
                seekPos = downLoadFile.length();
            }
        }

        // An exception here is passed to the listener as a failure with status 0, and the returned
        // handle wraps null.
        try {
            // The anonymous subclass only forwards its callbacks to the listener; unlike the other
            // two request types it keeps no finished flag.
            RandomAccessFileAsyncHttpResponseHandler fileAsyncHttpResponseHandler = new RandomAccessFileAsyncHttpResponseHandler(downLoadFile, seekPos) {
                @Override
                public void onSuccess(int statusCode, Header[] headers, File file) {
                    // The body went into the file, so no response bytes are passed.
                    fileRequestAsyncHttpResponseListener.onSuccess(file, null);
                }
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                        File file) {
                    fileRequestAsyncHttpResponseListener.onFailure(statusCode, throwable);
                }

                @Override
                public void onProgress(int bytesWritten, int totalSize)
                {
                    fileRequestAsyncHttpResponseListener.onProgress(bytesWritten, totalSize);
                }

            };

            // POST请求
            if ("POST".equalsIgnoreCase(requestMethod)) {
                // Null context and null content type; the Range header, if any, travels with this
                // call.
                requestHandle = asyncHttpClient.post(null, url, headers, (RequestParams) requestParams, null,
                        fileAsyncHttpResponseHandler);
            }
            // GET请求
            else {
                requestHandle = asyncHttpClient.get(null, url, headers, (RequestParams) requestParams, fileAsyncHttpResponseHandler);
            }

        } catch (Exception e) {
            // For example a ClassCastException from the params cast; the listener then gets status
            // 0 synchronously on this thread.
            e.printStackTrace();
            fileRequestAsyncHttpResponseListener.onFailure(0, e);
        }

        // A fresh handle around requestHandle, which is still null if the try failed.
        HttpRequestHandleOfAsyncHttpClient httpRequestHandleOfAsyncHttpClient = new HttpRequestHandleOfAsyncHttpClient(requestHandle);

        return httpRequestHandleOfAsyncHttpClient;
    }

    /**
     * 构建AsyncHttpResponseHandler类实例, 该类实例的创建需要在主线程进行,
     * 因为该对象内部在 new Handler();
     */
    private AsyncHttpResponseHandler buildAsyncHttpResponseHandler(AsyncHttpResponseHandlerBuilder
            asyncHttpResponseHandlerBuilder) {
        // An interrupted waiting thread gets an IllegalStateException instead of a handler.
        AsyncHttpResponseHandler asyncHttpResponseHandler = null;
        // myLooper is null on a thread without a looper, which then takes the queue path like any
        // other non-main thread.
        Looper currentLooper = Looper.myLooper();
        if (Looper.getMainLooper() == currentLooper) {
            // Built directly on the main thread, because posting and then waiting here would block
            // the very thread that must run the post.
            asyncHttpResponseHandler = asyncHttpResponseHandlerBuilder.build();
        } else {
            // take() returns only once the main thread puts the built handler; with room for it,
            // the put never blocks the main thread, even when nobody waits any more.
            final BlockingQueue<AsyncHttpResponseHandler> blockingQueue = new ArrayBlockingQueue<AsyncHttpResponseHandler>(1);
            final AsyncHttpResponseHandlerBuilder asyncHttpResponseHandlerBuilderWrapper = asyncHttpResponseHandlerBuilder;

            // The caller blocks in take() until the main looper runs this, so a busy main thread
            // delays every request made from a worker thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        blockingQueue.put(asyncHttpResponseHandlerBuilderWrapper.build());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });

            try {
                asyncHttpResponseHandler = blockingQueue.take();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before giving up, so callers up the stack still see
                // it.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        return asyncHttpResponseHandler;
    }

    /**
     * Lets each request pass its handler construction to buildAsyncHttpResponseHandler, so that
     * construction can run on the main thread.
     */
    private interface AsyncHttpResponseHandlerBuilder {
        AsyncHttpResponseHandler build();
    }

    /**
     * 创建AsyncHttpResponseHandler对象.
     * @return
     */
    private AsyncHttpResponseHandler createAsyncHttpResponseHandler(
            final IDomainBeanRequestAsyncHttpResponseListener domainBeanRequestAsyncHttpResponseListener) {

        // Passes itself to the listener as the request handle, the same object requestDomainBean
        // returns.
        AsyncHttpResponseHandler toReturn = new HttpRequestHandleOfAsyncHttpClient() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                domainBeanRequestAsyncHttpResponseListener.onSuccess(this, response);
                // Set after the listener returns, so during onSuccess the handle still reports
                // unfinished.
                this.setFinished(true);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                domainBeanRequestAsyncHttpResponseListener.onFailure(this, statusCode, e);
                this.setFinished(true);
            }
        };

        return  toReturn;
    }

    /**
     * Same pattern as the domain-bean handler, but the listener receives the uploaded file
     * together with the response body.
     */
    private AsyncHttpResponseHandler createUploadHttpResponseHandler(final File file,
            final IFileRequestAsyncHttpResponseListener fileUploadRequestAsyncHttpResponseListener) {
        AsyncHttpResponseHandler asyncHttpResponseHandler = new HttpRequestHandleOfAsyncHttpClient() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                fileUploadRequestAsyncHttpResponseListener.onSuccess(file, response);
                this.setFinished(true);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                fileUploadRequestAsyncHttpResponseListener.onFailure(statusCode, e);
                this.setFinished(true);
            }
        };
        return asyncHttpResponseHandler;
    }
}
