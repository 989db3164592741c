/*
 * Lets a response callback check whether its request was cancelled.
 */
package cn.dalvotra.my_network_engine.http_engine;

/**
 *
 * 验证网络请求是否被取消抛弃的标识接口实现
 *
 */
public interface INetRequestIsCancelled {

	public boolean isCancelled();

}
