/*
 * Defines a notice message for the Rong IM library, carried as UTF-8 JSON. A sender builds one
 * with obtain() and fills the remaining text through setters, and encode() turns it into bytes. On
 * the receiving side, the byte[] constructor or CREATOR rebuilds the object from those bytes, so
 * both sides depend on the same JSON keys. The sender's profile travels under "user" through the
 * base class helpers.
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
 * A notice shown as a system row: notifyType says what happened (for example "no_response",
 * "group_invite_add", "group_kick_user", "email"), notifyUserId and notifyUserName who did it,
 * notifyContent the names or text it concerns and userLenovoIds their comma-joined ids, in the same
 * order as the names.
 */
@MessageTag(value = "LC:NotifyMsg", flag = MessageTag.ISPERSISTED)
public class NotifyMessage extends MessageContent {
    private static final String TAG = "NotifyMessage";

    /**
     * Every field is optional: any may be null, and a null field is left out of the JSON.
     */
    private String notifyUserId;
    private String notifyType;
    private String notifyContent;
    private String notifyUserName;
    private String userLenovoIds;
    private String extra;

    private NotifyMessage() {
    }

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public NotifyMessage(byte[] data) {
        // Missing keys come back as null through the optString fallback, which matches encode(),
        // where putOpt omits null fields.
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            notifyUserId = json.optString("notifyUserId", null);
            notifyType = json.optString("notifyType", null);
            notifyContent = json.optString("notifyContent", null);
            notifyUserName = json.optString("notifyUserName", null);
            userLenovoIds = json.optString("userLenovoIds", null);
            extra = json.optString("extra", null);
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Only the actor's id and the type are set here. notifyContent and notifyUserName need their
     * setters, while userLenovoIds and extra have no setter, so a message built this way always
     * encodes them as absent.
     */
    public static NotifyMessage obtain(String notifyUserId, String notifyType) {
        NotifyMessage message = new NotifyMessage();
        message.notifyUserId = notifyUserId;
        message.notifyType = notifyType;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("notifyUserId", notifyUserId);
            json.putOpt("notifyType", notifyType);
            json.putOpt("notifyContent", notifyContent);
            json.putOpt("notifyUserName", notifyUserName);
            json.putOpt("userLenovoIds", userLenovoIds);
            json.putOpt("extra", extra);
            // putOpt drops the "user" key when no profile JSON is returned.
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        // Encoded as UTF-8 so that the byte[] constructor, which decodes with the same charset,
        // reads it back unchanged.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getNotifyUserId() {
        return notifyUserId;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public String getNotifyContent() {
        return notifyContent;
    }

    public void setNotifyContent(String notifyContent) {
        this.notifyContent = notifyContent;
    }

    public String getNotifyUserName() {
        return notifyUserName;
    }

    public void setNotifyUserName(String notifyUserName) {
        this.notifyUserName = notifyUserName;
    }

    public String getUserLenovoIds() {
        return userLenovoIds;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Expects the parcel to hold the message as one byte array in the encode() format, and decodes
     * it through the byte[] constructor.
     */
    public static final Creator<NotifyMessage> CREATOR = new Creator<NotifyMessage>() {
        @Override
        public NotifyMessage createFromParcel(Parcel source) {
            return new NotifyMessage(source.createByteArray());
        }

        @Override
        public NotifyMessage[] newArray(int size) {
            return new NotifyMessage[size];
        }
    };
}
