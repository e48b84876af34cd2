/*
 * In-process stand-in written for this app: the IM SDK's shared constants.
 */
package io.rong.imlib;

public class RongCommonDefine {

    /** Which side of a message a history query reads: older (FRONT) or newer (BEHIND) ones. */
    public enum GetMessageDirection {
        FRONT,
        BEHIND
    }
}
