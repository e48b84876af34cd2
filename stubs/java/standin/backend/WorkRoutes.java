package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.backend.AccountRoutes.unauthorized;
import static standin.backend.BackendServer.fail;
import static standin.backend.BackendServer.ok;

/**
 * Backend stand-in: schedules and their participants (schedule-server), meeting rooms and the
 * conference devices (meeting-room-server, the meeting service on /leliao), clock-in (/daka),
 * approvals (/apply, /approve), leave (leave-server), dynamic messages and apps
 * (apps-manage-server, enterprise-server/app), customers (user-server) and the mall's service
 * categories.
 *
 * Rooms, attendance groups, approval types and forms, leave balances, dynamic messages, apps,
 * customers and the mall's service categories are set up in an admin console, which the app never
 * calls; no request to this server creates them, so their lists start empty. Tests set the scene
 * with the public seed methods below (in-process, no HTTP endpoint).
 */
public class WorkRoutes {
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
            if (error != null) {
                return error;
            }
            store.add("schedule", s);
            // The meeting of a room booking (orderId): the booking now has its schedule.
            JSONObject b = booking(me, s.getString("orderId"));
            if (b != null) {
                b.put("scheduleId", s.getString("id"));
            }
            return ok(schedule(s));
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

    // ---- meeting rooms, their bookings and the conference devices ----

    /**
     * Test scene: a meeting room as the enterprise's admin console sets it up (no app request
     * creates rooms). {@code devices} are the numbers of its smart conference devices, which the
     * console lists under the kind "智能设备" (smart device). Returns its id.
     */
    public static String seedRoom(BackendServer server, String enterpriseNumber, String name, String buildingName,
                                  String layer, String roomNumber, int capacity, boolean approval, String... devices) {
        JSONObject room = new JSONObject(true);
        room.put("enterpriseNumber", enterpriseNumber);
        room.put("name", name);
        room.put("buildingName", buildingName);
        room.put("layer", layer);
        room.put("roomNumber", roomNumber);
        room.put("capacity", String.valueOf(capacity));
        room.put("approval", approval);
        JSONArray selected = new JSONArray();
        for (String d : devices) {
            JSONObject device = new JSONObject(true);
            device.put("deviceName", "智能设备");
            device.put("deviceNumber", d);
            selected.add(device);
        }
        room.put("selectedDevice", selected);
        synchronized (server.store) {
            return server.store.add("meetingRoom", room).getString("id");
        }
    }

