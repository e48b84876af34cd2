/*
 * Serves HTTP routes for enterprises, join requests and invitations, friend requests and contacts,
 * customer assignments and departments, keeping every record in the shared Store of the given
 * BackendServer. Most routes go through authed, which looks up the caller and answers unauthorized
 * when there is none; searchEnterpriseByName, userHasEnterprise and delApply are registered
 * directly. Join requests and invitations share the "enterpriseRequest" table: adminDecide and
 * userDecide each set their own status field, then call admitIfAgreed. Once the required statuses
 * are AGREED, admitIfAgreed adds the user to the enterprise and to the departments the invitation
 * lists. The static seedCustomer, seedDepartment and invitationsSent lock the store and give tests
 * direct access without an HTTP route. No route exists until register has run.
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static standin.backend.AccountRoutes.unauthorized;
import static standin.backend.BackendServer.fail;
import static standin.backend.BackendServer.ok;

/**
 * Backend stand-in: enterprises and their members and departments, join requests and
 * invitations, friends and their requests, aliases, invitation QR links (enterprise-server,
 * address-server, qrcode-server and the organisation parts of user-server).
 *
 * Departments are made in the backend's admin console, which no app request reaches: tests set
 * them with {@link #seedDepartment} (in-process, no HTTP endpoint).
 */
public class OrgRoutes {
    /** The statuses as the app's adapters spell them. */
    static final String PENDING = "PENDING";
    static final String AGREED = "AGGRED";
    static final String REJECTED = "REJECTED";

    private final BackendServer server;
    private final Store store;

    OrgRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    private interface Handler {
        Object handle(Request req, Store.User me) throws Exception;
    }

    /** A route that needs the caller's session. */
    private void authed(String path, Handler h) {
        server.route(path, req -> {
            Store.User me = req.caller();
            return me == null ? unauthorized() : h.handle(req, me);
        });
    }

    void register() {
        registerEnterprises();
        registerEnterpriseRequests();
        registerFriends();
        registerMembers();
        registerCustomers();
    }

    // ---- external contacts: customers assigned to customer-service staff ----

