/*
 * Unpacks the raw HTTP reply body for the LINE channel into a String for the parsing step that
 * follows.
 */
package cn.dalvotra.channel.line.engine_helper;

import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRespondRawEntityDataUnpack;

import java.nio.charset.Charset;

/**
 * 网络框架, 网络响应数据解包器接口的 LINE 实现版本
 */
public class NetRespondEntityDataUnpackForLine implements INetRespondRawEntityDataUnpack {

    /**
     * async-http 给的 byte[] 按 UTF-8 转成字符串; 不是 byte[] (包括null) 时返回null
     */
    @Override
    public Object unpackNetRespondRawEntityData(Object respondEntity) {
        if (respondEntity instanceof byte[]) {
            // Malformed UTF-8 sequences are replaced rather than raising an error, so any byte
            // array yields a String.
            return new String((byte[]) respondEntity, Charset.forName("UTF-8"));
        }
        return null;
    }
}
