/*
 * Wraps a parameter map in an HTTP client request parameter object; the HTTP method is not used,
 * and a null or empty map gives an empty parameter object rather than null.
 */
package cn.dalvotra.channel.kakao.engine_helper;

import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRequestParamsPackage;

import com.loopj.android.http.RequestParams;

import java.util.Map;

/**
 * 网络框架, 网络接口参数包装器接口的 Kakao 实现版本
 */
public class NetRequestParamsPackageForKakao implements INetRequestParamsPackage {

	
	
	
	@Override
	public Object packageNetRequestParams(String httpRequestMethod, Map<String, String> domainDataDictionary) {
		
		if (domainDataDictionary != null && domainDataDictionary.size() > 0) {
			return new RequestParams(domainDataDictionary); //如果有参数, 则返回参数
		}else return new RequestParams();
		
	}
	

}
