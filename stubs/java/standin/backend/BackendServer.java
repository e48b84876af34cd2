package standin.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * STAND-IN for the app's REST backend, which can't be had: a small server on the JDK's
 * com.sun.net.httpserver that answers the endpoints the app's models and presenters call, with
 * state held in memory. A fresh server holds nothing; every answer is computed from what earlier
 * requests stored: accounts and sessions, profiles, enterprises and their members, join requests
 * and invitations, friends and aliases, groups with members and notices, pinned chats, emoji,
 * schedules, computers, printers and print jobs, uploaded files, avatars, settings, the app
 * versions clients reported, feedback.
 *
 * Routing goes by path only: the app's setting {@code backend.standin.port} rewrites every host the
 * code names (Constants, literal URLs, fixed IP addresses) to 127.0.0.1:port and keeps the path.
 *
 * Start alone: {@code java -cp <classes>:<fastjson.jar> standin.backend.BackendServer [port]}.
 */
public class BackendServer {

    /** One endpoint: returns a JSON object or array, a String, a {@link Reply}, or null for 404. */
    interface Route {
        Object handle(Request req) throws Exception;
    }

    /** A raw answer: status, content type and body bytes. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Route> exact = new LinkedHashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();
    final Store store = new Store();

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                dispatch(exchange);
            }
        });
        new AccountRoutes(this).register();
        new OrgRoutes(this).register();
        new GroupRoutes(this).register();
        new WorkRoutes(this).register();
        new DeviceRoutes(this).register();
        new FileRoutes(this).register();
    }

    /**
     * Registration point for another handler (e.g. an SDK's own server): adds a context that takes
     * every request whose path starts with {@code path}. Call it before {@link #start()}.
     */
    public void addContext(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    /** Adds an endpoint; a path ending in "/*" takes every path below it (see Request.tail). */
    void route(String path, Route route) {
        if (path.endsWith("/*")) {
            prefixes.put(path.substring(0, path.length() - 1), route);
        } else {
            exact.put(path, route);
        }
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route route = exact.get(path);
        String tail = "";
        if (route == null) {
            for (Map.Entry<String, Route> e : prefixes.entrySet()) {
                if (path.startsWith(e.getKey())) {
                    route = e.getValue();
                    tail = path.substring(e.getKey().length());
                    break;
                }
            }
        }
        Object answer;
        try {
            if (route == null) {
                answer = new Reply(404, "application/json;charset=utf-8",
                        fail(404, "no such endpoint: " + path).toJSONString().getBytes(StandardCharsets.UTF_8));
            } else {
                Request req = new Request(exchange, readAll(exchange.getRequestBody()), tail, store);
                synchronized (store) {
                    answer = route.handle(req);
                }
                if (answer == null) {
                    answer = new Reply(404, "application/json;charset=utf-8",
                            fail(404, "not found").toJSONString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Request.SessionOverdue e) {
            // The word the app's callback looks for (Constants.USER_SESSION_OVERDUE).
            answer = fail(403, "user_session_overdue");
        } catch (Exception e) {
            answer = new Reply(500, "application/json;charset=utf-8",
                    fail(500, String.valueOf(e)).toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        Reply reply = answer instanceof Reply ? (Reply) answer
                : new Reply(200, "application/json;charset=utf-8",
                (answer instanceof String ? (String) answer : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * The answer envelope: the models read "code", "data" and "message" themselves or through
     * BaseBean (which also reads "msg" and "success"; the upload models read "success" too, and
     * the clock-in screen compares "timestamp" with the phone's clock).
     */
    static JSONObject ok(Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", 200);
        o.put("success", true);
        o.put("message", "success");
        o.put("msg", "success");
        o.put("data", data);
        o.put("timestamp", System.currentTimeMillis());
        return o;
    }

    static JSONObject fail(int code, String message) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("success", false);
        o.put("message", message);
        o.put("msg", message);
        o.put("timestamp", System.currentTimeMillis());
        return o;
    }

    /** Page {@code page} (from 1) of {@code size} items as {total, <key>: items}. */
    static JSONObject page(List<?> all, int page, int size, String key) {
        JSONArray part = new JSONArray();
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        for (int i = from; i < all.size() && i < from + size; i++) {
            part.add(all.get(i));
        }
        JSONObject o = new JSONObject(true);
        o.put("total", all.size());
        o.put(key, part);
        return o;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.parseInt(System.getProperty("backend.standin.port", "8089"));
        BackendServer backend = new BackendServer(port);
        // Other handlers register here, before start (see addContext).
        backend.addContext("/reaper/", new ReaperHandler());
        backend.start();
        System.out.println("backend stand-in listening on http://127.0.0.1:" + backend.getPort());
    }
}
