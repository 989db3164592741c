/*
 * Turns a request object into an HTTP call and turns the server's reply back into a typed response
 * object. It can also download and upload files. Each request path takes a helper looked up by the
 * request object's class name, builds a URL and a parameter map, and hands them to the HTTP
 * engine. The engine's callbacks unpack the raw reply, check it for a server-side error and parse
 * it with the same helper. The blocking variant hands the outcome back through a SynchronousQueue.
 * Most callback variants post their listener calls to the main thread through the shared static
 * Handler.
 */
package cn.dalvotra.my_network_engine;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.dalvotra.channel.EngineHelperFactoryMethod;
import cn.dalvotra.channel.line.networkInterface_model.get_clause.LineGetClauseRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.http_engine.HttpEngineFactoryMethodSingleton;
import cn.dalvotra.my_network_engine.http_engine.IDomainBeanRequestAsyncHttpResponseListener;
import cn.dalvotra.my_network_engine.http_engine.IFileRequestAsyncHttpResponseListener;
import cn.dalvotra.my_network_engine.http_engine.INetRequestIsCancelled;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;
import cn.dalvotra.toolutils.DebugLog;
import cn.dalvotra.toolutils.JSONTools;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.SynchronousQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A one-constant enum, so the single instance is reached as getInstance and carries no per-request
 * state; each request keeps its data in locals captured by its callbacks.
 */
public enum SimpleNetworkEngineSingleton {
    getInstance;

