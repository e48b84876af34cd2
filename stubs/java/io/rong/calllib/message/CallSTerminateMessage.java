/*
 * In-process stand-in written for this app: the record of a finished one-to-one call that is kept
 * in the conversation (media type, direction "MO"/"MT", why it ended, how long it lasted).
 */
package io.rong.calllib.message;

import android.os.Parcel;

import io.rong.calllib.RongCallCommon;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:VCSummary", flag = MessageTag.ISPERSISTED)
public class CallSTerminateMessage extends MessageContent {
    private RongCallCommon.CallMediaType mediaType;
    private String direction;
    private RongCallCommon.CallDisconnectedReason reason;
    private long duration;
    private String extra;

    public CallSTerminateMessage() {
    }

    public CallSTerminateMessage(byte[] data) {
        super(data);
        JSONObject json = readJson(data);
        mediaType = json.has("mediaType") ? RongCallCommon.CallMediaType.valueOf(json.optInt("mediaType")) : null;
        direction = json.optString("direction", null);
        String r = json.optString("reason", null);
        reason = r == null ? null : RongCallCommon.CallDisconnectedReason.valueOf(r);
        duration = json.optLong("duration");
        extra = json.optString("extra", null);
        readCommon(json);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (mediaType != null) {
                json.put("mediaType", mediaType.getValue());
            }
            json.putOpt("direction", direction);
            json.putOpt("reason", reason == null ? null : reason.name());
            json.put("duration", duration);
            json.putOpt("extra", extra);
            putCommon(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return toBytes(json);
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(RongCallCommon.CallMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public RongCallCommon.CallDisconnectedReason getReason() {
        return reason;
    }

    public void setReason(RongCallCommon.CallDisconnectedReason reason) {
        this.reason = reason;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static final Creator<CallSTerminateMessage> CREATOR = new Creator<CallSTerminateMessage>() {
        @Override
        public CallSTerminateMessage createFromParcel(Parcel in) {
            return new CallSTerminateMessage(in.createByteArray());
        }

        @Override
        public CallSTerminateMessage[] newArray(int size) {
            return new CallSTerminateMessage[size];
        }
    };
}
