package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.ReservedBean;

public interface ITimePeriodSelectionView extends IBaseView {

    MeetingRoomBean getItems();

    ReservedBean getResevedBean();

    String getStartTime();

    void setBottomVisible(boolean b);

    void finishActivity();

    void setTvLocation(String format);

    void setTvRoomName(String name);

    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void setApprovalStatus(boolean isNeed);

    /**
     * Ten values are passed by position, several of them strings; keep the order exact, because
     * swapping two strings still compiles.
     */
    void finshResultActivity(boolean accountid, String id, String name, String stausName, String idname, MeetingRoomBean adapterT, String meetingRoomName, String timeInterval, boolean isnoloseOrNeedVisible, String reserveKey);

    void setRoomdata(String roomdata);

    void setTvTimeInterval(String s);

    String getMeetingLocation();

    void setTvSecondTime(String mResevedBean);

    void setTvTime(String s);

    String getEndTime();

    boolean isUpdateBook();

    /**
     * Overload with no arguments, separate from the ten-argument result method above.
     */
    void finshResultActivity();

    /**
     * An int type code that callers compare against their own values.
     */
    int getType();

    void scheduleFinishActivity();
}
