package com.lenovo.smb.smartoffice.bean;

import android.os.Parcel;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The IM message that announces a new app version. Its content is the JSON
 * {"version":"1.2.0","forceUpdate":"true"}; forceUpdate is a text that Boolean.parseBoolean
 * reads. It is neither stored nor counted, since it only opens the update dialog.
 */
@MessageTag(value = "LX:UpdateVersionMsg", flag = MessageTag.NONE)
public class UpdateVersionMessage extends MessageContent {
    private static final String TAG1 = "UpdateVersionMessage";
    private String version;
    private String forceUpdate;

    public UpdateVersionMessage() {
    }

    /**
     * Builds the message from its encoded content; unreadable content leaves both fields null.
     */
    public UpdateVersionMessage(byte[] data) {
        try {
            JSONObject json = JSONObject.parseObject(new String(data, StandardCharsets.UTF_8));
            if (json != null) {
                version = json.getString("version");
                forceUpdate = json.getString("forceUpdate");
            }
        } catch (Exception e) {
            Log.e(TAG1, "decode: " + e.getMessage());
        }
    }

    protected UpdateVersionMessage(Parcel in) {
        version = in.readString();
        forceUpdate = in.readString();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        json.put("version", version);
        json.put("forceUpdate", forceUpdate);
        return json.toJSONString().getBytes(StandardCharsets.UTF_8);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(forceUpdate);
    }

    public static final Creator<UpdateVersionMessage> CREATOR = new Creator<UpdateVersionMessage>() {
        @Override
        public UpdateVersionMessage createFromParcel(Parcel in) {
            return new UpdateVersionMessage(in);
        }

        @Override
        public UpdateVersionMessage[] newArray(int size) {
            return new UpdateVersionMessage[size];
        }
    };
}
