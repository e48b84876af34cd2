package standin.backend;

import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.backend.BackendServer.fail;
import static standin.backend.BackendServer.ok;

/**
 * Backend stand-in: sign-in, profiles, app settings, versions and the release download, feedback,
 * the log endpoints (login-server, user-server, app-version-manage-server, push-server) and the
 * member cloud of the VIP card.
 */
public class AccountRoutes {
    private final BackendServer server;
    private final Store store;

    AccountRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** The 401 that TokenInterceptor answers by fetching a new token (selectByLenovoId). */
    static JSONObject unauthorized() {
        return fail(401, "token invalid or expired");
    }

    void register() {
        // LoginModelImpl.login: form lpsust (the sign-in SDK's ticket "st:" + account), deviceId,
        // loginId, version, realm. The account is created on its first sign-in, with no profile.
        server.route("/login-server/login", req -> {
            String st = req.str("lpsust", "");
            if (!st.startsWith("st:") || st.length() == 3) {
                return fail(400, "invalid sign-in ticket");
            }
            Store.User u = store.signIn(st.substring(3));
            noteVersion(req.str("version"));
            return ok(store.loginJson(u, store.newSession(u)));
        });
        // TokenInterceptor / IMymodelImpl.getUserInfo: a new token for a known lenovoId.
        server.route("/user-server/selectByLenovoId", req -> {
            Store.User u = store.user(req.str("lenovoId"));
            if (u == null || (req.str("loginName") != null && !req.str("loginName").isEmpty()
                    && !req.str("loginName").equals(u.loginName))) {
                return fail(404, "user does not exist");
            }
            noteVersion(req.str("version"));
            return ok(store.loginJson(u, store.newSession(u)));
        });
        // LoginModelImpl.saveRegistInfo: the first profile (name, industry) of a signed-in account.
        server.route("/user-server/saveUser", req -> {
            String st = req.str("lpsust", "");
            Store.User u = st.startsWith("st:") ? store.userByAccount(st.substring(3)) : null;
            if (u == null) {
                return fail(400, "invalid sign-in ticket");
            }
            String name = req.str("name", "").trim();
            if (name.isEmpty()) {
                return fail(400, "name is required");
            }
            u.name = name;
            u.industry = req.str("industry");
            u.registered = true;
            u.updateTime = System.currentTimeMillis();
            JSONObject data = new JSONObject(true);
            data.put("token", store.newSession(u));
            data.put("userInfo", store.userJson(u, null));
            return ok(data);
        });
        // Reports and logs that the app sends and never reads back.
        server.route("/user-server/loginBack", req -> log("loginBack", req));
        server.route("/user-server/apiExceptionLog", req -> log("apiExceptionLog", req));
        server.route("/user-server/visits/saveFunction", req -> log("saveFunction", req));

        // IMymodelImpl.getUserDetail: PersonalInformationBean of any user, seen by the caller.
        server.route("/user-server/findUserInfoAndEnterpriseInfoByLenovoId", req -> {
            Store.User me = req.caller();
            if (me == null) {
                return unauthorized();
            }
            Store.User u = store.user(req.str("lenovoId"));
            if (u == null || !u.registered) {
                return fail(404, "user does not exist");
            }
            return ok(personal(me, u));
        });
        // IMymodelImpl.updateUserInfo: PUT {<field>: value} for name, describe (status), position...
        server.route("/user-server/updateUserInfo", req -> {
            Store.User me = req.caller();
            if (me == null) {
                return unauthorized();
            }
            JSONObject body = req.obj();
            for (String key : body.keySet()) {
                String v = body.getString(key);
                switch (key) {
                    case "name": me.name = v; break;
                    case "describe": me.describe = v; break;
                    case "position": me.position = v; break;
                    case "email": me.email = v; break;
                    case "telephone": me.telephone = v; break;
                    case "industry": me.industry = v; break;
                    case "image": me.image = v; break;
                    default: break;
                }
            }
            me.updateTime = System.currentTimeMillis();
            return ok(store.userJson(me, null));
        });
        // CompanyModelImpl.saveidentity: PUT {identity}.
        server.route("/user-server/saveIdentity", req -> {
            Store.User me = req.caller();
            if (me == null) {
                return unauthorized();
            }
            me.identity = req.str("identity", me.identity);
            return ok(me.identity);
        });
        // DisplayNameModelImpl: the whole answer is read as ChatUserInfoBean (id, lenovoId, name).
        server.route("/user-server/findByLenovoId", req -> {
            Store.User u = store.user(req.str("lenovoId"));
            if (u == null) {
                return fail(404, "user does not exist");
            }
            JSONObject o = store.userJson(u, null);
            o.putAll(ok(null));
            o.remove("data");
            return o;
        });
        // SearchColleagueModelImpl.searchUserByPhone: data is one user or null.
        server.route("/user-server/selectByPhone", req -> {
            Store.User u = store.userByPhone(req.str("phone"));
            return ok(u == null || !u.registered ? null : store.userJson(u, null));
        });
        // SearchColleagueModelImpl.searchByPhoneOrEmail: the whole answer is read as the user.
        server.route("/user-server/users/findUserByLoginName", req -> {
            String key = req.str("loginName", "");
            for (Store.User u : store.users.values()) {
                if (u.registered && (key.equals(u.loginName) || key.equals(u.telephone) || key.equals(u.email))) {
                    return store.userJson(u, null);
                }
            }
            // No one: an HTTP 404 (null), as the model reads every 2xx answer as the user.
            return null;
        });

        // SettingModelImpl.getMyAppSetting / NewMsgAlertModelImpl / SetGesturePwdModelImpl: the
        // settings (SetAppBean) that earlier "modify" calls stored.
        server.route("/app-version-manage-server/appmyapp/getByUserId", req -> {
            Store.User me = req.caller();
            return me == null ? unauthorized() : ok(me.settings);
        });
        server.route("/app-version-manage-server/appmyapp/modify", req -> {
            Store.User me = req.caller();
            if (me == null) {
                return unauthorized();
            }
            JSONObject body = req.obj();
            for (String key : body.keySet()) {
                me.settings.put(key, body.get(key));
            }
            return ok(me.settings);
        });

        // SettingModelImpl.checkApp (two literal hosts): the newest version any client reported
        // at sign-in; null before any.
        server.route("/app-version-manage-server/version/app_check", req -> {
            List<JSONObject> versions = versions();
            return ok(versions.isEmpty() ? null : versions.get(0));
        });
        // FunctionModelImpl.getHistoryVersion: the reported versions, newest first, by pages.
        server.route("/app-version-manage-server/versionIntroduce/list", req -> {
            List<JSONObject> versions = versions();
            int page = req.num("page", 1);
            int size = req.num("size", 20);
            JSONObject data = BackendServer.page(versions, page, size, "content");
            data.put("last", page * size >= versions.size());
            return ok(data);
        });
        // DownloadDialog2 (the forced update announced over IM) fetches this fixed address: the
        // installer of the newest version published with one (seedVersion).
        server.route("/smartoffice-release.apk", req -> {
            for (JSONObject v : versions()) {
                if (v.getString("src") != null) {
                    return store.files.get(new URI(v.getString("src")).getPath().substring(1));
                }
            }
            return null;
        });
        // FeedBackModelImpl: feedback is stored per user and listed back, newest first.
        server.route("/app-version-manage-server/feedback/create", req -> {
            Store.User me = req.caller();
            if (me == null) {
                return unauthorized();
            }
            if (req.str("msg", "").trim().isEmpty()) {
                return fail(400, "feedback text is required");
            }
            JSONObject f = new JSONObject(true);
            f.put("lenovoId", me.lenovoId);
            f.put("createBy", req.str("createBy"));
            f.put("msg", req.str("msg"));
            return ok(store.add("feedback", f));
        });
        server.route("/app-version-manage-server/feedback/list", req -> {
            Store.User me = req.caller();
            if (me == null) {
                return unauthorized();
            }
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject f : store.table("feedback").values()) {
                if (me.lenovoId.equals(f.getString("lenovoId"))) {
                    mine.add(0, f);
                }
            }
            return ok(BackendServer.page(mine, req.num("page", 1), req.num("size", 20), "list"));
        });
        // WorkPlatformModelImpl.checkO365: records the caller's use of an Office-365 app.
        server.route("/app-version-manage-server/O365UsedDaysAssign/userRecord", req -> {
            Store.User me = req.caller();
            if (me == null) {
                return unauthorized();
            }
            JSONObject r = new JSONObject(true);
            r.put("lenovoId", me.lenovoId);
            r.put("name", req.str("name"));
            return ok(store.add("o365", r));
        });
        // The member cloud behind the VIP card of the Me tab (IMymodelImpl.getBYToken, getBYAhth,
        // getVipDetail), each answer marked by resultMsg: the vendor's sign-in gives a token; that
        // token with a member's lenovoId gives the member's auth; the auth gives the member's
        // account (VipDetailBean), as seedMember stored it.
        server.route("/identity-service/api/v1/auth/vendor/third/auth", req -> {
            if (req.str("userName", "").isEmpty() || req.str("password", "").isEmpty()) {
                return memberCloud(fail(400, "userName and password are required"), null);
            }
            String token = UUID.randomUUID().toString();
            store.table("memberCloudToken").put(token, new JSONObject().fluentPut("userName", req.str("userName")));
            return memberCloud(ok(null), new JSONObject().fluentPut("token", token));
        });
        server.route("/sysdocking-application/api/v1/sysdocking/smb/member/coChat/obtainAuth", req -> {
            if (store.get("memberCloudToken", req.str("token")) == null) {
                return memberCloud(fail(401, "token invalid"), null);
            }
            if (store.get("member", req.str("lenovoId")) == null) {
                return memberCloud(fail(404, "not a member"), null);
            }
            String auth = UUID.randomUUID().toString();
            store.table("memberAuth").put(auth, new JSONObject().fluentPut("lenovoId", req.str("lenovoId")));
            return memberCloud(ok(null), new JSONObject().fluentPut("auth", auth));
        });
        server.route("/yundt-application-trade-core/api/v1/yundt/trade/member/account/detail/get", req -> {
            JSONObject auth = store.get("memberAuth", req.header("auth"));
            return auth == null ? memberCloud(fail(401, "auth invalid"), null)
                    : memberCloud(ok(null), store.get("member", auth.getString("lenovoId")));
        });
        // ThinkPlusAssistantPushModelImpl: an assistant notice to other users, kept as sent. Each
        // target gets it through the IM as a private message of its objectName from senderId (the
        // assistant account), the notice's "content" text as the message's content.
        server.route("/push-server/privatePublishThinkPlus", req -> {
            Store.User me = req.caller();
            if (me == null) {
                return unauthorized();
            }
            JSONObject n = new JSONObject(true);
            n.put("from", me.lenovoId);
            n.put("body", req.json);
            JSONObject content = new JSONObject(true);
            content.put("content", req.str("content"));
            try {
                io.rong.imlib.RongIMClient.serverPrivateMessage(req.str("senderId"), req.str("objectName"),
                        content.toJSONString().getBytes(java.nio.charset.StandardCharsets.UTF_8), req.list("targetId"));
            } catch (LinkageError e) {
                // run alone: no IM in this process
            }
            return ok(store.add("assistantPush", n));
        });
    }

    private JSONObject log(String kind, Request req) {
        JSONObject r = new JSONObject(true);
        r.put("body", req.json);
        store.add("log:" + kind, r);
        return ok(null);
    }

    /** An answer of the member cloud: resultMsg is "success" or the reason, beside the envelope. */
    private static JSONObject memberCloud(JSONObject envelope, JSONObject data) {
        envelope.put("resultMsg", envelope.getBooleanValue("success") ? "success" : envelope.getString("message"));
        envelope.put("data", data);
        return envelope;
    }

    private void noteVersion(String version) {
        if (version != null && version.matches("[0-9]+(\\.[0-9]+)*")) {
            for (JSONObject v : store.table("version").values()) {
                if (version.equals(v.getString("version"))) {
                    return;
                }
            }
            JSONObject v = new JSONObject(true);
            v.put("version", version);
            v.put("forceUpdate", false);
            v.put("modify_date", System.currentTimeMillis());
            store.add("version", v);
        }
    }

    /**
     * Test scene: a release that the admin console publishes, with its notes (also its
     * introduction) and its installer, which this server then serves under files/.
     */
    public static void seedVersion(BackendServer server, String version, boolean forceUpdate, byte[] apk,
                                   String... notes) {
        String path = "files/apk/smartoffice-" + version + ".apk";
        JSONObject v = new JSONObject(true);
        v.put("version", version);
        v.put("forceUpdate", forceUpdate);
        v.put("modify_date", System.currentTimeMillis());
        v.put("performances", java.util.Arrays.asList(notes));
        v.put("performancesen", java.util.Arrays.asList(notes));
        v.put("src", "https://download.example/" + path);
        v.put("wordIntroduce", String.join("<br>", notes));
        v.put("wordIntroduceEn", String.join("<br>", notes));
        synchronized (server.store) {
            server.store.files.put(path, new BackendServer.Reply(200, "application/vnd.android.package-archive", apk));
            server.store.add("version", v);
        }
    }

    /**
     * Test scene: the user's sessions run out, as the real server ends them after a while; a
     * request that still carries one of their tokens gets the 401 that TokenInterceptor answers.
     */
    public static void expireSessions(BackendServer server, String lenovoId) {
        synchronized (server.store) {
            server.store.sessions.values().removeIf(lenovoId::equals);
        }
    }

    /**
     * Test scene: the server ends the user's sessions as overdue: a request that still carries one
     * of their tokens is answered "user_session_overdue", not with the 401 that a new token mends.
     * A new sign-in starts a new session.
     */
    public static void endSessionsOverdue(BackendServer server, String lenovoId) {
        synchronized (server.store) {
            for (Map.Entry<String, String> s : server.store.sessions.entrySet()) {
                if (lenovoId.equals(s.getValue())) {
                    server.store.overdueSessions.put(s.getKey(), s.getValue());
                }
            }
            server.store.sessions.values().removeIf(lenovoId::equals);
        }
    }

    /**
     * Test scene: the user's account in the member cloud (the VIP card of the Me tab), as the
     * member cloud's admin side keeps it: its code, phone and level (1 to 3).
     */
    public static void seedMember(BackendServer server, String lenovoId, String code, String mobile, int memberLevel) {
        synchronized (server.store) {
            server.store.table("member").put(lenovoId, new JSONObject(true).fluentPut("lenovoId", lenovoId)
                    .fluentPut("code", code).fluentPut("mobile", mobile).fluentPut("memberLevel", memberLevel));
        }
    }

    /**
     * Test scene: the bodies of the reports of the kind (loginBack, apiExceptionLog, saveFunction)
     * as they arrived, oldest first; the real server's operators read them, the app never does.
     */
    public static List<JSONObject> logs(BackendServer server, String kind) {
        synchronized (server.store) {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : server.store.table("log:" + kind).values()) {
                out.add(r.getJSONObject("body"));
            }
            return out;
        }
    }

    /** The versions seen, newest first (numerically by part). */
    private List<JSONObject> versions() {
        List<JSONObject> out = new ArrayList<>(store.table("version").values());
        out.sort((a, b) -> compareVersions(b.getString("version"), a.getString("version")));
        return out;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i]) : 0;
            long q = i < y.length ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    /** PersonalInformationBean: the user, their enterprise and how they relate to the viewer. */
    JSONObject personal(Store.User me, Store.User u) {
        Store.Enterprise e = store.current(u);
        Store.Enterprise mine = store.current(me);
        JSONObject info = store.userJson(u, e);
        JSONObject o = new JSONObject(true);
        o.put("userInfo", info);
        o.put("enterprise", e == null ? null : store.enterpriseJson(e));
        JSONObject eu = new JSONObject(true);
        eu.put("lenovoId", u.lenovoId);
        eu.put("describe", u.describe);
        eu.put("position", u.position);
        eu.put("email", u.email);
        eu.put("telephone", u.telephone);
        eu.put("enterpriseNumber", info.getString("enterpriseNumber"));
        eu.put("isCeo", e != null && e.adminUserIds.contains(u.lenovoId));
        o.put("enterpriseUserInfo", eu);
        o.put("lenovoId", u.lenovoId);
        o.put("name", u.name);
        o.put("telephone", u.telephone);
        o.put("email", u.email);
        o.put("describe", u.describe);
        o.put("position", u.position);
        o.put("enterpriseNumber", info.getString("enterpriseNumber"));
        o.put("isFriend", me.contacts.containsKey(u.lenovoId));
        o.put("isEnterpriseFriend", mine != null && mine.members.contains(u.lenovoId));
        o.put("alias", me.contacts.get(u.lenovoId));
        return o;
    }
}
