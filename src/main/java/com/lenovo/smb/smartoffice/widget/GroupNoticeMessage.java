/*
 * Message content for a group announcement, carried as UTF-8 JSON with content and the sender's
 * user info. There is no factory: instances come only from the byte[] constructor, either from
 * received bytes or from a parcel through CREATOR. encode writes back what was decoded.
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
 * A group announcement; content is its text.
 */
@MessageTag(value = "LC:GroupNoticeMsg", flag = MessageTag.ISCOUNTED)
public class GroupNoticeMessage extends MessageContent {
    private static final String TAG = "GroupNoticeMessage";

    private String content;

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public GroupNoticeMessage(byte[] data) {
        // Bytes that are not JSON throw here and are only logged, so content stays null.
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A missing key gives null rather than an empty string.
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
            // A null content is left out of the JSON, so it decodes back to null.
            json.putOpt("content", content);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        // If a put throws, the keys after it are skipped and the partial JSON is still returned.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() {
        return content;
    }

    /**
     * The parcel is expected to hold the encoded JSON bytes as one byte array, which is decoded
     * like a received message.
     */
    public static final Creator<GroupNoticeMessage> CREATOR = new Creator<GroupNoticeMessage>() {
        @Override
        public GroupNoticeMessage createFromParcel(Parcel source) {
            return new GroupNoticeMessage(source.createByteArray());
        }

        @Override
        public GroupNoticeMessage[] newArray(int size) {
            return new GroupNoticeMessage[size];
        }
    };
}
