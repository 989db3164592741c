/*
 * Builds the common parameters sent with a request: SDK identifiers, the signed-in user's id and
 * session values, and a device id. Each required value is checked in turn, and the first empty or
 * null one aborts with an exception, so a caller gets either the full map or nothing.
 */
package cn.dalvotra.channel.kakao.engine_helper;

import android.text.TextUtils;

import cn.dalvotra.channel.kakao.KakaoSdkParams;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;
import cn.dalvotra.toolutils.DeviceUUIDFactory;

import com.beldelin.platform.android.Beldelin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 提供公共请求域Bean网络参数.
 */
public class DomainBeanRequestPublicParameterForKakao implements IDomainBeanRequestPublicParams {
	
	
	
	
	@Override
	public Map<String, String> getPublicParameter() throws Exception {
		// LinkedHashMap keeps insertion order, so the parameters come out in the order they are
		// added below.
		Map<String, String> params = new LinkedHashMap<>();
		//以下参数必需，先进行 kkuid 参数的添加
		KakaoSdkParams kakaoSdkParams = DalvotraSDK.getInstance.getSdkParams();
		String kkuid = kakaoSdkParams.getKkuid();
		if (TextUtils.isEmpty(kkuid)) {
			throw new Exception("丢失关键参数 kkuid");
		}
		params.put("kkuid", kkuid);
		
		String product_id = DalvotraSDK.getInstance.getSdkParams().getProductId();
		if (TextUtils.isEmpty(product_id)) {
			throw new Exception("丢失关键参数 product_id");
		}
		params.put("product_id", product_id);
		
		//进行昆仑相关字段的添加
		String beldelin_id = Beldelin.BELDELIN_USER_ENTITY.getUserId();
		if (TextUtils.isEmpty(beldelin_id)) {
			throw new Exception("丢失关键参数kunlun_id");
		}
		params.put("beldelin_id", beldelin_id);
		
		String klsso = Beldelin.BELDELIN_USER_ENTITY.getKLSSO();
		if (TextUtils.isEmpty(klsso)) {
			throw new Exception("关键字段的klsso参数为空");
		}
		params.put("klsso", klsso);
		
		String klperson = Beldelin.BELDELIN_USER_ENTITY.getKLPERSON();
		if (TextUtils.isEmpty(klperson)) {
			throw new Exception("关键字段的klperson参数为空");
		}
		params.put("klperson", klperson);
		
		
		//收集设备相关参数
		DeviceUUIDFactory deviceUUIDFactory = new DeviceUUIDFactory(GlobalDataCacheForMemorySingleton.getInstance.getApplication());
		String device_id = deviceUUIDFactory.getDeviceUuidString();
		if (TextUtils.isEmpty(device_id)) {
			throw new Exception("丢失关键参数device_id");
		}
		params.put("device_id", device_id);
		
		// The version is added without the emptiness check the values above get.
		params.put("sdk_version", DalvotraSDK.getInstance.getSdkParams().getVersion());
		params.put("device_type", "Android");
		
		return params;
	}

}
