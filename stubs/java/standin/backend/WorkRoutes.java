package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static standin.backend.AccountRoutes.unauthorized;
import static standin.backend.BackendServer.fail;
import static standin.backend.BackendServer.ok;

/**
 * Backend stand-in: schedules and their participants (schedule-server), meeting rooms and the
 * conference devices (meeting-room-server, the meeting service on /leliao), clock-in (/daka),
 * approvals (/apply, /approve), leave (leave-server), dynamic messages and apps
 * (apps-manage-server, enterprise-server/app) and customers (user-server).
 *
 * Rooms, attendance groups, approval forms, leave balances, dynamic messages, apps and customers
 * are set up in the enterprise's admin console, which the app never calls; no request to this
 * server creates them, so their lists are empty and actions on them answer "does not exist".
 */
class WorkRoutes {
    private static final String S = "/schedule-server/schedule/";
    private static final String R = "/meeting-room-server/";
    private final BackendServer server;
    private final Store store;

    WorkRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    private interface Handler {
        Object handle(Request req, Store.User me) throws Exception;
    }

    private void authed(String path, Handler h) {
        server.route(path, req -> {
            Store.User me = req.caller();
            return me == null ? unauthorized() : h.handle(req, me);
        });
    }

    void register() {
        registerSchedules();
        registerRooms();
        registerOther();
    }

    // ---- schedules ----

    /** The participant entry of a user, or null. */
    private static JSONObject entry(JSONObject s, String lenovoId) {
        for (Object o : s.getJSONArray("entryList")) {
            JSONObject e = (JSONObject) o;
            if (lenovoId.equals(e.getString("lenovoId"))) {
                return e;
            }
        }
        return null;
    }

    private static boolean sees(JSONObject s, String lenovoId) {
        return lenovoId.equals(s.getString("meetingSponsor")) || entry(s, lenovoId) != null;
    }

    /** ScheduleBean: the stored schedule with "overdue" worked out now. */
    private static JSONObject schedule(JSONObject s) {
        JSONObject o = s.clone();
        o.put("entryList", s.getJSONArray("entryList").clone());
        o.put("overdue", s.getLongValue("endDateTime") < System.currentTimeMillis());
        return o;
    }

    /** SchdeuleTaskBean: as ScheduleBean, with the participants as their lenovoIds. */
    private static JSONObject task(JSONObject s) {
        JSONObject o = schedule(s);
        JSONArray ids = new JSONArray();
        for (Object e : s.getJSONArray("entryList")) {
            ids.add(((JSONObject) e).getString("lenovoId"));
        }
        o.put("entryList", ids);
        o.put("ismultipleMeeting", false);
        return o;
    }

