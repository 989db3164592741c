/*
 * Acts as the single entry point of the SDK: one enum constant holds the shared state, and initSDK
 * must succeed once before requestCommand will run anything. initSDK sets the global application
 * and configures the image loader. It then reads the channel name from the manifest meta-data,
 * builds the matching channel params, initialises the engine helper and marks the SDK initialised.
 * requestCommand looks up a PublisherHandleStrategy by the request bean's class name. It hands
 * that strategy the main-thread handler, its FutureTask, the bean and the listener, then runs it
 * on a cached thread pool. The debug switch also drives DebugLog's global logging flag.
 */
package cn.dalvotra.dalvotra;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import cn.dalvotra.channel.EngineHelperFactoryMethod;
import cn.dalvotra.channel.DalvotraSNSChannelEnum;
import cn.dalvotra.channel.DalvotraSdkParams;
import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.facebook.FacebookSdkParams;
import cn.dalvotra.channel.facebookCenter.FacebookCenterSdkParams;
import cn.dalvotra.channel.kakao.KakaoSdkParams;
import cn.dalvotra.channel.line.LineSdkParams;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.global_data_cache.LocalCacheDataPathConstant;
import cn.dalvotra.image_loader.MyImageDownloader;
import cn.dalvotra.my_network_engine.INetRequestHandle;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListenerWithUIControl;
import cn.dalvotra.my_network_engine.NetRequestHandleNilObject;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;
import cn.dalvotra.sdk_log_collection.SdkLogCollectionSingleton;
import cn.dalvotra.toolutils.DebugLog;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * 这个类代表该SDK门面类
 */
public enum DalvotraSDK {

    /** 单例 */
    getInstance;

    /**
     * Simple class name, used as the tag for the error log and the DebugLog output below.
     */
    private final String TAG = getClass().getSimpleName();

    /** 线程隔离类 */
    private final ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * Bound to the main looper; it delays the init failure callback and is handed to every
     * strategy before that strategy runs.
     */
    private Handler handlerInMainLooper = new Handler(Looper.getMainLooper());

    /**
     * Filled by initSDK's channel switch with the params class for the configured channel; null
     * until that switch runs.
     */
    private DalvotraSdkParams sdkParams;

    /**
     * Unchecked cast: T is not verified, so asking for a params class other than the one built for
     * the configured channel fails with ClassCastException where the caller assigns the result;
     * before initialisation this returns null.
     */
    public <T extends DalvotraSdkParams> T getSdkParams() {
        return (T)sdkParams;
    }

    /** initSDK() 方法是否已经被调用过. */
    private boolean isInitialized = false;

    private DalvotraErrorBean latestErrorBean;


    /**
     * initialize the SDK, this is need called before other methods.
     * @param activity
     * @param initResultListener the callback to indicate the result of initialize the SDK result.
     * @return when return true, means success; otherwise, the failure is reported to initResultListener.
     */

