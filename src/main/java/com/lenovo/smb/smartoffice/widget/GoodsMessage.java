package com.lenovo.smb.smartoffice.widget;

import android.os.Parcel;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A goods item that the shop sends to be shared. It is a command, not a chat row: the receive
 * listener posts it on EventBus and the web screen lets the user pick who gets it.
 */
@MessageTag(value = "LC:GoodsMsg", flag = MessageTag.NONE)
public class GoodsMessage extends MessageContent {
    private static final String TAG = "GoodsMessage";

    private String title;
    private String desc;
    private String imageUrl;
    private String detailUrl;

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public GoodsMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            title = json.optString("title", null);
            desc = json.optString("desc", null);
            imageUrl = json.optString("imageUrl", null);
            detailUrl = json.optString("detailUrl", null);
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
            json.putOpt("desc", desc);
            json.putOpt("imageUrl", imageUrl);
            json.putOpt("detailUrl", detailUrl);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public static final Creator<GoodsMessage> CREATOR = new Creator<GoodsMessage>() {
        @Override
        public GoodsMessage createFromParcel(Parcel source) {
            return new GoodsMessage(source.createByteArray());
        }

        @Override
        public GoodsMessage[] newArray(int size) {
            return new GoodsMessage[size];
        }
    };
}
