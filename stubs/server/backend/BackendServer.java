// Stands in for the app's backend server (the /handler/ajaxIJM.ashx service, its picture files and the
// upgrade files): a small local HTTP server that answers from stubs/server/data.json and keeps in memory
// what the app submits.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One handler per type/method pair; returns a JsonObject envelope or a plain text String. */
    public interface Handler {
        Object handle(Request request) throws Unauthorized;
    }

    /** Thrown where a request names a user token that the server does not know: HTTP 401. */
    public static class Unauthorized extends Exception {
    }

    /** The decoded parameters (query string, form fields, multipart fields) and file parts of a request. */
    public static class Request {
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public String baseUrl;
        public String cookie;
        public String setCookie;

        /** A parameter's value, "" when it is absent or was sent as a null. */
        public String get(String name) {
            String value = params.get(name);
            return value == null || value.equals("null") ? "" : value.trim();
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    final BackendData data;
    final Map<String, Handler> handlers = new HashMap<>();

    private BackendServer(HttpServer server, BackendData data) {
        this.server = server;
        this.data = data;
        AccountHandlers.register(this);
        OrderHandlers.register(this);
        DispatchHandlers.register(this);
        YardHandlers.register(this);
    }

    public static BackendServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer backend = new BackendServer(httpServer, BackendData.load("stubs/server/data.json"));
        httpServer.createContext("/", backend::serve);
        httpServer.setExecutor(Executors.newFixedThreadPool(4));
        httpServer.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("Backend stand-in listening on " + backend.url());
    }

    void on(String type, String method, Handler handler) {
        handlers.put(type + "&" + method, handler);
    }

    // ---- replies -------------------------------------------------------------------------------

    static JsonObject ok(Object data) {
        return envelope(false, "", data);
    }

    static JsonObject ok(Object data, String message) {
        return envelope(false, message, data);
    }

    static JsonObject error(String message) {
        return envelope(true, message, null);
    }

    static JsonObject envelope(boolean isError, String message, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("IsError", isError);
        reply.addProperty("Message", message);
        reply.add("Data", GSON.toJsonTree(data));
        return reply;
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Request request = new Request();
            String host = exchange.getRequestHeaders().getFirst("Host");
            request.baseUrl = host == null ? url() : "http://" + host;
            request.cookie = exchange.getRequestHeaders().getFirst("Cookie");
            if (path.endsWith("/handler/ajaxIJM.ashx")) {
                parseUrlEncoded(exchange.getRequestURI().getRawQuery(), request);
                byte[] body = readAll(exchange.getRequestBody());
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                if (contentType != null && contentType.startsWith("multipart/form-data")) {
                    parseMultipart(body, contentType, request);
                } else if (body.length > 0) {
                    parseUrlEncoded(new String(body, StandardCharsets.UTF_8), request);
                }
                ajax(exchange, request);
            } else if (path.startsWith("/files/") && data.files.containsKey(path)) {
                send(exchange, 200, contentTypeOf(path), data.files.get(path));
            } else if (path.equals("/upgrade/" + BackendData.s(data.upgrade, "name") + ".txt")) {
                send(exchange, 200, "text/plain; charset=utf-8", GSON.toJson(data.upgrade).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/upgrade/" + BackendData.s(data.upgrade, "name") + ".apk")) {
                send(exchange, 200, "application/vnd.android.package-archive", data.apk(path.substring(9)));
            } else if (path.equals("/sms")) {
                parseUrlEncoded(exchange.getRequestURI().getRawQuery(), request);
                String code = data.smsCodes.get(request.get("phone"));
                send(exchange, code == null ? 404 : 200, "text/plain; charset=utf-8", (code == null ? "" : code).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void ajax(HttpExchange exchange, Request request) throws IOException {
        String key = request.get("type") + "&" + request.get("method");
        Handler handler = handlers.get(key);
        Object reply;
        try {
            synchronized (data) {
                reply = handler == null ? error("未知的方法：" + key) : handler.handle(request);
            }
        } catch (Unauthorized e) {
            send(exchange, 401, "text/plain", "Unauthorized".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (request.setCookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", request.setCookie);
        }
        if (reply instanceof String) {
            send(exchange, 200, "text/plain; charset=utf-8", ((String) reply).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String contentTypeOf(String path) {
        return path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String text, Request request) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            request.params.put(name, unwrap(value));
        }
    }

    /** Reverses the ijiami stand-in: Base64 of the UTF-8 bytes of "JM:" + text gives back the text. */
    static String unwrap(String value) {
        try {
            byte[] bytes = Base64.getDecoder().decode(value.trim());
            String text = new String(bytes, StandardCharsets.UTF_8);
            return text.startsWith("JM:") ? text.substring(3) : value;
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    private static void parseMultipart(byte[] body, String contentType, Request request) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        int semicolon = boundary.indexOf(';');
        if (semicolon >= 0) {
            boundary = boundary.substring(0, semicolon);
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, contentEnd - headerEnd - 4)];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = headerValue(headers, "name");
            if (name != null) {
                if (headerValue(headers, "filename") != null) {
                    request.files.put(name, content);
                } else {
                    request.params.put(name, unwrap(new String(content, StandardCharsets.UTF_8)));
                }
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
