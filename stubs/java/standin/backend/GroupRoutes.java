package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static standin.backend.AccountRoutes.unauthorized;
import static standin.backend.BackendServer.fail;
import static standin.backend.BackendServer.ok;

/**
 * Backend stand-in: group chats with their members, admins, notices and settings, each user's
 * pinned conversations, and collected emoji (group-server).
 */
class GroupRoutes {
    private static final String P = "/group-server/";
    private final BackendServer server;
    private final Store store;

    GroupRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    private interface Handler {
        Object handle(Request req, Store.User me) throws Exception;
    }

    private interface GroupHandler {
        Object handle(Request req, Store.User me, JSONObject group) throws Exception;
    }

    private void authed(String path, Handler h) {
        server.route(path, req -> {
            Store.User me = req.caller();
            return me == null ? unauthorized() : h.handle(req, me);
        });
    }

    /** A route on the group named by "groupId", for its members only. */
    private void member(String path, GroupHandler h) {
        authed(path, (req, me) -> {
            JSONObject g = store.get("group", req.str("groupId"));
            if (g == null) {
                return fail(404, "group no exists");
            }
            if (!members(g).contains(me.lenovoId)) {
                return fail(403, "not a member of this group");
            }
            return h.handle(req, me, g);
        });
    }

    static List<String> members(JSONObject g) {
        return g.getJSONArray("members").toJavaList(String.class);
    }

    static boolean isAdmin(JSONObject g, String lenovoId) {
        return lenovoId.equals(g.getString("lenovoId")) || g.getJSONArray("admins").contains(lenovoId);
    }

    private JSONObject detail(JSONObject g, Store.User me) {
        JSONObject o = new JSONObject(true);
        o.put("groupId", g.getString("id"));
        o.put("lenovoId", g.getString("lenovoId"));
        o.put("name", g.getString("name"));
        o.put("type", g.getString("type"));
        o.put("property", g.getString("property"));
        o.put("imgUrl", g.getString("imgUrl"));
        o.put("notice_count", notices(g).size());
        o.put("users_count", members(g).size());
        JSONArray users = new JSONArray();
        for (String id : members(g)) {
            Store.User u = store.user(id);
            if (u != null) {
                JSONObject j = store.userJson(u, null);
                j.put("is_admin", isAdmin(g, id));
                users.add(j);
            }
        }
        o.put("users", users);
        o.put("departGroup", false);
        o.put("inGroup", members(g).contains(me.lenovoId));
        o.put("in_group", members(g).contains(me.lenovoId));
        o.put("is_addressBook", g.getJSONArray("addressBook").contains(me.lenovoId));
        o.put("is_admin", isAdmin(g, me.lenovoId));
        o.put("updateTime", g.getLongValue("updateTime"));
        return o;
    }

