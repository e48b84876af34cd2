/*
 * Turns a title and an optional extra string into a chat message of the IM library. encode()
 * writes them and the sender's user info as UTF-8 JSON, and the byte[] constructor reads them
 * back. CREATOR rebuilds instances from parcels through that constructor, so decoding is the only
 * way the fields get set.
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
 * A titled card sent by a service; extra holds its JSON details.
 */
@MessageTag(value = "LC:RichMsg", flag = MessageTag.ISCOUNTED)
public class RichMessage extends MessageContent {
    private static final String TAG = "RichMessage";

    private String title;
    private String extra;

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public RichMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A missing key yields null through the fallback, and encode() omits null fields, so a
            // null field stays null after a round trip.
            title = json.optString("title", null);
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
            json.putOpt("title", title);
            json.putOpt("extra", extra);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        // Even when a put throws, the keys added before it are still returned.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getTitle() {
        return title;
    }

    public String getExtra() {
        return extra;
    }

    public static final Creator<RichMessage> CREATOR = new Creator<RichMessage>() {
        @Override
        public RichMessage createFromParcel(Parcel source) {
            // The parcel's next item is read as a byte array and decoded like received message
            // data.
            return new RichMessage(source.createByteArray());
        }

        @Override
        public RichMessage[] newArray(int size) {
            return new RichMessage[size];
        }
    };
}
