package standin.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as the app's HttpClient sends it: query string, form fields (urlencoded or
 * multipart, with uploaded files), a JSON body, and the PrepostUtil "value" wrapping undone.
 * Part of the backend stand-in.
 */
class Request {
    /** An uploaded multipart file part. */
    static final class Part {
        final String field;
        final String fileName;
        final String type;
        final byte[] data;

        Part(String field, String fileName, String type, byte[] data) {
            this.field = field;
            this.fileName = fileName;
            this.type = type;
            this.data = data;
        }
    }

    final String method;
    final String path;
    /** The path below a "/*" route, e.g. the id in ".../getForm/7". */
    final String tail;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> form = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    final byte[] raw;
    private final HttpExchange exchange;
    private final Store store;
    /** The JSON body after unwrapping; a JSONObject, a JSONArray or null. */
    final Object json;

    Request(HttpExchange exchange, byte[] raw, String tail, Store store) {
        this.exchange = exchange;
        this.raw = raw;
        this.tail = tail;
        this.store = store;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath();
        parsePairs(exchange.getRequestURI().getRawQuery(), query);
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        Object body = null;
        if (type.startsWith("multipart/")) {
            parseMultipart(type);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parsePairs(new String(raw, StandardCharsets.UTF_8), form);
        } else if (raw.length > 0) {
            body = parseJson(new String(raw, StandardCharsets.UTF_8));
        }
        // BaseHttpRequest wraps a body as {"value": prePost(json)} (post), {"value": json}
        // (postUnencryptedValue), or sends the form field "value" (postFrom, uploadImage).
        String value = null;
        if (body instanceof JSONObject && ((JSONObject) body).size() == 1 && ((JSONObject) body).get("value") instanceof String) {
            value = ((JSONObject) body).getString("value");
        } else if (body == null && form.containsKey("value")) {
            value = form.get("value");
        }
        if (value != null) {
            Object inner = parseJson(value);
            if (inner == null) {
                inner = parseJson(Crypto.aesDecrypt(value));
            }
            if (inner != null) {
                body = inner;
            }
        }
        this.json = body;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    JSONObject obj() {
        return json instanceof JSONObject ? (JSONObject) json : new JSONObject();
    }

    JSONArray arr() {
        return json instanceof JSONArray ? (JSONArray) json : new JSONArray();
    }

    /** A parameter from the JSON body, the form or the query string, in that order. */
    String str(String name) {
        Object v = obj().get(name);
        if (v != null) {
            return v instanceof String ? (String) v : JSON.toJSONString(v);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        return query.get(name);
    }

    String str(String name, String fallback) {
        String v = str(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    int num(String name, int fallback) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    long lng(String name, long fallback) {
        try {
            return Long.parseLong(str(name).trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    boolean bool(String name) {
        return "true".equalsIgnoreCase(str(name));
    }

    /** A list parameter: a JSON array in the body, or a JSON-array / comma text elsewhere. */
    List<String> list(String name) {
        List<String> out = new ArrayList<>();
        Object v = obj().get(name);
        if (v == null && str(name) != null) {
            String s = str(name).trim();
            v = s.startsWith("[") ? parseJson(s) : null;
            if (v == null) {
                for (String p : s.replace("[", "").replace("]", "").split(",")) {
                    if (!p.trim().isEmpty()) {
                        out.add(p.trim());
                    }
                }
                return out;
            }
        }
        if (v instanceof JSONArray) {
            for (Object o : (JSONArray) v) {
                out.add(o instanceof String ? (String) o : JSON.toJSONString(o));
            }
        }
        return out;
    }

    /** Thrown by caller() for a token of a session the server ended as overdue. */
    static final class SessionOverdue extends RuntimeException {
    }

    /**
     * The caller: the user of the "token" header, or of the token inside the encrypted "value"
     * header (getTokenHeader). Null when neither names a live session; SessionOverdue when the
     * "token" header names an overdue one.
     */
    Store.User caller() {
        Store.User u = store.userByToken(header("token"));
        if (u == null && header("value") != null) {
            JSONObject t = (JSONObject) parseJson(Crypto.aesDecrypt(header("value")));
            u = t == null ? null : store.userByToken(t.getString("token"));
        }
        if (u == null && store.overdueSessions.containsKey(String.valueOf(header("token")))) {
            throw new SessionOverdue();
        }
        return u;
    }

    /** Like caller(), but falls back to the body's lenovoId for the requests sent without a token. */
    Store.User callerOrLenovoId() {
        Store.User u = caller();
        return u != null ? u : store.user(str("lenovoId"));
    }

    static Object parseJson(String text) {
        if (text == null) {
            return null;
        }
        String t = text.trim();
        if (!t.startsWith("{") && !t.startsWith("[")) {
            return null;
        }
        try {
            return JSON.parse(t);
        } catch (Exception e) {
            return null;
        }
    }

    /** Percent-decoding that keeps '+' as it is: the app's client writes a space as %20. */
    static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < b.length; i++) {
            if (b[i] == '%' && i + 2 < b.length) {
                try {
                    out.write(Integer.parseInt(new String(b, i + 1, 2, StandardCharsets.US_ASCII), 16));
                    i += 2;
                    continue;
                } catch (NumberFormatException ignored) {
                    // not an escape: kept as it is
                }
            }
            out.write(b[i]);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void parsePairs(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!k.isEmpty()) {
                into.put(k, v);
            }
        }
    }

    private void parseMultipart(String type) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = header("Content-Type").substring(at + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(raw, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = new byte[Math.max(0, next - 2 - (headEnd + 4))];
            System.arraycopy(raw, headEnd + 4, data, 0, data.length);
            String field = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null) {
                String ctype = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        ctype = line.substring(13).trim();
                    }
                }
                files.add(new Part(field, fileName, ctype, data));
            } else if (field != null) {
                form.put(field, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        String key = " " + name + "=\"";
        int i = head.indexOf(key);
        if (i < 0) {
            key = ";" + name + "=\"";
            i = head.indexOf(key);
        }
        if (i < 0) {
            return null;
        }
        int end = head.indexOf('"', i + key.length());
        return end < 0 ? null : head.substring(i + key.length(), end);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
