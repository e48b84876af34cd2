/*
 * Message content for a merged forward, carried as UTF-8 JSON. obtain builds an outgoing instance,
 * encode writes the set fields plus the sender's user info, and the byte[] constructor parses them
 * back. The parcel CREATOR also goes through the byte[] constructor, so the parcel form and the
 * wire form are one format. Null fields are left out by putOpt and come back as null through
 * optString's null fallback. extra is never set by obtain, only through setExtra or decoding.
 */
package com.lenovo.smb.smartoffice.widget;

import android.os.Parcel;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Several messages forwarded as one. content is the text summary, messageIds the comma-joined ids
 * of the originals and combineMessages one JSON bean (a CombBean) per original.
 */
@MessageTag(value = "LC:CombMsg", flag = MessageTag.ISCOUNTED)
public class CombMessage extends MessageContent {
    private static final String TAG = "CombMessage";

    private String title;
    private String content;
    private String messageIds;
    private List<String> combineMessages;
    private String extra;

    /**
     * Used only by obtain; received messages come through the byte[] constructor.
     */
    private CombMessage() {
    }

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public CombMessage(byte[] data) {
        try {
            // Bytes that do not parse as JSON throw here, and the catch only logs, so every field
            // stays null.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            title = json.optString("title", null);
            content = json.optString("content", null);
            messageIds = json.optString("messageIds", null);
            // A missing key leaves combineMessages null rather than an empty list, which mirrors
            // encode skipping a null list; optString turns any non-string element into its string
            // form.
            JSONArray combineMessagesArray = json.optJSONArray("combineMessages");
            if (combineMessagesArray != null) {
                combineMessages = new ArrayList<>();
                for (int i = 0; i < combineMessagesArray.length(); i++) {
                    combineMessages.add(combineMessagesArray.optString(i));
                }
            }
            extra = json.optString("extra", null);
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    /**
     * The caller's list is stored by reference, so later changes to that list show up in this
     * message and in its encoding.
     */
    public static CombMessage obtain(String title, String content, String messageIds, List<String> combineMessages) {
        CombMessage message = new CombMessage();
        message.title = title;
        message.content = content;
        message.messageIds = messageIds;
        message.combineMessages = combineMessages;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("title", title);
            json.putOpt("content", content);
            json.putOpt("messageIds", messageIds);
            if (combineMessages != null) {
                // The key is written only for a non-null list; a null list is left out, like the
                // other fields.
                json.put("combineMessages", new JSONArray(combineMessages));
            }
            json.putOpt("extra", extra);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        // If a put throws, the puts after it are skipped, and the returned bytes hold only the
        // fields added before the failure.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMessageIds() {
        return messageIds;
    }

    public List<String> getCombineMessages() {
        return combineMessages;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Expects the parcel to hold the encoded bytes as one byte array, which createByteArray reads
     * back and hands to the decoding constructor.
     */
    public static final Creator<CombMessage> CREATOR = new Creator<CombMessage>() {
        @Override
        public CombMessage createFromParcel(Parcel source) {
            return new CombMessage(source.createByteArray());
        }

        @Override
        public CombMessage[] newArray(int size) {
            return new CombMessage[size];
        }
    };
}
