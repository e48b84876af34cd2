/*
 * In-process stand-in written for this app: the message that invites a conversation to share live
 * locations.
 */
package io.rong.imlib.location.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:SRSMsg", flag = MessageTag.ISCOUNTED)
public class RealTimeLocationStartMessage extends MessageContent {
    private String content;
    private String extra;

    public RealTimeLocationStartMessage(byte[] data) {
        super(data);
        JSONObject json = readJson(data);
        content = json.optString("content", null);
        extra = json.optString("extra", null);
        readCommon(json);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("content", content);
            json.putOpt("extra", extra);
            putCommon(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return toBytes(json);
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public static final Creator<RealTimeLocationStartMessage> CREATOR = new Creator<RealTimeLocationStartMessage>() {
        @Override
        public RealTimeLocationStartMessage createFromParcel(Parcel in) {
            return new RealTimeLocationStartMessage(in.createByteArray());
        }

        @Override
        public RealTimeLocationStartMessage[] newArray(int size) {
            return new RealTimeLocationStartMessage[size];
        }
    };
}