    /**
     * Bound to the main Looper, so every Runnable posted here runs on the UI thread, in the order
     * it was posted.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    private final String TAG = getClass().getSimpleName();


    //同步请求, 阻塞等待网络层返回结果
    public <K, V> V synchronousRequestDomainBean(final K requestBean, final DalvotraErrorBean errorBeanOUT) {
        // Blocks the calling thread until the HTTP engine calls back, then returns the parsed
        // response object, or null on any failure; on failure the code and message are copied into
        // errorBeanOUT when it is non-null.
        DebugLog.i(TAG, " ");
        DebugLog.i(TAG, " ");
        DebugLog.i(TAG, " ");
        DebugLog.i(TAG, "<<<<<<<<<<     发起一个DomainBean网络请求, 参数检验中....     >>>>>>>>>>");
        DebugLog.i(TAG, " ");

        // A SynchronousQueue has no capacity: the callback's put waits until the take below
        // receives the item, so exactly one result passes from the engine's callback to this
        // thread.
        final BlockingQueue<Object> blockingQueue = new SynchronousQueue();

        try {
            if (requestBean == null) {
                throw new NullPointerException(TAG + "--> 入参 requestBean 为空.");
            }

            //1.获取 业务Bean 的名称
            final String requestBeanName = requestBean.getClass().getName();
            DebugLog.i(TAG, "requestBeanName --> " + requestBeanName);
            //2.通过 业务Bean 名称获取解析该业务Bean的工具类
            IDomainBeanHelper domainBeanHelper = EngineHelperFactoryMethod.getEngineHelper()
                    .getNetWorkRequestBeanAndStrategyMapping().getStrategyByRequestBeanName(requestBeanName);
            //3.获取全url
            String specialPath = "more_url";
            // specialPath keeps the default "more_url" only for the log line when the request
            // supplies its own URL.
            String fullUrlString = null;
            //3.1 判断有无额外的拼接url
            if (requestBean instanceof IMoreUrlNetRequestBean && !TextUtils.isEmpty(((IMoreUrlNetRequestBean) requestBean).getMoreUrl())) {
                // The request's own non-empty URL is used as is, with "&" appended, and the
                // helper's special path is not consulted.
                fullUrlString = ((IMoreUrlNetRequestBean) requestBean).getMoreUrl() + "&";
            } else {//3.2 没有则使用统一的url拼接规则
                specialPath = domainBeanHelper.getSpecialPath(requestBean);
                fullUrlString = EngineHelperFactoryMethod.getEngineHelper()
                        .getSpliceFullUrlByDomainBeanSpecialPathFunction().getFullUrlByDomainBeanSpecialPath(specialPath);
            }
            DebugLog.i(TAG, "specialPath--> " + specialPath);
            DebugLog.i(TAG, "fullUrlString--> " + fullUrlString);
            //4.1 组装参数
            Map<String, String> dataDictionary = new LinkedHashMap<>();
            IParseNetRequestBeanToDataDictionary parseDomainBeanToDataDictionary = domainBeanHelper.getParseNetRequestBeanToDDStrategyObject();
            if (parseDomainBeanToDataDictionary != null) {
                dataDictionary.putAll(parseDomainBeanToDataDictionary.parseNetRequestBeanToDataDictionary(requestBean));
                DebugLog.i(TAG, "dataDictionary--> " + dataDictionary);
            }
            //4.2 加入公共参数
            if (!(requestBean instanceof LineGetClauseRequestBean))
                dataDictionary.putAll(EngineHelperFactoryMethod.getEngineHelper()
                        .getDomainBeanRequestPublicParamsFunction().getPublicParameter());

            // Both branches of the condition give "GET", so every blocking request is a GET.
            final String HttpMethod = dataDictionary == null || dataDictionary.size() <= 0 ? "GET" : "GET";
            @SuppressWarnings("unchecked")
            Object requestParams = EngineHelperFactoryMethod.getEngineHelper().getNetRequestParamsPackageFunction()
                    .packageNetRequestParams(HttpMethod, dataDictionary);
            //5.全部检验通过, 发起网络访问
            HttpEngineFactoryMethodSingleton.getInstance.requestDomainBean(fullUrlString, HttpMethod, requestParams, new IDomainBeanRequestAsyncHttpResponseListener() {
                @Override
                public void onSuccess(INetRequestIsCancelled netRequestIsCancelled, Object entityData) {
                    // Runs on whichever thread the HTTP engine uses for callbacks, not necessarily
                    // the main thread.
                    DebugLog.i(TAG, "<<<<<<<<<<     发起的 DomainBean [" + requestBeanName + "] 网络层请求成功    >>>>>>>>>>");

                    //业务层 处理
                    DalvotraErrorBean errorBean = null;
                    int errorCode = 0;
                    String errorMessage = "";
                    // When the request was cancelled, none of this block runs and the code falls
                    // through with code 0 and an empty message, so the waiting caller gets null
                    // and an error bean holding 0.
                    if (!netRequestIsCancelled.isCancelled()) {
                        //1.网络层数据解包
                        Object unpackRespondData = EngineHelperFactoryMethod.getEngineHelper()
                                .getNetRespondEntityDataUnpackFunction().unpackNetRespondRawEntityData(entityData);
                        // A null unpack result becomes the client-side unpack-failure code and
                        // message, not an exception.
                        if (unpackRespondData == null) {
                            errorCode = DalvotraErrorCodeEnum.kErrorCodeEnum_Server_UnpackedResponseDataFailed.getCode();
                            errorMessage = DalvotraErrorCodeEnum.kErrorCodeEnum_Server_UnpackedResponseDataFailed.getMessage();
                            DebugLog.e(TAG, DalvotraErrorCodeEnum.kErrorCodeEnum_Server_UnpackedResponseDataFailed.getMessage());
                        } else {
                            DebugLog.e(TAG, "服务器返回的数据(已解包) -------------->\n" + unpackRespondData.toString() + "\n<--------------------------------------");
                            //2.检查是否为错误返回
                            errorBean = EngineHelperFactoryMethod.getEngineHelper().
                                    getServerRespondDataTestFunction().testServerRespondDataError(unpackRespondData);
                            // A non-null bean from the server-data test means the reply itself
                            // reports an error; its code and message are passed on unchanged.
                            if (errorBean != null) {
                                errorCode = errorBean.getCode();
                                errorMessage = errorBean.getMsg();
                                DebugLog.e(TAG, errorMessage);
                            } else {
                                //3.创建一个 业务Bean (NetRespondDomainBean) 并放入队列
                                try {
                                    // The cast to V is unchecked and erased at run time, so a
                                    // parser returning the wrong type is only caught where the
                                    // caller assigns the result.
                                    V respondDomainBean = (V) domainBeanHelper.
                                            getParseNetResponseDataToNetRespondBeanStrategyObject()
                                            .parseNetResponseDataToNetRespondBean(unpackRespondData);
                                    // If the parser returns null, toString throws here; the catch
                                    // below then reports it as a parse failure.
                                    DebugLog.i(TAG, "netRespondDomainBean->" + respondDomainBean.toString());
                                    // The return after put keeps the error bean at the end of this
                                    // callback from being queued as a second item, which no one
                                    // would ever take.
                                    blockingQueue.put(respondDomainBean);
                                    return;
                                } catch (Exception e) {
                                    DebugLog.e(TAG, "<<<<<<<<<<-----------  创建 网络响应业务Bean失败    ----------->>>>>>>>>>\n出现这种情况的业务Bean是---> " + requestBeanName + "\n原因---> " + e.getLocalizedMessage());
                                    errorCode = DalvotraErrorCodeEnum.kErrorCodeEnum_Server_ParseNetRespondStringToDomainBeanFailed.getCode();
                                    errorMessage = e.getLocalizedMessage();
                                }
                            }
                        }
                    }
                    // Reached on cancellation, unpack failure, a server-reported error or a parse
                    // exception.
                    try {
                        blockingQueue.put(new DalvotraErrorBean(errorCode, errorMessage));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(INetRequestIsCancelled netRequestIsCancelled, int statusCode, Throwable error) {
                    DebugLog.e(TAG, "<<<<<<<<<<     发起的 DomainBean [" + requestBeanName + "] 网络请求, 网络层(http引擎层)访问失败 , 原因-->" + error.toString());
                    try {
                        // Transport failures carry the HTTP status code as the error code.
                        blockingQueue.put(new DalvotraErrorBean(statusCode, error.getLocalizedMessage()));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
            DebugLog.i(TAG, "         ----- 参数检验正确, 启动子线程进行异步访问.  -----          ");
            // Blocks until one of the two callbacks puts its item; an exception thrown before this
            // line skips the wait and goes to the outer catch.
            final Object obj = blockingQueue.take();
            // Results are told apart by type only. A parsed response bean that is itself a
            // DalvotraErrorBean is reported as an error.
            if (!(obj instanceof DalvotraErrorBean)) {
                return (V) obj;
            } else {
                DalvotraErrorBean err = (DalvotraErrorBean) obj;
                if (errorBeanOUT != null) {
                    errorBeanOUT.setCode(err.getCode());
                    errorBeanOUT.setMsg(err.getMsg());
                }
            }
        } catch (Exception e) {
            // Any exception in setup or while waiting (a null request, a failing helper lookup, an
            // interrupted take) is reported with code -1.
            DebugLog.e(TAG, "发起网络请求失败, 错误原因-->" + e.getLocalizedMessage());
            if (errorBeanOUT != null) {
                errorBeanOUT.setCode(-1);
                errorBeanOUT.setMsg(e.getLocalizedMessage());
            }
        }
        // Reached after any error path, and also after a successful parse whose result is itself a
        // DalvotraErrorBean.
        return null;
    }
    //网络层引擎的请求方法(传递一个业务Bean, 即DomainBean对象)
    public <K, V> INetRequestHandle requestDomainBean(final K requestBean, final IRespondBeanAsyncResponseListener<V> domainBeanAsyncHttpResponseListener) {
        // Asynchronous version: returns at once with a handle for the request, and reports success
        // or failure to the listener on the main thread.
        DebugLog.i(TAG, " ");
        DebugLog.i(TAG, " ");
        DebugLog.i(TAG, " ");
        DebugLog.i(TAG, "<<<<<<<<<<     发起一个DomainBean网络请求, 参数检验中....     >>>>>>>>>>");
        DebugLog.i(TAG, " ");

        // Starts as a nil handle, so if setup throws before the engine is called, the caller still
        // gets a non-null handle.
        INetRequestHandle netRequestHandle = new NetRequestHandleNilObject();

        try {
            if (requestBean == null) {
                throw new NullPointerException(TAG + "--> 入参 requestBean 为空.");
            }

            //1.获取 业务Bean 的名称
            final String requestBeanName = requestBean.getClass().getName();
            DebugLog.i(TAG, "requestBeanName--> " + requestBeanName);
            //2.通过 业务Bean 名称获取解析该业务Bean的工具类
            final IDomainBeanHelper domainBeanHelper = EngineHelperFactoryMethod.getEngineHelper()
                    .getNetWorkRequestBeanAndStrategyMapping().getStrategyByRequestBeanName(requestBeanName);
            //3.获取全url
            String specialPath = "";
            String fullUrlString = null;
            //3.1 判断有无额外的拼接url
            if (requestBean instanceof IMoreUrlNetRequestBean && !TextUtils.isEmpty(((IMoreUrlNetRequestBean) requestBean).getMoreUrl())) {
                // As in the blocking method, the request's own non-empty URL is used with "&"
                // appended, and the special path stays empty.
                fullUrlString = ((IMoreUrlNetRequestBean) requestBean).getMoreUrl() + "&";
            } else {//3.2 没有则使用统一的url拼接规则
                // Without a URL of its own, the request asks its helper for a special path, which
                // the engine helper expands into the full URL.
                specialPath = domainBeanHelper.getSpecialPath(requestBean);
                fullUrlString = EngineHelperFactoryMethod.getEngineHelper()
                        .getSpliceFullUrlByDomainBeanSpecialPathFunction().getFullUrlByDomainBeanSpecialPath(specialPath);
            }
            DebugLog.i(TAG, "specialPath--> " + specialPath);
            DebugLog.i(TAG, "fullUrlString--> " + fullUrlString);
            //4.1 组装参数
            Map<String, String> dataDictionary = new HashMap<String, String>();
            // HashMap with public parameters first and the request's fields second, so a field of
            // the request object overrides a public parameter with the same key; iteration order
            // of the map is not defined.
            if (!(requestBean instanceof LineGetClauseRequestBean))
                dataDictionary.putAll(EngineHelperFactoryMethod.getEngineHelper()
                    .getDomainBeanRequestPublicParamsFunction().getPublicParameter());
            IParseNetRequestBeanToDataDictionary parseDomainBeanToDataDictionary = domainBeanHelper.getParseNetRequestBeanToDDStrategyObject();
            if (parseDomainBeanToDataDictionary != null) {
                dataDictionary.putAll(parseDomainBeanToDataDictionary.parseNetRequestBeanToDataDictionary(requestBean));
                DebugLog.i(TAG, "dataDictionary--> " + dataDictionary);
            }
          // The asynchronous path always uses GET, whatever the map holds.
          final String HttpMethod = "GET";
          final Object requestParams = EngineHelperFactoryMethod.getEngineHelper().getNetRequestParamsPackageFunction().packageNetRequestParams(HttpMethod, dataDictionary);
          //5.全部检验通过, 发起网络访问
            netRequestHandle = HttpEngineFactoryMethodSingleton.getInstance.requestDomainBean(fullUrlString, HttpMethod, requestParams, new IDomainBeanRequestAsyncHttpResponseListener() {
                // Parsing runs on the engine's callback thread; only the listener calls are moved
                // to the main thread.
                @Override
                public void onSuccess(final INetRequestIsCancelled netRequestIsCancelled, Object entityData) {
                    DebugLog.i(TAG, "<<<<<<<<<<     发起的 DomainBean [" + requestBeanName + "] 网络层请求成功    >>>>>>>>>>");

                    //业务层 处理
                    DalvotraErrorBean errorBean = null;
                    int errorCode = 0;
                    String errorMessage = "";
                    // Skipping work when cancelled leaves code 0 and an empty message; the failure
                    // Runnable below checks the flag again and so still does not call onFailure.
                    if (!netRequestIsCancelled.isCancelled()) {
                            //1.网络层数据解包
                            Object unpackRespondData = EngineHelperFactoryMethod.getEngineHelper()
                                    .getNetRespondEntityDataUnpackFunction().unpackNetRespondRawEntityData(entityData);
                            if (unpackRespondData == null) {
                                DebugLog.e(TAG, DalvotraErrorCodeEnum.kErrorCodeEnum_Server_UnpackedResponseDataFailed.getMessage());
                                errorCode = DalvotraErrorCodeEnum.kErrorCodeEnum_Server_UnpackedResponseDataFailed.getCode();
                                errorMessage = DalvotraErrorCodeEnum.kErrorCodeEnum_Server_UnpackedResponseDataFailed.getMessage();
                            } else {
                                DebugLog.e(TAG, "服务器返回的数据(已解包) -------------->\n" + unpackRespondData.toString() + "\n<--------------------------------------");
                                //2.检查是否为错误返回
                                errorBean = EngineHelperFactoryMethod.getEngineHelper().
                                        getServerRespondDataTestFunction().testServerRespondDataError(unpackRespondData);
                                if (errorBean != null) {
                                    errorCode = errorBean.getCode();
                                    errorMessage = errorBean.getMsg();
                                    DebugLog.e(TAG, errorMessage);
                                } else {
                                    //3.创建一个 业务Bean (NetRespondDomainBean) 并回调成功block
                                    try {
                                        // The unchecked cast can't fail at run time; a null result
                                        // is caught by the toString on the next line and reported
                                        // as a parse failure.
                                        final V respondDomainBean = (V) domainBeanHelper.
                                                getParseNetResponseDataToNetRespondBeanStrategyObject()
                                                .parseNetResponseDataToNetRespondBean(unpackRespondData);
                                        DebugLog.i(TAG, "netRespondDomainBean->" + respondDomainBean.toString());
                                        // The listener is called on the main thread, after the
                                        // parse has finished off it.
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Cancellation is checked again on the main thread,
                                                // because cancel may have been called between
                                                // parsing and this Runnable running.
                                                if (!netRequestIsCancelled.isCancelled()) {
                                                    if (domainBeanAsyncHttpResponseListener != null) {
                                                        domainBeanAsyncHttpResponseListener.onSuccess(respondDomainBean);
                                                    }
                                                } else {    //如果请求被取消就不在回调了
                                                    DebugLog.i(TAG, "<<<<<<<<<<     发起的 DomainBean [" + requestBeanName + "] 网络请求, 已经被取消    >>>>>>>>>>");
                                                }
                                                // onEnd runs whether or not the request was
                                                // cancelled, so UI started in onBegin is always
                                                // closed on this path.
                                                if (domainBeanAsyncHttpResponseListener instanceof IRespondBeanAsyncResponseListenerWithUIControl) {
                                                    IRespondBeanAsyncResponseListenerWithUIControl tempAsyncResponseListener = (IRespondBeanAsyncResponseListenerWithUIControl) domainBeanAsyncHttpResponseListener;
                                                    tempAsyncResponseListener.onEnd();
                                                }
                                            }
                                        });
                                        // Returning here keeps the failure post below from also
                                        // running after a successful delivery.
                                        return;
                                    } catch (Exception e) {
                                        DebugLog.e(TAG, "<<<<<<<<<<-----------  创建 网络响应业务Bean失败    ----------->>>>>>>>>>\n出现这种情况的业务Bean是---> " + requestBeanName + "\n原因---> " + e.getLocalizedMessage());
                                        errorCode = DalvotraErrorCodeEnum.kErrorCodeEnum_Server_ParseNetRespondStringToDomainBeanFailed.getCode();
                                        errorMessage = e.getLocalizedMessage();
                                    }
                                }
                            }
                        }

                    // Built after all error branches so the Runnable captures one final value.
                    // Example: an unpack failure gives the unpack-failure code and message; a
                    // parser exception gives the parse-failure code with the exception's message.
                    final DalvotraErrorBean errorBean2 = new DalvotraErrorBean(errorCode, errorMessage);
                    {
                        // Same pattern as success: onFailure only if not cancelled and the
                        // listener is non-null, then onEnd for listeners with UI control.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!netRequestIsCancelled.isCancelled()) {
                                    if (domainBeanAsyncHttpResponseListener != null) {
                                        domainBeanAsyncHttpResponseListener.onFailure(errorBean2);
                                    }
                                } else {    //如果请求被取消就不在回调了
                                    DebugLog.i(TAG, "<<<<<<<<<<     发起的 DomainBean [" + requestBeanName + "] 网络请求, 已经被取消    >>>>>>>>>>");
                                }
                                if (domainBeanAsyncHttpResponseListener instanceof IRespondBeanAsyncResponseListenerWithUIControl) {
                                    IRespondBeanAsyncResponseListenerWithUIControl tempAsyncResponseListener = (IRespondBeanAsyncResponseListenerWithUIControl) domainBeanAsyncHttpResponseListener;
                                    tempAsyncResponseListener.onEnd();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailure(final INetRequestIsCancelled netRequestIsCancelled, final int statusCode, final Throwable error) {

                    DebugLog.e(TAG, "<<<<<<<<<<     发起的 DomainBean [" + requestBeanName + "] 网络请求, 网络层(http引擎层)访问失败 , 原因-->" + error.toString());
                    // The engine's status code and the error's message are wrapped into the error
                    // bean only inside the main-thread Runnable.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!netRequestIsCancelled.isCancelled()) {
                                if (domainBeanAsyncHttpResponseListener != null) {
                                    domainBeanAsyncHttpResponseListener.onFailure(new DalvotraErrorBean(statusCode, error.getLocalizedMessage()));
                                }
                            } else {    //如果请求被取消就不在回调了
                                DebugLog.i(TAG, "<<<<<<<<<<     发起的 DomainBean [" + requestBeanName + "] 网络请求, 已经被取消    >>>>>>>>>>");
                            }
                            if (domainBeanAsyncHttpResponseListener instanceof IRespondBeanAsyncResponseListenerWithUIControl) {
                                IRespondBeanAsyncResponseListenerWithUIControl tempAsyncResponseListener = (IRespondBeanAsyncResponseListenerWithUIControl) domainBeanAsyncHttpResponseListener;
                                tempAsyncResponseListener.onEnd();
                            }
                        }
                    });

                }
            });
            DebugLog.i(TAG, "         ----- 参数检验正确, 启动子线程进行异步访问.  -----          ");
            // onBegin is posted only once the engine call above has returned without throwing;
            // setup failures go straight to the catch and never send onBegin.
            if (domainBeanAsyncHttpResponseListener instanceof IRespondBeanAsyncResponseListenerWithUIControl) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IRespondBeanAsyncResponseListenerWithUIControl tempAsyncResponseListener = (IRespondBeanAsyncResponseListenerWithUIControl) domainBeanAsyncHttpResponseListener;
                        tempAsyncResponseListener.onBegin();
                    }
                });
            }
        } catch (Exception e) {
            DebugLog.e(TAG, "<<<<<<<<<<-----------  发起网络请求失败    ----------->>>>>>>>>>\n错误原因---> " + e.getLocalizedMessage());
            // The exception is copied to a final local so the anonymous Runnable can capture it.
            final Exception e_final = e;
            // Setup failures are still delivered asynchronously on the main thread with the
            // client-error code, so callers see the same threading as for network failures.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (domainBeanAsyncHttpResponseListener != null) {
                        domainBeanAsyncHttpResponseListener.onFailure(new DalvotraErrorBean(DalvotraErrorCodeEnum.kErrorCodeEnum_Client_Error.getCode(), e_final.getLocalizedMessage()));
                        // In this path onEnd is only reached when the listener is non-null, and it
                        // is called without any onBegin having been sent.
                        if (domainBeanAsyncHttpResponseListener instanceof IRespondBeanAsyncResponseListenerWithUIControl) {
                            IRespondBeanAsyncResponseListenerWithUIControl tempAsyncResponseListener = (IRespondBeanAsyncResponseListenerWithUIControl) domainBeanAsyncHttpResponseListener;
                            tempAsyncResponseListener.onEnd();
                        }
                    }
                }
            });

        }

        DebugLog.i(TAG, " ");
        DebugLog.i(TAG, " ");
        DebugLog.i(TAG, " ");
        DebugLog.i(TAG, " ");
        // Either the nil handle, when setup failed, or the handle returned by the HTTP engine.
        return netRequestHandle;
    }

    //网络层引擎的文件下载
    public INetRequestHandle requestFileDownlaod(final String url, Map<String, String> dataDictionary, final String fileFullSavePath, final boolean isNeedContinuingly, final IFileAsyncHttpResponseListener fileAsyncHttpResponseListener) {
        // The save path is wrapped in a File only; whether it exists or is writable is left to the
        // engine.
        final File fileToDownload = new File(fileFullSavePath);
        // A non-empty parameter map selects POST; a null or empty one selects GET.
        final String httpMethod = ((dataDictionary != null) && (dataDictionary.size() > 0)) ? "POST" : "GET";
        @SuppressWarnings("unchecked")
        Object requestParams = EngineHelperFactoryMethod.getEngineHelper().getNetRequestParamsPackageFunction().packageNetRequestParams(httpMethod, dataDictionary);
        // isNeedContinuingly is passed through to the engine unchanged; this method does not read
        // it.
        return HttpEngineFactoryMethodSingleton.getInstance.requestFileDownload(url, isNeedContinuingly, httpMethod, requestParams, fileToDownload, new IFileRequestAsyncHttpResponseListener() {
            @Override
            public void onSuccess(File file, byte[] responseData) {
                // Success and failure are not posted to the main thread here; they run on
                // whichever thread the engine uses for its callbacks.
                if (fileAsyncHttpResponseListener != null) {
                    fileAsyncHttpResponseListener.onSuccess(file);
                }
            }

            @Override
            public void onFailure(int statusCode, Throwable error) {
                if (fileAsyncHttpResponseListener != null) {
                    fileAsyncHttpResponseListener.onFailure(new DalvotraErrorBean(statusCode, error.getLocalizedMessage()));
                }
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // Every progress update is logged, e.g. bytesWritten=512, totalSize=2048.
                DebugLog.i(TAG, "文件下载进度-->" + "bytesWritten=" + bytesWritten + ", totalSize=" + totalSize);
                if (fileAsyncHttpResponseListener != null) {
                    final long bytesWritten_final = bytesWritten;
                    final long totalSize_final = totalSize;
                    // A background-progress listener is called directly on the engine's thread; a
                    // listener implementing both progress interfaces gets both calls.
                    if (fileAsyncHttpResponseListener instanceof IFileAsyncHttpResponseListenerOnProgressDoInBackground) {
                        ((IFileAsyncHttpResponseListenerOnProgressDoInBackground) fileAsyncHttpResponseListener).onProgressDoInBackground(bytesWritten_final, totalSize);
                    }

                    // The UI-progress call is posted through the main-thread Handler, so it runs
                    // after this callback has returned, with the values captured in the final
                    // locals.
                    if (fileAsyncHttpResponseListener instanceof IFileAsyncHttpResponseListenerOnProgressDoInUIThread) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ((IFileAsyncHttpResponseListenerOnProgressDoInUIThread) fileAsyncHttpResponseListener).onProgressDoInUIThread(bytesWritten_final, totalSize_final);
                            }
                        });
                    }
                }

            }
        });
    }

    //网络层引擎的文件下载(不传参数)
    public INetRequestHandle requestFileDownlaod(String url, String fileFullSavePath, IFileAsyncHttpResponseListener fileAsyncHttpResponseHandler) {
        // Passes a null parameter map, so the download is a GET, and passes false for
        // isNeedContinuingly.
        return requestFileDownlaod(url, null, fileFullSavePath, false, fileAsyncHttpResponseHandler);
    }

    //网络层引擎的文件上传
    public INetRequestHandle requestFileUpload(String url, Map<String, String> dataDictionary, RequestParams.FileWrapper fileWrapper, final IFileRequestAsyncHttpResponseListener fileAsyncHttpResponseListener) throws FileNotFoundException {
        // Uploads are always POST, so the packaging function must return a loopj RequestParams;
        // the cast on the next line depends on it.
        final String httpMethod = "POST";
        // The file is added to the packaged parameters under the wrapper's customFileName as the
        // field name, with its contentType; put can throw FileNotFoundException, which this method
        // declares.
        @SuppressWarnings("unchecked")
        Object requestParams = EngineHelperFactoryMethod.getEngineHelper().getNetRequestParamsPackageFunction().packageNetRequestParams(httpMethod, dataDictionary);
        ((RequestParams) requestParams).put(fileWrapper.customFileName, fileWrapper.file, fileWrapper.contentType);

        // The file object is also passed to the engine separately, alongside the parameters that
        // already contain it.
        return HttpEngineFactoryMethodSingleton.getInstance.requestFileUpload(url, httpMethod, requestParams, fileWrapper.file, new IFileRequestAsyncHttpResponseListener() {
            @Override
            public void onSuccess(File file, final byte[] responseData) {
                DebugLog.i(TAG, "<<<<<<<<<<-----------  发起的上传文件请求成功    ----------->>>>>>>>>>");
                final File file_final = file;
                // Both success and failure are moved to the main thread before the listener is
                // called, so the listener may touch UI.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fileAsyncHttpResponseListener != null) {
                            fileAsyncHttpResponseListener.onSuccess(file_final, responseData);
                        }
                    }
                });
            }

            @Override
            public void onFailure(final int statusCode, final Throwable error) {
                DebugLog.i(TAG, "<<<<<<<<<<-----------  发起的上传文件请求失败    ----------->>>>>>>>>>\n状态码---> " + statusCode + "\n错误原因---> " + error.getLocalizedMessage());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fileAsyncHttpResponseListener != null) {
                            fileAsyncHttpResponseListener.onFailure(statusCode, error);
                        }
                    }
                });

            }

            // Upload progress is ignored in this method.
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
            }
        });
    }

    //网络层引擎的文件上传
    public INetRequestHandle requestFileUpload(final String url, Map<String, String> dataDictionary, final File uploadFile, final IFileUploadAsyncHttpResponseListener fileUploadAsyncHttpResponseListener) {
        // Stays null if anything in the try throws, so callers must handle a null handle here,
        // unlike requestDomainBean.
        INetRequestHandle netRequestHandle = null;
        try {
            // The caller's map is modified in place. A null map throws, which is caught below: the
            // method returns null and the listener gets the failure.
            dataDictionary.putAll(EngineHelperFactoryMethod.getEngineHelper().getDomainBeanRequestPublicParamsFunction().getPublicParameter());

            // The file is sent as image/png under the form field name "upfile", whatever its real
            // type.
            RequestParams.FileWrapper fileWrapper = new RequestParams.FileWrapper(uploadFile, "image/png", "upfile");

            // The inner listener is called on the main thread by the overload above, so unpacking
            // and JSON parsing in it also run on the main thread.
            netRequestHandle = requestFileUpload(url, dataDictionary, fileWrapper, new IFileRequestAsyncHttpResponseListener() {

                @Override
                public void onSuccess(File file, byte[] responseData) {
                    //1.网络层数据解包
                    Object unpackRespondData = EngineHelperFactoryMethod.getEngineHelper().getNetRespondEntityDataUnpackFunction().unpackNetRespondRawEntityData(responseData);

                    // Same three-step check as the domain-bean path: unpack, test for a
                    // server-side error, then read the result.
                    DalvotraErrorBean errorBean = null;
                    int errorCode = 0;
                    String errorMessage = "";
                    // A null unpack result reports the unpack-failure code rather than throwing.
                    if (unpackRespondData == null) {
                        errorCode = DalvotraErrorCodeEnum.kErrorCodeEnum_Server_UnpackedResponseDataFailed.getCode();
                        errorMessage = DalvotraErrorCodeEnum.kErrorCodeEnum_Server_UnpackedResponseDataFailed.getMessage();
                        DebugLog.e(TAG, DalvotraErrorCodeEnum.kErrorCodeEnum_Server_UnpackedResponseDataFailed.getMessage());
                    } else {
                        DebugLog.e(TAG, "服务器返回的数据(已解包) -------------->\n" + unpackRespondData.toString() + "\n<--------------------------------------");
                        //2.检查是否为错误返回
                        errorBean = EngineHelperFactoryMethod.getEngineHelper().getServerRespondDataTestFunction().testServerRespondDataError(unpackRespondData);
                        if (errorBean != null) {
                            errorCode = errorBean.getCode();
                            errorMessage = errorBean.getMsg();
                            DebugLog.e(TAG, errorMessage);
                        } else {
                            //3.正常返回
                            try {
                                // The unpacked reply must be a JSON string; the URL is read from
                                // the "fileurl" field of its "data" object, and optString gives an
                                // empty string when that field is missing.
                                String fileUrl = JSONTools.safeJSONObject(new JSONObject((String) unpackRespondData),"data").optString("fileurl");
                                //接下来返回URL路径
                                if (fileUploadAsyncHttpResponseListener != null) {
                                    fileUploadAsyncHttpResponseListener.onSuccess(uploadFile, fileUrl);
                                }
                                // Returning here skips the failure report below after onSuccess
                                // was delivered.
                                return;
                            } catch (JSONException e) {
                                errorCode = -1;
                                errorMessage = e.getLocalizedMessage();
                                DebugLog.e(TAG, errorMessage);
                            }
                        }
                    }

                    // Reached on unpack failure, a server-reported error or a JSON error, which
                    // uses code -1.
                    final DalvotraErrorBean errorBean2 = new DalvotraErrorBean(errorCode, errorMessage);
                    {
                        if (fileUploadAsyncHttpResponseListener != null) {
                            fileUploadAsyncHttpResponseListener.onFailure(errorBean2);
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Throwable error) {
                    // Transport failures from the upload become an error bean with the HTTP status
                    // code and the error's message.
                    if (fileUploadAsyncHttpResponseListener != null) {
                        DalvotraErrorBean errorBean = new DalvotraErrorBean(statusCode, error.getLocalizedMessage());
                        fileUploadAsyncHttpResponseListener.onFailure(errorBean);
                    }
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                }
            });

        } catch (Exception e) {
            // Setup errors are reported to the listener synchronously on the calling thread with
            // the client-error code, unlike the main-thread posting in requestDomainBean.
            e.printStackTrace();
            if (fileUploadAsyncHttpResponseListener != null) {
                fileUploadAsyncHttpResponseListener.onFailure(new DalvotraErrorBean(DalvotraErrorCodeEnum.kErrorCodeEnum_Client_Error.getCode(), e.getLocalizedMessage()));
            }
        }

        return netRequestHandle;
    }
}
