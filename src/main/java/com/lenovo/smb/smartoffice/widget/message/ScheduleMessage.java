/*
 * Carries a schedule invitation between chat clients as a JSON object of five strings plus the
 * sender's user info. encode() writes these under fixed keys, and the byte[] constructor reads the
 * same keys back, so a key renamed on only one side is lost on the other. CREATOR rebuilds a
 * message from a parcel through that same constructor.
 */
package com.lenovo.smb.smartoffice.widget.message;

import android.os.Parcel;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * An invitation to a schedule: its name, start and end as epoch milliseconds in text, the reply
 * status in type (an AppLystatusEnum value) and the status text to show.
 */
@MessageTag(value = "LC:ScheduleMsg", flag = MessageTag.ISCOUNTED)
public class ScheduleMessage extends MessageContent {
    private static final String TAG = "ScheduleMessage";

    private String scheduleName;
    private String startTime;
    private String endTime;
    private String type;
    private String messageText;

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public ScheduleMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // optString with a null fallback turns a missing key back into null rather than an
            // empty string, which matches encode() leaving null fields out.
            scheduleName = json.optString("scheduleName", null);
            startTime = json.optString("startTime", null);
            endTime = json.optString("endTime", null);
            type = json.optString("type", null);
            messageText = json.optString("messageText", null);
            // optJSONObject yields null when the user key is absent or is not an object, as for a
            // message encoded without user info.
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // putOpt leaves out any key whose value is null, so a field that was never set is
            // absent from the JSON rather than written as a value.
            json.putOpt("scheduleName", scheduleName);
            json.putOpt("startTime", startTime);
            json.putOpt("endTime", endTime);
            json.putOpt("type", type);
            json.putOpt("messageText", messageText);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        // UTF-8 matches the decoding in the constructor; a different charset on either side would
        // garble non-ASCII schedule names.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getType() {
        return type;
    }

    public String getMessageText() {
        return messageText;
    }

    public static final Creator<ScheduleMessage> CREATOR = new Creator<ScheduleMessage>() {
        @Override
        public ScheduleMessage createFromParcel(Parcel source) {
            // Expects the parcel's next item to be a byte array holding the encoded JSON, and
            // decodes it just like a received message.
            return new ScheduleMessage(source.createByteArray());
        }

        @Override
        public ScheduleMessage[] newArray(int size) {
            return new ScheduleMessage[size];
        }
    };
}
