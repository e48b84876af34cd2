/*
 * Describes one device type: an id, an icon URL string, a category name and description, a type
 * string and an integer count. Each has a getter and setter that store or return the value
 * unchecked.
 */
package com.lenovo.smb.smartoffice.bean;

public class DeviceTypeBean {

    private String id;
    private String logoIconUrl;
    private String deviceCategoryName;
    private String deviceCategoryDescription;
    private String deviceType;
    /**
     * The only numeric field. It reads 0 until set, so a real zero cannot be told apart from a
     * value never assigned.
     */
    private int deviceNumber;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogoIconUrl() {
        return logoIconUrl;
    }

    /**
     * Stores the URL text as given; nothing here parses or loads it.
     */
    public void setLogoIconUrl(String logoIconUrl) {
        this.logoIconUrl = logoIconUrl;
    }

    public String getDeviceCategoryName() {
        return deviceCategoryName;
    }

    public void setDeviceCategoryName(String deviceCategoryName) {
        this.deviceCategoryName = deviceCategoryName;
    }

    public String getDeviceCategoryDescription() {
        return deviceCategoryDescription;
    }

    public void setDeviceCategoryDescription(String deviceCategoryDescription) {
        this.deviceCategoryDescription = deviceCategoryDescription;
    }

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(int deviceNumber) {
        this.deviceNumber = deviceNumber;
    }
}
