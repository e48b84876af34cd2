package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.net.URI;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static standin.backend.AccountRoutes.unauthorized;
import static standin.backend.BackendServer.fail;
import static standin.backend.BackendServer.ok;

/**
 * Backend stand-in: uploaded files and avatars (attachment-server, avatar-server, the forward
 * uploads). Files are kept in memory and served back under the file host's path, so
 * Constants.IMG_LOAD_URL + filePath reaches them through the app's setting.
 */
class FileRoutes {
    /** The file host the app loads pictures from (Constants.IMG_LOAD_URL). */
    static final String FILE_HOST = "https://files.storage.example/";

    private final BackendServer server;
    private final Store store;

    FileRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** Keeps the request's uploaded file and answers as PhotoPath (and as a bare path in data). */
    static JSONObject store(Store store, Request req) {
        if (req.files.isEmpty()) {
            return fail(400, "no file");
        }
        Request.Part part = req.files.get(0);
        return keep(store, part.fileName, part.type, part.data);
    }

    /**
     * Keeps the file under "files/yyyy/MM/dd/" (17 characters) and the MD5 of its bytes with the
     * name's extension: the emoji gallery reads the MD5 from there.
     */
    private static JSONObject keep(Store store, String fileName, String type, byte[] data) {
        String name = fileName == null || fileName.isEmpty() ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        int dot = name.lastIndexOf('.');
        String path = "files/" + new SimpleDateFormat("yyyy/MM/dd/", Locale.US).format(new Date()) + md5(data)
                + (dot > 0 ? name.substring(dot) : "");
        store.files.put(path, new BackendServer.Reply(200, type == null ? "application/octet-stream" : type, data));
        JSONObject o = ok(path);
        o.put("filePath", path);
        o.put("httpUrl", FILE_HOST + path);
        o.put("fileName", name);
        o.put("size", data.length);
        return o;
    }

    private static String md5(byte[] data) {
        try {
            return String.format(Locale.US, "%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A file this server holds, named by a URL on any host or by its path. */
    private BackendServer.Reply find(String url) {
        if (url == null) {
            return null;
        }
        String path = url;
        try {
            if (url.startsWith("http")) {
                path = new URI(url).getPath();
            }
        } catch (Exception e) {
            return null;
        }
        return store.files.get(path.startsWith("/") ? path.substring(1) : path);
    }

    void register() {
        // IUploadFileModelImpl / UpdateGroupHeadModelImpl / GroupCreateNoticeModelImpl /
        // FaceGalleryModelImpl / ChatModelImpl: multipart "file" uploads.
        server.route("/attachment-server/upload", req -> store(store, req));
        server.route("/attachment-server/picUpload", req -> store(store, req));
        // Forward uploads: a copy of a file given by its URL. Only files this server holds can be
        // fetched (it reaches no other host).
        BackendServer.Route forward = req -> {
            BackendServer.Reply f = find(req.str("url"));
            if (f == null) {
                return fail(404, "the file at this url can't be fetched");
            }
            String url = req.str("url");
            return keep(store, url.substring(url.lastIndexOf('/') + 1), f.type, f.body);
        };
        server.route("/attachment-server/emojiUpload", forward);
        server.route("/forwardUpload", forward);
        // The files themselves.
        server.route("/files/*", req -> find(req.path));

        // IUploadFileModelImpl.updateIcon: PUT {accountId, image, mediumImage, smallImage}.
        server.route("/avatar-server/avatar/update", req -> {
            Store.User me = req.caller();
            if (me == null) {
                return unauthorized();
            }
            String image = req.str("image", "");
            if (find(image) == null) {
                return fail(404, "unknown image");
            }
            me.image = image;
            me.mediumImage = req.str("mediumImage", "");
            me.smallImage = req.str("smallImage", "");
            return ok(image);
        });
        // IconModelImpl.getIcon: IconInfoBean of one account, or of a group (its picked head).
        server.route("/avatar-server/avatar/get", req -> {
            Store.User u = store.user(req.str("id"));
            JSONObject g = store.get("group", req.str("id"));
            if (u == null && g != null) {
                JSONObject o = new JSONObject(true);
                o.put("accountId", req.str("id"));
                String image = g.getString("imgUrl") == null ? "" : g.getString("imgUrl");
                o.put("image", image);
                o.put("mediumImage", image);
                o.put("smallImage", image);
                return ok(o);
            }
            return ok(u == null ? null : icon(u));
        });
        // ExternalContactsModelImpl / AllStatusModelImpl: the icons of a list of accounts.
        server.route("/avatar-server/avatar/gets", req -> {
            JSONArray out = new JSONArray();
            for (Object id : req.arr()) {
                Store.User u = store.user(String.valueOf(id));
                if (u != null) {
                    out.add(icon(u));
                }
            }
            return ok(out);
        });
    }

    private static JSONObject icon(Store.User u) {
        JSONObject o = new JSONObject(true);
        o.put("accountId", u.lenovoId);
        o.put("image", u.image);
        o.put("mediumImage", u.mediumImage);
        o.put("smallImage", u.smallImage);
        return o;
    }
}
