package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static standin.backend.AccountRoutes.unauthorized;
import static standin.backend.BackendServer.fail;
import static standin.backend.BackendServer.ok;

/**
 * Backend stand-in: the user's computers (enterprise-server/myComputer), printers and the devices
 * they used (enterprise-server/printer, deviceCategory) and the cloud print service (/v1).
 * A registered printer stands for a device this server can't reach: it reports "Ready" and keeps
 * the jobs sent to it. The vendor's hardware and warranty records of a serial number come from
 * its own systems, not from the app: they are empty unless a test sets them with the seed
 * methods below.
 */
public class DeviceRoutes {
    private final BackendServer server;
    private final Store store;

    DeviceRoutes(BackendServer server) {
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

    /** The kind "printer" in the list of the devices a user used. */
    private static final String PRINTER_KIND = "2";

    private List<JSONObject> owned(String kind, Store.User me) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : store.table(kind).values()) {
            if (me.lenovoId.equals(o.getString("lenovoId"))) {
                out.add(o);
            }
        }
        return out;
    }

    private JSONObject printer(String printerId) {
        for (JSONObject p : store.table("printer").values()) {
            if (p.getString("printerId").equals(printerId)) {
                return p;
            }
        }
        return null;
    }

    void register() {
        // AddComputerModelImpl: binds a machine serial number to the caller.
        authed("/enterprise-server/myComputer/submitsmartreg", (req, me) -> {
            String sn = req.str("sn", "").trim();
            if (sn.isEmpty()) {
                return fail(400, "serial number is required");
            }
            for (JSONObject c : owned("computer", me)) {
                if (sn.equalsIgnoreCase(c.getString("ProductSn"))) {
                    return fail(409, "this computer is already bound");
                }
            }
            JSONObject c = new JSONObject(true);
            c.put("lenovoId", me.lenovoId);
            c.put("ProductSn", sn);
            c.put("IsMain", owned("computer", me).isEmpty() ? 1 : 0);
            c.put("Source", "app");
            return ok(store.add("computer", c));
        });
        // MyComputerModelImpl: {data: {total, data: [ComputerBean]}} by pages of "limit".
        authed("/enterprise-server/myComputer/getbindmachine", (req, me) -> {
            return ok(BackendServer.page(owned("computer", me), req.num("page", 1), req.num("limit", 20), "data"));
        });
        // ComputerDetailModelImpl: the vendor's records of a serial number (ComputerConfigBean,
        // ComputerRepairBean).
        authed("/enterprise-server/myComputer/getHardWareInfoBySn", (req, me) -> ok(bySn("hardware", req.str("productSn", ""))));
        authed("/enterprise-server/myComputer/getServiceProductInfo", (req, me) -> ok(bySn("serviceProduct", req.str("machineNo", ""))));

        // DeviceModelImpl: the kinds of device this server keeps (0 computers, 1 printers), with
        // how many the caller has.
        authed("/enterprise-server/deviceCategory/queryList", (req, me) -> {
            JSONArray out = new JSONArray();
            out.add(category("0", "Computers", owned("computer", me).size()));
            out.add(category("1", "Printers", owned("printer", me).size()));
            return ok(out);
        });
        authed("/enterprise-server/printer/checkSnAndSaveToPersonal", (req, me) -> {
            String sn = req.str("sn", "").trim();
            if (sn.isEmpty()) {
                return fail(400, "serial number is required");
            }
            if (printer(sn) != null) {
                return fail(409, "this printer is already registered");
            }
            JSONObject p = new JSONObject(true);
            p.put("lenovoId", me.lenovoId);
            p.put("printerId", sn);
            p.put("printerName", sn);
            p.put("printerLocation", req.str("printerLocation", ""));
            p.put("status", "Ready");
            return ok(store.add("printer", p));
        });
        // The caller's printers whose name, serial number or location contain the key word.
        authed("/enterprise-server/printer/queryListToPC", (req, me) -> {
            String key = req.str("keyWord", "");
            List<Object> all = new ArrayList<>();
            for (JSONObject p : owned("printer", me)) {
                if (key.isEmpty() || p.getString("printerName").contains(key) || p.getString("printerLocation").contains(key)) {
                    all.add(p);
                }
            }
            return ok(BackendServer.page(all, req.num("page", 1), req.num("pageSize", 20), "list").get("list"));
        });
        // The devices the caller used, most recent first (ChangyongDeviceBean). useNumber takes
        // the category the device was picked from; this list names the kind of device, and every
        // device kept here is a printer, which the app's list knows as "2".
        authed("/enterprise-server/deviceCategory/useNumber", (req, me) -> {
            JSONObject p = store.get("printer", req.str("deviceId"));
            if (p == null) {
                return fail(404, "device does not exist");
            }
            store.table("deviceUse").values().removeIf(u -> me.lenovoId.equals(u.getString("lenovoId")) && p.getString("id").equals(u.getString("ref")));
            JSONObject u = new JSONObject(true);
            u.put("lenovoId", me.lenovoId);
            u.put("ref", p.getString("id"));
            u.put("category", req.str("deviceType", ""));
            return ok(store.add("deviceUse", u));
        });
        authed("/enterprise-server/deviceCategory/queryUserDevice", (req, me) -> {
            JSONArray out = new JSONArray();
            for (JSONObject u : owned("deviceUse", me)) {
                JSONObject p = store.get("printer", u.getString("ref"));
                if (p != null) {
                    JSONObject d = new JSONObject(true);
                    d.put("deviceId", p.getString("printerId"));
                    d.put("deviceName", p.getString("printerName"));
                    d.put("deviceLocation", p.getString("printerLocation"));
                    d.put("deviceIcon", p.getString("printerIconUrl"));
                    d.put("deviceType", PRINTER_KIND);
                    d.put("status", p.getString("status"));
                    out.add(0, d);
                }
            }
            return ok(out);
        });

        // Cloud print: a print token for a signed-in user, a file, then a job on a printer. The
        // app's upload, print and status calls carry no token, so they are taken as they come.
        server.route("/v1/login/token", req -> {
            Store.User u = store.userByToken(req.str("token"));
            if (u == null) {
                return unauthorized();
            }
            JSONObject t = new JSONObject(true);
            t.put("lenovoId", u.lenovoId);
            store.add("printSession", t);
            JSONObject data = new JSONObject(true);
            data.put("token", "print:" + t.getString("id"));
            return ok(data);
        });
        server.route("/v1/job/uploadPrintingfile", req -> {
            JSONObject stored = FileRoutes.store(store, req);
            if (stored.getIntValue("code") != 200) {
                return stored;
            }
            JSONObject data = new JSONObject(true);
            data.put("fsid", stored.getString("filePath"));
            return ok(data);
        });
        server.route("/v1/job/printingfile", req -> {
            JSONObject p = printer(req.str("printerId", ""));
            if (p == null) {
                return fail(404, "printer does not exist");
            }
            if (!store.files.containsKey(req.str("fsid", ""))) {
                return fail(404, "file does not exist");
            }
            JSONObject job = new JSONObject(true);
            job.putAll(req.obj());
            job.put("status", "queued");
            return ok(store.add("printJob", job));
        });
        server.route("/v1/job/jobstatus", req -> {
            JSONObject p = printer(req.str("printerId", ""));
            if (p == null) {
                return fail(404, "printer does not exist");
            }
            JSONArray jobs = new JSONArray();
            for (JSONObject j : store.table("printJob").values()) {
                if (p.getString("printerId").equals(j.getString("printerId"))) {
                    jobs.add(j);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("printerId", p.getString("printerId"));
            data.put("status", p.getString("status"));
            data.put("jobs", jobs);
            return ok(data);
        });
    }

    private JSONArray bySn(String kind, String sn) {
        JSONArray out = new JSONArray();
        for (JSONObject o : store.table(kind).values()) {
            if (!sn.isEmpty() && sn.equalsIgnoreCase(o.getString("sn"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Test scene: one part of the vendor's hardware record of the computer with serial number sn. */
    public static void seedHardware(BackendServer backend, String sn, String classCode, String describe, String qty) {
        JSONObject o = new JSONObject(true);
        o.put("sn", sn);
        o.put("material_class_code", classCode);
        o.put("MATERIALNAMEDESCRIBE", describe);
        o.put("material_qty", qty);
        synchronized (backend.store) {
            backend.store.add("hardware", o);
        }
    }

    /** Test scene: a service product (warranty) of the computer sn, dates as "yyyy-MM-dd HH:mm:ss". */
    public static void seedServiceProduct(BackendServer backend, String sn, String name, String description,
                                          String start, String end) {
        JSONObject o = new JSONObject(true);
        o.put("sn", sn);
        o.put("MachineNo", sn);
        o.put("SvcProdName", name);
        o.put("Discription", description);
        o.put("ServiceStartDate", start);
        o.put("ServiceEndDate", end);
        synchronized (backend.store) {
            backend.store.add("serviceProduct", o);
        }
    }

    private static JSONObject category(String type, String name, int count) {
        JSONObject o = new JSONObject(true);
        o.put("id", type);
        o.put("deviceType", type);
        o.put("deviceCategoryName", name);
        o.put("deviceNumber", count);
        return o;
    }
}
