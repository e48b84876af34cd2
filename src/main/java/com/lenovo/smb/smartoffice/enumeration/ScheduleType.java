/*
 * Schedule views keyed by "month" and "day"; matchOpCode compares with equals, so any other
 * string, or null, returns M.
 */
package com.lenovo.smb.smartoffice.enumeration;

public enum ScheduleType {

    M("month"),
    D("day");

    private String value;

    ScheduleType(String type) {
        this.value = type;
    }

    public String value() {
        return value;
    }

    public static ScheduleType matchOpCode(String opCodeStr) {
        for (ScheduleType opCode : ScheduleType.values()) {
            if (opCode.value().equals(opCodeStr)) {
                return opCode;
            }
        }
        return M;
    }
}
