/*
 * Handle for a started request, exposing an idle query and cancellation.
 */
package cn.dalvotra.my_network_engine;

/**
 * 此接口用于控制网络请求最顶级别的句柄, 可供使用者通过此接口取消发起的连接请求
 * 
 *
 */
public interface INetRequestHandle {

	public boolean idle();

	public void cancel();

}
