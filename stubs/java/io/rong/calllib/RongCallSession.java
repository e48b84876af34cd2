/*
 * In-process stand-in written for this app: one call as the connected user sees it (who called,
 * who invited him, the participants and their states, media type, answer and end times). It is
 * Parcelable, as the call screens take it from their intent; a copy holds no video views.
 */
package io.rong.calllib;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongCallSession implements Parcelable {
    private final String callId;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private RongCallCommon.CallMediaType mediaType;
    private final String callerUserId;
    private String inviterUserId;
    private String selfUserId;
    private long activeTime;
    private long endTime;
    private final List<CallUserProfile> participantProfileList = new ArrayList<>();
    private final List<String> observerUserList = new ArrayList<>();

    RongCallSession(String callId, Conversation.ConversationType conversationType, String targetId,
                    RongCallCommon.CallMediaType mediaType, String callerUserId) {
        this.callId = callId;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.mediaType = mediaType;
        this.callerUserId = callerUserId;
        this.inviterUserId = callerUserId;
        this.selfUserId = callerUserId;
    }

    private RongCallSession(Parcel in) {
        this(in.readString(), Conversation.ConversationType.valueOf(in.readString()), in.readString(),
                RongCallCommon.CallMediaType.valueOf(in.readString()), in.readString());
        inviterUserId = in.readString();
        selfUserId = in.readString();
        activeTime = in.readLong();
        endTime = in.readLong();
        for (int n = in.readInt(); n > 0; n--) {
            participantProfileList.add(new CallUserProfile(in.readString(),
                    RongCallCommon.CallMediaType.valueOf(in.readString()), RongCallCommon.CallStatus.valueOf(in.readString())));
        }
        in.readStringList(observerUserList);
    }

    public static final Creator<RongCallSession> CREATOR = new Creator<RongCallSession>() {
        @Override
        public RongCallSession createFromParcel(Parcel in) {
            return new RongCallSession(in);
        }

        @Override
        public RongCallSession[] newArray(int size) {
            return new RongCallSession[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(callId);
        out.writeString(conversationType.name());
        out.writeString(targetId);
        out.writeString(mediaType.name());
        out.writeString(callerUserId);
        out.writeString(inviterUserId);
        out.writeString(selfUserId);
        out.writeLong(activeTime);
        out.writeLong(endTime);
        out.writeInt(participantProfileList.size());
        for (CallUserProfile p : participantProfileList) {
            out.writeString(p.getUserId());
            out.writeString(p.getMediaType().name());
            out.writeString(p.getCallStatus().name());
        }
        out.writeStringList(observerUserList);
    }

    public String getCallId() {
        return callId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    /** The group of a group call; in a one-to-one call the other party (for the callee, the caller). */
    public String getTargetId() {
        if (conversationType == Conversation.ConversationType.PRIVATE && !callerUserId.equals(selfUserId)) {
            return callerUserId;
        }
        return targetId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(RongCallCommon.CallMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public String getCallerUserId() {
        return callerUserId;
    }

    public String getInviterUserId() {
        return inviterUserId;
    }

    void setInviterUserId(String inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public String getSelfUserId() {
        return selfUserId;
    }

    void setSelfUserId(String selfUserId) {
        this.selfUserId = selfUserId;
    }

    /** When the call was answered; 0 while it rings. */
    public long getActiveTime() {
        return activeTime;
    }

    void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    /** When the call ended; 0 while it goes on. */
    public long getEndTime() {
        return endTime;
    }

    void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<CallUserProfile> getParticipantProfileList() {
        return participantProfileList;
    }

    public List<String> getObserverUserList() {
        return observerUserList;
    }

    CallUserProfile profile(String userId) {
        for (CallUserProfile p : participantProfileList) {
            if (p.getUserId().equals(userId)) {
                return p;
            }
        }
        return null;
    }
}
