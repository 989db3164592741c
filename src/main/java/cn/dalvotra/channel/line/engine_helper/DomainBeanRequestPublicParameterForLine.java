/*
 * Builds the common key-value parameters attached to LINE channel requests from the SDK parameter
 * object, the Beldelin user entity and a device UUID. Each required value is checked in turn, and
 * the first empty one aborts the call with an exception, so callers get either a complete map or
 * nothing.
 */
package cn.dalvotra.channel.line.engine_helper;

import android.text.TextUtils;

import cn.dalvotra.channel.line.LineSdkParams;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;
import cn.dalvotra.toolutils.DeviceUUIDFactory;

import com.beldelin.platform.android.Beldelin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 网络操作类型：每种渠道的网络操作类，由于服务端接口的要求有差异，可能会有一些不一致的参数传递
 * 对于那些在此函数中定制的 key-value 对进行定制
 */
public class DomainBeanRequestPublicParameterForLine implements IDomainBeanRequestPublicParams {

    /**
     * Declared to throw so that a missing identity value stops the request before it is built,
     * instead of sending it with a blank field.
     */
    @Override
    public Map<String, String> getPublicParameter() throws Exception {

        // 先读取一次LineSdkParams的字段，结果不使用
        LineSdkParams lineSDKparams = DalvotraSDK.getInstance.getSdkParams();
        lineSDKparams.getKey();

        // LinkedHashMap keeps insertion order, so the parameters come out as line_id, product_id,
        // beldelin_id, klsso, klperson, device_id, sdk_version, device_type, c.
        Map<String, String> publicParameter = new LinkedHashMap<String, String>();

        // 必须参数 line_id: LINE_id
        String lineId = ((LineSdkParams) DalvotraSDK.getInstance.getSdkParams()).getLinedId();
        // TextUtils.isEmpty treats null and "" alike, so either one aborts here before any later
        // value is read.
        if (TextUtils.isEmpty(lineId)) {
            throw new Exception("丢失关键参数 kkuid");
        }
        publicParameter.put("line_id", lineId);

        // 必须参数 product_id
        String product_id = DalvotraSDK.getInstance.getSdkParams().getProductId();
        if (TextUtils.isEmpty(product_id)) {
            throw new Exception("丢失关键参数 product_id");
        }
        publicParameter.put("product_id", product_id);

        // 必须参数 BeldeLinId: 昆仑id
        String beldelin_id = Beldelin.BELDELIN_USER_ENTITY.getUserId();
        if (TextUtils.isEmpty(beldelin_id)) {
            throw new Exception("丢失关键参数kunlun_id");
        }
        publicParameter.put("beldelin_id", beldelin_id);

        // 必须参数 klsso
        String klsso = Beldelin.BELDELIN_USER_ENTITY.getKLSSO();
        if (TextUtils.isEmpty(klsso)) {
            throw new Exception("关键字段的klsso参数为空");
        }
        publicParameter.put("klsso", klsso);

        // 必须参数 klperson
        String klperson = Beldelin.BELDELIN_USER_ENTITY.getKLPERSON();
        if (TextUtils.isEmpty(klperson)) {
            throw new Exception("关键字段的klperson参数为空");
        }
        publicParameter.put("klperson", klperson);

        // 必须参数 device_id
        DeviceUUIDFactory deviceUuidFactory = new DeviceUUIDFactory(GlobalDataCacheForMemorySingleton.getInstance.getApplication());
        // A new DeviceUUIDFactory is created on every call, taking its context from the
        // application held by the global memory cache.
        String device_id = deviceUuidFactory.getDeviceUuidString();
        if (TextUtils.isEmpty(device_id)) {
            throw new Exception("丢失关键参数device_id");
        }
        publicParameter.put("device_id", device_id);

        // 必须参数 sdk版本号
        publicParameter.put("sdk_version", DalvotraSDK.getInstance.getSdkParams().getVersion());

        // 固定参数
        publicParameter.put("device_type", "1");
        // Unlike the values above, sdk_version, device_type and c are not checked; device_type and
        // c are always the string 1.
        publicParameter.put("c", "1");

        return publicParameter;
    }
}
