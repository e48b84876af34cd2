/*
 * Room search form: the view holds start and end dates, building, floor and all-day state as text
 * or flags, and the presenter fills the room list through an adapter and jumps to room details or
 * to the floor or building pickers.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;

public interface IRoomFinderView extends IBaseView {
    /**设置适配器
     */
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);
    /**
     * 跳转到会议室详情界面
     */
    void  jumpRoomDetailsActivity(int type, MeetingRoomBean meetingRoom,String startDateStr,String endDateStr );

    /**
     * 获取视图对象
     * @return
     */
    View getRootView();

    void  setStartDateText(String time);

    String getStartDateText();

    void  setEndDateText(String time);

    String getEndDateText();

    boolean getIsAllDay();

    /**
     * Takes the all-day date text rather than a boolean. getIsAllDay reads the all-day state
     * back.
     */
    void setAllDay(String allDay);

    void  setAlldayVisib(boolean checked);
    String getFloorText();

    void setFloorText(String floor);

    String getBuildingText();
    void setBuildingText(String building);

    /**
     * gettbDayLong and getIsAllDay are separate reads, and the interface does not tie them
     * together.
     */
    boolean gettbDayLong();

    void settbDayLong(boolean isDayLong);

    void reset();

    void jumpSelectFloorActivity();

    void jumpSelectBuildingNameActivity();
    /**
     * getTypeStartTime and getTypeEndTime return longs alongside getType, apart from the text read
     * by getStartDateText.
     */
    long getTypeStartTime();

    int getType();

    long getTypeEndTime();

    FragmentManager getChilFragmentManager();
}
