package com.lenovo.smb.smartoffice.widget.message;

import android.os.Parcel;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A news or shop item pushed by the company account. content is a text, an image address or an
 * article as JSON (articleTitle, articlePicturePath, articleUrl); extra tells which (isShopMessage,
 * type, remark, versionType).
 */
@MessageTag(value = "LC:DynamicMsg", flag = MessageTag.ISCOUNTED)
public class LenovoDynamicMessage extends MessageContent {
    private static final String TAG = "LenovoDynamicMessage";

    private String content;
    private String extra;

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public LenovoDynamicMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content", null);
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
            json.putOpt("content", content);
            json.putOpt("extra", extra);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public static final Creator<LenovoDynamicMessage> CREATOR = new Creator<LenovoDynamicMessage>() {
        @Override
        public LenovoDynamicMessage createFromParcel(Parcel source) {
            return new LenovoDynamicMessage(source.createByteArray());
        }

        @Override
        public LenovoDynamicMessage[] newArray(int size) {
            return new LenovoDynamicMessage[size];
        }
    };
}