    /**
     * A customer is assigned to a staff member in the admin console (see {@link #seedCustomer});
     * it is "registered" once an account with its phone exists. Invitation status: "1" not yet
     * invited, "0" invited, "2" cannot be invited.
     */
    private void registerCustomers() {
        // AddressListModelImpl.getCurrentUserIdentity: whether the caller serves customers.
        authed("/user-server/isCustomer", (req, me) -> ok(String.valueOf(!customersServedBy(me.lenovoId).isEmpty())));
        // ExternalContactsModelImpl: the staff who serve the caller (ExternalContactsBean rows).
        authed("/user-server/notCustomerQuery", (req, me) -> {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject c : store.table("customer").values()) {
                if (me.telephone != null && me.telephone.equals(c.getString("customerTel"))) {
                    JSONObject o = customerJson(c);
                    o.put("toLenovoId", c.getString("customerServiceId"));
                    mine.add(o);
                }
            }
            return ok(BackendServer.page(mine, req.num("page", 1), req.num("size", 20), "data"));
        });
        // TotalInviteModelImpl: the caller's customers with no account, of one status ("" all).
        authed("/user-server/customerNotRegisterQuery", (req, me) -> {
            String status = req.str("status", "");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : customersServedBy(me.lenovoId)) {
                if (accountOf(c) == null
                        && (status.isEmpty() || status.equals(c.getString("status")))) {
                    out.add(customerJson(c));
                }
            }
            return ok(BackendServer.page(out, req.num("page", 1), req.num("size", 20), "data"));
        });
        // AllStatusModelImpl: the caller's customers who have an account; with toLenovoId, those
        // that one invited.
        authed("/user-server/customerRegisterQuery", (req, me) -> {
            String inviter = req.str("toLenovoId", "");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : customersServedBy(me.lenovoId)) {
                JSONObject o = customerJson(c);
                if (accountOf(c) != null && (inviter.isEmpty() || inviter.equals(o.getString("toLenovoId")))) {
                    out.add(o);
                }
            }
            return ok(BackendServer.page(out, req.num("page", 1), req.num("size", 20), "data"));
        });
        // TotalInvitePresenter: the invited customers' new status, after the texts were sent.
        authed("/user-server/userPhoneInfoUpdateStatus", (req, me) -> {
            JSONArray list = req.arr();
            for (int i = 0; i < list.size(); i++) {
                JSONObject c = store.get("customer", list.getJSONObject(i).getString("id"));
                if (c == null || !me.lenovoId.equals(c.getString("customerServiceId"))) {
                    return fail(404, "customer does not exist");
                }
            }
            for (int i = 0; i < list.size(); i++) {
                store.get("customer", list.getJSONObject(i).getString("id")).put("status", list.getJSONObject(i).getString("status"));
            }
            return ok(null);
        });
    }

    /**
     * The admin console's part: assigns the customer (a name and a phone) to the staff member
     * (a lenovoId); {@code invitable} false marks one that cannot be invited. Returns its id.
     */
    public static String seedCustomer(BackendServer server, String staff, String name, String phone, boolean invitable) {
        synchronized (server.store) {
            Store.User u = server.store.user(staff);
            JSONObject c = new JSONObject(true);
            c.put("customerServiceId", staff);
            c.put("customerServiceName", u.name);
            c.put("customerTel", phone);
            c.put("telName", name);
            c.put("tag", "");
            c.put("serviceStartTs", String.valueOf(System.currentTimeMillis()));
            c.put("status", invitable ? "1" : "2");
            return server.store.add("customer", c).getString("id");
        }
    }

    private List<JSONObject> customersServedBy(String lenovoId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : store.table("customer").values()) {
            if (lenovoId.equals(c.getString("customerServiceId"))) {
                out.add(c);
            }
        }
        return out;
    }

    /** The customer's account, once one with their phone is registered. */
    private Store.User accountOf(JSONObject c) {
        Store.User u = store.userByPhone(c.getString("customerTel"));
        return u == null || !u.registered ? null : u;
    }

    /**
     * A customer as ExternalContactsBean: who invited them (their staff, once invited) is
     * toLenovoId, the customer's account telLenovoId.
     */
    private JSONObject customerJson(JSONObject c) {
        JSONObject o = c.clone();
        Store.User customer = accountOf(c);
        o.put("toLenovoId", "0".equals(c.getString("status")) ? c.getString("customerServiceId") : "");
        o.put("customerLenovoId", customer == null ? "" : customer.lenovoId);
        o.put("telLenovoId", customer == null ? "" : customer.lenovoId);
        return o;
    }

    // ---- enterprises ----

    private void registerEnterprises() {
        // CreatTeamModelImpl.creatEnterprise: the caller creates an enterprise, becomes its admin
        // and first member, and it becomes their current one.
        authed("/enterprise-server/saveEnterprise", (req, me) -> {
            String name = req.str("name", req.str("enterpriseName", "")).trim();
            if (name.isEmpty()) {
                return fail(400, "enterprise name is required");
            }
            for (Store.Enterprise x : store.enterprises.values()) {
                if (x.name.equals(name)) {
                    return fail(409, "enterprise name already exists");
                }
            }
            Store.Enterprise e = new Store.Enterprise();
            e.id = store.newId();
            e.enterpriseNumber = String.valueOf(100000 + store.enterprises.size() + 1);
            e.name = name;
            e.industry = req.str("industry");
            e.area = req.str("area", req.str("region", req.str("address")));
            e.scale = req.str("scale", req.str("size", req.str("peopleNum")));
            e.createTime = System.currentTimeMillis();
            e.adminUserIds.add(me.lenovoId);
            store.enterprises.put(e.id, e);
            store.join(e, me);
            me.enterpriseId = e.id;
            return ok(store.enterpriseJson(e));
        });
        // CreatTeamModelImpl.searTeamList: enterprises whose name contains the text (TeamBean).
        server.route("/enterprise-server/searchEnterpriseByName", req -> {
            String key = req.str("name", req.str("enterpriseName", req.str("keyWord", ""))).trim();
            JSONArray out = new JSONArray();
            if (!key.isEmpty()) {
                for (Store.Enterprise e : store.enterprises.values()) {
                    if (e.name.contains(key) || e.enterpriseNumber.equals(key)) {
                        out.add(store.enterpriseJson(e));
                    }
                }
            }
            return ok(out);
        });
        // CompanyModelImpl.getUserEnterpriseList / EnterpriseCache: the caller's enterprises.
        authed("/enterprise-server/userEnterpriseList", (req, me) -> {
            JSONArray out = new JSONArray();
            for (Store.Enterprise e : store.enterprisesOf(me)) {
                JSONObject o = store.enterpriseJson(e);
                o.put("current", e.id.equals(me.enterpriseId));
                out.add(o);
            }
            return ok(out);
        });
        authed("/enterprise-server/switchEnterprise", (req, me) -> {
            Store.Enterprise e = store.enterprise(req.str("enterpriseId", req.str("enterpriseNumber")));
            if (e == null || !e.members.contains(me.lenovoId)) {
                return fail(403, "not a member of this enterprise");
            }
            me.enterpriseId = e.id;
            return ok(store.enterpriseJson(e));
        });
        // CompanyModelImpl.exitEnterprise: the last admin has to hand over first while others stay.
        authed("/enterprise-server/exitEnterprise", (req, me) -> {
            Store.Enterprise e = store.enterprise(req.str("enterpriseId", req.str("enterpriseNumber")));
            if (e == null || !e.members.contains(me.lenovoId)) {
                return fail(403, "not a member of this enterprise");
            }
            if (e.adminUserIds.size() == 1 && e.adminUserIds.contains(me.lenovoId) && e.members.size() > 1) {
                return fail(403, "transfer the admin rights before leaving");
            }
            store.leave(e, me);
            return ok(null);
        });
        authed("/enterprise-server/currentEnterpriseUserCount", (req, me) -> {
            Store.Enterprise e = store.current(me);
            return e == null ? fail(404, "no enterprise") : ok(String.valueOf(e.members.size()));
        });
        // TransferAdminModelImpl.transferAdmin: only an admin hands the rights to another member.
        authed("/enterprise-server/transferEnterpriseAdmin", (req, me) -> {
            Store.Enterprise e = store.enterprise(req.str("enterpriseId"));
            Store.User to = store.user(req.str("transferUserId"));
            if (e == null || !e.adminUserIds.contains(me.lenovoId)) {
                return fail(403, "only an admin can transfer the admin rights");
            }
            if (to == null || !e.members.contains(to.lenovoId) || to == me) {
                return fail(400, "the new admin must be another member");
            }
            e.adminUserIds.remove(me.lenovoId);
            if (!e.adminUserIds.contains(to.lenovoId)) {
                e.adminUserIds.add(to.lenovoId);
            }
            return ok(store.enterpriseJson(e));
        });
        // AddressNewapplyImpl.getUserHasEnter: the user's membership (EnterpriseUserBean) or null.
        server.route("/enterprise-server/userHasEnterprise", req -> {
            Store.User u = store.user(req.str("lenovoId"));
            Store.Enterprise e = store.current(u);
            return ok(e == null ? null : store.userJson(u, e));
        });
    }

    // ---- join requests (USER_REQUEST) and invitations (MEMBER_INVITATION) ----

    private JSONObject request(String id) {
        return store.get("enterpriseRequest", id);
    }

    private JSONObject detail(JSONObject r) {
        return r.getJSONObject("USER_REQUEST".equals(r.getString("type")) ? "userRequestDetail" : "memberInvitationDetail");
    }

    /** Requests the caller sees: their own requests and invitations, or all of an admin's enterprise. */
    private List<JSONObject> requestsFor(Store.User me, boolean asAdmin) {
        Store.Enterprise mine = store.current(me);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : store.table("enterpriseRequest").values()) {
            boolean own = me.lenovoId.equals(r.getString("targetLenovoId"))
                    || (me.telephone != null && me.telephone.equals(r.getString("phone")));
            boolean admin = asAdmin && mine != null && mine.adminUserIds.contains(me.lenovoId)
                    && mine.enterpriseNumber.equals(r.getString("enterpriseNumber"));
            if ((own && !r.getBooleanValue("delByUser")) || admin) {
                out.add(0, r);
            }
        }
        return out;
    }

    private void registerEnterpriseRequests() {
        // SearchJoinTeamPresenter / JoinTeamCodePresenter: the caller asks to join; 999 when the
        // enterprise number is unknown.
        authed("/address-server/v2/enterpriseRequest/sendRequest", (req, me) -> {
            Store.Enterprise e = store.enterprise(req.str("enterpriseNumber"));
            if (e == null) {
                return fail(999, "enterprise does not exist");
            }
            if (e.members.contains(me.lenovoId)) {
                return fail(409, "already a member of this enterprise");
            }
            JSONObject r = new JSONObject(true);
            r.put("type", "USER_REQUEST");
            r.put("enterpriseId", e.id);
            r.put("enterpriseNumber", e.enterpriseNumber);
            r.put("enterpriseName", e.name);
            r.put("targetLenovoId", me.lenovoId);
            r.put("targetName", me.name);
            JSONObject d = new JSONObject(true);
            d.put("message", req.str("message"));
            d.put("status", PENDING);
            r.put("userRequestDetail", d);
            store.add("enterpriseRequest", r);
            // JoinEnterpriseBean: the app notifies the admins listed here.
            JSONObject answer = r.clone();
            answer.put("adminListIds", new JSONArray(new ArrayList<Object>(e.adminUserIds)));
            return ok(answer);
        });
        // CompanyAddByPhonePresenter: a member invites a phone number; an admin's invitation needs
        // no second approval, a member's waits for an admin as well as for the invitee.
        authed("/address-server/v2/enterpriseRequest/inviteByPhone", (req, me) -> {
            Store.Enterprise e = store.enterprise(req.str("enterpriseNumber"));
            if (e == null) {
                return fail(999, "enterprise does not exist");
            }
            if (!e.members.contains(me.lenovoId)) {
                return fail(403, "only members can invite");
            }
            String phone = req.str("phone", "").trim();
            if (phone.isEmpty()) {
                return fail(400, "phone is required");
            }
            Store.User invitee = store.userByPhone(phone);
            if (invitee != null && e.members.contains(invitee.lenovoId)) {
                return fail(409, "already a member of this enterprise");
            }
            boolean byAdmin = e.adminUserIds.contains(me.lenovoId);
            JSONObject r = new JSONObject(true);
            r.put("type", "MEMBER_INVITATION");
            r.put("enterpriseId", e.id);
            r.put("enterpriseNumber", e.enterpriseNumber);
            r.put("enterpriseName", e.name);
            r.put("phone", phone);
            r.put("targetLenovoId", invitee == null ? "" : invitee.lenovoId);
            r.put("targetName", req.str("userName", invitee == null ? phone : invitee.name));
            r.put("departIdList", new JSONArray(new ArrayList<Object>(req.list("departIdList"))));
            JSONObject d = new JSONObject(true);
            d.put("invitorLenovoId", me.lenovoId);
            d.put("invitorName", me.name);
            d.put("invitorTelephone", me.telephone);
            d.put("message", req.str("message"));
            d.put("adminStatus", byAdmin ? AGREED : PENDING);
            d.put("adminLenovoId", byAdmin ? me.lenovoId : "");
            d.put("adminName", byAdmin ? me.name : "");
            d.put("userStatus", PENDING);
            d.put("readByUser", "0");
            r.put("memberInvitationDetail", d);
            return ok(store.add("enterpriseRequest", r));
        });
        authed("/address-server/v2/enterpriseRequest/getMyMessages", (req, me) -> ok(new JSONArray(new ArrayList<Object>(requestsFor(me, false)))));
        authed("/address-server/v2/enterpriseRequest/admin/listEnterpriseRequests", (req, me) -> ok(new JSONArray(new ArrayList<Object>(requestsFor(me, true)))));
        // The admin decides on a request or on a member's invitation.
        authed("/address-server/v2/enterpriseRequest/admin/agree", (req, me) -> adminDecide(req, me, true));
        authed("/address-server/v2/enterpriseRequest/admin/reject", (req, me) -> adminDecide(req, me, false));
        // The invitee decides on an invitation.
        authed("/address-server/v2/enterpriseRequest/agreeInvitation", (req, me) -> userDecide(req, me, true));
        authed("/address-server/v2/enterpriseRequest/rejectInvitation", (req, me) -> userDecide(req, me, false));
        // Unread counts (HomePresenter reads data as an integer).
        authed("/address-server/v2/enterpriseRequest/countMyNewInvitations", (req, me) -> {
            int n = 0;
            for (JSONObject r : requestsFor(me, false)) {
                JSONObject d = detail(r);
                if ("MEMBER_INVITATION".equals(r.getString("type")) && PENDING.equals(d.getString("userStatus"))
                        && !"1".equals(d.getString("readByUser"))) {
                    n++;
                }
            }
            return ok(n);
        });
        authed("/address-server/v2/enterpriseRequest/admin/countNewEnterpriseRequests", (req, me) -> {
            int n = 0;
            for (JSONObject r : requestsFor(me, true)) {
                JSONObject d = detail(r);
                String status = "USER_REQUEST".equals(r.getString("type")) ? d.getString("status") : d.getString("adminStatus");
                if (PENDING.equals(status) && !r.getBooleanValue("readByAdmin")) {
                    n++;
                }
            }
            return ok(n);
        });
        authed("/address-server/v2/enterpriseRequest/markAsRead", (req, me) -> {
            for (String id : req.arr().toJavaList(String.class)) {
                JSONObject r = request(id);
                if (r != null && "MEMBER_INVITATION".equals(r.getString("type"))) {
                    detail(r).put("readByUser", "1");
                }
            }
            return ok(null);
        });
        authed("/address-server/v2/enterpriseRequest/admin/markAsRead", (req, me) -> {
            for (String id : req.arr().toJavaList(String.class)) {
                JSONObject r = request(id);
                if (r != null) {
                    r.put("readByAdmin", true);
                }
            }
            return ok(null);
        });
        // JoinTeanPresenter: the caller's enterprise, else the state of their latest request.
        authed("/address-server/enterprise/lasestApply", (req, me) -> {
            JSONObject data = new JSONObject(true);
            data.put("enterprise", store.enterpriseJson(store.current(me)));
            JSONObject apply = new JSONObject(true);
            for (JSONObject r : requestsFor(me, false)) {
                if ("USER_REQUEST".equals(r.getString("type"))) {
                    String s = detail(r).getString("status");
                    apply.put("id", r.getString("id"));
                    apply.put("enterpriseNumber", r.getString("enterpriseNumber"));
                    apply.put("status", PENDING.equals(s) ? "applying" : REJECTED.equals(s) ? "refused" : "agreed");
                    apply.put("refusedReason", detail(r).getString("adminRejectMessage"));
                    break;
                }
            }
            data.put("enterpriseApply", apply);
            return ok(data);
        });
        // AdressOrignaApplyPresenter: the caller removes a record from their own list.
        server.route("/address-server/enterprise/delApply/*", req -> {
            Store.User me = req.caller();
            JSONObject r = request(req.tail);
            if (me == null) {
                return unauthorized();
            }
            if (r == null) {
                return fail(404, "no such request");
            }
            if (me.lenovoId.equals(r.getString("targetLenovoId"))) {
                r.put("delByUser", true);
            } else {
                Store.Enterprise e = store.enterprise(r.getString("enterpriseId"));
                if (e == null || !e.adminUserIds.contains(me.lenovoId)) {
                    return fail(403, "not your request");
                }
                store.table("enterpriseRequest").remove(r.getString("id"));
            }
            return ok(null);
        });
        authed("/address-server/enterprise/status", (req, me) -> {
            JSONObject r = request(req.str("applyId"));
            if (r == null) {
                return fail(404, "no such request");
            }
            r.put("readByUser", true);
            return ok(null);
        });
        // AddressAddPresenter: invitation links as QrInviteBean {data: {url, payload}}.
        authed("/qrcode-server/qrcode/generate/genFriendMeQrCode", (req, me) -> {
            JSONObject data = new JSONObject(true);
            data.put("url", "https://www.brand.example/thinkplus?llv2_qr_friend_add=" + me.lenovoId);
            JSONObject payload = new JSONObject(true);
            payload.put("name", me.name);
            payload.put("lenovoId", me.lenovoId);
            data.put("payload", payload);
            return ok(data);
        });
        authed("/qrcode-server/qrcode/generate/genEnterpriseInvitationQrCode", (req, me) -> {
            Store.Enterprise e = store.current(me);
            if (e == null) {
                return fail(404, "no enterprise");
            }
            JSONObject data = new JSONObject(true);
            data.put("url", "https://www.brand.example/thinkplus?llv2_qr_scanapplyjoinen=" + e.enterpriseNumber);
            JSONObject payload = new JSONObject(true);
            payload.put("name", me.name);
            payload.put("enterpriseName", e.name);
            payload.put("enterpriseNumber", e.enterpriseNumber);
            data.put("payload", payload);
            return ok(data);
        });
        // SearchColleagueModelImpl.sendSms / sendEmail: the invitation is recorded as sent.
        authed("/qrcode-server/qrcode/sendInvitationMsg", (req, me) -> sent("sms", me, req.str("telephone")));
        authed("/qrcode-server/qrcode/sendInvitationMail", (req, me) -> sent("mail", me, req.str("toMail")));
    }

    private JSONObject sent(String channel, Store.User me, String to) {
        if (to == null || to.trim().isEmpty()) {
            return fail(400, "recipient is required");
        }
        JSONObject m = new JSONObject(true);
        m.put("channel", channel);
        m.put("from", me.lenovoId);
        m.put("to", to);
        return ok(store.add("invitationSent", m));
    }

    private Object adminDecide(Request req, Store.User me, boolean agree) {
        JSONObject r = request(req.str("id"));
        if (r == null) {
            return fail(404, "no such request");
        }
        Store.Enterprise e = store.enterprise(r.getString("enterpriseId"));
        if (e == null || !e.adminUserIds.contains(me.lenovoId)) {
            return fail(403, "only an admin of this enterprise can decide");
        }
        JSONObject d = detail(r);
        String key = "USER_REQUEST".equals(r.getString("type")) ? "status" : "adminStatus";
        if (!PENDING.equals(d.getString(key))) {
            return fail(999, "this request has already been handled");
        }
        d.put(key, agree ? AGREED : REJECTED);
        d.put("adminLenovoId", me.lenovoId);
        d.put("adminName", me.name);
        if (!agree) {
            d.put("adminRejectMessage", req.str("message", req.str("msg")));
        }
        admitIfAgreed(r, e);
        return ok(r);
    }

    private Object userDecide(Request req, Store.User me, boolean agree) {
        JSONObject r = request(req.str("id"));
        if (r == null || !"MEMBER_INVITATION".equals(r.getString("type"))) {
            return fail(404, "no such invitation");
        }
        if (!me.lenovoId.equals(r.getString("targetLenovoId"))
                && !(me.telephone != null && me.telephone.equals(r.getString("phone")))) {
            return fail(403, "not your invitation");
        }
        JSONObject d = detail(r);
        if (!PENDING.equals(d.getString("userStatus"))) {
            return fail(999, "this invitation has already been handled");
        }
        r.put("targetLenovoId", me.lenovoId);
        d.put("userStatus", agree ? AGREED : REJECTED);
        d.put("readByUser", "1");
        if (!agree) {
            d.put("userRejectMessage", req.str("message", req.str("msg")));
        }
        Store.Enterprise e = store.enterprise(r.getString("enterpriseId"));
        if (e == null) {
            return fail(999, "enterprise does not exist");
        }
        admitIfAgreed(r, e);
        return ok(r);
    }

    /** A request is admitted once the admin agreed; an invitation once the admin and the invitee did. */
    private void admitIfAgreed(JSONObject r, Store.Enterprise e) {
        JSONObject d = detail(r);
        Store.User u = store.user(r.getString("targetLenovoId"));
        boolean admitted = "USER_REQUEST".equals(r.getString("type"))
                ? AGREED.equals(d.getString("status"))
                : AGREED.equals(d.getString("adminStatus")) && AGREED.equals(d.getString("userStatus"));
        if (admitted && u != null) {
            store.join(e, u);
            JSONArray departs = r.getJSONArray("departIdList");
            joinDepartments(departs == null ? new ArrayList<>() : departs.toJavaList(String.class), u);
        }
    }

    // ---- friends, contacts, aliases ----

    private JSONObject contactJson(Store.User me, Store.User u) {
        JSONObject o = store.userJson(u, null);
        o.put("alias", me.contacts.get(u.lenovoId));
        o.put("contactLenovoId", u.lenovoId);
        o.put("isFriend", true);
        return o;
    }

    private void registerFriends() {
        authed("/address-server/v2/friendRequest/sendFriendRequest", (req, me) -> {
            Store.User to = store.user(req.str("toLenovoId"));
            if (to == null || !to.registered) {
                return fail(404, "user does not exist");
            }
            if (to == me) {
                return fail(400, "cannot add yourself");
            }
            if (me.contacts.containsKey(to.lenovoId)) {
                return fail(409, "already friends");
            }
            JSONObject r = new JSONObject(true);
            r.put("fromLenovoId", me.lenovoId);
            r.put("name", me.name);
            r.put("fromTelPhone", me.telephone);
            r.put("toLenovoId", to.lenovoId);
            r.put("toUserName", to.name);
            r.put("message", req.str("message"));
            r.put("type", req.str("requestType"));
            r.put("status", PENDING);
            r.put("fromDel", false);
            r.put("toDel", false);
            r.put("updateTime", System.currentTimeMillis());
            return ok(store.add("friendRequest", r));
        });
        // Requests to the caller, newest first.
        authed("/address-server/v2/friendRequest/getFriendRequests", (req, me) -> {
            JSONArray out = new JSONArray();
            for (JSONObject r : store.table("friendRequest").values()) {
                if (me.lenovoId.equals(r.getString("toLenovoId")) && !r.getBooleanValue("toDel")) {
                    out.add(0, r);
                }
            }
            return ok(out);
        });
        authed("/address-server/v2/friendRequest/agree", (req, me) -> decideFriend(req, me, true));
        authed("/address-server/v2/friendRequest/reject", (req, me) -> decideFriend(req, me, false));
        authed("/address-server/v2/friendRequest/delete", (req, me) -> {
            JSONObject r = store.get("friendRequest", req.str("id"));
            if (r == null) {
                return fail(404, "no such request");
            }
            if (me.lenovoId.equals(r.getString("toLenovoId"))) {
                r.put("toDel", true);
            } else if (me.lenovoId.equals(r.getString("fromLenovoId"))) {
                r.put("fromDel", true);
            } else {
                return fail(403, "not your request");
            }
            return ok(null);
        });
        authed("/address-server/v2/friendRequest/countNewFriendRequests", (req, me) -> {
            int n = 0;
            for (JSONObject r : store.table("friendRequest").values()) {
                if (me.lenovoId.equals(r.getString("toLenovoId")) && PENDING.equals(r.getString("status"))
                        && !r.getBooleanValue("read") && !r.getBooleanValue("toDel")) {
                    n++;
                }
            }
            return ok(n);
        });
        authed("/address-server/v2/friendRequest/markAsRead", (req, me) -> {
            for (String id : req.arr().toJavaList(String.class)) {
                JSONObject r = store.get("friendRequest", id);
                if (r != null && me.lenovoId.equals(r.getString("toLenovoId"))) {
                    r.put("read", true);
                }
            }
            return ok(null);
        });
        authed("/address-server/v2/contact/getMyContacts", (req, me) -> {
            JSONArray out = new JSONArray();
            for (String id : me.contacts.keySet()) {
                Store.User u = store.user(id);
                if (u != null) {
                    out.add(contactJson(me, u));
                }
            }
            return ok(out);
        });
        // Deleting a contact ends the friendship on both sides.
        authed("/address-server/v2/contact/deleteContact", (req, me) -> {
            Store.User u = store.user(req.str("contactLenovoId"));
            if (u == null || !me.contacts.containsKey(u.lenovoId)) {
                return fail(404, "not a contact");
            }
            me.contacts.remove(u.lenovoId);
            u.contacts.remove(me.lenovoId);
            return ok(null);
        });
        authed("/address-server/v2/contact/isMyContact", (req, me) -> ok(me.contacts.containsKey(req.str("friendId", ""))));
        // The alias is the caller's own name for a contact.
        authed("/address-server/v2/contact/editAlias", (req, me) -> {
            String id = req.str("contactLenovoId");
            if (id == null || !me.contacts.containsKey(id)) {
                return fail(404, "not a contact");
            }
            me.contacts.put(id, req.str("alias", ""));
            return ok(null);
        });
    }

    private Object decideFriend(Request req, Store.User me, boolean agree) {
        JSONObject r = store.get("friendRequest", req.str("id"));
        if (r == null || !me.lenovoId.equals(r.getString("toLenovoId"))) {
            return fail(404, "no such request");
        }
        if (!PENDING.equals(r.getString("status"))) {
            return fail(409, "this request has already been handled");
        }
        r.put("status", agree ? AGREED : REJECTED);
        r.put("updateTime", System.currentTimeMillis());
        Store.User from = store.user(r.getString("fromLenovoId"));
        if (agree && from != null) {
            me.contacts.putIfAbsent(from.lenovoId, "");
            from.contacts.putIfAbsent(me.lenovoId, "");
        }
        return ok(r);
    }

    // ---- members and departments of the caller's enterprise ----

    private void registerMembers() {
        // TransferAdminModelImpl / SearchColleagueModelImpl: the members, by pages.
        authed("/user-server/searchEnterpriseAll", (req, me) -> {
            Store.Enterprise e = store.current(me);
            List<Object> all = new ArrayList<>();
            if (e != null) {
                for (String id : e.members) {
                    all.add(store.userJson(store.user(id), e));
                }
            }
            return ok(BackendServer.page(all, req.num("page", 1), req.num("size", 20), "list"));
        });
        // TransferAdminModelImpl.searchMembers: the other members whose name, phone or mail match.
        authed("/user-server/searchEnterpriseOthers", (req, me) -> {
            Store.Enterprise e = store.current(me);
            String key = req.str("keyWord", "");
            List<Object> all = new ArrayList<>();
            if (e != null) {
                for (String id : e.members) {
                    Store.User u = store.user(id);
                    if (u != me && (contains(u.name, key) || contains(u.telephone, key) || contains(u.email, key))) {
                        all.add(store.userJson(u, e));
                    }
                }
            }
            return ok(BackendServer.page(all, req.num("page", 1), req.num("size", 20), "list"));
        });
        // CompanyAddByPhonePresenter: the enterprise's departments (PartListBean).
        authed("/user-server/depart/searchDepart", (req, me) -> {
            JSONArray list = new JSONArray();
            for (JSONObject d : departments(store.current(me))) {
                list.add(departJson(d));
            }
            JSONObject data = new JSONObject(true);
            data.put("departResponseList", list);
            return ok(data);
        });
        // CompanyOrganizationPresenter: one level of the tree, its sub-departments ("depart" rows)
        // then its members ("user" rows); the top level's members are those in no department.
        authed("/user-server/depart/appTree", (req, me) -> {
            Store.Enterprise e = store.current(me);
            if (e == null) {
                return fail(404, "no enterprise");
            }
            String departId = req.str("departId", "");
            JSONArray out = new JSONArray();
            for (JSONObject d : departments(e)) {
                if (departId.equals(d.getString("parentDepartId"))) {
                    JSONObject o = departJson(d);
                    o.put("type", "depart");
                    out.add(o);
                }
            }
            for (Store.User u : departMembers(e, departId)) {
                JSONObject o = memberJson(u, e);
                o.put("type", "user");
                o.put("supervisor", !departId.isEmpty() && u.lenovoId.equals(store.get("department", departId).getString("supervisor")));
                out.add(o);
            }
            return ok(out);
        });
        // AddressListModelImpl.getEnterpriseUser (AddressUserBean): a department's members, or
        // every member for none.
        authed("/user-server/departUser", (req, me) -> {
            Store.Enterprise e = store.current(me);
            String departId = req.str("departId", "");
            JSONArray list = new JSONArray();
            if (e != null) {
                for (String id : e.members) {
                    Store.User u = store.user(id);
                    if (departId.isEmpty() || departIds(e, id).contains(departId)) {
                        list.add(memberJson(u, e));
                    }
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("list", list);
            data.put("total", list.size());
            return ok(data);
        });
        // ApproveLinePresenter (ApproveLineBigBean list): one line a department the user is in,
        // the supervisors from the top department down to the user, and the user's reports when
        // they supervise that department (its other members and the sub-departments' supervisors).
        authed("/user-server/v2/department/getReportingLineByLenovoIdOldJson", (req, me) -> {
            Store.Enterprise e = store.current(me);
            Store.User u = store.user(req.str("lenovoId"));
            JSONArray out = new JSONArray();
            if (e == null || u == null || !e.members.contains(u.lenovoId)) {
                return ok(out);
            }
            for (String departId : departIds(e, u.lenovoId)) {
                List<JSONObject> chain = new ArrayList<>();
                for (JSONObject d = store.get("department", departId); d != null; d = store.get("department", d.getString("parentDepartId"))) {
                    chain.add(0, d);
                }
                JSONArray superior = new JSONArray();
                for (JSONObject d : chain) {
                    Store.User boss = store.user(d.getString("supervisor"));
                    if (boss != null && boss != u) {
                        superior.add(lineJson(boss, e));
                    }
                }
                superior.add(lineJson(u, e));
                JSONArray subordinate = new JSONArray();
                JSONObject mine = store.get("department", departId);
                if (u.lenovoId.equals(mine.getString("supervisor"))) {
                    for (Store.User m : departMembers(e, departId)) {
                        if (m != u) {
                            subordinate.add(lineJson(m, e));
                        }
                    }
                    for (JSONObject d : departments(e)) {
                        Store.User boss = store.user(d.getString("supervisor"));
                        if (departId.equals(d.getString("parentDepartId")) && boss != null) {
                            subordinate.add(lineJson(boss, e));
                        }
                    }
                }
                JSONObject line = new JSONObject(true);
                line.put("superior", superior);
                line.put("subordinate", subordinate);
                out.add(line);
            }
            return ok(out);
        });
    }

    /**
     * The admin console's part: adds a department to the enterprise, under {@code parentDepartId}
     * ("" for the top), with its supervisor and members (lenovoIds, who must be members of the
     * enterprise). Returns the department's id.
     */
    public static String seedDepartment(BackendServer server, String enterpriseNumber, String name,
                                        String parentDepartId, String supervisor, String... members) {
        synchronized (server.store) {
            Store.Enterprise e = server.store.enterprise(enterpriseNumber);
            JSONObject d = new JSONObject(true);
            d.put("enterpriseId", e.id);
            d.put("enterpriseNumber", e.enterpriseNumber);
            d.put("departName", name);
            d.put("parentDepartId", parentDepartId == null ? "" : parentDepartId);
            d.put("supervisor", supervisor == null ? "" : supervisor);
            JSONArray list = new JSONArray();
            for (String m : members) {
                if (e.members.contains(m)) {
                    list.add(m);
                }
            }
            d.put("members", list);
            return server.store.add("department", d).getString("id");
        }
    }

    /**
     * The message gateway's part: the recipients of the invitations sent so far over the channel
     * ("sms" or "mail"), in order, as the gateway would have delivered them.
     */
    public static List<String> invitationsSent(BackendServer server, String channel) {
        synchronized (server.store) {
            List<String> out = new ArrayList<>();
            for (JSONObject m : server.store.table("invitationSent").values()) {
                if (channel.equals(m.getString("channel"))) {
                    out.add(m.getString("to"));
                }
            }
            return out;
        }
    }

    /** The invitee admitted into the departments the invitation named. */
    private void joinDepartments(List<String> departIds, Store.User u) {
        for (String id : departIds) {
            JSONObject d = store.get("department", id);
            if (d != null && !d.getJSONArray("members").contains(u.lenovoId)) {
                d.getJSONArray("members").add(u.lenovoId);
            }
        }
    }

    private List<JSONObject> departments(Store.Enterprise e) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : store.table("department").values()) {
            if (e != null && e.id.equals(d.getString("enterpriseId"))) {
                out.add(d);
            }
        }
        return out;
    }

    private List<String> departIds(Store.Enterprise e, String lenovoId) {
        List<String> out = new ArrayList<>();
        for (JSONObject d : departments(e)) {
            if (d.getJSONArray("members").contains(lenovoId)) {
                out.add(d.getString("id"));
            }
        }
        return out;
    }

    /** The members of a department, or ("") the members in none. */
    private List<Store.User> departMembers(Store.Enterprise e, String departId) {
        List<Store.User> out = new ArrayList<>();
        for (String id : e.members) {
            List<String> in = departIds(e, id);
            if (departId.isEmpty() ? in.isEmpty() : in.contains(departId)) {
                out.add(store.user(id));
            }
        }
        return out;
    }

    private JSONObject departJson(JSONObject d) {
        JSONObject o = new JSONObject(true);
        o.put("id", d.getString("id"));
        o.put("departName", d.getString("departName"));
        o.put("enterpriseNumber", d.getString("enterpriseNumber"));
        o.put("parentDepartId", d.getString("parentDepartId"));
        o.put("departNum", d.getJSONArray("members").size());
        o.put("departSupervisor", new JSONArray(d.getString("supervisor").isEmpty()
                ? new ArrayList<>() : java.util.Collections.singletonList((Object) d.getString("supervisor"))));
        o.put("enable", true);
        return o;
    }

    /** A member with the departments they are in. */
    private JSONObject memberJson(Store.User u, Store.Enterprise e) {
        JSONObject o = store.userJson(u, e);
        JSONArray ids = new JSONArray(new ArrayList<Object>(departIds(e, u.lenovoId)));
        o.put("departIdList", ids);
        o.put("departIdListAll", ids);
        return o;
    }

    private static JSONObject lineJson(Store.User u, Store.Enterprise e) {
        JSONObject o = new JSONObject(true);
        o.put("lenovoId", u.lenovoId);
        o.put("name", u.name);
        o.put("position", u.position);
        return o;
    }

    static boolean contains(String text, String key) {
        return text != null && !key.isEmpty() && text.contains(key);
    }
}
