/*
 * Declares a meeting-creation view with getter and setter pairs for location, online type, title,
 * description, and start, end, repeat and remind times. Schedule and order ids, type, the all-day
 * flag and isLyncMeeting are only reported. It takes a general adapter and a device adapter, reads
 * reserved and meeting room beans, and closes through finishActivity or finshResultActivity.
 */
package com.lenovo.smb.smartoffice.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.ReservedBean;

public interface ICreateMeetingView extends IBaseView {
    void setTitleTxt(String text);

    void setDescriptionTxt(String text);

    void setAdapter(BaseQuickAdapter adapter);

    String getScheduleId();

    String getLoction();

    String getRemindTime();

    String getTvDiscribe();

    ReservedBean getResevedBean();

    void hideInput();

    void setLoction(String loction);

    void setOnlineTxt(String text);

    void setEditStatusVisible(boolean isshowvisible);

    boolean isLyncMeeting();

    String getonlineType();

    void setonlineType(String text);

    String getTitletv();

    String getOrderId();

    String getStartTime();

    String getEndTime();

    String getRepeatTime();

    void setTvStartTime(String time);

    void setTvEndTime(String time);

    void setRepeadTime(String time);

    void setRemindTime(String time);

    void finishActivity();

    void finshResultActivity();

    int getType();

    boolean getAllDay();

    void setSkypeToggleVisible(boolean isToSkype);

    void setSkypeStatus(boolean skypeStatus);

    void setDeviceAdapter(BaseQuickAdapter adapter);

    MeetingRoomBean getMeetingRoomBean();
}
