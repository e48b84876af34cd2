/*
 * Turns an image link and an optional extra string into a chat message of the IM library. encode()
 * writes the fields and the sender's user info as UTF-8 JSON, and the byte[] constructor reads
 * that JSON back. CREATOR rebuilds an instance from a parcel through the same constructor, so
 * decoding is the only way the fields get set.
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
 * A picture sent by a service number; url is the picture's address.
 */
@MessageTag(value = "LC:PnImgMsg", flag = MessageTag.ISCOUNTED)
public class PnImageMessage extends MessageContent {
    private static final String TAG = "PnImageMessage";

    private String url;
    private String extra;

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public PnImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // optString with a null fallback gives null for a missing key, and encode() leaves
            // null fields out, so a null field stays null after a round trip.
            url = json.optString("url", null);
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
            json.putOpt("url", url);
            json.putOpt("extra", extra);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        // Even when a put throws, the keys added before it are still returned.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    public static final Creator<PnImageMessage> CREATOR = new Creator<PnImageMessage>() {
        @Override
        public PnImageMessage createFromParcel(Parcel source) {
            // The parcel's next item is read as a byte array and decoded as JSON, exactly like
            // received message data.
            return new PnImageMessage(source.createByteArray());
        }

        @Override
        public PnImageMessage[] newArray(int size) {
            return new PnImageMessage[size];
        }
    };
}
