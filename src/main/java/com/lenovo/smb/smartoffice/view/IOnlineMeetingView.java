/*
 * Booking screen for a meeting, online or in a room: the presenter reads the entered times, room,
 * devices and the ScheduleBean or ReservedBean the screen was opened with, and pushes back names,
 * ids, times and visibility flags.
 */
package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.ReservedBean;
import com.lenovo.smb.smartoffice.bean.ScheduleBean;

public interface IOnlineMeetingView extends IBaseView {

    /**
     * Setter paired with getisOnline; settbSkypeBt also takes an online flag.
     */
    void  setisOnline(boolean isOnline);

    boolean getisOnline();

    boolean getisAllday();

    /**
     *会议室地址
     * @return
     */
    String getAddress();

    void setMeetingName(String meetingName);

    /**
     *记录开始时间
     * @return
     */
    long getStartTime();

    /**
     *记录结束时间
     * @return
     */
    long getEndTime();

    String getMeetplase();

    /**
     * 手机扩展设备
     * @return
     */
    String getMeetingDevice();

    void setMeetingDevice(String meetingDevice);

    /**
     * 智能设备
     * @return
     */
    String getShanDevice();

    /**
     * 座位布置
     */
    void setShanDevice(String shanDevice);


    String getSelectedTyp();

    void  setSelectOnlineBg(String typId);

    /**
     * 到底是哪里过去的
     * @return
     */
    String getjumpType();

    ScheduleBean getScheduleBean();

    /**
     * 接收到云会议的变量。
     * @return
     */
    ReservedBean getResevedBean();

    /**
     * 记录网络电话
     */
    void settbSkypeBt(boolean isOnline);

    String getOrderId();

    void setOrderId(String orderId);

    void setVisibOnlineLinearLayout(boolean isVisible);
    void setPromptVisib(boolean isVisible);
    /**
     * The first argument controls the image beside the prompt and the second is the prompt's text,
     * while setPromptVisib shows or hides the prompt as a whole.
     */
    void setPromptText(boolean isVisibleImg,String text);

    void setMeetingId(String meetingId);

    /**
     * 空数据
     */
    void  setEmptyData();

    /**
     * Text counterpart of the long returned by getStartTime; they are separate calls and the
     * interface does not tie their values together, so check both when changing either.
     */
    String getmStartTime();

    String getmEndTime();

    /**
     * 选择的会议室
     * @return
     */
    MeetingRoomBean getMeetingRoomBean();

    /**设置会议室地点
     *
     * @param location
     */
    void  setmeetingLocation(String location);

    String getonlineType();

    void setDeleteMeetingVisib(boolean isVisible);

    String getdeviceNo();

    /**
     * 开始时间
     * @param startTime
     */
    void setStartTime(String startTime);

    /**
     * 结束时间
     * @param endTime
     */
    void setEndTime(String endTime);

    /**
     * 结束当前界面
     */
    void finishResultActivity(int type);
}