    /** The rooms of the caller's enterprise, in the order they were set up. */
    private List<JSONObject> rooms(Store.User me) {
        Store.Enterprise e = store.current(me);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : store.table("meetingRoom").values()) {
            if (e != null && e.enterpriseNumber.equals(r.getString("enterpriseNumber"))) {
                out.add(r);
            }
        }
        return out;
    }

    private JSONObject room(Store.User me, String id) {
        for (JSONObject r : rooms(me)) {
            if (r.getString("id").equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** Bookings that hold the room: not refused (approveStatus 3). */
    private List<JSONObject> holding(String roomId, long from, long to, String except) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : store.table("booking").values()) {
            if (roomId.equals(b.getString("meetingRoomId")) && b.getIntValue("approveStatus") != 3
                    && !b.getString("id").equals(except)
                    && b.getLongValue("startTime") < to && b.getLongValue("endTime") > from) {
                out.add(b);
            }
        }
        out.sort((a, b) -> Long.compare(a.getLongValue("startTime"), b.getLongValue("startTime")));
        return out;
    }

    /** A booking of the caller's, or null. */
    private JSONObject booking(Store.User me, String id) {
        JSONObject b = store.get("booking", id);
        return b != null && me.lenovoId.equals(b.getString("userId")) ? b : null;
    }

    /** ReservedBean: the booking with its room (room id as "_id") and its state now. */
    private JSONObject reserved(JSONObject b) {
        JSONObject o = b.clone();
        JSONObject r = store.get("meetingRoom", b.getString("meetingRoomId")).clone();
        r.put("_id", r.remove("id"));
        o.put("meetingRoom", r);
        o.put("type", b.getLongValue("startTime") > System.currentTimeMillis() ? "notStart" : "ongoing");
        return o;
    }

    /** Checks a booking's times; null when they are good. */
    private static Object badTimes(long start, long end) {
        if (start <= 0 || end <= start) {
            return fail(400, "the booking ends before it starts");
        }
        return end < System.currentTimeMillis() ? fail(400, "the time has passed") : null;
    }

    private void registerRooms() {
        // BudilingNameBean: each building once, with its floors in the order they were set up.
        authed(R + "selectBuildingNameAndLayer", (req, me) -> {
            JSONArray out = new JSONArray();
            Map<String, JSONArray> layers = new LinkedHashMap<>();
            for (JSONObject r : rooms(me)) {
                JSONArray l = layers.get(r.getString("buildingName"));
                if (l == null) {
                    l = new JSONArray();
                    layers.put(r.getString("buildingName"), l);
                    JSONObject b = new JSONObject(true);
                    b.put("buildingName", r.getString("buildingName"));
                    b.put("layer", l);
                    out.add(b);
                }
                if (!l.contains(r.getString("layer"))) {
                    l.add(r.getString("layer"));
                }
            }
            return ok(out);
        });
        // The rooms in the building and on the floor asked for (empty: any) that are free for the
        // whole of [startTime, endTime) when both are given.
        authed(R + "selectMeetingRoomBy", (req, me) -> {
            String building = req.str("buildingName", "");
            String layer = req.str("layer", "");
            long from = req.lng("startTime", 0);
            long to = req.lng("endTime", 0);
            JSONArray out = new JSONArray();
            for (JSONObject r : rooms(me)) {
                if ((building.isEmpty() || building.equals(r.getString("buildingName")))
                        && (layer.isEmpty() || layer.equals(r.getString("layer")))
                        && (from <= 0 || to <= 0 || holding(r.getString("id"), from, to, "").isEmpty())) {
                    out.add(r);
                }
            }
            return ok(out);
        });
        // RoomMeetBean: who holds the room within [startTime, endTime).
        authed(R + "selectMeetingRoomById", (req, me) -> {
            JSONObject r = room(me, req.str("meetingRoomId"));
            if (r == null) {
                return fail(404, "meeting room does not exist");
            }
            JSONArray out = new JSONArray();
            for (JSONObject b : holding(r.getString("id"), req.lng("startTime", 0), req.lng("endTime", Long.MAX_VALUE), "")) {
                JSONObject m = new JSONObject(true);
                m.put("id", b.getString("id"));
                m.put("userId", b.getString("userId"));
                m.put("userName", b.getString("userName"));
                m.put("startTime", b.getLongValue("startTime"));
                m.put("endTime", b.getLongValue("endTime"));
                out.add(m);
            }
            return ok(out);
        });
        // A room that needs approval is held from the request on, waiting (approveStatus 1) for
        // its admin; other bookings hold it at once (0).
        authed(R + "saveMeetingRoomUser", (req, me) -> {
            JSONObject r = room(me, req.str("meetingRoomId"));
            if (r == null) {
                return fail(404, "meeting room does not exist");
            }
            long start = req.lng("startTime", 0);
            long end = req.lng("endTime", 0);
            Object error = badTimes(start, end);
            if (error != null) {
                return error;
            }
            if (!holding(r.getString("id"), start, end, "").isEmpty()) {
                return fail(409, "the room is booked at that time");
            }
            JSONObject b = new JSONObject(true);
            b.put("meetingRoomId", r.getString("id"));
            b.put("userId", me.lenovoId);
            b.put("userName", me.name);
            b.put("startTime", start);
            b.put("endTime", end);
            b.put("allDay", req.bool("isAllDay"));
            b.put("description", req.str("description", ""));
            b.put("approveStatus", r.getBooleanValue("approval") ? 1 : 0);
            b.put("scheduleId", "");
            JSONObject data = new JSONObject(true);
            data.put("meetingRoomUserId", store.add("booking", b).getString("id"));
            return ok(data);
        });
        // MyBookingBean: the caller's bookings still to end, and those ended, by start time.
        authed(R + "selectOwnerMeetingRoomUser", (req, me) -> {
            JSONArray reserved = new JSONArray();
            JSONArray ended = new JSONArray();
            List<JSONObject> all = new ArrayList<>(store.table("booking").values());
            all.sort((a, b) -> Long.compare(a.getLongValue("startTime"), b.getLongValue("startTime")));
            for (JSONObject b : all) {
                if (me.lenovoId.equals(b.getString("userId"))) {
                    (b.getLongValue("endTime") > System.currentTimeMillis() ? reserved : ended).add(reserved(b));
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("reserved", reserved);
            data.put("ended", ended);
            return ok(data);
        });
        // The owner moves a booking; its schedule moves with it.
        authed(R + "updateMeetingRoomById", (req, me) -> {
            JSONObject b = booking(me, req.str("id"));
            if (b == null) {
                return fail(404, "booking does not exist");
            }
            long start = req.lng("startTime", 0);
            long end = req.lng("endTime", 0);
            Object error = badTimes(start, end);
            if (error != null) {
                return error;
            }
            if (!holding(b.getString("meetingRoomId"), start, end, b.getString("id")).isEmpty()) {
                return fail(409, "the room is booked at that time");
            }
            b.put("startTime", start);
            b.put("endTime", end);
            b.put("allDay", req.bool("isAllDay"));
            JSONObject s = store.get("schedule", b.getString("scheduleId"));
            if (s != null) {
                s.put("startDateTime", start);
                s.put("endDateTime", end);
            }
            return ok(null);
        });
        // The owner removes an ended booking from the list (DELETEBOOK), or revokes one still to
        // come (REVOKEBOOK), which frees the room; the app deletes the schedule itself.
        authed(R + "updateStatusMeetingRoomById", (req, me) -> {
            JSONObject b = booking(me, req.str("id"));
            if (b == null || b.getLongValue("endTime") > System.currentTimeMillis()) {
                return fail(404, "no ended booking");
            }
            store.table("booking").remove(b.getString("id"));
            return ok(null);
        });
        authed(R + "delMeetingRoomById", (req, me) -> {
            JSONObject b = booking(me, req.str("id"));
            if (b == null) {
                return fail(404, "booking does not exist");
            }
            store.table("booking").remove(b.getString("id"));
            return ok(null);
        });
        authed(R + "selectDevicesById", (req, me) -> {
            JSONObject r = room(me, req.str("meetRoomId"));
            return r == null ? fail(404, "meeting room does not exist") : ok(r);
        });
        // The meeting service knows the rooms' conference devices; it answers only requests whose
        // Authorization is one block of its RSA key. Meetings synced to a device are kept by it.
        server.route("/leliao/api/meetingDeviceState", req -> device(req,
                deviceRoom(req.str("deviceNo")) == null ? fail(404, "unknown device") : ok(null)));
        server.route("/leliao/mapi/mShtAccountState", req -> device(req,
                store.table("shtAccount").containsKey(req.str("shtAccount", "")) ? ok(null) : fail(404, "unknown account")));
        server.route("/leliao/mapi/mSelectMeetingListInfo", req -> {
            long from = time(req.str("stateDateTime", ""));
            long to = time(req.str("endDateTime", ""));
            JSONArray out = new JSONArray();
            for (JSONObject m : store.table("deviceMeeting").values()) {
                if (m.getString("deviceNo").equals(req.str("devNo")) && time(m.getString("startDateTime")) < to
                        && time(m.getString("endDateTime")) > from) {
                    out.add(m);
                }
            }
            return device(req, ok(out));
        });
        server.route("/leliao/api/receiveMeetingData", req -> {
            if (deviceRoom(req.str("deviceNo")) == null) {
                return device(req, fail(404, "unknown device"));
            }
            JSONObject m = new JSONObject(true);
            m.putAll(req.form);
            store.table("deviceMeeting").values().removeIf(o -> java.util.Objects.equals(o.getString("orderId"), m.getString("orderId")));
            return device(req, ok(store.add("deviceMeeting", m)));
        });
    }

    /**
     * Test scene: an account of the online meeting app, which its users register there (never
     * through this app); the meeting service knows it from then on.
     */
    public static void seedShtAccount(BackendServer server, String account) {
        synchronized (server.store) {
            server.store.table("shtAccount").put(account, new JSONObject(true).fluentPut("id", account));
        }
    }

    private JSONObject deviceRoom(String deviceNo) {
        for (JSONObject r : store.table("meetingRoom").values()) {
            for (Object d : r.getJSONArray("selectedDevice")) {
                if (((JSONObject) d).getString("deviceNumber").equals(deviceNo)) {
                    return r;
                }
            }
        }
        return null;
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
        registerClockIn();
        registerApprovals();
        authed("/leave-server/selectHolidayByUser", (req, me) -> ok(new JSONArray()));
        // DynamicMsgBean: the caller's messages of the status asked for ("0" unread, "1" read),
        // newest first; reading one marks it read.
        authed("/apps-manage-server/dynamicMessage/queryList", (req, me) -> {
            JSONArray out = new JSONArray();
            for (JSONObject m : store.table("dynamicMessage").values()) {
                if (me.lenovoId.equals(m.getString("lenovoId")) && m.getString("status").equals(req.str("status", "0"))) {
                    out.add(0, m);
                }
            }
            return ok(out);
        });
        // No message named: all of the caller's messages.
        authed("/apps-manage-server/dynamicMessage/updateStatus", (req, me) -> {
            String id = req.str("dynamicMessageId", "");
            boolean found = false;
            for (JSONObject m : store.table("dynamicMessage").values()) {
                if (me.lenovoId.equals(m.getString("lenovoId")) && (id.isEmpty() || id.equals(m.getString("id")))) {
                    m.put("status", "1");
                    found = true;
                }
            }
            return found || id.isEmpty() ? ok(null) : fail(404, "message does not exist");
        });
        // ApplicationsBean: the apps of the caller's enterprise, and the ones the caller added to
        // the workbench (personal), in the order saved.
        Handler applications = (req, me) -> {
            Store.Enterprise e = store.current(me);
            JSONArray enterprise = new JSONArray();
            for (JSONObject a : store.table("app").values()) {
                if (e != null && e.enterpriseNumber.equals(a.getString("enterpriseNumber")) && !a.getBooleanValue("subscribe")) {
                    enterprise.add(a);
                }
            }
            JSONArray personal = new JSONArray();
            for (JSONObject c : store.table("appConfigure").values()) {
                JSONObject a = store.get("app", c.getString("appId"));
                if (me.lenovoId.equals(c.getString("lenovoId")) && a != null) {
                    JSONObject p = new JSONObject(true);
                    p.putAll(a);
                    p.put("rule", c.getIntValue("rule"));
                    p.put("status", true);
                    p.put("orderNum", c.getIntValue("orderNumber"));
                    personal.add(p);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("enterprise", enterprise);
            data.put("personal", personal);
            return ok(data);
        };
        authed("/enterprise-server/app/mobile/getApplications", applications);
        authed("/enterprise-server/app/mobile/getApplications/*", applications);
        // SubscribedAppBean: the apps the caller's enterprise subscribed to, status 1 for those on
        // the caller's workbench.
        authed("/enterprise-server/app/getAppConfigure", (req, me) -> {
            Store.Enterprise e = store.current(me);
            JSONArray out = new JSONArray();
            for (JSONObject a : store.table("app").values()) {
                if (e == null || !e.enterpriseNumber.equals(a.getString("enterpriseNumber")) || !a.getBooleanValue("subscribe")) {
                    continue;
                }
                boolean added = store.table("appConfigure").values().stream().anyMatch(
                        c -> me.lenovoId.equals(c.getString("lenovoId")) && a.getString("id").equals(c.getString("appId")));
                JSONObject o = new JSONObject(true);
                o.put("appId", a.getString("id"));
                o.put("appName", a.getString("name"));
                o.put("mobileUrl", a.getString("mobileUrl"));
                o.put("iconAddress", a.getString("iconAddress"));
                o.put("createTime", a.getLongValue("createTime"));
                o.put("status", added ? 1 : 0);
                out.add(o);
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
        // The customers themselves (isCustomer, the customer queries, their status): OrgRoutes.
        // TotalInviteModelImpl.inviteExternalContacts: the invitation texts are recorded as sent.
        authed("/apps-manage-server/subscribe/sendSMSInBulk", (req, me) -> {
            JSONObject m = new JSONObject(true);
            m.put("from", me.lenovoId);
            m.put("body", req.json);
            return ok(store.add("invitationSent", m));
        });
        // The mall's service categories that seedShopType stored (code 1 is its success code).
        server.route("/api/clientIndex/queryShopTypeNUm", req -> {
            JSONObject o = ok(new JSONArray(new ArrayList<>(store.table("shopType").values())));
            o.put("code", 1);
            return o;
        });
    }

    /**
     * Test scene: a service category of the mall (LenovoServiceBean: typeName, shopCount and its
     * second-level types), as the mall's admin console sets it up.
     */
    public static void seedShopType(BackendServer server, String typeName, int shopCount, String... type2) {
        JSONObject t = new JSONObject(true);
        t.put("typeName", typeName);
        t.put("shopCount", shopCount);
        t.put("type2List", Arrays.asList(type2));
        synchronized (server.store) {
            server.store.add("shopType", t);
        }
    }

    /**
     * Test scene: an app the enterprise's admin console sets up. An enterprise app shows on every
     * member's workbench; a subscribed one ({@code subscribe}) is offered to add; group "365" marks
     * an Office-365 app. Returns its id.
     */
    public static String seedApp(BackendServer server, String enterpriseNumber, String name, String mobileUrl,
                                 boolean subscribe, String groupName) {
        JSONObject app = new JSONObject(true);
        app.put("enterpriseNumber", enterpriseNumber);
        app.put("name", name);
        app.put("iconAddress", "");
        app.put("url", mobileUrl);
        app.put("mobileUrl", mobileUrl);
        app.put("groupName", groupName);
        app.put("subscribe", subscribe);
        synchronized (server.store) {
            return server.store.add("app", app).getString("id");
        }
    }

    /**
     * Test scene: a dynamic (system) message the backend sends to a user, unread; an
     * {@code actionMobile} link opens as a page. Returns its id.
     */
    public static String seedDynamicMessage(BackendServer server, String lenovoId, String labelName, String content,
                                            String actionMobile) {
        JSONObject m = new JSONObject(true);
        m.put("lenovoId", lenovoId);
        m.put("labelName", labelName);
        m.put("content", content);
        m.put("actionMobile", actionMobile);
        m.put("sendTime", System.currentTimeMillis());
        m.put("status", "0");
        synchronized (server.store) {
            return server.store.add("dynamicMessage", m).getString("id");
        }
    }

    // ---- clock-in (/daka): attendance groups with their shift and places ----

    /**
     * Test scene: the attendance group of an enterprise as its admin console sets it up: one shift
     * a day from {@code start} to {@code end} ("HH:mm"), clocked within {@code radius} metres of
     * the place at {@code longitude}, {@code latitude}. Every member of the enterprise is in it.
     */
    public static void seedAttendanceGroup(BackendServer server, String enterpriseNumber, String groupName,
                                           String start, String end, double longitude, double latitude, double radius) {
        JSONObject shifts = new JSONObject(true);
        shifts.put("twiceOneDay", false);
        shifts.put("firstShiftStart", start);
        shifts.put("firstShiftEnd", end);
        shifts.put("lunchStart", "12:00");
        shifts.put("elasticOption", 0);
        JSONObject place = new JSONObject(true);
        place.put("location", new JSONArray(java.util.Arrays.<Object>asList(longitude, latitude)));
        place.put("radius", radius);
        JSONObject g = new JSONObject(true);
        g.put("enterpriseNumber", enterpriseNumber);
        g.put("groupName", groupName);
        g.put("kaoqinType", 1);
        g.put("shifts", shifts);
        g.put("gpsLocations", new JSONArray(java.util.Collections.<Object>singletonList(place)));
        g.put("wifiLocations", new JSONArray());
        synchronized (server.store) {
            server.store.add("attendanceGroup", g);
        }
    }

    private JSONObject attendanceGroup(Store.User me) {
        Store.Enterprise e = store.current(me);
        for (JSONObject g : store.table("attendanceGroup").values()) {
            if (e != null && e.enterpriseNumber.equals(g.getString("enterpriseNumber"))) {
                return g;
            }
        }
        return null;
    }

    /** The clock times of the group's slots today: shift start, shift end (and the second shift). */
    private static List<Long> slots(JSONObject g) {
        JSONObject sh = g.getJSONObject("shifts");
        String[] names = sh.getBooleanValue("twiceOneDay")
                ? new String[]{"firstShiftStart", "firstShiftEnd", "secondShiftStart", "secondShiftEnd"}
                : new String[]{"firstShiftStart", "firstShiftEnd"};
        List<Long> out = new ArrayList<>();
        for (String n : names) {
            out.add(time(new SimpleDateFormat("yyyy-MM-dd ").format(new java.util.Date()) + sh.getString(n) + ":00"));
        }
        return out;
    }

    /** Today's punch of the user for the slot (1-based), or null. */
    private JSONObject punch(Store.User me, int slot) {
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        for (JSONObject p : store.table("daka").values()) {
            if (me.lenovoId.equals(p.getString("lenovoId")) && day.equals(p.getString("day")) && p.getIntValue("dakaOrder") == slot) {
                return p;
            }
        }
        return null;
    }

    /** Metres between two places on the earth (longitude, latitude in degrees). */
    private static double metres(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private void registerClockIn() {
        // 999 is "in no attendance group", which hides the clock list.
        authed("/daka/getShift", (req, me) -> {
            JSONObject g = attendanceGroup(me);
            if (g == null) {
                return fail(999, "not in an attendance group");
            }
            JSONObject data = g.clone();
            JSONArray dakaList = new JSONArray();
            for (int i = 1; i <= slots(g).size(); i++) {
                JSONObject p = punch(me, i);
                JSONObject d = new JSONObject(true);
                d.put("createDate", p == null ? null : p.getLong("createDate"));
                d.put("dakaLocationName", p == null ? null : p.getString("dakaLocationName"));
                dakaList.add(d);
            }
            data.put("dakaList", dakaList);
            return ok(data);
        });
        // A punch for a slot (dakaOrder, from 1) counts only inside one of the group's places.
        authed("/daka/daka", (req, me) -> {
            JSONObject g = attendanceGroup(me);
            if (g == null) {
                return fail(999, "not in an attendance group");
            }
            JSONObject body = req.obj();
            int slot = body.getIntValue("dakaOrder");
            if (slot < 1 || slot > slots(g).size()) {
                return fail(400, "no such clock-in slot");
            }
            JSONArray at = body.getJSONArray("location");
            boolean inside = false;
            for (int i = 0; at != null && at.size() == 2 && i < g.getJSONArray("gpsLocations").size(); i++) {
                JSONObject place = g.getJSONArray("gpsLocations").getJSONObject(i);
                JSONArray c = place.getJSONArray("location");
                inside |= metres(at.getDoubleValue(0), at.getDoubleValue(1), c.getDoubleValue(0), c.getDoubleValue(1))
                        <= place.getDoubleValue("radius");
            }
            if (!inside) {
                return fail(403, "not within the attendance area");
            }
            JSONObject p = punch(me, slot);
            if (p == null) {
                p = new JSONObject(true);
                p.put("lenovoId", me.lenovoId);
                p.put("day", new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
                p.put("dakaOrder", slot);
                store.add("daka", p);
            }
            p.put("createDate", System.currentTimeMillis());
            p.put("dakaLocationName", body.getString("dakaLocationName"));
            p.put("location", at);
            p.put("imgUrl", body.getString("imgUrl"));
            p.put("remarks", body.getString("remarks"));
            return ok(null);
        });
        // DakaReminderBean: today's slots not yet clocked; a shift start is reminded of ten
        // minutes before, a shift end at its time.
        authed("/daka/getReminder", (req, me) -> {
            JSONObject g = attendanceGroup(me);
            JSONArray out = new JSONArray();
            List<Long> slots = g == null ? new ArrayList<>() : slots(g);
            for (int i = 0; i < slots.size(); i++) {
                if (punch(me, i + 1) == null) {
                    JSONObject r = new JSONObject(true);
                    r.put("dakatime", slots.get(i));
                    r.put("reminderDueBy", slots.get(i) - (i % 2 == 0 ? 600000L : 0));
                    r.put("start", i % 2 == 0);
                    r.put("secondDaka", i >= 2);
                    out.add(r);
                }
            }
            return ok(out);
        });
    }

    // ---- approvals: the enterprise's approval types and forms, and the applications ----

    /**
     * Test scene: an approval type of the enterprise's list (approveType 1 is leave) as its admin
     * console sets it up.
     */
    public static void seedApprovalType(BackendServer server, String enterpriseNumber, String approveName,
                                        int approveType, String description) {
        JSONObject t = new JSONObject(true);
        t.put("enterpriseNumber", enterpriseNumber);
        t.put("approveName", approveName);
        t.put("approveType", approveType);
        t.put("description", description);
        t.put("iconAddress", "");
        synchronized (server.store) {
            server.store.add("approvalType", t);
        }
    }

    /**
     * Test scene: an approval form under the id its admin console gave it, with its items
     * (ApprovalFormItemBean: type, name, section, isNecessary, ...).
     */
    public static void seedApprovalForm(BackendServer server, String enterpriseNumber, String formId, String name,
                                        JSONArray items) {
        JSONObject f = new JSONObject(true);
        f.put("enterpriseNumber", enterpriseNumber);
        f.put("name", name);
        f.put("items", items);
        synchronized (server.store) {
            f.put("id", formId);
            f.put("createTime", System.currentTimeMillis());
            server.store.table("approvalForm").put(formId, f);
        }
    }

    private JSONObject form(Store.User me, String id) {
        JSONObject f = store.get("approvalForm", id);
        Store.Enterprise e = store.current(me);
        return f != null && e != null && e.enterpriseNumber.equals(f.getString("enterpriseNumber")) ? f : null;
    }

    private void registerApprovals() {
        // ApprovalListBaseBean: the caller's enterprise's approval types whose name holds
        // approveName, a page (from 1) of size at a time.
        authed("/approve/list", (req, me) -> {
            Store.Enterprise e = store.current(me);
            String name = req.str("approveName", "");
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject t : store.table("approvalType").values()) {
                if (e != null && e.enterpriseNumber.equals(t.getString("enterpriseNumber")) && t.getString("approveName").contains(name)) {
                    all.add(t);
                }
            }
            return ok(BackendServer.page(all, req.num("page", 1), req.num("size", 20), "list"));
        });
        authed("/apply/getForm/*", (req, me) -> {
            JSONObject f = form(me, req.tail);
            return f == null ? fail(404, "approval form does not exist") : ok(f);
        });
        // An application: each item the form marks necessary needs a value.
        authed("/apply/apply", (req, me) -> {
            JSONObject body = req.obj();
            JSONObject f = form(me, body.getString("formId"));
            if (f == null) {
                return fail(404, "approval form does not exist");
            }
            Map<String, String> values = new LinkedHashMap<>();
            JSONArray items = body.getJSONArray("items");
            for (int i = 0; items != null && i < items.size(); i++) {
                values.put(items.getJSONObject(i).getString("name"), items.getJSONObject(i).getString("value"));
            }
            for (Object o : f.getJSONArray("items")) {
                JSONObject item = (JSONObject) o;
                String value = values.get(item.getString("name"));
                if (item.getBooleanValue("isNecessary") && (value == null || value.trim().isEmpty())) {
                    return fail(400, item.getString("name") + " is required");
                }
            }
            JSONObject a = new JSONObject(true);
            a.putAll(body);
            a.put("applicant", me.lenovoId);
            a.put("status", "pending");
            return ok(store.add("application", a));
        });
    }
}
