/*
 * Stand-in for the channels' back-end servers (a game's servers, not rebuilt): one small HTTP/HTTPS server on
 * the address that stubs/hosts gives the code's host names (127.0.0.1), ports 80 and 443. It hands each request
 * to the back-end of the channel whose host it names (KakaoBackend, FacebookBackend, FacebookCenterBackend,
 * LineBackend); /img/ gives a placeholder image and /files/ a download with byte ranges on every host.
 */
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {
    private static boolean started;

    private BackendServer() {
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        try {
            InetAddress address = InetAddress.getByName("api.game-sdk.example");
            HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 50);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            for (HttpServer server : new HttpServer[]{http, https}) {
                server.createContext("/", new Dispatcher());
                server.setExecutor(Executors.newCachedThreadPool());
                server.start();
            }
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("back-end stand-in could not start", e);
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore", "stubs/keystore.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** One request: its host (no port), path, query and url-encoded body parameters, and raw body. */
    public static final class Call {
        public final HttpExchange exchange;
        public final String host;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<String, String>();
        public final byte[] body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            String h = exchange.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceAll(":\\d+$", "");
            path = exchange.getRequestURI().getPath();
            body = readAll(exchange.getRequestBody());
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String query) {
            if (query == null) {
                return;
            }
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        public String param(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        /** Sends a 200 answer. */
        public void reply(String contentType, byte[] data) throws IOException {
            reply(200, contentType, data);
        }

        public void reply(int status, String contentType, byte[] data) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        }

        public void replyJson(Object json) throws IOException {
            reply("application/json; charset=utf-8", String.valueOf(json).getBytes(StandardCharsets.UTF_8));
        }

        /** Sends a plain HTML page. */
        public void replyPage(String title, String text) throws IOException {
            reply("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }

        /** The value of a parameter that must be sent; refused with MISSING_PARAMETER when it is empty. */
        public String required(String key) throws Refused {
            String value = param(key);
            if (value.isEmpty()) {
                throw new Refused(MISSING_PARAMETER, "missing parameter " + key);
            }
            return value;
        }
    }

    /** retcode of a request that lacks a parameter it must send. */
    static final int MISSING_PARAMETER = 1001;

    /** A refused request: its retcode and retmsg. */
    static final class Refused extends Exception {
        final int retcode;

        Refused(int retcode, String retmsg) {
            super(retmsg);
            this.retcode = retcode;
        }
    }

    /** One act of a back-end: its data (null for none), or Refused. */
    interface Act {
        Object run() throws Exception;
    }

    /**
     * Answers {"retcode":0,"retmsg":"success","data":...} with what act gives, or the refusal's retcode and retmsg;
     * acts run one at a time (under lock).
     */
    static void answer(Call call, Object lock, Act act) throws Exception {
        JSONObject answer = new JSONObject();
        try {
            Object data;
            synchronized (lock) {
                data = act.run();
            }
            answer.put("retcode", 0).put("retmsg", "success");
            if (data != null) {
                answer.put("data", data);
            }
        } catch (Refused refused) {
            answer.put("retcode", refused.retcode).put("retmsg", refused.getMessage());
        }
        call.replyJson(answer);
    }

    /** A channel's back-end: answers one call. */
    public interface Backend {
        void handle(Call call) throws Exception;
    }

    static Backend backendFor(String host) {
        if (host.endsWith("game-sdk.example")) {
            return new KakaoBackend();
        } else if (host.endsWith("game-service.example")) {
            return new FacebookBackend();
        } else if (host.startsWith("api.host-") || host.equals("test-api.host-a.example") || host.equals("spread.example")) {
            return new FacebookCenterBackend();
        } else if (host.equals("api.sdk-channel.example")) {
            return new LineBackend();
        }
        return null;
    }

    private static final class Dispatcher implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                Call call = new Call(exchange);
                if (call.path.startsWith("/img/")) {
                    call.reply("image/png", placeholderImage());
                } else if (call.path.startsWith("/files/")) {
                    download(call);
                } else {
                    Backend backend = backendFor(call.host);
                    if (backend == null) {
                        call.reply(404, "text/plain", ("unknown host " + call.host).getBytes(StandardCharsets.UTF_8));
                    } else {
                        backend.handle(call);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                byte[] text = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(500, text.length);
                exchange.getResponseBody().write(text);
            } finally {
                exchange.close();
            }
        }
    }

    /** The placeholder image that every image URL handed out gives (stubs/resources/placeholder.png). */
    static byte[] placeholderImage() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/placeholder.png")) {
            return readAll(in);
        }
    }

    /** The content of /files/NAME: SIZE bytes (?size=, default 65536) made from the name; honours "Range: bytes=N-". */
    private static void download(Call call) throws IOException {
        int size = call.params.containsKey("size") ? Integer.parseInt(call.param("size")) : 65536;
        byte[] content = fileContent(new File(call.path).getName(), size);
        String range = call.exchange.getRequestHeaders().getFirst("Range");
        int from = 0;
        if (range != null && range.startsWith("bytes=")) {
            from = Integer.parseInt(range.substring(6, range.indexOf('-')));
        }
        if (from == 0) {
            call.reply("application/octet-stream", content);
            return;
        }
        byte[] rest = java.util.Arrays.copyOfRange(content, from, content.length);
        call.exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (content.length - 1) + "/" + content.length);
        call.reply(206, "application/octet-stream", rest);
    }

    /** The bytes of a download: the same for the same name and size. */
    public static byte[] fileContent(String name, int size) {
        byte[] data = new byte[size];
        int seed = name.hashCode();
        for (int i = 0; i < size; i++) {
            seed = seed * 1103515245 + 12345;
            data[i] = (byte) (seed >>> 16);
        }
        return data;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
