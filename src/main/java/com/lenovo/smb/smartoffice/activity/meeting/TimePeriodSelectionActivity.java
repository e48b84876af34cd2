/*
 * Shows a room's bookable time slots and moves the user on to booking details. In initSubViews the
 * screen finds its views, adds the slot divider decoration, then calls presenter.init, which
 * installs the adapter and fills the room, date, time, interval, location and approval widgets
 * through the setters. The getters expose the launch bundle: update flag, room bean, reserved
 * bean, start and end time, and type. The "next" label and the date row pass taps to the
 * presenter. Results from the screens it opens are handled in onActivityResult: code 1000 closes
 * this screen, and code 2001 may forward meeting details to this screen's own caller.
 */
package com.lenovo.smb.smartoffice.activity.meeting;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.RoomFinderActivity;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.ReservedBean;
import com.lenovo.smb.smartoffice.presenter.TimePeriodSelectionPresenter;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.ITimePeriodSelectionView;
import com.lenovo.smb.smartoffice.widget.TimeItemDecoration;

/**
 * 展示可预订的时间
 */
public class TimePeriodSelectionActivity extends BaseActivity<ITimePeriodSelectionView, TimePeriodSelectionPresenter> implements ITimePeriodSelectionView, View.OnClickListener {

    /**
     * bottomLL holds the summary bar that setBottomVisible toggles; dataLL is the tappable date
     * row.
     */
    private LinearLayout bottomLL, dataLL;
    private RecyclerView lv;

    private TextView roomTv, locationTv, timeTv, secondTimeTv, internvalTv, nextTv, approvalTv, dateTv;

    @Override
    protected TimePeriodSelectionPresenter initPresenter() {
        return new TimePeriodSelectionPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_time_period_selection;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        bottomLL = (LinearLayout) findViewById(R.id.ll_bottom);
        roomTv = (TextView) findViewById(R.id.tv_room);
        locationTv = (TextView) findViewById(R.id.tv_location);
        timeTv = (TextView) findViewById(R.id.tv_time);
        secondTimeTv = (TextView) findViewById(R.id.tv_second_time);
        internvalTv = (TextView) findViewById(R.id.tv_time_interval);
        nextTv = (TextView) findViewById(R.id.tv_go_next);
        approvalTv = (TextView) findViewById(R.id.tv_is_approval);
        dateTv = (TextView) findViewById(R.id.tv_room_details_date);
        dataLL = (LinearLayout) findViewById(R.id.ll_data);
        lv = (RecyclerView) findViewById(R.id.lv);
        // Added once here, since RecyclerView keeps every added decoration and a second add would
        // draw the dividers twice.
        TimeItemDecoration line = new TimeItemDecoration(mContext);
        lv.addItemDecoration(line);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        // Keeps the base class's listener setup before adding this screen's two click targets.
        super.initListeners();
        nextTv.setOnClickListener(this);
        dataLL.setOnClickListener(this);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        // The layout manager is set first; bindToRecyclerView then attaches the adapter to lv.
        adapter.bindToRecyclerView(lv);
    }

    @Override
    public void setTvRoomName(String str) {
        roomTv.setText(str);
    }

    @Override
    public void setRoomdata(String roomdata) {
        dateTv.setText(roomdata);
    }

    @Override
    public void setBottomVisible(boolean show) {
        // ViewUtils.getVisible maps the flag to a visibility constant for the whole bottom bar.
        bottomLL.setVisibility(ViewUtils.getVisible(show));
    }

    @Override
    public boolean isUpdateBook() {
        return getBundle().getBoolean("update");
    }

    @Override
    public MeetingRoomBean getItems() {
        return (MeetingRoomBean) getBundle().getSerializable("items");
    }

    @Override
    public ReservedBean getResevedBean() {
        return (ReservedBean) getBundle().getSerializable("reservedBean");
    }

    @Override
    public String getStartTime() {
        // Defaults to an empty string rather than null when "starttime" is missing, unlike
        // RoomApplyActivity's getter.
        return getBundle().getString("starttime", "");
    }

    @Override
    public String getEndTime() {
        return getBundle().getString("endtime", "");
    }

