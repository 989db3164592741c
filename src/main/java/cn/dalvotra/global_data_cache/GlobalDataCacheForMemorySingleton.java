/*
 * Keeps process-wide data in one enum instance. It holds the Application, which is set once and
 * read through asserted accessors, and a shared cookie store for network requests. It also holds a
 * first-start flag that is recomputed from disk-backed storage on every query.
 */
package cn.dalvotra.global_data_cache;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import cn.dalvotra.toolutils.DebugLog;

import org.apache.http.client.CookieStore;

/**
 * <p>
 * 整个APP的上下文及一些全局数据,这里记录下来,以备各个模块访问使用,单例模式,而非static类
 * </p>
 * 
 * @package cn.dalvotra.global_data_cache
 */
public enum GlobalDataCacheForMemorySingleton {

    /**
     * 单例实例
     */
    getInstance;

    /**
     * 应用的Application
     */
    private Application application;
    /**
     * 用于网络请求的全局cookies
     */
    private CookieStore cookieStore;
    /**
     * 是否第一次启动app
     */
    private boolean isFirstStartApp = false;

    public Application getApplication() {
        // The assert only fires when assertions are enabled; otherwise this returns null until
        // setApplication has run.
        assert application != null : "getApplication() 返回null, application还未初始化完成.";
        return application;
    }

    public void setApplication(Application application) {
        // Meant to be called once. With assertions disabled, a second call silently replaces the
        // stored Application.
        assert this.application == null : "不能重复调用setApplication()方法";
        this.application = application;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    public void setCookieStore(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    /**
     * @return 是否第一次启动APP
     */
    public boolean isFirstStartApp() {
        Log.e(DebugLog.TAG, "IsFirstStartApp: " + GlobalDataCacheForNeedSaveToDisk.readIsFirstStartApp());

        // A null or empty stored value means first start, and any non-empty value means not. The
        // field is overwritten on each call, so it only holds the last answer.
        if(TextUtils.isEmpty(GlobalDataCacheForNeedSaveToDisk.readIsFirstStartApp())) {
            isFirstStartApp = true;
        }
        else {
            isFirstStartApp = false;
        }

        return isFirstStartApp;
    }

}
