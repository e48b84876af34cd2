package com.lenovo.smb.smartoffice.bean;

import android.os.Parcel;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The IM message that answers a request to join an enterprise. Its content is the JSON
 * {"state":"true","enterpriseName":"..."}; state is a text that Boolean.parseBoolean reads (true:
 * accepted). The chat shows it as a line of text and counts it as unread.
 */
@MessageTag(value = "LX:EnterpriseInfoMsg", flag = MessageTag.ISCOUNTED)
public class EnterpriseInfoMessage extends MessageContent {
    private static final String TAG1 = "EnterpriseInfoMessage";
    private String state;
    private String enterpriseName;

    public EnterpriseInfoMessage() {
    }

    /**
     * Builds the message from its encoded content; unreadable content leaves both fields null.
     */
    public EnterpriseInfoMessage(byte[] data) {
        try {
            JSONObject json = JSONObject.parseObject(new String(data, StandardCharsets.UTF_8));
            if (json != null) {
                state = json.getString("state");
                enterpriseName = json.getString("enterpriseName");
            }
        } catch (Exception e) {
            Log.e(TAG1, "decode: " + e.getMessage());
        }
    }

    protected EnterpriseInfoMessage(Parcel in) {
        state = in.readString();
        enterpriseName = in.readString();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        json.put("state", state);
        json.put("enterpriseName", enterpriseName);
        return json.toJSONString().getBytes(StandardCharsets.UTF_8);
    }

    public String getState() {
        return state;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(state);
        dest.writeString(enterpriseName);
    }

    public static final Creator<EnterpriseInfoMessage> CREATOR = new Creator<EnterpriseInfoMessage>() {
        @Override
        public EnterpriseInfoMessage createFromParcel(Parcel in) {
            return new EnterpriseInfoMessage(in);
        }

        @Override
        public EnterpriseInfoMessage[] newArray(int size) {
            return new EnterpriseInfoMessage[size];
        }
    };
}
