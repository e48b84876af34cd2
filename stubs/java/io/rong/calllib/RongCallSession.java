/*
 * In-process stand-in written for this app: one call as the connected user sees it (who called,
 * who invited him, the participants and their states, media type, answer and end times).
 */
package io.rong.calllib;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongCallSession {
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
