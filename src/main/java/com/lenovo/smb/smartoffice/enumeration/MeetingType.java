/*
 * Meeting states with integer codes 1 to 5; matchOpCode maps a code back to its constant and
 * returns JXZ for any code it does not match, e.g. 9.
 */
package com.lenovo.smb.smartoffice.enumeration;

public enum MeetingType {
    JXZ(1),
    WKS(2),
    DSP(3),
    JS(4),
    NOTPASS(5);

    private int value;

    MeetingType(int type) {
        this.value = type;
    }

    public int value() {
        return value;
    }

    public static MeetingType matchOpCode(int opCodeStr) {
        for (MeetingType opCode : MeetingType.values()) {
            if (opCode.value() == opCodeStr) {
                return opCode;
            }
        }
        return JXZ;
    }
}
