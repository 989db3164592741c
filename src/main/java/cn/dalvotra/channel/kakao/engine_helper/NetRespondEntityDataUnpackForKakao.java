/*
 * Unpacks the raw HTTP reply body for the Kakao channel into a String, which the later parsing
 * step receives.
 */
package cn.dalvotra.channel.kakao.engine_helper;

import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRespondRawEntityDataUnpack;

import java.nio.charset.Charset;

/**
 * 网络框架, 网络响应数据解包器接口的 Kakao 实现版本
 */
public class NetRespondEntityDataUnpackForKakao implements INetRespondRawEntityDataUnpack {

	
	
	
	/**
	 * The HTTP engine hands over the raw body as byte[]; it is read as UTF-8. Anything else (null
	 * included) cannot be unpacked and gives null.
	 */
	@Override
	public Object unpackNetRespondRawEntityData(Object respondEntity) {
		if (respondEntity instanceof byte[]) {
			// Bytes that are not valid UTF-8 become replacement characters instead of an error, so
			// a garbled body still yields a String.
			return new String((byte[]) respondEntity, Charset.forName("UTF-8"));
		}
		return null;
	}
	

}
