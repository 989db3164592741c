/*
 * Adapts a Future to the engine's request handle, so a task run on an executor can be polled and
 * cancelled.
 */
package cn.dalvotra.dalvotra;

import cn.dalvotra.my_network_engine.INetRequestHandle;

import java.util.concurrent.Future;

/**
 * 基于 Future 的请求句柄 (DalvotraSDK.requestCommand 返回)
 */
public class NetRequestHandleOfFuture implements INetRequestHandle {
	private final Future<?> future;

	public NetRequestHandleOfFuture(Future<?> future) {
		this.future = future;
	}

	@Override
	public boolean idle() {
		// isDone is also true after a cancel or an exception, so those requests count as idle too.
		return future.isDone();
	}

	@Override
	public void cancel() {
		// true lets a task that is already running be interrupted.
		future.cancel(true);
	}
}
