/*
 * Shows the booking form for an already chosen meeting room and sends the booking through its
 * presenter. The activity hands itself to RoomApplyPresenter as the view, finds its widgets, then
 * calls the presenter's init. The setters let the presenter fill in the time and location labels.
 * The getters expose the launch bundle's values (all-day flag, room bean, start and end time,
 * type) and the typed description to the presenter. After the top-bar confirm tap calls
 * bookMeetingRoom, the presenter ends the screen through scheduleFinishActivity or
 * finshResultActivity.
 */
package com.lenovo.smb.smartoffice.activity.meeting;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.RoomFinderActivity;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.presenter.RoomApplyPresenter;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.IRoomApplyView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * Passes itself both as the view type parameter and to the presenter constructor, so the
 * presenter's callbacks land on the methods below.
 */
public class RoomApplyActivity extends BaseActivity<IRoomApplyView, RoomApplyPresenter> implements IRoomApplyView {
    private TopBarView topBarView;

    EditText edittext;
    TextView startTimeTv;
    private TextView endTimeTv;
    private TextView locationTv;
    @Override
    protected RoomApplyPresenter initPresenter() {
        return new RoomApplyPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_room_apply;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topBarView = (TopBarView) findViewById(R.id.topbar);
        edittext = (EditText) findViewById(R.id.et_room_apply);
        startTimeTv = (TextView) findViewById(R.id.tv_start_time);
        endTimeTv = (TextView) findViewById(R.id.tv_end_time);
        locationTv = (TextView) findViewById(R.id.tv_location);
        // Must stay after the lookups, because the setters below write into these TextViews and
        // would hit null fields if init ran first.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        topBarView.setOnClickRightTxtListener(R.string.txt_sure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.bookMeetingRoom();
            }
        });
    }

    @Override
    public void setStartTime(String startTime) {
        startTimeTv.setText(startTime);
    }

    @Override
    public void setEndTime(String endTime) {
        endTimeTv.setText(endTime);
    }
    @Override
    public void setLocation(String address) {
        locationTv.setText(address);
    }
    @Override
    public boolean getisAllDay() {
        // Bundle.getBoolean yields false when the launcher left out "isallday".
        return getBundle().getBoolean("isallday");
    }

    @Override
    public String getDescription() {
        return edittext.getText().toString().trim();
    }

    @Override
    public MeetingRoomBean getItems() {
        // Null when "items" was not supplied, so callers of getItems must handle a missing room.
        return (MeetingRoomBean) getBundle().getSerializable("items");

    }
    @Override
    public String getStartTime() {
        return getBundle().getString("starttime");

    }
    @Override
    public String getEndTime() {
        return getBundle().getString("endtime");

    }
    @Override
    public int getType() {
        // Falls back to 0 when "type" is absent, the same value TimePeriodSelectionActivity uses
        // to mean "do not forward a result".
        return getBundle().getInt("type");
    }

    @Override
    public void scheduleFinishActivity() {
        // Asks ActivityUtils to finish the RoomFinderActivity and TimePeriodSelectionActivity
        // instances before finishing itself.
        ActivityUtils.finishSingleActivityByClass(RoomFinderActivity.class);
        ActivityUtils.finishSingleActivityByClass(TimePeriodSelectionActivity.class);
        finish();
    }

    @Override
    public void finshResultActivity(boolean isEdit, String currentDate, String orderId,
                                    String meetingID, String meetingName, MeetingRoomBean meetingRoomBean,
                                    String meetingStartTime, String meetingEndTime, boolean isAllDayMeeting, String meetingLocation) {
        LogUtils.e("-----收到---" + meetingName + orderId);
        // These extra keys match the ones TimePeriodSelectionActivity reads for request code 2001,
        // which forwards them to its own caller. The only exception is "currentDate", which it
        // does not read.
        Intent intent = new Intent();
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("currentDate", currentDate);
        intent.putExtra("meetingId", meetingID);
        intent.putExtra("meetingName", meetingName);
        intent.putExtra("meetingStartTime", meetingStartTime);
        intent.putExtra("meetingEndTime", meetingEndTime);
        intent.putExtra("isAllDayMeeting", isAllDayMeeting);
        intent.putExtra("meetingLocation", meetingLocation);
        intent.putExtra("orderId", orderId);
        intent.putExtra("deviceBean", meetingRoomBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public String getMeetingLocation() {
        // Returns the label text, which is whatever setLocation last wrote, trimmed, not the value
        // from the bundle.
        return locationTv.getText().toString().trim();
    }
}
