/*
 * Message content for a collected sticker, carried as UTF-8 JSON. obtain fills content, type and
 * md5Code for sending, and encode writes those fields, extra and the sender's user info. The
 * byte[] constructor reads them back, and the parcel CREATOR reuses that constructor. Null fields
 * are omitted on encode and decode to null.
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
 * A collected sticker. type is "local" (content names a built-in sticker) or "url" (content is the
 * image address); md5Code identifies it in the collected-sticker store.
 */
@MessageTag(value = "LC:CustomEmojiMsg", flag = MessageTag.ISCOUNTED)
public class CustomEmojiMessage extends MessageContent {
    private static final String TAG = "CustomEmojiMessage";

    private String content;
    private String type;
    private String md5Code;
    private String extra;

    /**
     * Used only by obtain; incoming messages are built by the byte[] constructor.
     */
    private CustomEmojiMessage() {
    }

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public CustomEmojiMessage(byte[] data) {
        try {
            // Invalid JSON throws here; the catch only logs, so content, type, md5Code and extra
            // all stay null.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // optString with a null fallback keeps a missing key as null, which matches encode
            // leaving null fields out.
            content = json.optString("content", null);
            type = json.optString("type", null);
            md5Code = json.optString("md5Code", null);
            extra = json.optString("extra", null);
            // Restores the sender that encode stored under the "user" key.
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    public static CustomEmojiMessage obtain(String content, String type, String md5Code) {
        CustomEmojiMessage message = new CustomEmojiMessage();
        message.content = content;
        message.type = type;
        message.md5Code = md5Code;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("content", content);
            json.putOpt("type", type);
            json.putOpt("md5Code", md5Code);
            // extra is written only if it was set through setExtra or decoding, because obtain
            // leaves it null.
            json.putOpt("extra", extra);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        // A put that throws skips the remaining puts, so the bytes returned contain only the
        // fields written before it.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getMd5Code() {
        return md5Code;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * The parcel is expected to carry the encoded JSON bytes as a single byte array, which
     * createFromParcel decodes the same way as a received message.
     */
    public static final Creator<CustomEmojiMessage> CREATOR = new Creator<CustomEmojiMessage>() {
        @Override
        public CustomEmojiMessage createFromParcel(Parcel source) {
            return new CustomEmojiMessage(source.createByteArray());
        }

        @Override
        public CustomEmojiMessage[] newArray(int size) {
            return new CustomEmojiMessage[size];
        }
    };
}
