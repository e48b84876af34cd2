/*
 * Lets the user create a new meeting or edit an existing one, as the view half of a presenter
 * pair. Widgets are bound here, while time handling, members and saving go through
 * CreateSchedulePresenter, which is given this activity and its view interface of getters and
 * setters for reading and filling the form. Sub-screens are started with request codes, and
 * onActivityResult routes each result back by its code. Booking state (orderId, meetingRoomBean,
 * meeting times) and the all-day flag isChecked are shared by click handlers, result handlers and
 * the presenter. A non-empty orderId locks the all-day toggle, and the all-day flag picks
 * getStart/getEnd over getStartTime/getEndTime.
 */
package com.lenovo.smb.smartoffice.activity.meeting.schedule;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.ScheduleBean;
import com.lenovo.smb.smartoffice.presenter.CreateSchedulePresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.ICreateScheduleView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.util.List;

/**
 * 创建会议
 */
public class CreateScheduleActivity extends BaseFragmentActivity<ICreateScheduleView, CreateSchedulePresenter> implements ICreateScheduleView, View.OnClickListener {
    private TopBarView topbar;
    private RecyclerView recyclerView;
    private LinearLayout startTimeLinearLayout;
    private LinearLayout endTimeLinearLayout;
    private TextView startTimeTextView;
    private TextView endTimeTextView;
    private TextView addTextView;
    private LinearLayout containerLinearLayout;
    private RecyclerView containerRecyclerView;
    private LinearLayout locationLinearLayout;
    private TextView locationTextView;
    private LinearLayout bookRoomLinearLayout;
    private TextView bookRoomTextView;
    private ImageView bookRoomImageView;
    private ImageView meetingRoomImageView;
    private LinearLayout describeLinearLayout;
    private TextView descEditTextView;
    private LinearLayout remindLinearLayout;
    private TextView remindTextView;
    private LinearLayout repeatLinearLayout;
    private TextView repeatTextView;
    private ToggleButton toggleButton;
    private EditText meetingNameEditText;
    private TextView onlineTextView;

    /**
     * Booking data returned by the online-meeting (5000) and room-finder (6000) screens;
     * clearMeetingTime resets these strings to empty rather than null.
     */
    private MeetingRoomBean meetingRoomBean;
    private String meetingId;
    private String meetingName;
    private String orderId;
    private String meetingStartTime;
    private String meetingEndTime;
    private boolean isAllDayMeeting;
    private String meetingLocation;

    /**
     * All-day flag mirrored from the toggle and read by isDayLongStatus; it decides whether the
     * presenter's getStart/getEnd or getStartTime/getEndTime supply the times sent to other
     * screens and to the result.
     */
    private boolean isChecked;
    /**
     * Online meeting type and on/off flag, overwritten only when the online-meeting screen returns
     * with backtype 1.
     */
    private String onlineType = "device";
    private boolean isOnline = false;

    @Override
    protected CreateSchedulePresenter initPresenter() {
        return new CreateSchedulePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_schedule;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the extras of the newest
        // launch rather than the first one.
        setIntent(intent);
    }

