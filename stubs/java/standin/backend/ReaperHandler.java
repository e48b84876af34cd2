package standin.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the analytics SDK's servers (com.lenovo.lps.reaper.sdk), which can't be had: a
 * handler of the backend stand-in for every path under /reaper/ (register it with
 * {@code addContext("/reaper/", new ReaperHandler())} before start).
 * <ul>
 * <li>config2: the SDK's settings. This server serves every role, so it names itself (the host the
 * request came to) as event server and config server and as the only one to pick from, lets a
 * custom server apply, and asks for analysis records.</li>
 * <li>post3: a batch of events {appKey, deviceId, networkType, events[]}; each event needs a
 * category and an action. The events are kept per app key in the order received; the answer says
 * how many were taken and how many the app has sent in all. A batch with no app key or a bad
 * event is refused whole (400).</li>
 * </ul>
 */
public class ReaperHandler implements HttpHandler {
    private final Map<String, List<JSONObject>> events = new LinkedHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JSONObject answer;
        int status = 200;
        try {
            if (path.equals("/reaper/server/config2")) {
                answer = config("http://" + exchange.getRequestHeaders().getFirst("Host"));
            } else if (path.equals("/reaper/server/post3") && "POST".equals(exchange.getRequestMethod())) {
                byte[] body = BackendServer.readAll(exchange.getRequestBody());
                answer = post(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
                if (answer.getIntValue("code") != 0) {
                    status = 400;
                }
            } else {
                status = 404;
                answer = error(404, "no such endpoint: " + path);
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = error(400, String.valueOf(e));
        }
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject config(String self) {
        JSONObject o = new JSONObject(true);
        o.put("code", 0);
        o.put("reaperServer", self);
        o.put("configServer", self);
        JSONArray servers = new JSONArray();
        servers.add(self);
        o.put("reaperServers", servers);
        o.put("sdkServers", servers);
        o.put("customServerAllowed", true);
        o.put("analysis", true);
        return o;
    }

    private synchronized JSONObject post(JSONObject batch) {
        String appKey = batch == null ? null : batch.getString("appKey");
        JSONArray list = batch == null ? null : batch.getJSONArray("events");
        if (appKey == null || appKey.isEmpty() || list == null) {
            return error(1, "appKey and events are required");
        }
        List<JSONObject> taken = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            JSONObject event = list.getJSONObject(i);
            if (event == null || event.getString("category") == null || event.getString("action") == null) {
                return error(1, "event " + i + " has no category or action");
            }
            JSONObject stored = new JSONObject(true);
            stored.putAll(event);
            stored.put("deviceId", batch.getString("deviceId"));
            stored.put("networkType", batch.getInteger("networkType"));
            stored.put("receivedAt", System.currentTimeMillis());
            taken.add(stored);
        }
        List<JSONObject> all = events.computeIfAbsent(appKey, k -> new ArrayList<>());
        all.addAll(taken);
        JSONObject o = new JSONObject(true);
        o.put("code", 0);
        o.put("received", taken.size());
        o.put("total", all.size());
        return o;
    }

    private static JSONObject error(int code, String message) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("message", message);
        return o;
    }

    /** The events taken for appKey so far, in the order received. */
    public synchronized List<JSONObject> events(String appKey) {
        List<JSONObject> list = events.get(appKey);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