    @Deprecated
    public synchronized boolean initSDK(Activity activity, final IRespondBeanAsyncResponseListener<String> initResultListener) {
        // Holds the reason for failure; each break out of the loop below leaves it set, and the
        // code after the loop reports it.
        String errorDesc = null;

        // A do-while(false) used as a breakable block: the success path returns from inside, so
        // falling out of the loop always means failure.
        do {
            // Checked first, so a second call fails even with valid arguments and leaves the state
            // from the first call as it was.
            if(isInitialized) {
                //不能重复调用.
                errorDesc = "不能重复调用 initSDK 方法.";
                break;
            }

            // instanceof is also false for null, so a null activity is reported as the wrong type
            // rather than dereferenced.
            if(! (activity instanceof Activity)) {
                errorDesc = "入参 activity 类型不正确.";
                break;
            }

            // Without a listener the call fails, and the failure path below then skips the
            // callback and only logs.
            if(null == initResultListener) {
                errorDesc = "入参 initResultListener 不能为空.";
                break;
            }

            /** 应用全局数据缓存器初始化. */
            GlobalDataCacheForMemorySingleton.getInstance.setApplication(activity.getApplication());

            /**
             * 配置图片下载器
             */

            DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
            .build();

            /**
             * 配置ImageLoader
             */
            File cacheDircForImageLoader = LocalCacheDataPathConstant.thumbnailCachePathInDevice();

            /** 设置全局图片下载的参数设置. */
            ImageLoaderConfiguration configOfImageLoaderGlobal = new ImageLoaderConfiguration
                    .Builder(activity.getApplication())

                    /**
                     * 设置缓存的临时图片的尺寸
                     */
                    .memoryCacheExtraOptions(480, 800)
                    /**
                     * 设置保存到硬盘缓存的临时图片的尺寸(要慎用，弄不好会bad allocating)
                     */
                    .discCacheExtraOptions(480, 800, Bitmap.CompressFormat.PNG, 75, null)

                    /**
                     * 设置线程池的线程数，应该>=1
                     */
                    .threadPoolSize(1)
                    /**
                     * 设置解码图片是使用的线程优先级
                     */
                    .threadPriority(Thread.NORM_PRIORITY - 1)
                    /**
                     * 设置解析Task的顺序, 这里使用先进先出
                     */
                    .tasksProcessingOrder(QueueProcessingType.FIFO)

                    /**
                     * 拒绝缓存多种尺寸的image
                     */
                    .denyCacheImageMultipleSizesInMemory()
                    /**
                     * 设置内存缓存的方式, 这里使用LRU
                     */
                    .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                    /**
                     * 设置内存缓存的大小
                     */
                    .memoryCacheSize(2 * 1024 * 1024)
                    .memoryCacheSizePercentage(13)

                    /**
                     * 设置硬盘存储缓存的目录
                     */
                    .discCache(new UnlimitedDiscCache(cacheDircForImageLoader))
                    /**
                     * 设置硬盘缓存的大小
                     */
                    .discCacheSize(50 * 1024 * 1024)
                    /**
                     * 设置硬盘缓存文件的最大的个数
                     */
                    .discCacheFileCount(100)
                    /**
                     * 设置用来命名缓存文件的名字
                     */
                    .discCacheFileNameGenerator(new HashCodeFileNameGenerator())

                    /**
                     * 设置默认DisplayImageOptions
                     */
                    .defaultDisplayImageOptions(defaultOptions)
                    /**
                     * 开启debug log
                     */
                    .writeDebugLogs()
                    .imageDownloader(new MyImageDownloader(activity.getApplication()))
                    .build();

            /** 使用全局配置来配置UIL.(universal-image-loader) */
            ImageLoader.getInstance().init(configOfImageLoaderGlobal);

            /** ========== DalvotraSDK 初始化. ========== */
            try {
                /** 获取AndroidManifest.xml中的Kunlun.sns_channel. */
                PackageManager packageManager = activity.getPackageManager();
                // Throws NameNotFoundException if the package lookup fails; the catch below turns
                // that, like every exception in this block, into the failure description.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(),
                        PackageManager.GET_META_DATA);

                /** 基本数据完整性检查. */
                if (null != applicationInfo
                        && null != applicationInfo.metaData
                        && !applicationInfo.metaData.isEmpty()) {
                    /** 本SDK位于AndroidManifest.xml文件中meta-data标签中key值所需的相关属性的key值. */
                    String campaignKey = "Beldelin.sns_channel";

                    // Null when the key is absent or its value is not stored as a string.
                    String snsChannelName = applicationInfo.metaData.getString(campaignKey);
                    // The channel name must map to one of the four cases below. Any other value
                    // (an unknown or missing name gives null, and ggplus has no case) reaches the
                    // default branch and fails initialisation.
                    DalvotraSNSChannelEnum snsChannelEnum = DalvotraSNSChannelEnum.valueOfName(snsChannelName);
                    switch (null == snsChannelEnum ? DalvotraSNSChannelEnum.ggplus : snsChannelEnum) {
                        case kakao:
                            sdkParams = new KakaoSdkParams(applicationInfo.metaData);
                            break;
                        case facebook:
                            sdkParams = new FacebookSdkParams(applicationInfo.metaData);
                            break;
                        case facebookCenter:
                            sdkParams = new FacebookCenterSdkParams(applicationInfo.metaData);
                            break;
                        case line:
                            sdkParams = new LineSdkParams(applicationInfo.metaData);
                            break;
                        default:
                            throw new Exception("AndroidManifest.xml文件中配置的Kunlun.sns_channel参数无效(未配置或者配置了当前不支持的SNS渠道)");
                    }

                    /** 初始化EngineHelper. */
                    EngineHelperFactoryMethod.initWithSNSChannel(snsChannelEnum);

                } else {
                    // Reached when the manifest has no meta-data or an empty meta-data bundle.
                    throw new Exception("请在AndroidManifest.xml文件中正确地配置SDK需要的相关参数");
                }
            } catch (Exception e) {
                // Exceptions thrown before the try, such as from the image loader setup, are not
                // caught here and reach the caller instead of the listener.
                errorDesc = e.getLocalizedMessage();
                break;
            }

            // Set only after every step above has succeeded, so a failed call can be repeated; a
            // call that failed at the manifest step has already run the image loader setup.
            isInitialized = true;

            /** 所有该初始化的内容都已经初始化完毕了, 调用成功回调方法. */
            initResultListener.onSuccess("SDK 初始化成功.");

            // On success the listener is called synchronously on the calling thread before true is
            // returned, unlike the delayed failure callback.
            return true;
        } while (false);

        /** 记录错误日志. */
        SdkLogCollectionSingleton.getInstance
                .recordLog(TAG, "initSDK", errorDesc);

        // Every failure here uses the init error code, with the text collected in errorDesc.
        final DalvotraErrorBean errorBean = new DalvotraErrorBean(DalvotraErrorCodeEnum.kErrorCodeEnum_Init_Error.getCode(), errorDesc);

