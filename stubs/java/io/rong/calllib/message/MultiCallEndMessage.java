/*
 * In-process stand-in written for this app: the record of a finished multi-party call that is kept
 * in the group conversation (media type and why it ended).
 */
package io.rong.calllib.message;

import android.os.Parcel;

import io.rong.calllib.RongCallCommon;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:VCMultiEnd", flag = MessageTag.ISPERSISTED)
public class MultiCallEndMessage extends MessageContent {
    private RongIMClient.MediaType mediaType;
    private RongCallCommon.CallDisconnectedReason reason;

    public MultiCallEndMessage() {
    }

    public MultiCallEndMessage(byte[] data) {
        super(data);
        JSONObject json = readJson(data);
        String m = json.optString("mediaType", null);
        mediaType = m == null ? null : RongIMClient.MediaType.valueOf(m);
        String r = json.optString("reason", null);
        reason = r == null ? null : RongCallCommon.CallDisconnectedReason.valueOf(r);
        readCommon(json);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("mediaType", mediaType == null ? null : mediaType.name());
            json.putOpt("reason", reason == null ? null : reason.name());
            putCommon(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return toBytes(json);
    }

    public RongIMClient.MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(RongIMClient.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public RongCallCommon.CallDisconnectedReason getReason() {
        return reason;
    }

    public void setReason(RongCallCommon.CallDisconnectedReason reason) {
        this.reason = reason;
    }

    public static final Creator<MultiCallEndMessage> CREATOR = new Creator<MultiCallEndMessage>() {
        @Override
        public MultiCallEndMessage createFromParcel(Parcel in) {
            return new MultiCallEndMessage(in.createByteArray());
        }

        @Override
        public MultiCallEndMessage[] newArray(int size) {
            return new MultiCallEndMessage[size];
        }
    };
}