    private List<JSONObject> notices(JSONObject g) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : store.table("groupNotice").values()) {
            if (g.getString("id").equals(n.getString("groupId"))) {
                out.add(0, n);
            }
        }
        return out;
    }

    /** Adds the known users who are not members yet; returns their ids. */
    private List<String> addMembers(JSONObject g, List<String> ids) {
        JSONArray m = g.getJSONArray("members");
        List<String> added = new ArrayList<>();
        for (String id : ids) {
            if (store.user(id) != null && !m.contains(id)) {
                m.add(id);
                added.add(id);
            }
        }
        g.put("updateTime", System.currentTimeMillis());
        return added;
    }

    /**
     * Tells the IM what the app's server tells it: a group notice (the app's "LC:NotifyMsg", of the
     * type, from the actor, about the users) to the members and to those leaving, who are then out
     * of the IM group; a null type changes membership only. Run alone, with no app in this
     * process, there is no IM to tell.
     */
    private void notice(JSONObject g, Store.User actor, String type, String content, List<String> about, List<String> leaving) {
        JSONObject n = new JSONObject(true);
        n.put("notifyUserId", actor.lenovoId);
        n.put("notifyUserName", actor.name);
        n.put("notifyType", type);
        List<String> names = new ArrayList<>();
        for (String id : about) {
            names.add(store.user(id).name);
        }
        n.put("notifyContent", content != null ? content : String.join(",", names));
        n.put("userLenovoIds", String.join(",", about));
        if ("group_kick_user".equals(type)) {
            JSONObject extra = new JSONObject();
            extra.put("kick_users", String.join(",", leaving));
            n.put("extra", extra.toJSONString());
        }
        List<String> to = new ArrayList<>(members(g));
        to.addAll(leaving);
        try {
            io.rong.imlib.RongIMClient.serverGroupNotice(g.getString("id"), actor.lenovoId, type == null ? null : "LC:NotifyMsg",
                    n.toJSONString().getBytes(java.nio.charset.StandardCharsets.UTF_8), to, leaving);
        } catch (LinkageError e) {
            // run alone: no IM in this process
        }
    }

    void register() {
        // ChooseMemberModelImpl.createGroup: {name, type, users}, where "type" is the picked kind
        // "inner" or "outer" (the group's property); a new group is public (anyone in it may add
        // people) until its owner makes it private. The creator owns the group and the new id is
        // read from the top level ("groupId").
        authed(P + "group_create", (req, me) -> {
            JSONObject g = new JSONObject(true);
            g.put("name", req.str("name", "").trim().isEmpty() ? me.name : req.str("name").trim());
            g.put("type", "public");
            g.put("lenovoId", me.lenovoId);
            g.put("property", "outer".equals(req.str("type")) ? "outer" : "inner");
            g.put("members", new JSONArray());
            g.put("admins", new JSONArray());
            g.put("addressBook", new JSONArray());
            g.put("updateTime", System.currentTimeMillis());
            store.add("group", g);
            List<String> ids = new ArrayList<>();
            ids.add(me.lenovoId);
            ids.addAll(req.list("users"));
            List<String> added = addMembers(g, ids);
            added.remove(me.lenovoId);
            notice(g, me, "group_create_not", null, added, new ArrayList<>());
            JSONObject answer = ok(detail(g, me));
            answer.put("groupId", g.getString("id"));
            return answer;
        });
        // GroupChatModelImpl.getGroupInfo reads users_count / in_group / is_admin, the settings
        // screen the rest; a non-member may look (e.g. before joining from a QR code).
        BackendServer.Route look = req -> {
            Store.User me = req.caller();
            JSONObject g = store.get("group", req.str("groupId"));
            return me == null ? unauthorized() : g == null ? fail(404, "group no exists") : ok(detail(g, me));
        };
        server.route(P + "group_detail", look);
        server.route(P + "group_configurationInformation", look);
        // GroupMemberModelImpl.getGroupMember: pageNumber counts from 0.
        member(P + "group_usersList", (req, me, g) -> {
            JSONArray users = detail(g, me).getJSONArray("users");
            return ok(BackendServer.page(users, req.num("pageNumber", 0) + 1, req.num("pageSize", 20), "users"));
        });
        member(P + "group_AllUsers", (req, me, g) -> ok(detail(g, me).getJSONArray("users")));
        // Members add people: anyone in a public group, the owner and admins in a private one. A
        // non-member may add only himself, to a group that is not private (joining from its QR).
        authed(P + "groupAddUser", (req, me) -> {
            JSONObject g = store.get("group", req.str("groupId"));
            if (g == null) {
                return fail(404, "group no exists");
            }
            List<String> ids = req.list("users");
            boolean joining = !members(g).contains(me.lenovoId);
            if (joining ? !ids.equals(Collections.singletonList(me.lenovoId)) || "private".equals(g.getString("type"))
                    : "private".equals(g.getString("type")) && !isAdmin(g, me.lenovoId)) {
                return fail(403, "only the group owner or an admin can add members to this group");
            }
            List<String> added = addMembers(g, ids);
            if (!added.isEmpty()) {
                notice(g, me, joining ? "group_myself_add" : "group_invite_add", null, added, new ArrayList<>());
            }
            return ok(detail(g, me));
        });
        // Leaving: the owner's group passes to the next member; the last one out ends it.
        member(P + "groupDelOwner", (req, me, g) -> {
            JSONArray m = g.getJSONArray("members");
            m.remove(me.lenovoId);
            g.getJSONArray("admins").remove(me.lenovoId);
            if (m.isEmpty()) {
                store.table("group").remove(g.getString("id"));
            } else if (me.lenovoId.equals(g.getString("lenovoId"))) {
                g.put("lenovoId", m.getString(0));
            }
            notice(g, me, null, null, new ArrayList<>(), Collections.singletonList(me.lenovoId));
            return ok(null);
        });
        member(P + "groupDelUser", (req, me, g) -> {
            if (!isAdmin(g, me.lenovoId)) {
                return fail(403, "only the group owner or an admin can remove members");
            }
            List<String> out = new ArrayList<>();
            for (String id : req.list("users")) {
                if (!id.equals(g.getString("lenovoId")) && g.getJSONArray("members").remove(id)) {
                    g.getJSONArray("admins").remove(id);
                    out.add(id);
                }
            }
            if (!out.isEmpty()) {
                notice(g, me, "group_kick_user", null, out, out);
            }
            return ok(detail(g, me));
        });
        // GroupManagerTransferModelImpl: the owner hands the group to another member.
        member(P + "setAdmin", (req, me, g) -> {
            String to = req.str("targetId");
            if (!me.lenovoId.equals(g.getString("lenovoId"))) {
                return fail(403, "only the group owner can transfer the group");
            }
            if (to == null || !members(g).contains(to)) {
                return fail(400, "the new owner must be a member");
            }
            g.put("lenovoId", to);
            notice(g, me, "group_transfer_admin", null, Collections.singletonList(to), new ArrayList<>());
            return ok(detail(g, me));
        });
        member(P + "group_saveAdressBook", (req, me, g) -> {
            JSONArray book = g.getJSONArray("addressBook");
            book.remove(me.lenovoId);
            if (req.bool("isAddressBook")) {
                book.add(me.lenovoId);
            }
            return ok(null);
        });
        // TeamGroupModelImpl: the groups the user keeps in the address book (MyGroupBean).
        authed(P + "group_adressBook_list", (req, me) -> {
            JSONArray out = new JSONArray();
            for (JSONObject g : store.table("group").values()) {
                if (g.getJSONArray("addressBook").contains(me.lenovoId) && members(g).contains(me.lenovoId)) {
                    JSONObject o = new JSONObject(true);
                    o.put("groupId", g.getString("id"));
                    o.put("name", g.getString("name"));
                    o.put("users_count", members(g).size());
                    o.put("updateTime", String.valueOf(g.getLongValue("updateTime")));
                    out.add(o);
                }
            }
            return ok(out);
        });
        member(P + "group_searchGroupNameById", (req, me, g) -> ok(detail(g, me)));
        member(P + "updateGroupName", (req, me, g) -> {
            String name = req.str("name", "").trim();
            if (name.isEmpty()) {
                return fail(400, "group name is required");
            }
            g.put("name", name);
            g.put("updateTime", System.currentTimeMillis());
            notice(g, me, "group_rename", name, new ArrayList<>(), new ArrayList<>());
            return ok(null);
        });
        member(P + "group_updateGroupType", (req, me, g) -> {
            if (!isAdmin(g, me.lenovoId)) {
                return fail(403, "only the group owner or an admin can change the group type");
            }
            g.put("type", req.str("type"));
            return ok(null);
        });
        // OutTransformInnerModelImpl: whether outsiders may be in the group ("property").
        member(P + "out_2_inner", (req, me, g) -> {
            if (!isAdmin(g, me.lenovoId)) {
                return fail(403, "only the group owner or an admin can change this");
            }
            g.put("property", req.str("property"));
            return ok(null);
        });
        member(P + "group_updateGroupImg", (req, me, g) -> {
            g.put("imgUrl", req.str("imgUrl"));
            return ok(req.str("imgUrl"));
        });
        // IMessageModelImpl.getGroupType: GroupRoomTypeBean for each known group id.
        authed(P + "group_searchProperty", (req, me) -> {
            JSONArray out = new JSONArray();
            for (String id : req.list("groupIds")) {
                JSONObject g = store.get("group", id);
                if (g != null) {
                    JSONObject o = new JSONObject(true);
                    o.put("groupId", id);
                    o.put("property", g.getString("property"));
                    o.put("isDepartGroup", false);
                    o.put("type", g.getString("type"));
                    out.add(o);
                }
            }
            return ok(out);
        });
        // IMessageModelImpl: the user's pinned conversations (TopBean list).
        authed(P + "group_get_my_topGroups", (req, me) -> {
            JSONObject data = new JSONObject(true);
            data.put("topList", me.topList);
            return ok(data);
        });
        authed(P + "group_save_my_topGroups", (req, me) -> {
            JSONArray list = req.obj().getJSONArray("topList");
            me.topList = list == null ? new JSONArray() : list;
            return ok(null);
        });
        registerNotices();
        registerEmoji();
    }

    private void registerNotices() {
        // Notices: members read them; the owner and admins publish, edit and delete.
        member(P + "getGroupNotice", (req, me, g) -> {
            JSONObject data = new JSONObject(true);
            data.put("groupNotices", new JSONArray(new ArrayList<Object>(notices(g))));
            return ok(data);
        });
        member(P + "getGroupNoticeById", (req, me, g) -> {
            JSONObject n = store.get("groupNotice", req.str("noticeId"));
            return n == null || !g.getString("id").equals(n.getString("groupId")) ? fail(1, "notice was deleted") : ok(n);
        });
        member(P + "createGroupNotice", (req, me, g) -> {
            if (!isAdmin(g, me.lenovoId)) {
                return fail(403, "only the group owner or an admin can publish notices");
            }
            if (req.str("txt", "").trim().isEmpty()) {
                return fail(400, "notice text is required");
            }
            JSONObject n = new JSONObject(true);
            n.put("groupId", g.getString("id"));
            n.put("lenovoId", me.lenovoId);
            n.put("txt", req.str("txt"));
            n.put("type", req.str("type", "txt"));
            n.put("file_name", req.str("file_name"));
            n.put("url", urls(req));
            long now = System.currentTimeMillis();
            n.put("createTime", now);
            n.put("updateTime", now);
            return ok(store.add("groupNotice", n));
        });
        // The editor sends the updateTime it read as "dt": a notice changed since is not overwritten.
        member(P + "updateGroupNotice", (req, me, g) -> {
            JSONObject n = store.get("groupNotice", req.str("noticeId"));
            if (n == null || !g.getString("id").equals(n.getString("groupId"))) {
                return fail(1, "notice was deleted");
            }
            if (!isAdmin(g, me.lenovoId)) {
                return fail(403, "only the group owner or an admin can edit notices");
            }
            long dt = req.lng("dt", 0);
            if (dt != 0 && dt != n.getLongValue("updateTime")) {
                return fail(409, "the notice was changed meanwhile");
            }
            n.put("txt", req.str("txt"));
            n.put("type", req.str("type", n.getString("type")));
            if (req.obj().containsKey("url")) {
                n.put("url", urls(req));
            }
            n.put("updateTime", Math.max(System.currentTimeMillis(), n.getLongValue("updateTime") + 1));
            return ok(n);
        });
        member(P + "delGroupNotice", (req, me, g) -> {
            JSONObject n = store.get("groupNotice", req.str("noticeId"));
            if (n == null || !g.getString("id").equals(n.getString("groupId"))) {
                return fail(1, "notice was deleted");
            }
            if (!isAdmin(g, me.lenovoId) && !me.lenovoId.equals(n.getString("lenovoId"))) {
                return fail(403, "only the group owner or an admin can delete notices");
            }
            store.table("groupNotice").remove(n.getString("id"));
            return ok(null);
        });
    }

    private static JSONArray urls(Request req) {
        JSONArray out = new JSONArray();
        out.addAll(req.list("url"));
        return out;
    }

    private void registerEmoji() {
        // ChatModelImpl.getEmojiTabs / updateEmojiTabs: the tab list as its comma text.
        authed(P + "v1.0/getEmojiTabs", (req, me) -> ok(me.emojiTabs));
        authed(P + "v1.0/updateEmojiTabs", (req, me) -> {
            me.emojiTabs = req.str("emojiTabs", "");
            return ok(me.emojiTabs);
        });
        authed(P + "v1.0/getCustomEmoji", (req, me) -> ok(new JSONArray(new ArrayList<Object>(me.emojis))));
        // FaceGalleryModelImpl: a multipart picture is stored and its path answered; a JSON
        // {emojiList} collects emoji, the same md5 once only.
        server.route(P + "v1.0/addCustomEmoji", req -> {
            if (!req.files.isEmpty()) {
                return FileRoutes.store(store, req);
            }
            Store.User me = req.caller();
            if (me == null) {
                return unauthorized();
            }
            JSONArray added = new JSONArray();
            JSONArray list = req.obj().getJSONArray("emojiList");
            for (int i = 0; list != null && i < list.size(); i++) {
                JSONObject e = list.getJSONObject(i);
                boolean known = false;
                for (JSONObject x : me.emojis) {
                    known |= e.getString("md5Code") != null && e.getString("md5Code").equals(x.getString("md5Code"));
                }
                if (!known) {
                    JSONObject x = new JSONObject(true);
                    x.put("faceId", store.newId());
                    x.put("itcode", me.lenovoId);
                    x.put("emojiUrl", e.getString("emojiUrl"));
                    x.put("type", e.getString("type"));
                    x.put("md5Code", e.getString("md5Code"));
                    x.put("updateTime", System.currentTimeMillis());
                    me.emojis.add(0, x);
                    added.add(x);
                }
            }
            return ok(added);
        });
        authed(P + "v1.0/deleteCustomEmoji", (req, me) -> {
            List<String> ids = req.list("ids");
            me.emojis.removeIf(x -> ids.contains(x.getString("faceId")));
            return ok(null);
        });
        // Moves the chosen emoji to the front, keeping their order.
        authed(P + "v1.0/topEmoji", (req, me) -> {
            List<String> ids = req.list("ids");
            List<JSONObject> top = new ArrayList<>();
            for (JSONObject x : me.emojis) {
                if (ids.contains(x.getString("faceId"))) {
                    x.put("updateTime", System.currentTimeMillis());
                    top.add(x);
                }
            }
            me.emojis.removeAll(top);
            me.emojis.addAll(0, top);
            return ok(new JSONArray(new ArrayList<Object>(me.emojis)));
        });
    }
}
