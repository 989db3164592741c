/*
 * Contract for response beans that can render themselves as JSONObject.
 */
package cn.dalvotra.channel;

import org.json.JSONObject;

/**
 * 具有JSON数据转化功能的 响应 数据Bean的接口.
 * 
 */
public interface IRespondDataTransformForJSON {

    JSONObject toJSON();
}
