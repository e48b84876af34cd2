package com.lenovo.smb.smartoffice.widget;

import android.os.Parcel;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Keeps the user's own devices in step. It is sent to the user's own private conversation; type
 * names the change ("Login", "LoginOut", "TopSetting", "NotifyStatus", "syncIcon", ...) and content
 * carries its JSON payload. It is neither stored nor counted.
 */
@MessageTag(value = "LC:SyncMsg", flag = MessageTag.NONE)
public class SyncMessage extends MessageContent {
    private static final String TAG = "SyncMessage";

    private String content;
    private String type;

    private SyncMessage() {
    }

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public SyncMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content", null);
            type = json.optString("type", null);
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    public static SyncMessage obtain(String content, String type) {
        SyncMessage message = new SyncMessage();
        message.content = content;
        message.type = type;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("content", content);
            json.putOpt("type", type);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public static final Creator<SyncMessage> CREATOR = new Creator<SyncMessage>() {
        @Override
        public SyncMessage createFromParcel(Parcel source) {
            return new SyncMessage(source.createByteArray());
        }

        @Override
        public SyncMessage[] newArray(int size) {
            return new SyncMessage[size];
        }
    };
}
