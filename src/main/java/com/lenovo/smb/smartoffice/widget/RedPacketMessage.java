/*
 * Turns a greeting and an optional extra string into a chat message of the IM library. encode()
 * writes them with the sender's user info as UTF-8 JSON, and the byte[] constructor parses that
 * JSON back. CREATOR rebuilds instances from parcels through that constructor, so decoding is the
 * only way the fields get set.
 */
package com.lenovo.smb.smartoffice.widget;

import android.os.Parcel;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A red packet; money_greeting is the greeting shown on it.
 */
@MessageTag(value = "LC:RedPacketMsg", flag = MessageTag.ISCOUNTED)
public class RedPacketMessage extends MessageContent {
    private static final String TAG = "RedPacketMessage";

    private String money_greeting;
    private String extra;

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public RedPacketMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A missing key gives null through the null fallback, and encode() omits null fields,
            // so a null field stays null after a round trip.
            money_greeting = json.optString("money_greeting", null);
            extra = json.optString("extra", null);
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("money_greeting", money_greeting);
            json.putOpt("extra", extra);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        // Even when a put throws, the keys added before it are still sent.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getMoney_greeting() {
        return money_greeting;
    }

    public String getExtra() {
        return extra;
    }

    public static final Creator<RedPacketMessage> CREATOR = new Creator<RedPacketMessage>() {
        @Override
        public RedPacketMessage createFromParcel(Parcel source) {
            // The parcel's next item is read as a byte array and decoded as JSON, like received
            // message data.
            return new RedPacketMessage(source.createByteArray());
        }

        @Override
        public RedPacketMessage[] newArray(int size) {
            return new RedPacketMessage[size];
        }
    };
}
