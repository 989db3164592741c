/*
 * Wraps a parameter map in a RequestParams for the network engine. A null or empty map yields an
 * empty RequestParams, and the HTTP method argument is never used.
 */
package cn.dalvotra.channel.facebookCenter.engine_helper;

import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRequestParamsPackage;

import com.loopj.android.http.RequestParams;

import java.util.Map;

/**
 * 网络请求参数打包
 */
public class NetRequestParamsPackageForFacebookCenter implements INetRequestParamsPackage {

    @Override
    public Object packageNetRequestParams(String httpRequestMethod, Map<String, String> domainDataDictionary) {
        return (domainDataDictionary != null && domainDataDictionary.size() > 0) ? new RequestParams(domainDataDictionary) : new RequestParams();
    }
}
