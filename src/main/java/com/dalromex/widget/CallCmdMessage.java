package com.dalromex.widget;

import android.os.Parcel;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A host command inside a group call, sent to the call's group: content names the command
 * ("allMute", "singleMute", "remove"), microAble says whether the microphone goes off ("YES") or
 * on ("NO"), executor is the participant it applies to (none for "allMute"), userId the sender and
 * callId the call. It is a command, not a chat line, so it is neither stored in the history nor
 * counted as unread.
 */
@MessageTag(value = "LC:CallCmdMsg", flag = MessageTag.NONE)
public class CallCmdMessage extends MessageContent {
    private static final String TAG = "CallCmdMessage";

    private String userId;
    private String callId;
    private String content;
    private String microAble;
    private String executor;

    private CallCmdMessage() {
    }

    public static CallCmdMessage obtain(String userId, String callId) {
        CallCmdMessage message = new CallCmdMessage();
        message.userId = userId;
        message.callId = callId;
        return message;
    }

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public CallCmdMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            userId = json.optString("userId", null);
            callId = json.optString("callId", null);
            content = json.optString("content", null);
            microAble = json.optString("microAble", null);
            executor = json.optString("executor", null);
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("userId", userId);
            json.putOpt("callId", callId);
            json.putOpt("content", content);
            json.putOpt("microAble", microAble);
            json.putOpt("executor", executor);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getCallId() {
        return callId;
    }

    public String getContent() {
        return content;
    }

    public String getMicroAble() {
        return microAble;
    }

    public String getExecutor() {
        return executor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMicroAble(String microAble) {
        this.microAble = microAble;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }

    public static final Creator<CallCmdMessage> CREATOR = new Creator<CallCmdMessage>() {
        @Override
        public CallCmdMessage createFromParcel(Parcel source) {
            return new CallCmdMessage(source.createByteArray());
        }

        @Override
        public CallCmdMessage[] newArray(int size) {
            return new CallCmdMessage[size];
        }
    };
}