    @Override
    public void initSubViews() {
        topbar = findViewById(R.id.topbar);
        // Edit mode (the isEdit extra, default false) only changes the title and the right-hand
        // button label; the same form serves both cases.
        topbar.setTitle(isIntentEdit() ? R.string.edit_conference : R.string.text_create_meeting);

        toggleButton = findViewById(R.id.tb_day_long);
        meetingNameEditText = findViewById(R.id.tv_meeting_name);

        startTimeTextView = findViewById(R.id.tv_start_time);
        endTimeTextView = findViewById(R.id.tv_end_time);

        addTextView = findViewById(R.id.tv_add);
        bookRoomTextView = findViewById(R.id.tv_booking_business_conference_room);
        bookRoomImageView = findViewById(R.id.imag_booking_business_conference_room);
        meetingRoomImageView = findViewById(R.id.fl_dl_meeting_room);

        locationTextView = findViewById(R.id.tv_location);
        descEditTextView = findViewById(R.id.tv_desc_edit);
        containerLinearLayout = findViewById(R.id.ll_skype_container);

        recyclerView = findViewById(R.id.lv); // 成员添加recyclerView
        containerRecyclerView = findViewById(R.id.rv_skype_container);

        remindTextView = findViewById(R.id.tv_remind); // 提醒时间
        repeatTextView = findViewById(R.id.tv_repeat);
        repeatLinearLayout = findViewById(R.id.ll_repeat);
        startTimeLinearLayout = findViewById(R.id.ll_start_time);
        endTimeLinearLayout = findViewById(R.id.ll_end_time);
        locationLinearLayout = findViewById(R.id.ll_location);
        bookRoomLinearLayout = findViewById(R.id.ll_booking_business_conference_room);
        describeLinearLayout = findViewById(R.id.ll_describe);

        // 在线会议
        onlineTextView = findViewById(R.id.tv_online);
        remindLinearLayout = findViewById(R.id.ll_remind);

        // Called last so that, if the presenter calls back into setters during init, the widget
        // fields they dereference are already assigned.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        setTopbarRightClick(isIntentEdit() ? R.string.txt_sure : R.string.text_create);
        startTimeLinearLayout.setOnClickListener(this);
        endTimeLinearLayout.setOnClickListener(this);
        addTextView.setOnClickListener(this);
        locationLinearLayout.setOnClickListener(this);
        meetingRoomImageView.setOnClickListener(this);
        containerLinearLayout.setOnClickListener(this);

        bookRoomLinearLayout.setOnClickListener(this); // 预定会议室

        describeLinearLayout.setOnClickListener(this); // 描述

        remindLinearLayout.setOnClickListener(this); // 设置提醒时间
        repeatLinearLayout.setOnClickListener(this); // 设置重复时间
        //选择全天的
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全天
                if (!TextUtils.isEmpty(getOrderId())) {
                    setDayLongStatus(!isDayLongStatus());
                    mPresenter.showDeleteMenu(getString(R.string.text_cancelled_prompt));
                }

            }
        });
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked1) {
                // Stored before the orderId check so isDayLongStatus always matches the toggle,
                // even during the revert done by the click listener.
                isChecked = isChecked1;
                // Only without a booked room: the reminder options follow the all-day state and
                // both times are reconverted. The first boolean selects the all-day format and the
                // second selects start (true) or end (false).
                if (TextUtils.isEmpty(getOrderId())) {
                    mPresenter.setRemindTime(isChecked);
                    if (!isDayLongStatus()) {
                        mPresenter.conversionime(false, true, "" + mPresenter.getStartTime());  // 转换开始时间
                        mPresenter.conversionime(false, false, "" + mPresenter.getEndTime()); // 转换结束时间
                    } else {
                        mPresenter.conversionime(true, true, "" + mPresenter.getStart());  // 转换开始时间
                        mPresenter.conversionime(true, false, "" + mPresenter.getEnd()); // 转换结束时间
                    }
                }


            }
        });


    }

    @Override
    public void setAdatper(BaseQuickAdapter adapter) {
        recyclerView.setLayoutManager(LayoutManagerUtils.getLayoutVertical(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setSkypeContainerAdapter(BaseQuickAdapter adapter) {
        containerRecyclerView.setLayoutManager(LayoutManagerUtils.getLayoutVertical(this));
        containerRecyclerView.setAdapter(adapter);

    }

    @Override
    public String getIntentCurrentDate() {
        // A missing extra gives an empty string, not null.
        return getBundle().getString("currentDate", "");
    }

    @Override
    public ScheduleBean getIntentEditMeeting() {
        // Returns null when the editBean extra is absent or empty, otherwise the JSON parsed into
        // a ScheduleBean; it is parsed again on every call.
        String editBean = getBundle().getString("editBean", "");
        if (TextUtils.isEmpty(editBean)) {
            return null;
        }
        return JsonUtils.getBaseBean(editBean, ScheduleBean.class);
    }

    @Override
    public String getonlineType() {
        return onlineType;
    }

    @Override
    public void setonlineType(String type) {
        onlineType = type;
    }


    @Override
    public void setRemindTime(String time) {
        remindTextView.setText(time);
    }

    @Override
    public String getRemindTime() {
        // The trimmed label text is passed back to the reminder screen as the current choice.
        return remindTextView.getText().toString().trim();
    }

    @Override
    public void setRepeadTime(String timeStr) {
        repeatTextView.setText(timeStr);
    }

    @Override
    public String getRepeatTime() {
        return repeatTextView.getText().toString().trim();
    }

    @Override
    public void hideInput() {
        DeviceUtils.hideKeyboard(this);

    }

    @Override
    public boolean isIntentEdit() {
        return getBundle().getBoolean("isEdit", false);
    }

    @Override
    public boolean isIntentEditAll() {
        return getBundle().getBoolean("isAllEvent", false);
    }

    @Override
    public MeetingRoomBean getMeetingRoomBean() {
        return meetingRoomBean;
    }

    @Override
    public void setMeetingRoomBean(MeetingRoomBean mBean) {
        meetingRoomBean = mBean;
    }

    @Override
    public String getMeetingId() {
        return meetingId;
    }

    @Override
    public String getMeetingName() {
        return meetingName;
    }

    @Override
    public void setMeetingId(String mId) {
        meetingId = mId;
    }

    @Override
    public void setMeetingName(String mName) {
        meetingName = mName;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderId(String id) {
        orderId = id;
    }

    @Override
    public void modifyScheduledMeetingRoomUi(boolean isDelete) {
        // true means no room is booked: the booking icon appears and the cancel icon, which opens
        // the cancel-reservation menu on tap, is hidden; false is the reverse.
        if (isDelete) {
            bookRoomImageView.setVisibility(View.VISIBLE);
            meetingRoomImageView.setVisibility(View.GONE);
        } else {
            meetingRoomImageView.setVisibility(View.VISIBLE);
            bookRoomImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setScheduledMeetingRoomName(String showMeetingRoomName) {
        // The placeholder string is shown as a hint with empty text, because the room-booking
        // click only opens the room finder while the label text is empty. An empty name sets the
        // hint without clearing any existing text.
        if (!TextUtils.isEmpty(showMeetingRoomName)) {
            if (showMeetingRoomName.equals(getResources().getString(R.string.text_booking_business_conference_room_no_force))) {
                bookRoomTextView.setText("");
                bookRoomTextView.setHint(showMeetingRoomName);
            } else {
                bookRoomTextView.setText(showMeetingRoomName);
            }
        } else {
            bookRoomTextView.setHint(getResources().getString(R.string.text_booking_business_conference_room_no_force));
        }
    }

    @Override
    public String getMeetingStartTime() {
        return meetingStartTime;
    }

    @Override
    public String getMeetingEndTime() {
        return meetingEndTime;
    }

    @Override
    public boolean isAllDayMeeting() {
        return isAllDayMeeting;
    }

    @Override
    public String getMeetingLocation() {
        return meetingLocation;
    }

    @Override
    public void clearMeetingTime() {
        // Empty strings make the TextUtils.isEmpty checks on orderId treat the booking as gone,
        // which unlocks the all-day toggle again.
        meetingStartTime = "";
        meetingEndTime = "";
        isAllDayMeeting = false;
        meetingLocation = "";
        meetingId = "";
        meetingName = "";
        orderId = "";
    }

    @Override
    public void setStartTime(String startTime) {
        startTimeTextView.setText(startTime);
    }

    @Override
    public void setEndTime(String endTime) {
        endTimeTextView.setText(endTime);
    }

    @Override
    public void setScheduleName(String name) {
        meetingNameEditText.setText(name);
    }


    @Override
    public void setrvSkypevisib(boolean visibility) {
        containerRecyclerView.setVisibility(ViewUtils.getVisible(visibility));
    }

    @Override
    public void setMeetingAddress(String address) {
        LogUtils.e("----编辑地点-21211-" + address);
        locationTextView.setText(address);
    }

    @Override
    public void setMeetingAddressHint(String hint) {
        locationTextView.setHint(hint);

    }

    @Override
    public void setMeetingDescribe(String meetingDescribe) {
        descEditTextView.setText(meetingDescribe);
    }

    @Override
    public String getScheduleName() {
        return meetingNameEditText.getText().toString();
    }

    @Override
    public String getStartTime() {
        // Returns the displayed label, not the presenter's time value that is used for booking and
        // for the result.
        return startTimeTextView.getText().toString();
    }

    @Override
    public String getEndTime() {
        return endTimeTextView.getText().toString();
    }


    @Override
    public boolean isDayLongStatus() {
        return isChecked;
    }

    @Override
    public void setDayLongStatus(boolean isChecked) {
        this.isChecked = isChecked;
        // When the state actually changes, this fires onCheckedChanged, which stores the same
        // value again and, without a booked room, reconverts the times.
        toggleButton.setChecked(isChecked);
    }

    @Override
    public boolean isSkypeStatus() {
        return isOnline;
    }

    @Override
    public void setSkypeStatus(boolean isOnline) {
        this.isOnline = isOnline;
        // Keeps the flag and the open/close label in step.
        if (isOnline) {
            setOnlineTxt(getString(R.string.open));
        } else {
            setOnlineTxt(getString(R.string.close));
        }
    }

    @Override
    public void setOnlineTxt(String open) {
        onlineTextView.setText(open);
    }

    @Override
    public void setSkypeEnable(boolean SkypeEnable) {
    }

    @Override
    public String getMeetingLocal() {
        return locationTextView.getText().toString();
    }

    @Override
    public String getMeetingDescribe() {
        return descEditTextView.getText().toString();
    }

    @Override
    public void finishResultActivity(long i) {
        Intent intent = new Intent();
        // Formats the millisecond value with pattern dd, so the caller receives only the two-digit
        // day of month; for example, a time on the 5th gives "05".
        String currentDateInMillis = TimeUtils.getFormatTimeDefault(i, "dd");
        intent.putExtra("day", currentDateInMillis);
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    @Override
    public void finishResultActivity() {
        // 传入会议的开始时间点
        LogUtils.e("---编辑成功--");
        Intent intent = new Intent();
        // All-day meetings report the presenter's getStart value, others getStartTime, turned into
        // a string by concatenation.
        intent.putExtra("date", ((isDayLongStatus() ? mPresenter.getStart() : mPresenter.getStartTime()) + ""));
        setResult(RESULT_OK, intent);
        finishActivity();
    }


    @Override
    public void finishActivity() {
        finish();
        // Reset after finish(), which only schedules the activity's end, so the all-day flag reads
        // false from here on.
        isChecked = false;
    }


    @Override
    public void setTopbarRightClick(int resId) {
        // The same button updates in edit mode and creates otherwise; the mode is read again from
        // the intent on each tap.
        topbar.setOnClickRightTxtListener(resId, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isIntentEdit()) {
                    mPresenter.updateMeeting();
                } else {
                    mPresenter.createMeeting();
                }
                LogUtils.e("---点击创建--");
            }
        });
    }

    @Override
    public void setSkypeLayoutVisible(boolean visible) {
        containerLinearLayout.setVisibility(ViewUtils.getVisible(visible));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_dl_meeting_room:
                mPresenter.showDeleteMenu(getString(R.string.text_if_cancel_reservation_room));
                break;

            case R.id.ll_booking_business_conference_room: // 预定商务会议室
                // Empty label text means no room is booked yet (see setScheduledMeetingRoomName).
                // With a room booked, the tap does nothing, and cancelling goes through the
                // fl_dl_meeting_room icon instead. The result returns under 6000.
                if (TextUtils.isEmpty(bookRoomTextView.getText().toString().trim())) { // 之前没有预定会议室
                    JumpActivityUtils.getInstance(mContext).jumpRoomFinderActivity(isDayLongStatus(), isDayLongStatus() ? mPresenter.getStart() : mPresenter.getStartTime(), isDayLongStatus() ? mPresenter.getEnd() : mPresenter.getEndTime(), 1, 6000);
                }
                break;
            case R.id.ll_describe:// 描述
                JumpActivityUtils.getInstance(mContext).jumpEditMeetingDescribeActivity(getMeetingDescribe(), 4000, true);
                break;
            case R.id.ll_end_time:// 结束时间
                mPresenter.showDialog(getSupportFragmentManager(), 1, isDayLongStatus());
                break;

            case R.id.ll_location:
                JumpActivityUtils.getInstance(mContext).jumpEditMeetingAddressActivity(getMeetingLocal(), 3000, true);
                break;
            case R.id.ll_remind://设置提醒时间
                // Passes the toggle's own checked state, which matches isChecked once the change
                // listener has run.
                JumpActivityUtils.getInstance(this).jumpScheduleRemindActivity(mPresenter.getmRemindTime(), getRemindTime(), toggleButton.isChecked(), 5001);
                break;
            case R.id.ll_repeat://设置重复时间
                JumpActivityUtils.getInstance(this).jumpScheduleRepeatActivity(mPresenter.getmRepeatTime(), getRepeatTime(), 5002);
                break;
            case R.id.ll_skype_container: // 在线会议
                LogUtils.e("---数据---getonlineType-" + onlineType + mPresenter.getDeviceNo());
                // Forwards the current location, device number, all-day and online flags, online
                // type, order and room, so the online screen starts from the existing booking. Its
                // result comes back under 5000 and is read by conductResult1.
                JumpActivityUtils.getInstance(mContext).jumpOnlineMeetingActivity(getMeetingLocal(), mPresenter.getDeviceNo(), isDayLongStatus(), isSkypeStatus(), onlineType, orderId, (isDayLongStatus() ? mPresenter.getStart() : mPresenter.getStartTime()), (isDayLongStatus() ? mPresenter.getEnd() : mPresenter.getEndTime()), meetingRoomBean, getIntentEditMeeting(), 5000);
                break;

            case R.id.ll_start_time: // 开始时间
                mPresenter.showDialog(getSupportFragmentManager(), 0, isDayLongStatus());
                break;

            case R.id.tv_add:
                mPresenter.jumpChooseMemberActivity();
                break;
            default:
                LogUtils.e("default impl");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any code other than RESULT_OK are ignored entirely, so a cancelled
        // sub-screen leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    //编辑会议名称
                    setScheduleName(data.getStringExtra("name"));
                    break;
                case 2001:
                    //添加成员
                    LogUtils.e("----走了返回--2001-");
                    // Unchecked casts of serializable extras; originallist is handed to the
                    // presenter before updateData applies the selected list.
                    List<LoginUserInfoBean> mItems = (List<LoginUserInfoBean>) data.getSerializableExtra("listbean");
                    List<LoginUserInfoBean> originallist = (List<LoginUserInfoBean>) data.getSerializableExtra("originallist");
                    mPresenter.setmZuItems(originallist);
                    mPresenter.updateData(mItems);
                    break;
                case 3000:
                    //编辑地点
                    setMeetingAddress(data.getStringExtra("address"));
                    break;
                case 4000:
                    //编辑描述
                    setMeetingDescribe(data.getStringExtra("describe"));
                    break;
                case 5000:
                    //在线会议
                    conductResult1(data);
                    break;
                case 5001:
                    //提醒时间
                    conductResult3(data);
                    break;
                case 5002:
                    //重复时间
                    conductResult4(data);
                    break;
                case 6000:
                    //预定商务会议室
                    conductResult2(data);
                    break;
                default:
                    LogUtils.e("default impl");
                    break;
            }
        }

    }

    /**
     * Copies every booking field from the online-meeting screen, then the all-day flag from
     * isAllday. Because orderId is set first, the toggle listener fired by setDayLongStatus skips
     * time reconversion whenever an order id came back. Device, type and online flag are taken
     * only when backtype is 1; any other value keeps the previous online settings.
     */
    private void conductResult1(Intent data) {
        if (data != null) {
            // 传入过来的数据
            meetingRoomBean = (MeetingRoomBean) data.getSerializableExtra("MeetingRoomBean");
            meetingStartTime = data.getStringExtra("startTime");
            meetingEndTime = data.getStringExtra("endTime");
            isAllDayMeeting = data.getBooleanExtra("isAllDayMeeting", false);
            meetingId = data.getStringExtra("meetingId");
            meetingName = data.getStringExtra("meetingName");
            orderId = data.getStringExtra("orderId");
            meetingLocation = data.getStringExtra("meetingLocation");
            isChecked = data.getBooleanExtra("isAllday", false);
            setDayLongStatus(isChecked);
            int backtype = data.getIntExtra("backtype", 0);
            if (backtype == 1) {
                String meetdevice = data.getStringExtra("meetdevice");
                mPresenter.setDeviceNo(meetdevice);
                onlineType = data.getStringExtra("type");
                isOnline = data.getBooleanExtra("isOnline", false);
                setSkypeStatus(isOnline);
            }
            LogUtils.e("----走了回传 5000 ---" + meetingStartTime + meetingEndTime + meetingId + orderId + isOnline + onlineType + backtype);
            //更新会议室
            mPresenter.scheduleCreateMeetingRoomTrigger();
        }
    }

    /**
     * Unlike conductResult1, the presenter trigger runs even when data is null, leaving the
     * booking fields as they were. The all-day flag is not changed here.
     */
    private void conductResult2(Intent data) {
        if (data != null) {
            meetingId = data.getStringExtra("meetingId");
            meetingName = data.getStringExtra("meetingName");
            orderId = data.getStringExtra("orderId");
            meetingRoomBean = (MeetingRoomBean) data.getSerializableExtra("deviceBean");
            meetingStartTime = data.getStringExtra("meetingStartTime");
            meetingEndTime = data.getStringExtra("meetingEndTime");
            isAllDayMeeting = data.getBooleanExtra("isAllDayMeeting", false);
            meetingLocation = data.getStringExtra("meetingLocation");
        }
        LogUtils.e("---数据--" + orderId);
        if (mPresenter != null) {
            mPresenter.scheduleCreateMeetingRoomTrigger();
        }

    }

    /**
     * A missing time extra yields 0, which is stored in the presenter; the name string becomes the
     * label text read back by getRemindTime.
     */
    private void conductResult3(Intent data) {
        if (data != null) {
            int time = data.getIntExtra("time", 0);
            String name = data.getStringExtra("name");
            LogUtils.e("----s时长--" + time);
            mPresenter.setmRemindTime(time);
            setRemindTime(name);
        }
    }

    /**
     * Same steps as conductResult3, applied to the repeat setting and read from the same time and
     * name extras.
     */
    private void conductResult4(Intent data) {
        if (data != null) {

            int repeat = data.getIntExtra("time", 0);
            String name = data.getStringExtra("name");
            LogUtils.e("----s重复--" + repeat);
            mPresenter.setmRepeatTime(repeat);
            setRepeadTime(name);
        }
    }


}