        // False only when the listener check above was the failing one.
        if(null != initResultListener) {
            // Posted to the main thread 100 ms later, so onFailure runs after initSDK has already
            // returned false, even when initSDK was called on the main thread.
            handlerInMainLooper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initResultListener.onFailure(errorBean);
                }
            }, 100);
        }

        return false;
    }

    /**
     * 通用请求相关SNS服务器的入口. 不设置回调接口.
     * @param requestBean
     * @param <K> 请求模型类型
     * @return
     */
    public <K> INetRequestHandle requestCommand(K requestBean) {
        // With a null listener, failures are only logged and the returned handle is the only
        // result.
        return requestCommand(requestBean, null);
    }

    /**
     * 通用请求相关SNS服务器的入口.
     * @param requestBean
     * @param respondBeanAsyncResponseListener
     * @param <K> 请求模型类型
     * @param <V> 响应模型类型
     * @return
     */
    public <K, V> INetRequestHandle requestCommand(K requestBean, IRespondBeanAsyncResponseListener<V>
            respondBeanAsyncResponseListener) {
        // Starts as the no-op handle so every failure path still returns a non-null handle.
        INetRequestHandle netRequestHandle = new NetRequestHandleNilObject();
        try {
            // Any rejection here, or later in the try, is turned into a client-error callback by
            // the catch below.
            if(!isInitialized) {
                throw new IllegalStateException("SDK引擎没有初始化成功, 请先调用 initSDK 方法进行初始化.");
            }

            if(null == requestBean) {
                throw new NullPointerException("入参 requestBean 为空.");
            }

            // The full runtime class name is the lookup key, so the mapping must register the
            // bean's exact class; a subclass has a different name.
            String requestBeanName = requestBean.getClass().getName();
            DebugLog.e(TAG, "============== 请求模型 " + requestBean.getClass().getSimpleName() + "============== \n"
                    + "完整包名" + requestBeanName + "\n" + requestBean);
            /** 获取本次请求对应的请求命令. */
            PublisherHandleStrategy<K, V> strategy = EngineHelperFactoryMethod
                    .getEngineHelper()
                    .getSdkCommandRequestBeanAndStrategyMapping().getStrategyByRequestBeanName(requestBeanName);

            // instanceof is false for null, so a bean with no registered strategy ends up here as
            // a NullPointerException.
            if(!(strategy instanceof PublisherHandleStrategy)) {
                throw new NullPointerException(requestBeanName + " 必须实现 PublisherHandleStrategy 接口");
            }

            /** 处理请求体. */
            FutureTask<V> futureTask = new FutureTask<V>(strategy, null);

            // All setters run before execute below, so the pool thread starts with the handler,
            // its own future, the bean and the listener in place.
            strategy.setHandlerInMainLooper(handlerInMainLooper);
            /** 保持FutureTask对象实例. */
            strategy.setFuture(futureTask);

            /** 设置请求体. */
            strategy.setNetRequestBean(requestBean);
            strategy.setDomainBeanAsyncHttpResponseListener(respondBeanAsyncResponseListener);

            // A cached pool starts a new thread when none is idle, so requests run side by side
            // instead of queueing; the FutureTask's own result is the null passed to its
            // constructor.
            executorService.execute(futureTask);

            /** 开始请求, 回调IRespondBeanAsyncResponseListenerWithUIControl的onBegin方法. */
            if(respondBeanAsyncResponseListener
                    instanceof IRespondBeanAsyncResponseListenerWithUIControl) {
                ((IRespondBeanAsyncResponseListenerWithUIControl)respondBeanAsyncResponseListener).onBegin();
            }

            // Reached only after execute and onBegin; the returned handle wraps the running
            // future.
            netRequestHandle = new NetRequestHandleOfFuture(futureTask);
        } catch (Exception e) {
            /** 记录错误日志. */
            SdkLogCollectionSingleton.getInstance
                    .recordLog(TAG, "requestDomainBean", e.getLocalizedMessage());
            // A null listener is allowed; the error then goes only to the log.
            if(null != respondBeanAsyncResponseListener) {
                /** 该错误回调, 回调线程即是当前线程, 而不是handler所在的线程. */
                respondBeanAsyncResponseListener.onFailure(new DalvotraErrorBean(
                        DalvotraErrorCodeEnum.kErrorCodeEnum_Client_Error.getCode(), e.getLocalizedMessage()));
            }

            /** 请求失败, 回调IRespondBeanAsyncResponseListenerWithUIControl的onEnd方法. */
            if(respondBeanAsyncResponseListener
                    instanceof IRespondBeanAsyncResponseListenerWithUIControl) {
                ((IRespondBeanAsyncResponseListenerWithUIControl)respondBeanAsyncResponseListener).onEnd();
            }
        }
        // Either the no-op handle from a failed call or the future-backed handle.
        return netRequestHandle;
    }

    private boolean isDebugModel;
    /**
     * Also sets DebugLog's global flag, so this one switch controls the request logging here and
     * the DebugLog output of the HTTP engine.
     */
    public void setDebugModel(boolean isDebugModel) {
        this.isDebugModel = isDebugModel;
        DebugLog.logIsOpen = this.isDebugModel;
    }

    /**
     * Returns the last value passed to setDebugModel; false until it is called.
     */
    public boolean isDebugModel() {
        return isDebugModel;
    }
}
