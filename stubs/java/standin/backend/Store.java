package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The backend stand-in's state, in memory only: everything here was created by a request.
 * Callers hold the BackendServer's lock while they read or change it.
 */
class Store {

    /** An account and its profile. The user id is the lenovoId, so the IM ids match the app's targets. */
    static final class User {
        String lenovoId;
        String loginName;
        String name;
        String industry;
        String telephone;
        String email;
        String describe;
        String position;
        String image = "";
        String smallImage = "";
        String mediumImage = "";
        boolean registered;
        String enterpriseId = "";
        String identity = "PERSONAL";
        long createTime;
        long updateTime;
        /** contact lenovoId -> alias ("" for none). */
        final Map<String, String> contacts = new LinkedHashMap<>();
        final JSONObject settings = new JSONObject(true);
        JSONArray topList = new JSONArray();
        String emojiTabs;
        final List<JSONObject> emojis = new ArrayList<>();
    }

    static final class Enterprise {
        String id;
        String enterpriseNumber;
        String name;
        String industry;
        String area;
        String scale;
        long createTime;
        final List<String> adminUserIds = new ArrayList<>();
        /** The members' lenovoIds. No request creates departments, so members are in none. */
        final Set<String> members = new LinkedHashSet<>();
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> lenovoIdByAccount = new LinkedHashMap<>();
    final Map<String, String> sessions = new LinkedHashMap<>();
    /** Tokens of sessions the server ended as overdue, with their lenovoIds. */
    final Map<String, String> overdueSessions = new LinkedHashMap<>();
    final Map<String, Enterprise> enterprises = new LinkedHashMap<>();
    /** Uploaded files by path ("files/<id>/<name>"). */
    final Map<String, BackendServer.Reply> files = new LinkedHashMap<>();
    /** Every other kind of record, by kind then id: friend requests, groups, schedules, ... */
    private final Map<String, Map<String, JSONObject>> tables = new LinkedHashMap<>();
    private long nextId = 1;

    String newId() {
        return String.valueOf(nextId++);
    }

    // ---- users and sessions ----

    User user(String lenovoId) {
        return lenovoId == null ? null : users.get(lenovoId);
    }

    User userByAccount(String account) {
        return user(lenovoIdByAccount.get(account));
    }

    /** The sign-in SDK's account: created on first sign-in with no profile and no enterprise. */
    User signIn(String account) {
        User u = userByAccount(account);
        if (u == null) {
            u = new User();
            u.lenovoId = String.valueOf(10000000 + users.size() + 1);
            u.loginName = account;
            if (account.matches("\\+?[0-9]{5,}")) {
                u.telephone = account;
            } else if (account.contains("@")) {
                u.email = account;
            }
            u.createTime = System.currentTimeMillis();
            u.updateTime = u.createTime;
            users.put(u.lenovoId, u);
            lenovoIdByAccount.put(account, u.lenovoId);
        }
        return u;
    }

