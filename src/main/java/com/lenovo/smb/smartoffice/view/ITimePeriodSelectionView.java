/*
 * Declares a meeting-room time selection screen. It supplies the room, the existing booking, start
 * and end times, location and a type code. It accepts room details, time labels, a slot list and
 * an approval flag, then closes in one of three ways.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.ReservedBean;

public interface ITimePeriodSelectionView extends IBaseView {

    MeetingRoomBean getItems();

    ReservedBean getResevedBean();

    String getStartTime();

    void setBottomVisible(boolean show);

    void finishActivity();

    void setTvLocation(String location);

    void setTvRoomName(String name);

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setApprovalStatus(boolean isNeed);

    /**
     * Takes ten positional arguments with runs of adjacent Strings, from currentDate through
     * meetingName and then the start and end times, so swapped values still compile. The
     * no-argument overload further down closes without them.
     */
    void finshResultActivity(boolean isEdit, String currentDate, String orderId, String meetingId, String meetingName, MeetingRoomBean meetingRoomBean, String meetingStartTime, String meetingEndTime, boolean isAllDayMeeting, String meetingLocation);

    void setRoomdata(String roomdata);

    void setTvTimeInterval(String interval);

    String getMeetingLocation();

    void setTvSecondTime(String time);

    void setTvTime(String time);

    String getEndTime();

    boolean isUpdateBook();

    void finshResultActivity();

    int getType();

    void scheduleFinishActivity();
}
