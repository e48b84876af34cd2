/*
 * Holds a call session together with the reason it was disconnected, so both travel as one value.
 * With the empty constructor, both stay null until the setters are called.
 */
package com.dalromex.bean;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class CallVideoClose {
    private RongCallSession callProfile;
    private RongCallCommon.CallDisconnectedReason reason;

    public CallVideoClose() {
    }

    public CallVideoClose(RongCallSession callProfile, RongCallCommon.CallDisconnectedReason reason) {
        this.callProfile = callProfile;
        this.reason = reason;
    }

    public RongCallSession getCallProfile() {
        return callProfile;
    }

    public void setCallProfile(RongCallSession callProfile) {
        this.callProfile = callProfile;
    }

    public RongCallCommon.CallDisconnectedReason getReason() {
        return reason;
    }

    public void setReason(RongCallCommon.CallDisconnectedReason reason) {
        this.reason = reason;
    }
}