    String newSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.lenovoId);
        return token;
    }

    User userByToken(String token) {
        return token == null || token.isEmpty() ? null : user(sessions.get(token));
    }

    /** The IM token that the IM stand-in accepts for this user. */
    static String imToken(User u) {
        return "im:" + u.lenovoId;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && (phone.equals(u.telephone) || phone.equals(u.loginName))) {
                return u;
            }
        }
        return null;
    }

    // ---- enterprises ----

    Enterprise enterprise(String idOrNumber) {
        if (idOrNumber == null) {
            return null;
        }
        Enterprise e = enterprises.get(idOrNumber);
        if (e == null) {
            for (Enterprise x : enterprises.values()) {
                if (idOrNumber.equals(x.enterpriseNumber)) {
                    return x;
                }
            }
        }
        return e;
    }

    /** The user's current enterprise, if they are still a member of it. */
    Enterprise current(User u) {
        Enterprise e = u == null ? null : enterprises.get(u.enterpriseId);
        return e != null && e.members.contains(u.lenovoId) ? e : null;
    }

    List<Enterprise> enterprisesOf(User u) {
        List<Enterprise> out = new ArrayList<>();
        for (Enterprise e : enterprises.values()) {
            if (e.members.contains(u.lenovoId)) {
                out.add(e);
            }
        }
        return out;
    }

    void join(Enterprise e, User u) {
        e.members.add(u.lenovoId);
        if (current(u) == null) {
            u.enterpriseId = e.id;
        }
    }

    void leave(Enterprise e, User u) {
        e.members.remove(u.lenovoId);
        e.adminUserIds.remove(u.lenovoId);
        if (e.id.equals(u.enterpriseId)) {
            List<Enterprise> rest = enterprisesOf(u);
            u.enterpriseId = rest.isEmpty() ? "" : rest.get(0).id;
        }
    }

    JSONObject enterpriseJson(Enterprise e) {
        JSONObject o = new JSONObject(true);
        if (e == null) {
            return o;
        }
        o.put("id", e.id);
        o.put("enterpriseNumber", e.enterpriseNumber);
        o.put("name", e.name);
        o.put("enterpriseName", e.name);
        o.put("industry", e.industry);
        o.put("area", e.area);
        o.put("scale", e.scale);
        o.put("adminUserIds", new JSONArray(new ArrayList<>(e.adminUserIds)));
        o.put("userCount", e.members.size());
        o.put("createTime", e.createTime);
        return o;
    }

    /**
     * A user as LoginUserInfoBean and its kin read it; the enterprise part is taken from
     * {@code e} when the user belongs to it, else from the user's current enterprise.
     */
    JSONObject userJson(User u, Enterprise e) {
        JSONObject o = new JSONObject(true);
        if (e == null || !e.members.contains(u.lenovoId)) {
            e = current(u);
        }
        o.put("id", u.lenovoId);
        o.put("userId", u.lenovoId);
        o.put("lenovoId", u.lenovoId);
        o.put("accountId", u.lenovoId);
        o.put("loginName", u.loginName);
        o.put("name", u.name);
        o.put("userName", u.name);
        o.put("userNameEn", u.name);
        o.put("industry", u.industry);
        o.put("telephone", u.telephone);
        o.put("email", u.email);
        o.put("describe", u.describe);
        o.put("position", u.position);
        o.put("image", u.image);
        o.put("smallImage", u.smallImage);
        o.put("ryToken", imToken(u));
        o.put("registered", u.registered);
        o.put("currentLoginIdentity", u.identity);
        o.put("enterpriseId", e == null ? "" : e.id);
        o.put("enterpriseNumber", e == null ? "" : e.enterpriseNumber);
        o.put("enterpriseName", e == null ? "" : e.name);
        o.put("departIdList", new JSONArray());
        o.put("departIdListAll", new JSONArray());
        o.put("isAdmin", e != null && e.adminUserIds.contains(u.lenovoId));
        o.put("admin", e != null && e.adminUserIds.contains(u.lenovoId));
        o.put("createTime", u.createTime);
        o.put("updateTime", u.updateTime);
        return o;
    }

    /** The login answer (LoginInfoBean): token, IM token, and the profile once registered. */
    JSONObject loginJson(User u, String token) {
        Enterprise e = current(u);
        JSONObject o = new JSONObject(true);
        o.put("token", token);
        o.put("username", u.loginName);
        o.put("accountId", u.lenovoId);
        o.put("registered", u.registered);
        o.put("ryToken", imToken(u));
        o.put("admin", e != null && e.adminUserIds.contains(u.lenovoId));
        if (u.registered) {
            JSONObject info = userJson(u, e);
            o.put("userInfo", info);
            if (e != null) {
                o.put("enterprise", enterpriseJson(e));
                o.put("enterpriseUserInfo", enterpriseJson(e));
            }
        }
        return o;
    }

    // ---- other records ----

    Map<String, JSONObject> table(String kind) {
        Map<String, JSONObject> t = tables.get(kind);
        if (t == null) {
            t = new LinkedHashMap<>();
            tables.put(kind, t);
        }
        return t;
    }

    JSONObject get(String kind, String id) {
        return id == null ? null : table(kind).get(id);
    }

    /** Stores {@code o} under a new id (kept in "id") with its createTime. */
    JSONObject add(String kind, JSONObject o) {
        String id = newId();
        o.put("id", id);
        if (!o.containsKey("createTime")) {
            o.put("createTime", System.currentTimeMillis());
        }
        table(kind).put(id, o);
        return o;
    }
}
