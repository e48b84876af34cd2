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
     * Location travels as a List of Double and the time as a String; neither is typed further
     * here.
     */
    void clockIn(String userId,List<Double> location, String address, String dateTime, int type, String shiftId, OnResponseListener listener);

    void getDakaReminder(OnResponseListener listener);

    void getDakaSearch(String searchWorkTime, String state, int type,String userID,String searchKeyWord ,String pauseDays,OnResponseListener listener);
}
