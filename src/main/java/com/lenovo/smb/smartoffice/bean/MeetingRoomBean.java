/*
 * Describes a room by strings for id, name, building, layer, room number and capacity, plus an
 * approval flag and a list of SelectedDeviceBean. Being Serializable, the whole object graph is
 * written when it is serialized. Every SelectedDeviceBean in the list must therefore be
 * serializable too, or writing fails with NotSerializableException.
 */
package com.lenovo.smb.smartoffice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A meeting room: where it is, how many it seats, its devices and whether booking it needs
 * approval.
 */
public class MeetingRoomBean implements Serializable {
    private String id;
    private String name;
    private String buildingName;
    private String layer;
    private String roomNumber;
    /**
     * Capacity is a string, not a number. Any comparison with a head count needs the caller to
     * parse it and may meet non-numeric text.
     */
    private String capacity;
    /**
     * False when never set, so a room with no value reads as needing no approval.
     */
    private boolean approval;
    /**
     * Null until setSelectedDevice runs. The setter keeps the list it is given.
     */
    private List<SelectedDeviceBean> selectedDevice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public boolean isApproval() {
        return approval;
    }

    public void setApproval(boolean approval) {
        this.approval = approval;
    }

    public List<SelectedDeviceBean> getSelectedDevice() {
        return selectedDevice;
    }

    public void setSelectedDevice(List<SelectedDeviceBean> selectedDevice) {
        this.selectedDevice = selectedDevice;
    }

}
