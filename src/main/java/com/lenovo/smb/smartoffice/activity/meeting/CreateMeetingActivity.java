/*
 * Create-or-edit meeting form. A non-empty "scheduleid" in the launching bundle means editing: it
 * picks the top-bar title and makes confirm call updateSchedule instead of creatMeeting. Launch
 * parameters such as times, room, type, order id, all-day flag and reserved bean are read from the
 * bundle on each getter call by CreateMeetingPresenter, which pushes display text back through the
 * setters. Sub-screens for description and reminder, plus those the presenter opens, are started
 * with request codes, and onActivityResult routes their results into the fields and the presenter.
 * description, isOnline and onlineType are shared between the view callbacks and the presenter.
 */
package com.lenovo.smb.smartoffice.activity.meeting;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.ReservedBean;
import com.lenovo.smb.smartoffice.presenter.CreateMeetingPresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.ICreateMeetingView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.util.List;

public class CreateMeetingActivity extends BaseActivity<ICreateMeetingView, CreateMeetingPresenter>
        implements ICreateMeetingView, View.OnClickListener {
    private TopBarView topBarView;
    private TextView locationTv;
    private EditText edittext;//会议主题
    private TextView startTimeTv;//开始时间
    private TextView endTimeTv;//结束时间
    private TextView addTv;//添加按钮
    private RecyclerView lv;//人员信息
    private TextView onlineTv;//开启Lync会议
    private RecyclerView containerRv;
    private TextView editTv;//编辑框
    /**
     * Kept apart from editTv so getTvDiscribe returns the value last set by setDescriptionTxt, not
     * whatever the TextView shows.
     */
    private String description;//描述
    private TextView remindTv;//提醒
    private TextView repeatTv;//重复
    /**
     * Written by setSkypeToggleVisible, setSkypeStatus and a 5000 result with backtype 1; the
     * presenter reads it through isLyncMeeting.
     */
    private boolean isOnline;//判断是否选中skype
    /**
     * Starts as "device" and is replaced by setonlineType or by the "type" extra of a 5000 result
     * with backtype 1.
     */
    private String onlineType = "device";//在线会议类型
    private LinearLayout describeLL, meetingLL, repeatLL, remindLL;

    @Override
    protected CreateMeetingPresenter initPresenter() {
        return new CreateMeetingPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_meeting;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        topBarView = findViewById(R.id.topbar);
        locationTv = findViewById(R.id.tv_location);
        edittext = findViewById(R.id.tv_add_titlename);
        startTimeTv = findViewById(R.id.tv_start_time);
        endTimeTv = findViewById(R.id.tv_end_time);
        addTv = findViewById(R.id.tv_add);
        onlineTv = findViewById(R.id.tv_online);
        containerRv = findViewById(R.id.rv_skype_container);
        editTv = findViewById(R.id.tv_describe);
        lv = findViewById(R.id.lv);
        edittext = findViewById(R.id.tv_add_titlename);
        remindTv = findViewById(R.id.tv_remind);
        repeatTv = findViewById(R.id.tv_repeat);
        repeatLL = findViewById(R.id.ll_repeat);
        describeLL = findViewById(R.id.ll_desc);
        meetingLL = findViewById(R.id.ll_online_meeting);
        remindLL = findViewById(R.id.ll_remind);
        // Both a missing (null) and an empty "scheduleid" count as creating a new meeting.
        topBarView.setTitle(!TextUtils.isEmpty(getScheduleId()) ? R.string.edit_conference : R.string.create_conference);
        // Called after every view field is assigned, so presenter callbacks into the setters find
        // their views.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        // Keeps whatever listeners the base class registers before adding this screen's own.
        super.initListeners();
        describeLL.setOnClickListener(this);
        addTv.setOnClickListener(this);
        meetingLL.setOnClickListener(this);
        remindLL.setOnClickListener(this);
        repeatLL.setOnClickListener(this);
        topBarView.setOnClickRightTxtListener(R.string.txt_sure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same scheduleid test as the title, so the title and the confirm action
                // always agree on create versus edit.
                if (TextUtils.isEmpty(getScheduleId())) {
                    mPresenter.creatMeeting();
                } else {
                    mPresenter.updateSchedule();
                }

            }
        });
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back also finishes with RESULT_OK and an empty intent, so the caller treats it
                // the same as a completed screen.
                finshResultActivity();
            }
        });
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // Each call installs a fresh vertical LinearLayoutManager along with the new adapter.
        lv.setLayoutManager(LayoutManagerUtils.getLayoutVertical(this));
        lv.setAdapter(adapter);
    }

    @Override
    public void setDeviceAdapter(BaseQuickAdapter adapter) {
        containerRv.setLayoutManager(LayoutManagerUtils.getLayoutVertical(this));
        containerRv.setAdapter(adapter);
    }

    @Override
    public String getTitletv() {
        // Trimmed, so a subject of only spaces reaches the presenter as an empty string.
        return edittext.getText().toString().trim();
    }

    @Override
    public String getTvDiscribe() {
        return description;
    }

    @Override
    public String getStartTime() {
        // Read from the bundle on every call rather than cached; Bundle.getString gives null when
        // the key is absent.
        return getBundle().getString("starttime");
    }

    @Override
    public String getEndTime() {
        return getBundle().getString("endtime");
    }

    @Override
    public MeetingRoomBean getMeetingRoomBean() {
        // Cast from Serializable; null when the launcher did not put "meetingRoomBean".
        return (MeetingRoomBean) getBundle().getSerializable("meetingRoomBean");
    }

    @Override
    public int getType() {
        // Bundle.getInt yields 0 when "type" was not supplied.
        return getBundle().getInt("type");
    }

    @Override
    public void hideInput() {
        DeviceUtils.hideKeyboard(this);
    }

    @Override
    public String getOrderId() {
        return getBundle().getString("orderId");
    }

    @Override
    public boolean getAllDay() {
        // Bundle.getBoolean yields false when "isAllDay" is absent.
        return getBundle().getBoolean("isAllDay");
    }

    @Override
    public ReservedBean getResevedBean() {
        // The lookup uses the key "besevedBean" exactly as spelled, so the launcher must use the
        // same spelling.
        return (ReservedBean) getBundle().getSerializable("besevedBean");
    }


    @Override
    public boolean isLyncMeeting() {
        return isOnline;
    }

    @Override
    public String getonlineType() {
        return onlineType;
    }

    @Override
    public void setonlineType(String s) {
        this.onlineType = s;
    }

    @Override
    public String getScheduleId() {
        // Logs the raw value each time; this getter runs for the title, for every confirm tap and
        // for any presenter call.
        LogUtils.e("----是否是编辑---" + getBundle().getString("scheduleid"));
        return getBundle().getString("scheduleid");
    }

    @Override
    public void setEditStatusVisible(boolean visible) {

    }

    @Override
    public void setSkypeToggleVisible(boolean visible) {
        // Only stores the flag; unlike setSkypeStatus it leaves the onlineTv text unchanged.
        isOnline = visible;
    }

    @Override
    public void setRemindTime(String s) {
        remindTv.setText(s);
    }

    @Override
    public String getRemindTime() {
        // Returns the displayed label, i.e. the last setRemindTime text or the layout's default;
        // the numeric value lives in the presenter.
        return remindTv.getText().toString().trim();
    }

    @Override
    public void setRepeadTime(String s) {
        repeatTv.setText(s);
    }

    @Override
    public String getRepeatTime() {
        return repeatTv.getText().toString().trim();
    }

    @Override
    public void setTitleTxt(String str) {
        edittext.setText(str);
    }

    @Override
    public void setDescriptionTxt(String str) {
        // Stored in both the field and the view so getTvDiscribe and the screen stay in step.
        this.description = str;
        editTv.setText(str);
    }

    @Override
    public void setTvStartTime(String str) {
        startTimeTv.setText(str);
    }

    @Override
    public void setTvEndTime(String str) {
        endTimeTv.setText(str);
    }

    @Override
    public void setLoction(String locationName) {
        locationTv.setText(locationName);
    }

    @Override
    public String getLoction() {
        return locationTv.getText().toString().trim();
    }

    @Override
    public void setSkypeStatus(boolean status) {
        // The flag is updated first, then the label switches between the "open" and "close"
        // strings.
        isOnline = status;
        if (status) {
            setOnlineTxt(getString(R.string.open));
        } else {
            setOnlineTxt(getString(R.string.close));

        }
    }

    @Override
    public void setOnlineTxt(String s) {
        onlineTv.setText(s);
    }

    @Override
    public void finshResultActivity() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_desc://描述
                // Request code 4000 pairs with case 4000 in onActivityResult; the editor starts
                // from the current description.
                JumpActivityUtils.getInstance(mContext).jumpEditMeetingDescribeActivity(getTvDiscribe(), 4000, true);
                break;
            case R.id.tv_add: //选人
                mPresenter.jumpChooseMemberActivity();
                break;
            case R.id.ll_online_meeting: //跳转 开启 skype会议
                mPresenter.jumpOnlineMeetingActivity();
                break;
            case R.id.ll_remind://提醒
            {
                // Request code 5001 pairs with case 5001; the presenter's stored reminder value
                // and the shown label are both passed to the reminder picker.
                JumpActivityUtils.getInstance(this).jumpScheduleRemindActivity(mPresenter.getmRemindTime(), getRemindTime(), 5001);
            }
            break;
            case R.id.ll_repeat: //重复
            {

            }
            break;
            default:
                LogUtils.e("default impl");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied; a cancelled sub-screen leaves every field and the
        // presenter untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // 1000 returns a new subject under "name", which goes straight into the
                    // subject field.
                    setTitleTxt(data.getStringExtra("name"));
                    break;
                case 2001:
                    //添加参与人
                    List<LoginUserInfoBean> mItems = (List<LoginUserInfoBean>) data.getSerializableExtra("listbean");
                    List<LoginUserInfoBean> originallist = (List<LoginUserInfoBean>) data.getSerializableExtra("originallist");
                    // The baseline list goes to the presenter before updateData receives the newly
                    // selected users.
                    mPresenter.setmZuItems(originallist);
                    mPresenter.updateData(mItems);
                    break;
                case 4000:
                    setDescriptionTxt(data.getStringExtra("describe"));
                    break;
                case 5000:
                    // Cases 5000 to 5002 guard against a null intent before reading extras.
                    if (data != null) {
                        String meetingStartTime = data.getStringExtra("startTime");
                        String meetingEndTime = data.getStringExtra("endTime");
                        boolean isAllDayMeeting = data.getBooleanExtra("isAllDayMeeting", false);
                        String meetingId = data.getStringExtra("meetingId");
                        String meetingName = data.getStringExtra("meetingName");
                        String orderId = data.getStringExtra("orderId");
                        String meetingLocation = data.getStringExtra("meetingLocation");
                        int backtype = data.getIntExtra("backtype", 0);
                        // Only backtype 1 (the default is 0) carries online-meeting settings:
                        // type, online flag and device number; other values update only the time
                        // and room data.
                        if (backtype == 1) {
                            onlineType = data.getStringExtra("type");
                            isOnline = data.getBooleanExtra("isOnline", false);
                            String meetdevice = data.getStringExtra("meetdevice");
                            mPresenter.setDeviceNo(meetdevice);
                            // Reassigns isOnline to the value just read and refreshes the
                            // open/close label.
                            setSkypeStatus(isOnline);
                        }
                        // Times arrive as strings of long numbers: "" or a missing extra becomes
                        // 0, "3600000" becomes 3600000L, and a non-numeric string makes
                        // Long.parseLong throw NumberFormatException.
                        mPresenter.setmData(isAllDayMeeting,
                                TextUtils.isEmpty(meetingStartTime) ? 0 : Long.parseLong(meetingStartTime),
                                TextUtils.isEmpty(meetingEndTime) ? 0 : Long.parseLong(meetingEndTime),
                                meetingName, meetingLocation, meetingId, orderId);
                    }
                    break;
                case 5001:
                    if (data != null) {
                        int time = data.getIntExtra("time", 0);
                        String name = data.getStringExtra("name");
                        // The numeric reminder goes to the presenter, while the label is shown and
                        // later read back through getRemindTime.
                        mPresenter.setmRemindTime(time);
                        setRemindTime(name);
                    }
                    break;
                case 5002:
                    if (data != null) {
                        // The repeat result reuses the "time" extra key for its numeric value.
                        int repeat = data.getIntExtra("time", 0);
                        String name = data.getStringExtra("name");
                        LogUtils.e("----s重复--" + repeat);
                        mPresenter.setmRepeatTime(repeat);
                        setRepeadTime(name);
                    }
                    break;
                default:
                    Log.e("default", "onClick: ");
                    break;
            }
        }
    }
}
