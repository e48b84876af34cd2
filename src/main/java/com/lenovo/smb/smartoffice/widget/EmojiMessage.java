/*
 * Message content for a built-in sticker, carried as UTF-8 JSON with content, extra and the
 * sender's user info. obtain sets only content, encode writes whatever is set, and the byte[]
 * constructor parses it back. The parcel CREATOR reuses that constructor.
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
 * A built-in sticker. content is the (encrypted) sticker text that EmojiUtils turns into its
 * image.
 */
@MessageTag(value = "LC:EmojiMsg", flag = MessageTag.ISCOUNTED)
public class EmojiMessage extends MessageContent {
    private static final String TAG = "EmojiMessage";

    private String content;
    private String extra;

    /**
     * Used only by obtain.
     */
    private EmojiMessage() {
    }

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public EmojiMessage(byte[] data) {
        try {
            // A payload that is not JSON throws here and is only logged, so content and extra
            // remain null.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A missing key decodes to null, matching encode, which leaves null fields out.
            content = json.optString("content", null);
            extra = json.optString("extra", null);
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    public static EmojiMessage obtain(String content) {
        EmojiMessage message = new EmojiMessage();
        message.content = content;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("content", content);
            // extra appears only after setExtra or decoding; obtain leaves it null.
            json.putOpt("extra", extra);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        // When a put throws, later keys are skipped and the partial JSON is still returned.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Reads the encoded bytes back from the parcel as one byte array and decodes them like a
     * received payload.
     */
    public static final Creator<EmojiMessage> CREATOR = new Creator<EmojiMessage>() {
        @Override
        public EmojiMessage createFromParcel(Parcel source) {
            return new EmojiMessage(source.createByteArray());
        }

        @Override
        public EmojiMessage[] newArray(int size) {
            return new EmojiMessage[size];
        }
    };
}
