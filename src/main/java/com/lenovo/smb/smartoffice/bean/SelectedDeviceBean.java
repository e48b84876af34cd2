/*
 * A plain Serializable holder for one device entry, so it can travel inside a serialised
 * ReservedBean room.
 */
package com.lenovo.smb.smartoffice.bean;

import java.io.Serializable;

/**
 * A device of a meeting room (name and number), or the custom number entry when iscustomize.
 */
public class SelectedDeviceBean implements Serializable {
    private String deviceName;
    private String deviceNumber;
    /**
     * The getter isIscustomize follows the bean rule of putting is before the field name, so a
     * JSON mapper sees the property iscustomize.
     */
    private boolean iscustomize;
    /**
     * The select flag defaults to false and is held beside the device data; only setSelect changes
     * it.
     */
    private boolean select;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public boolean isIscustomize() {
        return iscustomize;
    }

    public void setIscustomize(boolean iscustomize) {
        this.iscustomize = iscustomize;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
