/*
 * Turns a reply into a chat message of the IM library. obtain() builds an outgoing reply, and
 * encode() writes its fields plus the sender's user info as UTF-8 JSON. The byte[] constructor,
 * which CREATOR also uses for parcels, reads that JSON back. The quoted message travels as a JSON
 * string that this class stores without parsing. getSearchableWord hands history search the text
 * as PrepostUtil.afterPost returns it.
 */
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
 * A text that answers an earlier message. replyMessage is the quoted message as JSON (a
 * ReplyContentBean: objectName, content, imageUrl, extra), shown under the name and send time of its
 * sender.
 */
@MessageTag(value = "LC:ReplyMsg", flag = MessageTag.ISCOUNTED)
public class ReplyMessage extends MessageContent {
    private static final String TAG = "ReplyMessage";

    private String content;
    private String extra;
    private String replyMessage;
    private String replyMessageSendName;
    private long replyMessageSendTime;

    /**
     * Only obtain() creates messages this way; received data goes through the byte[] constructor.
     */
    private ReplyMessage() {
    }

    /**
     * Reads back what encode() wrote. Data that is not JSON leaves every field unset.
     */
    public ReplyMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // Missing keys come back as null, matching encode(), which leaves null fields out.
            content = json.optString("content", null);
            extra = json.optString("extra", null);
            replyMessage = json.optString("replyMessage", null);
            replyMessageSendName = json.optString("replyMessageSendName", null);
            // optLong gives 0 when the key is missing or not a number, so an absent send time
            // reads as 0.
            replyMessageSendTime = json.optLong("replyMessageSendTime");
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    /**
     * extra stays null here; setExtra can fill it before the message is encoded.
     */
    public static ReplyMessage obtain(String content, String replyMessage, String replyMessageSendName, long replyMessageSendTime) {
        ReplyMessage message = new ReplyMessage();
        message.content = content;
        message.replyMessage = replyMessage;
        message.replyMessageSendName = replyMessageSendName;
        message.replyMessageSendTime = replyMessageSendTime;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("content", content);
            json.putOpt("extra", extra);
            json.putOpt("replyMessage", replyMessage);
            json.putOpt("replyMessageSendName", replyMessageSendName);
            // put is used rather than putOpt because a long is never null, so the send time is
            // always written, 0 included.
            json.put("replyMessageSendTime", replyMessageSendTime);
            json.putOpt("user", getJSONUserInfo());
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
            // Any exception from the conversion, not only a decoding one, falls back to indexing
            // the stored content as it is.
            words.add(PrepostUtil.afterPost(content));
        } catch (Exception e) {
            words.add(content);
        }
        // The list always holds exactly one entry.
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

    public String getReplyMessage() {
        return replyMessage;
    }

    public String getReplyMessageSendName() {
        return replyMessageSendName;
    }

    public long getReplyMessageSendTime() {
        return replyMessageSendTime;
    }

    public static final Creator<ReplyMessage> CREATOR = new Creator<ReplyMessage>() {
        @Override
        public ReplyMessage createFromParcel(Parcel source) {
            // The parcel's next item is read as a byte array holding this JSON.
            return new ReplyMessage(source.createByteArray());
        }

        @Override
        public ReplyMessage[] newArray(int size) {
            return new ReplyMessage[size];
        }
    };
}
