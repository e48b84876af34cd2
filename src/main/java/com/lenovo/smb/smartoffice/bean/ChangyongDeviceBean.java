/*
 * Holds one frequently used device: id, name, icon, location, a type code and a status text, all
 * strings that stay null until set. The type and status are kept as plain strings rather than
 * enums, so any code or state text that is set is stored unchanged.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * A frequently used device of the device page.
 */
public class ChangyongDeviceBean {
    private String deviceId;
    private String deviceName;
    private String deviceIcon;
    private String deviceLocation;
    /**
     * "2" is a printer.
     */
    private String deviceType;
    /**
     * The printer's state, e.g. "Ready".
     */
    private String status;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public String getDeviceLocation() {
        return deviceLocation;
    }

    public void setDeviceLocation(String deviceLocation) {
        this.deviceLocation = deviceLocation;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Stores the code as text, so the printer case has to match the string "2", not the number 2.
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
