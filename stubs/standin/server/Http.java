// Stand-in servers: the HTTP server (JDK com.sun.net.httpserver) with the request parsing, ticket check and JSON answers that the API handlers share, plus the plain web pages.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * One server for the three bases of the app (BASE_URL, EIS_BASE_URL = /base_api, BASE_CLOUD_URL), the object
 * storage (/store/&lt;bucket&gt;/&lt;key&gt;) and the web pages. Every API answer is JSON with the result in both
 * spellings the app's beans read ("code"/"Code", "message"/"Message"/"msg", "IsSuccess"); the payload goes
 * under the key its bean names. A request that needs a user and has no valid ticket gets code 4012 (unknown or
 * expired ticket) or 5002 (ticket of a device that was logged out).
 */
public class Http {
    static final Gson GSON = new Gson();

    /** a parsed request */
    public static class Req {
        public String method, path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public byte[] body = new byte[0];
        /** paramsValue or the JSON body, as an object (empty when absent or not an object) */
        public JsonObject json = new JsonObject();
        /** the JSON as sent when it is an array */
        public JsonElement jsonRaw;
        public Store.Account user;
        public Store.Ticket ticket;

        /** a field of the JSON, else a form/query parameter */
        public String p(String... names) {
            for (String n : names) {
                JsonElement e = json.get(n);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                if (params.containsKey(n)) return params.get(n);
            }
            return "";
        }

        public int i(String... names) {
            try {
                return Integer.parseInt(p(names).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** an answer: JSON, HTML or raw bytes */
    public static class Answer {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;

        static Answer of(int status, String type, byte[] body) {
            Answer a = new Answer();
            a.status = status;
            a.type = type;
            a.body = body;
            return a;
        }
    }

    public interface Route {
        Object handle(Req r) throws Exception;
    }

    final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixes = new HashMap<>();
    private HttpServer server;

    Http(Store store) {
        this.store = store;
    }

    /** an exact route; a path ending in '*' matches its prefix */
    void on(String method, String path, Route r) {
        if (path.endsWith("*")) prefixes.put(method + " " + path.substring(0, path.length() - 1), r);
        else routes.put(method + " " + path, r);
    }

    int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-http");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    /** sockets of the API parts (e.g. the cloud's downloads), closed with the server */
    final java.util.List<java.io.Closeable> closeOnStop = new java.util.ArrayList<>();

    void stop() {
        if (server != null) server.stop(0);
        for (java.io.Closeable c : closeOnStop) {
            try {
                c.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Answer a;
        try {
            Req r = parse(ex);
            Route route = routes.get(r.method + " " + r.path);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixes.entrySet()) {
                    if ((r.method + " " + r.path).startsWith(e.getKey())) route = e.getValue();
                }
            }
            Object out = route == null ? Pages.page(r) : route.handle(r);
            if (out instanceof Answer) a = (Answer) out;
            else a = Answer.of(200, "application/json; charset=utf-8", String.valueOf(out).getBytes(StandardCharsets.UTF_8));
        } catch (NeedTicket e) {
            a = Answer.of(200, "application/json; charset=utf-8", e.answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            a = Answer.of(500, "application/json; charset=utf-8", fail(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", a.type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(a.status, head || a.body == null ? -1 : a.body.length);
        if (!head && a.body != null) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(a.body);
            }
        }
        ex.close();
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        for (Map.Entry<String, java.util.List<String>> h : ex.getRequestHeaders().entrySet()) {
            r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        form(r.params, ex.getRequestURI().getRawQuery());
        r.body = readAll(ex.getRequestBody());
        String type = r.headers.getOrDefault("content-type", "");
        String text = new String(r.body, StandardCharsets.UTF_8);
        if (type.contains("x-www-form-urlencoded")) form(r.params, text);
        String json = r.params.containsKey("paramsValue") ? r.params.get("paramsValue") : type.contains("json") ? text : "";
        try {
            JsonElement e = JsonParser.parseString(json);
            r.jsonRaw = e;
            if (e.isJsonObject()) r.json = e.getAsJsonObject();
        } catch (Exception ignored) {
            // not JSON: fields come from the form
        }
        String t = r.params.containsKey("ticket") ? r.params.get("ticket") : r.headers.getOrDefault("ticket", r.params.get("token"));
        Store.Ticket tk = store.ticket(t);
        if (tk != null && !tk.revoked && tk.expireSec > store.nowSec()) {
            r.ticket = tk;
            r.user = store.byNum(tk.numId);
        } else if (tk != null) {
            r.ticket = tk;
        }
        return r;
    }

    static void form(Map<String, String> into, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    /** thrown by {@link #user} when the request has no valid ticket */
    static class NeedTicket extends RuntimeException {
        final JsonObject answer;

        NeedTicket(JsonObject answer) {
            this.answer = answer;
        }
    }

    /** the user of the request's ticket, or the 4012/5002 answer */
    static Store.Account user(Req r) {
        if (r.user != null) return r.user;
        if (r.ticket != null && r.ticket.revoked) throw new NeedTicket(fail(5002, "已在其他设备退出登录"));
        throw new NeedTicket(fail(4012, "ticket 无效"));
    }

    static JsonObject ok() {
        return result(0, "success", true);
    }

    static JsonObject fail(int code, String message) {
        return result(code, message, false);
    }

    private static JsonObject result(int code, String message, boolean success) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("Code", code);
        o.addProperty("message", message);
        o.addProperty("Message", message);
        o.addProperty("msg", message);
        o.addProperty("info", message);
        o.addProperty("IsSuccess", success);
        o.addProperty("IsFailed", !success);
        return o;
    }

    /** ok() with the payload under key (any object goes through Gson) */
    static JsonObject ok(String key, Object payload) {
        JsonObject o = ok();
        o.add(key, payload instanceof JsonElement ? (JsonElement) payload : GSON.toJsonTree(payload));
        return o;
    }

    /** a JSON object from alternating names and values */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** the address clients reach this server at */
    String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
