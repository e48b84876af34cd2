/*
 * Wraps one JSON string for the little assistant together with the sender's user info. encode()
 * writes it as a JSON object with content and user keys, and the byte[] constructor, which CREATOR
 * also uses for parcels, reads those keys back. The content string is kept as it is and is never
 * parsed here.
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
 * A message of the little assistant; content is a ThinkPlusLittleAssistantBean as JSON (type,
 * apply status, reason, company, ...).
 */
@MessageTag(value = "LC:LittleAssistant", flag = MessageTag.ISCOUNTED)
public class ThinkPlusLittleAssistantMessage extends MessageContent {
    private static final String TAG = "ThinkPlusLittleAssistantMessage";

    private String content;

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public ThinkPlusLittleAssistantMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A missing content key comes back as null, not as an empty string, because the
            // fallback is null and encode() leaves out a null content.
            content = json.optString("content", null);
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips null values, so a message with no content encodes as an object without
            // that key.
            json.putOpt("content", content);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        // Encoded as UTF-8 so the bytes match what the constructor decodes.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() {
        return content;
    }

    public static final Creator<ThinkPlusLittleAssistantMessage> CREATOR = new Creator<ThinkPlusLittleAssistantMessage>() {
        @Override
        public ThinkPlusLittleAssistantMessage createFromParcel(Parcel source) {
            // Reads the parcel's next byte array and decodes it the same way as a message received
            // over the wire.
            return new ThinkPlusLittleAssistantMessage(source.createByteArray());
        }

        @Override
        public ThinkPlusLittleAssistantMessage[] newArray(int size) {
            return new ThinkPlusLittleAssistantMessage[size];
        }
    };
}
