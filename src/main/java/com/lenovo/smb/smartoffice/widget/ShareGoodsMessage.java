/*
 * Carries a goods card through the chat as UTF-8 JSON. encode writes title, describe, mainImageUrl
 * and the sender's profile under "user", and the byte[] constructor reads those same keys back.
 * CREATOR rebuilds a message from a parcel by handing its byte array to that constructor, so the
 * key names in both places must stay the same.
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
 * A goods card in a chat: title, description and main image.
 */
@MessageTag(value = "LC:ShareGoodsMsg", flag = MessageTag.ISCOUNTED)
public class ShareGoodsMessage extends MessageContent {
    private static final String TAG = "ShareGoodsMessage";

    private String title;
    private String describe;
    private String mainImageUrl;

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public ShareGoodsMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A missing key gives null rather than an empty string, so a card sent without a
            // description reads back with describe null.
            title = json.optString("title", null);
            describe = json.optString("describe", null);
            mainImageUrl = json.optString("mainImageUrl", null);
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips null values, so unset fields are left out of the JSON and come back
            // null in the constructor.
            json.putOpt("title", title);
            json.putOpt("describe", describe);
            json.putOpt("mainImageUrl", mainImageUrl);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public static final Creator<ShareGoodsMessage> CREATOR = new Creator<ShareGoodsMessage>() {
        @Override
        public ShareGoodsMessage createFromParcel(Parcel source) {
            // The parcel must hold the bytes that encode produced.
            return new ShareGoodsMessage(source.createByteArray());
        }

        @Override
        public ShareGoodsMessage[] newArray(int size) {
            return new ShareGoodsMessage[size];
        }
    };
}