    @Override
    public void setApprovalStatus(boolean isApproval) {
        // True gives the needs-approval text with the notpass background; false gives the
        // no-approval text with the pending background.
        if (isApproval) {
            approvalTv.setText(R.string.text_needs_approval);
            approvalTv.setTextColor(mContext.getResources().getColor(R.color.c_FFF05271));
            approvalTv.setBackgroundResource(R.drawable.bg_meeting_scheduled_state_notpass);
        } else {
            approvalTv.setText(R.string.text_no_approval_required);
            approvalTv.setTextColor(mContext.getResources().getColor(R.color.c_ff2d78d5));
            approvalTv.setBackgroundResource(R.drawable.bg_meeting_scheduled_state_pending);
        }
    }

    @Override
    public void setTvTime(String str) {
        timeTv.setText(str);
    }

    @Override
    public void setTvSecondTime(String str) {
        secondTimeTv.setText(str);
    }

    @Override
    public void setTvTimeInterval(String str) {
        internvalTv.setText(str);
    }

    @Override
    public void setTvLocation(String str) {
        locationTv.setText(str);
    }

    @Override
    public void finshResultActivity() {
        Intent intent = new Intent();
        // Returns RESULT_OK with no extras, so the caller only learns that the step finished.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finshResultActivity(boolean isEdit, String currentDate, String orderId,
                                    String meetingID, String meetingName, MeetingRoomBean meetingRoomBean,
                                    String meetingStartTime, String meetingEndTime, boolean isAllDayMeeting, String meetingLocation) {
        // Same keys as RoomApplyActivity's result, so the caller can read a booking from either
        // screen in the same way.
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
    public void finishActivity() {
        finish();
    }

    @Override
    public int getType() {
        // A missing "type" reads as 0, which makes the 2001 branch below drop the booking result.
        return getBundle().getInt("type", 0);
    }

    @Override
    public void scheduleFinishActivity() {
        // Finishes only RoomFinderActivity before closing itself, whereas RoomApplyActivity also
        // finishes this class.
        ActivityUtils.finishSingleActivityByClass(RoomFinderActivity.class);
        finish();
    }

    @Override
    public String getMeetingLocation() {
        return locationTv.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A default label placed first is legal Java; cases are still matched by value, so the
            // order has no effect.
            default:
                LogUtils.e("default impl");
                break;
            case R.id.tv_go_next:
                mPresenter.jumpBookingDetailsActivity();
                break;
            case R.id.ll_data:
                mPresenter.showDataDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Cancelled or other non-OK results are ignored, leaving this screen open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                default:
                    LogUtils.e("default impl");
                    break;
                case 1000:
                    // Closes this screen without setting a result of its own.
                    finish();
                    break;
                case 2001:
                    LogUtils.e("---收到--TimePeriodSelectionActivity-" + getType() + data);
                    if (data != null) {
                        // Unpacks the extras written by a booking screen's finshResultActivity,
                        // such as RoomApplyActivity's.
                        String meetingID = data.getStringExtra("meetingId");
                        String meetingName = data.getStringExtra("meetingName");
                        String orderId = data.getStringExtra("orderId");
                        MeetingRoomBean meetingRoomBean = (MeetingRoomBean) data.getSerializableExtra("deviceBean");
                        String meetingStartTime = data.getStringExtra("meetingStartTime");
                        String meetingEndTime = data.getStringExtra("meetingEndTime");
                        // Defaults to false if the extra was not sent.
                        boolean isAllDayMeeting = data.getBooleanExtra("isAllDayMeeting", false);
                        String meetingLocation = data.getStringExtra("meetingLocation");
                        LogUtils.e("---收到--TimePeriodSelectionActivity-" + getType() + meetingName);
                        // For example, with type 1 the booking is passed up with isEdit set to
                        // false and an empty date, ignoring the incoming ones. With type 0 nothing
                        // is returned and the screen stays open.
                        if (getType() != 0) {
                            finshResultActivity(false, "", orderId,
                                    meetingID, meetingName, meetingRoomBean, meetingStartTime, meetingEndTime, isAllDayMeeting, meetingLocation);
                        }
                    }
                    break;
            }
        }
    }
}
