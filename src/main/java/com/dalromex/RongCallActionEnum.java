package com.dalromex;

/**
 * Why a call screen is opened; it travels as the "callAction" extra. getName() is the constant's
 * own name, so RongCallActionEnum.valueOf(extra) reads it back.
 */
public enum RongCallActionEnum {
    /** This user places the call. */
    ACTION_OUTGOING_CALL,
    /** A call rings for this user. */
    ACTION_INCOMING_CALL,
    /** The screen comes back from the float box to a call that goes on. */
    ACTION_RESUME_CALL;

    public String getName() {
        return name();
    }
}
