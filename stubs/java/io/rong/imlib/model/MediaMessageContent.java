/*
 * In-process stand-in written for this app: the base of contents that carry a file (image, file,
 * sight). With no file server, the local URI is also the remote one.
 */
package io.rong.imlib.model;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private String name;

    protected MediaMessageContent() {
    }

    public MediaMessageContent(byte[] data) {
        super(data);
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    protected void putMedia(JSONObject json) throws JSONException {
        json.putOpt("localPath", localPath == null ? null : localPath.toString());
        json.putOpt("remoteUrl", mediaUrl == null ? null : mediaUrl.toString());
        json.putOpt("name", name);
        putCommon(json);
    }

    protected void readMedia(JSONObject json) {
        localPath = uri(json, "localPath");
        mediaUrl = uri(json, "remoteUrl");
        name = json.optString("name", null);
        readCommon(json);
    }

    protected static Uri uri(JSONObject json, String key) {
        String s = json.optString(key, null);
        return TextUtils.isEmpty(s) ? null : Uri.parse(s);
    }
}
