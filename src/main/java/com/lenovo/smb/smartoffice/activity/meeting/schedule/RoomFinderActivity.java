/*
 * Shows a room-picking fragment for a time range and returns the chosen meeting to the caller. The
 * all-day flag, start and end times and a type are read from the launching bundle and passed to
 * the fragment when it is created. A top-bar action opens the booking list instead.
 * finishResultActivity packs a selection under the extra keys OnlineMeetingActivity reads for its
 * request 1000, then finishes with RESULT_OK.
 */
package com.lenovo.smb.smartoffice.activity.meeting.schedule;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.home.RoomFinderFragment;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.presenter.RoomFinder2Presenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.IRoomFinder2View;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * 请选择会议室
 */
public class RoomFinderActivity extends BaseFragmentActivity<IRoomFinder2View, RoomFinder2Presenter> implements IRoomFinder2View {
    /**
     * The manager and transaction are kept only for the single add done in getFragment.
     */
    private TopBarView tb;
    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    @Override
    protected RoomFinder2Presenter initPresenter() {
        return new RoomFinder2Presenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_room_finder;
    }

    @Override
    public void initData() {

    }



    @Override
    public void initSubViews() {
        tb = findViewById(R.id.tb);
        tb.setOnClickRightTxtListener(R.string.text_meeting_reservation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我的预订
                JumpActivityUtils.getInstance(RoomFinderActivity.this).jumpMyBookingActivity();
            }
        });
        // The fragment is attached during view setup, after the top bar is wired.
        getFragment();

    }


    /**
     * Bundle lookups give false or 0 when the key is missing. For example, a caller that sends no
     * times yields 0 for both.
     */
    @Override
    public boolean getIsAllDay() {

        return getBundle().getBoolean("isAllDay");
    }

    /**
     * Boxes the bundle's long value, so a missing key gives 0, not null.
     */
    @Override
    public Long startTime() {

        return getBundle().getLong("startTime");
    }

    @Override
    public Long endTime() {

        return getBundle().getLong("endTime");
    }

    @Override
    public int getType() {
        return getBundle().getInt("type");
    }

    /**
     * A new fragment is built on every call. It is added only when the container is empty, so a
     * fragment the manager already holds, for example after recreation, is not stacked twice.
     */
    @Override
    public void getFragment() {
        LogUtils.e("----走了传数据-------"+startTime()+endTime());
         RoomFinderFragment roomFinderFragment = RoomFinderFragment.instantiation(0, getIsAllDay(), startTime(), endTime(),getType());
        supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.findFragmentById(R.id.fl_room_finder) != null) {
            return;
        }
        fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_room_finder, roomFinderFragment).commit();
    }





    /**
     * Returns the selection with RESULT_OK. OnlineMeetingActivity reads every extra except isEdit
     * and currentDate, and takes the room from "deviceBean".
     */
    @Override
    public void finishResultActivity(boolean isEdit, String currentDate, String orderId, String meetingId, String meetingName, MeetingRoomBean roomBean, String meetingStartTime, String meetingEndTime, boolean isAllDayMeeting, String meetingLocation) {

        Intent intent = new Intent();
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("currentDate", currentDate);
        intent.putExtra("meetingId", meetingId);
        intent.putExtra("meetingName", meetingName);
        intent.putExtra("meetingStartTime", meetingStartTime);
        intent.putExtra("meetingEndTime", meetingEndTime);
        intent.putExtra("isAllDayMeeting", isAllDayMeeting);
        intent.putExtra("meetingLocation", meetingLocation);
        intent.putExtra("orderId",orderId);
        intent.putExtra("deviceBean",roomBean);
        setResult(RESULT_OK, intent);
        finish();

    }
}
