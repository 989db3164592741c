/*
 * Base for Runnable strategies that deliver a request's result to a listener on the main thread.
 * Callers configure it through the setters; the subclass's work ends in onSdkSuccess or
 * onSdkFailure, which post to handlerInMainLooper. The posted task calls the listener unless
 * future was cancelled, calls onEnd for UI-control listeners even when cancelled, and finally
 * clears every reference. So the handler, listener and future must be set before a result is
 * delivered, and the instance cannot deliver again without being configured anew.
 */
package cn.dalvotra.channel;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListenerWithUIControl;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;
import cn.dalvotra.sdk_log_collection.SdkLogCollectionSingleton;
import cn.dalvotra.toolutils.DebugLog;

import org.json.JSONObject;

import java.util.concurrent.Future;

/**
 * Title: PublisherHandleStrategy.java </P>
 * <p/>
 * Description: 策略模式 生产者.
 * </P>
 */
public abstract class PublisherHandleStrategy<K, V> implements Runnable {

    /**
     * Uses the runtime subclass's simple name, so log lines name the concrete strategy.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * 请求Bean
     */
    protected K requestBean;

    private IRespondBeanAsyncResponseListener<V> domainBeanAsyncHttpResponseListener;

    protected Future<V> future;

    /**
     * 主UI线程 的 消息处理机制回调
     */
    protected Handler handlerInMainLooper;

    public void setNetRequestBean(K netRequestBean) {
        this.requestBean = netRequestBean;
    }

    public void setFuture(Future<V> future) {
        this.future = future;
    }

    public void setDomainBeanAsyncHttpResponseListener(IRespondBeanAsyncResponseListener<V> domainBeanAsyncHttpResponseListener) {
        this.domainBeanAsyncHttpResponseListener = domainBeanAsyncHttpResponseListener;
    }

    public void setHandlerInMainLooper(Handler handlerInMainLooper) {
        this.handlerInMainLooper = handlerInMainLooper;
    }

    /**
     * Runs after each delivery so the strategy no longer holds the request, listener, future or
     * handler.
     */
    private void releaseReferenceLooper() {
        this.requestBean = null;
        this.future = null;
        this.domainBeanAsyncHttpResponseListener = null;
        this.handlerInMainLooper = null;
    }

    public void onSdkSuccess(final V respondBean) {
        // This placeholder is logged when the response does not implement IRespondDataTransformForJSON.
        String jsonString = "无JSON数据体";
        if (respondBean instanceof IRespondDataTransformForJSON) {
            JSONObject obj = ((IRespondDataTransformForJSON) respondBean).toJSON();
            jsonString = obj.toString();
        }
        // Runs on the calling thread before posting; a null respondBean fails here with a
        // NullPointerException.
        DebugLog.e(TAG, " ============ 响应模型" + respondBean.getClass().getSimpleName() + " ============ \n"
                + respondBean.toString() + "\n ============ JSON数据体 ============ \n" + jsonString);

        handlerInMainLooper.post(new Runnable() {
            @Override
            public void run() {
                if (null != domainBeanAsyncHttpResponseListener) {

                    if (!future.isCancelled()) {

                        try {
                            domainBeanAsyncHttpResponseListener.onSuccess(respondBean);
                        } catch (ClassCastException e) {
                            DalvotraErrorBean errorBean = new DalvotraErrorBean(DalvotraErrorCodeEnum.kErrorCodeEnum_Client_RespondBeanClassCastEception.getCode(),
                                    DalvotraErrorCodeEnum.kErrorCodeEnum_Client_RespondBeanClassCastEception.getMessage());
                            onSdkFailure("", errorBean);
                            return;
                        }
                    }
                    if (domainBeanAsyncHttpResponseListener instanceof IRespondBeanAsyncResponseListenerWithUIControl) {
                        ((IRespondBeanAsyncResponseListenerWithUIControl) domainBeanAsyncHttpResponseListener).onEnd();
                    }
                }
                releaseReferenceLooper();
            }
        });
    }

    /**
     * 在主线程中通知失败并记录日志.
     *
     * @param tag
     * @param errorBean
     */
    public void onSdkFailure(final String tag, final DalvotraErrorBean errorBean) {
        handlerInMainLooper.post(new Runnable() {
            @Override
            public void run() {
                // The log is recorded even when there is no listener or the future was cancelled.
                SdkLogCollectionSingleton.getInstance.recordLog(tag, "onSdkFailure", errorBean.getMsg());
                if (null != domainBeanAsyncHttpResponseListener) {

                    if (!future.isCancelled()) {

                        domainBeanAsyncHttpResponseListener.onFailure(errorBean);
                    }
                    if (domainBeanAsyncHttpResponseListener instanceof IRespondBeanAsyncResponseListenerWithUIControl) {
                        ((IRespondBeanAsyncResponseListenerWithUIControl) domainBeanAsyncHttpResponseListener).onEnd();
                    }
                }
                releaseReferenceLooper();
            }
        });
    }

    public void onSdkFailure(String tag, Exception e) {
        // Wraps any exception under the generic client error code, using its localized message as
        // the error text.
        DalvotraErrorBean errorBean = new DalvotraErrorBean(DalvotraErrorCodeEnum.kErrorCodeEnum_Client_Error.getCode(),
                e.getLocalizedMessage());
        onSdkFailure(tag, errorBean);
    }

    protected void logDebugMsg(String TAG, String msg, String debugMsg) {
        // Each message is logged only when non-empty; msg goes to Log.e and debugMsg to
        // DebugLog.e.
        if (!TextUtils.isEmpty(msg)) {
            Log.e(TAG, " ----------------- " + msg + " ----------------- ");
        }
        if (!TextUtils.isEmpty(debugMsg)) {
            DebugLog.e(TAG, " ================= " + debugMsg + " ================= ");
        }
    }
}
