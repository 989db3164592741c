/*
 * Wraps a request's parameter map in the HTTP client's RequestParams, falling back to an empty
 * RequestParams instance.
 */
package cn.dalvotra.channel.facebook.engine_helper;

import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRequestParamsPackage;

import com.loopj.android.http.RequestParams;

import java.util.Map;

/**
 * Facebook 网络请求参数分发包器
 * 
 * 
 */
public class NetRequestParamsPackageForFacebook implements
		INetRequestParamsPackage {

	@Override
	public Object packageNetRequestParams(String httpRequestMethod,
			Map<String, String> domainDataDictionary) {
		// A null map and an empty map both give a fresh empty RequestParams, so callers never
		// receive null.
		if (null != domainDataDictionary && domainDataDictionary.size() > 0) {
			return new RequestParams(domainDataDictionary);
		}
		return new RequestParams();
	}

}
