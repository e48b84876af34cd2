package com.lenovo.smb.smartoffice.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Contract for the schedule detail screen. The schedule id can come from a notification
 * (getNotifyMeetingId) or from the meeting and notice screens (getIntentMeetingId), so presenters
 * check both.
 */
public interface IScheduleDetailsView extends IBaseView {
    void  setImageIcon(boolean isOnline);
    /**
     * Takes an int type code. setTopBarRightItemVisible below also takes an int, not a boolean.
     */
    void setBtSelected(int type);
    /**
     * 设置标题
     * @param title
     */
    void setMeetingTitle(String title);
    /**
     * 设置开始时间
     * @param date
     */
    void setMeetingSDate(String date);
    /**获取会议描述
     *
     * @return
     */
    String getMeetingDescribe();
    /**获取会议类型
     *
     * @return
     */
    int getMeetingType();
    /**
     * 设置结束时间
     * @param date
     */
    void setMeetingEDate(String date);
    /**
     * 设置会议室号码
     * @param number
     */
    void setMeetingNumber(String number);
    /**
     * 设置会议室是否显示
     * @param isVisible
     */
    void setMeetingNumberVisib(boolean isVisible);

    /**
     *  获取会议地址
     * @return
     */
    String getMeetAddress();
    /**
     * 是否显示受邀请或者已接受文字
     * @param isVisible
     */
    void setAcceptEventVisible(boolean isVisible);
    /**
     * 设置会议time
     * @param date
     */
    void setRemindTime(String date);
    /**
     * 设置会议地址
     * @param address
     */
    void setMeetAddress(String address);

    /**设置同步装置
     *
     * @param isVisible
     */
    void setSyncToDeviveVisible(boolean isVisible);
    /**
     * 设置会议描述
     * @param meetingDescribe
     */
    void setMeetingDescribe(String meetingDescribe);

    /**
     * 接收通知消息过来的日程ID
     */
    String getNotifyMeetingId();
    /**
     * 接收会议场景和通知场景过来的日程ID
     */
    String getIntentMeetingId();

    /**
     * 获取结束时间
     */
    long getEndTime();

    /**
     *  结束当前界面并返回结果
     */
    void finishResultActivity();

    /**
     * 设置通知栏右边是否显示
     *  @param isvisib
     */
   void setTopBarRightItemVisible(int isvisib);

     void setFooterCount(int count );

     /**
      * Hands over a footer View created elsewhere. setFooterCount gives the number to show with
      * it.
      */
     void findFooter(View footer);
    /**
     * 设置适配器
     */
    void  setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

}
