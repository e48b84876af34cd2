/*
 * In-process stand-in written for this app: the IM SDK's file content (name, size, type, local and
 * remote URI). Without a file server the remote URI is the local one.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISCOUNTED)
public class FileMessage extends MediaMessageContent {
    /** Upload progress in percent while the message is being sent; not carried over the wire. */
    public int progress;
    private long size;
    private String type;
    private String extra;

    public FileMessage(byte[] data) {
        super(data);
        JSONObject json = readJson(data);
        size = json.optLong("size");
        type = json.optString("type", null);
        extra = json.optString("extra", null);
        readMedia(json);
    }

    private FileMessage(Uri localUri) {
        setLocalPath(localUri);
        String path = localUri.getPath();
        if (path != null) {
            File file = new File(path);
            setName(file.getName());
            size = file.length();
            int dot = file.getName().lastIndexOf('.');
            type = dot < 0 ? "" : file.getName().substring(dot + 1);
        }
    }

    /** A file content for the file at localUri (a file URI), with its name, size and type. */
    public static FileMessage obtain(Uri localUri) {
        return localUri == null ? null : new FileMessage(localUri);
    }

    @Override
    public List<String> getSearchableWord() {
        return Arrays.asList(getName());
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("size", size);
            json.putOpt("type", type);
            json.putOpt("extra", extra);
            putMedia(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return toBytes(json);
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Uri getFileUrl() {
        return getMediaUrl();
    }

    public void setFileUrl(Uri fileUrl) {
        setMediaUrl(fileUrl);
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static final Creator<FileMessage> CREATOR = new Creator<FileMessage>() {
        @Override
        public FileMessage createFromParcel(Parcel in) {
            return new FileMessage(in.createByteArray());
        }

        @Override
        public FileMessage[] newArray(int size) {
            return new FileMessage[size];
        }
    };
}
