/*
 * Stand-in for the Line channel's back-end server (see BackendServer): answers the acts that the channel's
 * code calls, from what the requests send and what earlier requests stored.
 */
package stub.backend;

final class LineBackend implements BackendServer.Backend {
    @Override
    public void handle(BackendServer.Call call) throws Exception {
        call.reply(404, "text/plain", "not yet".getBytes("UTF-8"));
    }
}
