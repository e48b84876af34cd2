package com.dalromex.model;

import com.dalromex.CallDisconnectedReasonEnum;

/**
 * One tile of the ringing screen of a group call: the participant, where he stands in the call,
 * and whether he was added to the tile list by the call (ifExist).
 */
public class MuitAudioAnswerParticipantModel {
    private String userId;
    private CallDisconnectedReasonEnum connectionStatus;
    private boolean ifExist;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public CallDisconnectedReasonEnum getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(CallDisconnectedReasonEnum connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public boolean isIfExist() {
        return ifExist;
    }

    public void setIfExist(boolean ifExist) {
        this.ifExist = ifExist;
    }
}
