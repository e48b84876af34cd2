/*
 * In-process stand-in written for this app: the IM SDK's short video content (clip URI, first-frame
 * thumbnail, length). Without a file server the remote URI is the local one.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MediaMessageContent {
    private Uri thumbUri;
    private int duration;
    private long size;
    private String extra;

    public SightMessage(byte[] data) {
        super(data);
        JSONObject json = readJson(data);
        thumbUri = uri(json, "thumbUri");
        duration = json.optInt("duration");
        size = json.optLong("size");
        extra = json.optString("extra", null);
        readMedia(json);
    }

    private SightMessage(Uri thumbUri, Uri localUri, int duration) {
        this.thumbUri = thumbUri;
        setLocalPath(localUri);
        this.duration = duration;
        if (localUri.getPath() != null) {
            File file = new File(localUri.getPath());
            setName(file.getName());
            size = file.length();
        }
    }

    public static SightMessage obtain(Uri thumbUri, Uri localUri, int duration) {
        return new SightMessage(thumbUri, localUri, duration);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("thumbUri", thumbUri == null ? null : thumbUri.toString());
            json.put("duration", duration);
            json.put("size", size);
            json.putOpt("extra", extra);
            putMedia(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return toBytes(json);
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public int getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static final Creator<SightMessage> CREATOR = new Creator<SightMessage>() {
        @Override
        public SightMessage createFromParcel(Parcel in) {
            return new SightMessage(in.createByteArray());
        }

        @Override
        public SightMessage[] newArray(int size) {
            return new SightMessage[size];
        }
    };
}
