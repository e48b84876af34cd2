/*
 * Declares a schedule editor whose getters and setters carry meeting state: id, order id, name,
 * description, location, start, end, repeat and remind times, day-long and online status, and the
 * meeting room bean. It also reports how it was opened, through an edit meeting bean, edit-single
 * and edit-all flags and a current date. It takes adapters for its list and online container, and
 * closes through finishActivity or one of two finishResultActivity overloads, one taking a long
 * and one taking nothing.
 */
package com.lenovo.smb.smartoffice.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.ScheduleBean;

public interface ICreateScheduleView extends IBaseView {

    void setAdatper(BaseQuickAdapter adapter);

    //获取要编辑的会议
    ScheduleBean getIntentEditMeeting();

    //获取跳转之前的页面判断是不是新建页面
    //编辑单个
    boolean isIntentEdit();

    //编辑整个循环
    boolean isIntentEditAll();

    void setMeetingId(String meetingId);

    void setOrderId(String orderId);

    String getStartTime();

    String getEndTime();

    String getRepeatTime();

    void setStartTime(String startTime);

    void setEndTime(String endTime);

    void setRepeadTime(String repeadTime);

    void setRemindTime(String remindTime);

    void setOnlineTxt(String text);

    void setrvSkypevisib(boolean visibility);

    String getOrderId();

    String getScheduleName();

    void finishActivity();

    /**
     * This overload returns the day ("dd") of the given time in milliseconds. The no-argument
     * overload below finishes without it.
     */
    void finishResultActivity(long time);

    /**
     * Passes no value back, unlike the overload above that takes a long.
     */
    void finishResultActivity();

    void hideInput();

    void setSkypeLayoutVisible(boolean isonline);

    //获取skypeStatu
    boolean isSkypeStatus();

    void setSkypeStatus(boolean isOnline);

    void setTopbarRightClick(int resId);

    void setScheduleName(String name);

    void setMeetingName(String meetingName);

    /**
     * Sets only a hint; the address text itself goes through setMeetingAddress, and
     * getMeetingLocation and getMeetingLocal read values back.
     */
    void setMeetingAddressHint(String meetingLocation);

    String getMeetingId();

    String getMeetingName();

    String getMeetingStartTime();

    String getMeetingEndTime();

    String getMeetingDescribe();

    String getMeetingLocation();

    void setMeetingDescribe(String describe);

    void setMeetingAddress(String text);

    String getIntentCurrentDate();

    boolean isDayLongStatus();

    void setDayLongStatus(boolean isChecked);

    MeetingRoomBean getMeetingRoomBean();

    void setMeetingRoomBean(MeetingRoomBean meetingRoomBean);

    void setScheduledMeetingRoomName(String name);

    void modifyScheduledMeetingRoomUi(boolean isCanNotModify);

    void setSkypeEnable(boolean isEnable);

    boolean isAllDayMeeting();

    void setSkypeContainerAdapter(BaseQuickAdapter adapter);

    String getonlineType();

    void setonlineType(String type);

    String getMeetingLocal();

    void clearMeetingTime();

    String getRemindTime();
}
