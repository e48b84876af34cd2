package com.lenovo.smb.smartoffice.widget;

import android.os.Parcel;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.lenovo.smb.smartoffice.utils.PrepostUtil;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own text message. It travels under "LC:TxtMsg"; content is the (encrypted) text and
 * extra a JSON string such as a SendInfoBean. The sender's profile and the mentions go along in the
 * same JSON.
 */
@MessageTag(value = "LC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class MyTextMessage extends MessageContent {
    private static final String TAG = "MyTextMessage";

    private String content;
    private String extra;

    private MyTextMessage() {
    }

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field null.
     */
    public MyTextMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content", null);
            extra = json.optString("extra", null);
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
            setMentionedInfo(parseJsonToMentionInfo(json.optJSONObject("mentionedInfo")));
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    public static MyTextMessage obtain(String content) {
        MyTextMessage message = new MyTextMessage();
        message.content = content;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("content", content);
            json.putOpt("extra", extra);
            json.putOpt("user", getJSONUserInfo());
            json.putOpt("mentionedInfo", getJsonMentionInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The text as the user wrote it (content is sent encrypted): what a search of the history
     * matches.
     */
    @Override
    public List<String> getSearchableWord() {
        List<String> words = new ArrayList<>();
        try {
            words.add(PrepostUtil.afterPost(content));
        } catch (Exception e) {
            words.add(content);
        }
        return words;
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

    public static final Creator<MyTextMessage> CREATOR = new Creator<MyTextMessage>() {
        @Override
        public MyTextMessage createFromParcel(Parcel source) {
            return new MyTextMessage(source.createByteArray());
        }

        @Override
        public MyTextMessage[] newArray(int size) {
            return new MyTextMessage[size];
        }
    };
}
