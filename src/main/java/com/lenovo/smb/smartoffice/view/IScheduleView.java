package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.lenovo.smb.smartoffice.widget.calendar.WeekView;

/**
 * Calendar screen contract. It exposes both the library CalendarView and the custom WeekView.
 * scrollToPosition takes a float position together with an int type.
 */
public interface IScheduleView extends IBaseView {
    /**
     * Returns the library CalendarView itself, so the presenter can configure it directly.
     */
    CalendarView getCalendarView();

    /**获取月颜色
     *
     * @return
     */
    int getBgColor();

    /**
     * 获取年月
     * @return
     */
    boolean getCalendarMoth();

    /**
     * 获取选择的颜色
     * @return
     */
    int getTxtColor();

    /**
     * 设置标题
     * @param content
     * @param isVisible
     */
    void setTitle(String content, boolean isVisible);

    /**
     * 设置时间
     * @param time
     */
    void setTime(long time);

    /**
     * 设置适配器
     */
    void  setAllDayAdapter(BaseQuickAdapter quickAdapter, RecyclerView.LayoutManager layoutManager);
    /**
     * 设置会议室不存在的文字是否显示
     * @param isVisible
     */
    void setNoMeetingVisible(boolean isVisible);
    /**
     * 设置是否显示建立按钮
     */
    void setEstablishVisible(boolean isVisible);
    /**
     * 设置是否查看详情
     */
    void  setWeekViewVisible(boolean isVisible);
    /**
     * 设置是否显示头文件
     * @param isVisible
     */
    void setTopVisible(boolean isVisible);

    /**
     * 设置全天的是否显示
     * @param isVisible
     */
    void  setAllDayVisible(boolean isVisible);
    /**
     * 获取周日历
     */
    WeekView getWeekView();
    /**
     * 跳转日程详情
     */
    void jumpScheduleDetailsActivity(String id);

    /**获取传递的值
     *
     */
    String getIntentDate();
    /**
     *日程跳转保存信息
     */
    void  jumpCreateScheduleActivity();

    /**
     * 滑动到指定位置
     */
     void scrollToPosition(float hour, int minute);

}
