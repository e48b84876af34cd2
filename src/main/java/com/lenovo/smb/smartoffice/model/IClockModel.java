package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

/**
 * @Class IClockModel
 * @Describe 打卡操作
 */
public interface IClockModel {

    void getShift(OnResponseListener listener);

    /**
     * Location travels as a List of Double and the remark as a String; neither is typed further
     * here.
     */
    void clockIn(String locationName,List<Double> location, String imgUrl, String remark, int type, String wifiAddress, OnResponseListener listener);

    void getDakaReminder(OnResponseListener listener);

    void getDakaSearch(String endDate, String lenovoId, int size,String startDate,String timesSheetGroupId ,String userName,OnResponseListener listener);
}
