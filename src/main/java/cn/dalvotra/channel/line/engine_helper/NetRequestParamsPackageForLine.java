/*
 * Converts a string map of request parameters into the RequestParams object that the async HTTP
 * client expects for GET or POST calls.
 */
package cn.dalvotra.channel.line.engine_helper;

import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRequestParamsPackage;

import com.loopj.android.http.RequestParams;

import java.util.Map;

/**
 * 针对LINE这种比较特殊，在提供参数时，需要提供 Map<String, String>
 * 型的参数集合，而呼叫 httpRequest get 或是 post请求，都需要提供封装好的
 * RequestParams，故这里需要提过此接口，内部再转换。
 */
public class NetRequestParamsPackageForLine implements INetRequestParamsPackage {

   @Override
   public Object packageNetRequestParams(String httpRequestMethod,
                                         Map<String, String> domainDataDictionary) {
      // Null or empty input yields an empty RequestParams rather than passing null to the map
      // constructor.
      if (domainDataDictionary == null || domainDataDictionary.size() <= 0) {
         return new RequestParams();
      }
      return new RequestParams(domainDataDictionary);
   }
}
