package cn.dalvotra.channel;

/**
 * 具有数据转化功能的 响应 数据Bean的接口.
 * 
 */
public interface IRespondDataTransform extends IRespondDataTransformForJSON {

}
