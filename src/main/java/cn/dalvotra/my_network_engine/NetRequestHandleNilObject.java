/*
 * Null-object handle whose idle() always returns true and whose cancel() does nothing.
 */
package cn.dalvotra.my_network_engine;

public class NetRequestHandleNilObject implements INetRequestHandle {

    public NetRequestHandleNilObject() {
    }

    @Override
    public boolean idle() {
        return true;
    }

    @Override
    public void cancel() {
    }

}
