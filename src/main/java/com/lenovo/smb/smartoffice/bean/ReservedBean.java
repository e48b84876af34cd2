/*
 * Describes one booking as plain fields plus a nested room object. Being Serializable, the whole
 * booking, including the room and its device list, can be put into a Bundle or Intent extra.
 * Implementing MultiItemEntity lets a BaseQuickAdapter multi-item list call getItemType to choose
 * the row layout for each booking.
 */
package com.lenovo.smb.smartoffice.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A room booking of the user: its room, times, approval state (1 waiting, 3 refused) and type
 * ("notStart"...). itemType picks the row layout of the booking lists and is not part of the
 * reply.
 */
public class ReservedBean implements Serializable, MultiItemEntity {
    private String id;
    private String scheduleId;
    private String type;
    /**
     * Codes other than those named in the class comment are held as given; nothing here rejects
     * them.
     */
    private int approveStatus;
    /**
     * startTime and endTime are longs copied as set; no check here keeps endTime after startTime.
     */
    private long startTime;
    private long endTime;
    /**
     * allDay is stored on its own, and setting it does not change startTime or endTime.
     */
    private boolean allDay;
    private MeetingRoomBean meetingRoom;
    /**
     * Starts at 0 until setItemType is called; getItemType returns it as the layout key.
     */
    private int itemType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public MeetingRoomBean getMeetingRoom() {
        return meetingRoom;
    }

    public void setMeetingRoom(MeetingRoomBean meetingRoom) {
        this.meetingRoom = meetingRoom;
    }

    /**
     * Required by MultiItemEntity; returns the stored itemType unchanged.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The booked room; _id is the room's id.
     */
    public static class MeetingRoomBean implements Serializable {
        private String _id;
        private String name;
        private String buildingName;
        /**
         * layer and roomNumber are strings, so their values stay exactly as received and are not
         * parsed.
         */
        private String layer;
        private String roomNumber;
        /**
         * This is the room's own approval flag, separate from the booking's approveStatus above.
         */
        private boolean approval;
        /**
         * SelectedDeviceBean is Serializable too. Serialising a booking needs this, because every
         * object it reaches must be serialisable.
         */
        private List<SelectedDeviceBean> selectedDevice;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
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
}