    /** The user's schedules overlapping [from, to), by start time. */
    private List<JSONObject> between(String lenovoId, long from, long to) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : store.table("schedule").values()) {
            if (sees(s, lenovoId) && s.getLongValue("startDateTime") < to && s.getLongValue("endDateTime") >= from) {
                out.add(task(s));
            }
        }
        out.sort((a, b) -> Long.compare(a.getLongValue("startDateTime"), b.getLongValue("startDateTime")));
        return out;
    }

    static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    private static final String[] FIELDS = {"allDaySchedule", "cancelled", "startDateTime", "endDateTime",
            "createMeetingType", "meetingDesc", "meetingPlace", "mesId", "netMeeting", "scheduleName",
            "meetingName", "type", "orderId", "deviceNo", "remind"};

    /** Copies the form of ScheduleModeImpl.saveSchedule; the sponsor's own entry is accepted. */
    private static Object fill(JSONObject s, Request req, Store.User me, Store store) {
        JSONObject body = req.obj();
        for (String f : FIELDS) {
            if (body.containsKey(f)) {
                s.put(f, body.get(f));
            }
        }
        if (s.getString("scheduleName") == null || s.getString("scheduleName").trim().isEmpty()) {
            return fail(400, "schedule name is required");
        }
        if (s.getLongValue("endDateTime") < s.getLongValue("startDateTime")) {
            return fail(400, "the schedule ends before it starts");
        }
        JSONArray entries = new JSONArray();
        JSONArray sent = body.getJSONArray("entryList");
        Set<String> seen = new HashSet<>();
        for (int i = 0; sent != null && i < sent.size(); i++) {
            String id = sent.getJSONObject(i).getString("lenovoId");
            Store.User u = store.user(id);
            if (u == null || !seen.add(id)) {
                continue;
            }
            JSONObject before = s.containsKey("entryList") ? entry(s, id) : null;
            JSONObject e = new JSONObject(true);
            e.put("lenovoId", id);
            e.put("userName", u.name);
            e.put("join", id.equals(me.lenovoId) ? 1 : before == null ? 0 : before.getIntValue("join"));
            entries.add(e);
        }
        s.put("entryList", entries);
        s.put("meetingSponsor", me.lenovoId);
        s.put("meetingSponsorName", me.name);
        s.put("updateTime", System.currentTimeMillis());
        return null;
    }

    private void registerSchedules() {
        authed(S + "save", (req, me) -> {
            JSONObject s = new JSONObject(true);
            s.put("remind", -1);
            Object error = fill(s, req, me, store);
            return error != null ? error : ok(schedule(store.add("schedule", s)));
        });
        authed(S + "updateSchedule", (req, me) -> {
            JSONObject s = store.get("schedule", req.str("id"));
            if (s == null) {
                return fail(404, "schedule does not exist");
            }
            if (!me.lenovoId.equals(s.getString("meetingSponsor"))) {
                return fail(403, "only the sponsor can change the schedule");
            }
            JSONObject copy = s.clone();
            Object error = fill(copy, req, me, store);
            if (error != null) {
                return error;
            }
            s.putAll(copy);
            return ok(schedule(s));
        });
        // ScheduleDetailPresenter: the sponsor deletes it; a participant leaves it.
        server.route(S + "delSechedule/*", req -> {
            Store.User me = req.callerOrLenovoId();
            JSONObject s = store.get("schedule", req.tail);
            if (me == null) {
                return unauthorized();
            }
            if (s == null || !sees(s, me.lenovoId)) {
                return fail(404, "schedule does not exist");
            }
            if (me.lenovoId.equals(s.getString("meetingSponsor"))) {
                store.table("schedule").remove(s.getString("id"));
            } else {
                s.getJSONArray("entryList").remove(entry(s, me.lenovoId));
            }
            return ok(null);
        });
        // The sponsor cancels it for everyone (DELETE, sent without the token header).
        server.route(S + "cancel/*", req -> {
            Store.User me = req.callerOrLenovoId();
            JSONObject s = store.get("schedule", req.tail);
            if (me == null) {
                return unauthorized();
            }
            if (s == null) {
                return fail(404, "schedule does not exist");
            }
            if (!me.lenovoId.equals(s.getString("meetingSponsor"))) {
                return fail(403, "only the sponsor can cancel the schedule");
            }
            s.put("cancelled", true);
            s.put("updateTime", System.currentTimeMillis());
            return ok(null);
        });
        server.route(S + "query/*", req -> {
            Store.User me = req.callerOrLenovoId();
            JSONObject s = store.get("schedule", req.tail);
            if (me == null) {
                return unauthorized();
            }
            return s == null || !sees(s, me.lenovoId) ? fail(404, "schedule does not exist") : ok(schedule(s));
        });
        // The day and month views: "yyyy-MM-dd HH:mm:ss" bounds.
        authed(S + "queryDay", (req, me) -> {
            long day = time(req.str("localDate", ""));
            return day < 0 ? fail(400, "bad date") : ok(new JSONArray(new ArrayList<Object>(between(me.lenovoId, day, day + 86400000L))));
        });
        authed(S + "queryMonth", (req, me) -> {
            long from = time(req.str("startLocalDate", ""));
            long to = time(req.str("endLocalDate", ""));
            return from < 0 || to < 0 ? fail(400, "bad date") : ok(new JSONArray(new ArrayList<Object>(between(me.lenovoId, from, to + 1))));
        });
        // HomePresenter's reminder alarms: coming schedules that ask for a reminder.
        authed(S + "queryRemind", (req, me) -> {
            JSONArray out = new JSONArray();
            for (JSONObject t : between(me.lenovoId, System.currentTimeMillis(), Long.MAX_VALUE)) {
                JSONObject e = entry(store.get("schedule", t.getString("id")), me.lenovoId);
                boolean refused = e != null && e.getIntValue("join") < 0;
                if (t.getIntValue("remind") >= 0 && !t.getBooleanValue("cancelled") && !refused
                        && t.getLongValue("startDateTime") > System.currentTimeMillis()) {
                    out.add(t);
                }
            }
            return ok(out);
        });
        // A participant answers: 1 accepts, -1 refuses.
        authed(S + "join", (req, me) -> {
            JSONObject s = store.get("schedule", req.str("id"));
            JSONObject e = s == null ? null : entry(s, me.lenovoId);
            if (e == null) {
                return fail(404, "not invited to this schedule");
            }
            e.put("join", req.num("join", 0));
            return ok(null);
        });
    }

    // ---- meeting rooms and conference devices: none are set up (admin console only) ----

    private void registerRooms() {
        authed(R + "selectBuildingNameAndLayer", (req, me) -> ok(new JSONArray()));
        authed(R + "selectMeetingRoomBy", (req, me) -> ok(new JSONArray()));
        authed(R + "selectMeetingRoomById", (req, me) -> ok(new JSONArray()));
        // MyBookingBean: bookings need a room, so there are none.
        authed(R + "selectOwnerMeetingRoomUser", (req, me) -> {
            JSONObject data = new JSONObject(true);
            data.put("reserved", new JSONArray());
            data.put("ended", new JSONArray());
            return ok(data);
        });
        authed(R + "saveMeetingRoomUser", (req, me) -> fail(404, "meeting room does not exist"));
        authed(R + "selectDevicesById", (req, me) -> fail(404, "meeting room does not exist"));
        for (String path : new String[]{"updateMeetingRoomById", "updateStatusMeetingRoomById", "delMeetingRoomById"}) {
            authed(R + path, (req, me) -> fail(404, "booking does not exist"));
        }
        // The meeting service knows the devices of the rooms; it answers only requests whose
        // Authorization is one block of its RSA key.
        server.route("/leliao/api/meetingDeviceState", req -> device(req, fail(404, "unknown device")));
        server.route("/leliao/mapi/mShtAccountState", req -> device(req, fail(404, "unknown account")));
        server.route("/leliao/mapi/mSelectMeetingListInfo", req -> device(req, ok(new JSONArray())));
        server.route("/leliao/api/receiveMeetingData", req -> device(req, fail(404, "unknown device")));
    }

    private static Object device(Request req, Object answer) {
        String auth = req.header("Authorization");
        if (auth == null || !Crypto.isRsaBlock(auth)) {
            JSONObject o = new JSONObject(true);
            o.put("code", 403);
            o.put("msg", "unauthorized");
            return o;
        }
        return answer;
    }

    // ---- clock-in, approvals, leave, dynamic messages, apps, customers ----

    private void registerOther() {
        // Clock-in needs an attendance group (999 is "in none", which hides the clock screen).
        authed("/daka/getShift", (req, me) -> fail(999, "not in an attendance group"));
        authed("/daka/daka", (req, me) -> fail(999, "not in an attendance group"));
        authed("/daka/getReminder", (req, me) -> ok(new JSONArray()));
        // Approval types and forms, leave balances and dynamic messages.
        authed("/approve/list", (req, me) -> ok(BackendServer.page(new ArrayList<>(), 1, 1, "list")));
        authed("/apply/getForm/*", (req, me) -> fail(404, "approval form does not exist"));
        authed("/apply/apply", (req, me) -> fail(404, "approval form does not exist"));
        authed("/leave-server/selectHolidayByUser", (req, me) -> ok(new JSONArray()));
        authed("/apps-manage-server/dynamicMessage/queryList", (req, me) -> ok(new JSONArray()));
        authed("/apps-manage-server/dynamicMessage/updateStatus", (req, me) -> fail(404, "message does not exist"));
        // ApplicationsBean: the enterprise's and the personal apps.
        BackendServer.Route applications = req -> {
            JSONObject data = new JSONObject(true);
            data.put("enterprise", new JSONArray());
            data.put("personal", new JSONArray());
            return ok(data);
        };
        server.route("/enterprise-server/app/mobile/getApplications", applications);
        server.route("/enterprise-server/app/mobile/getApplications/*", applications);
        // The apps the caller added to the workbench (AddedAppBean -> SubscribedAppBean).
        authed("/enterprise-server/app/getAppConfigure", (req, me) -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : store.table("appConfigure").values()) {
                if (me.lenovoId.equals(a.getString("lenovoId"))) {
                    out.add(a);
                }
            }
            return ok(out);
        });
        authed("/enterprise-server/app/saveAppConfigure", (req, me) -> {
            store.table("appConfigure").values().removeIf(a -> me.lenovoId.equals(a.getString("lenovoId")));
            JSONArray list = req.obj().getJSONArray("appConfigureList");
            for (int i = 0; list != null && i < list.size(); i++) {
                JSONObject a = new JSONObject(true);
                a.putAll(list.getJSONObject(i));
                a.put("lenovoId", me.lenovoId);
                a.put("orderNumber", i);
                store.add("appConfigure", a);
            }
            return ok(null);
        });
        // Customers are assigned to customer-service staff in the admin console.
        authed("/user-server/isCustomer", (req, me) -> ok("false"));
        Handler customerPage = (req, me) -> ok(BackendServer.page(new ArrayList<>(), 1, 1, "data"));
        authed("/user-server/notCustomerQuery", customerPage);
        authed("/user-server/customerNotRegisterQuery", customerPage);
        authed("/user-server/customerRegisterQuery", customerPage);
        authed("/user-server/userPhoneInfoUpdateStatus", (req, me) -> fail(404, "customer does not exist"));
        // TotalInviteModelImpl.inviteExternalContacts: the invitation texts are recorded as sent.
        authed("/apps-manage-server/subscribe/sendSMSInBulk", (req, me) -> {
            JSONObject m = new JSONObject(true);
            m.put("from", me.lenovoId);
            m.put("body", req.json);
            return ok(store.add("invitationSent", m));
        });
        // The mall's service categories (code 1 is its success code).
        server.route("/api/clientIndex/queryShopTypeNUm", req -> {
            JSONObject o = ok(new JSONArray());
            o.put("code", 1);
            return o;
        });
    }
}
