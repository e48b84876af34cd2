/*
 * Lets the user switch on an online meeting and pick one of two modes: a device, whose number is
 * shown in a text view, or a phone account typed into an edit field. Starting values come from the
 * launching bundle. A presenter fills the screen through the setters here and, in phone mode, is
 * asked to check the typed account. Tapping the meeting row while no meeting name is shown opens
 * the room finder with request code 1000. Its result replaces the meeting, room, time and location
 * fields. Back and confirm both end in finishResultActivity, which puts these fields on the intent
 * and returns RESULT_OK.
 */
package com.lenovo.smb.smartoffice.activity.meeting.schedule;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.ReservedBean;
import com.lenovo.smb.smartoffice.bean.ScheduleBean;
import com.lenovo.smb.smartoffice.presenter.OnlineMeetingPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IOnlineMeetingView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 线上会议
 */
public class OnlineMeetingActivity extends BaseActivity<IOnlineMeetingView, OnlineMeetingPresenter>
        implements IOnlineMeetingView, View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Keys shared by the incoming bundle and the result intent. TAG_LOCATION and the meeting id,
     * name and order keys match the extras the room finder returns.
     */
    private static final String TAG_ORDER_ID = "orderId";
    private static final String TAG_MEETING_NAME = "meetingName";
    private static final String TAG_MEETING_ROOM = "MeetingRoomBean";
    private static final String TAG_MEETING_ID = "meetingId";
    private static final String TAG_DEVICE = "device";
    private static final String TAG_PHONE = "phone";
    private static final String TAG_IS_ONLINE = "isOnline";
    private static final String TAG_START_TIME = "startTime";

    private static final String TAG_END_TIME = "endTime";
    private static final String TAG_IS_ALL_DAY = "isAllday";
    private static final String TAG_LOCATION = "meetingLocation";

    /**
     * Views bound in initSubViews. Every setter below assumes that binding has already happened.
     */
    private TopBarView topBarView;
    private ToggleButton toggleButton;
    private LinearLayout deviceLL;
    private LinearLayout phoneLL;
    private LinearLayout meetingLL;
    private LinearLayout onlineLL;
    private LinearLayout promptLL;
    private LinearLayout registeredLL;
    private ImageView ivDeviceSelect;
    private ImageView ivPhoneSelect;
    private ImageView deleteImageView;
    private EditText edittext;
    private TextView deviceTv;
    private TextView nameTv;
    private TextView registeredTv;
    private TextView failureTv;
    private TextView successTv;

    /**
     * Meeting state copied into the result. The room finder result or setEmptyData replaces it.
     */
    private String meetingName;
    private String meetingId;
    private String meetingLocation;
    private String orderId;
    /**
     * Times are kept as Strings, unlike the long values read from the bundle. They start empty, so
     * an untouched screen returns empty strings.
     */
    private String startTime = "";
    private String endTime = "";
    private boolean isAllDayMeeting = false;
    private boolean isOnline = false;
    /**
     * Holds "device", "phone" or "" for no choice. Confirm rejects the empty value while online is
     * on.
     */
    private String selectedType = "";


    @Override
    protected int getContentViewId() {
        return R.layout.activity_online_meeting;
    }

    @Override
    protected OnlineMeetingPresenter initPresenter() {
        return new OnlineMeetingPresenter(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topBarView = findViewById(R.id.topbar);
        toggleButton = findViewById(R.id.tb_skype);
        deviceLL = findViewById(R.id.ll_device);
        phoneLL = findViewById(R.id.ll_phone);
        meetingLL = findViewById(R.id.ll_meeting);
        onlineLL = findViewById(R.id.ll_online);
        promptLL = findViewById(R.id.ll_prompt);
        registeredLL = findViewById(R.id.ll_registered);
        ivDeviceSelect = findViewById(R.id.iv_device_select);
        ivPhoneSelect = findViewById(R.id.iv_phone_select);
        deleteImageView = findViewById(R.id.iv_delete);

        edittext = findViewById(R.id.et_phonenum);
        deviceTv = findViewById(R.id.et_devicenum);
        nameTv = findViewById(R.id.tv_meetname);
        registeredTv = findViewById(R.id.tv_registered);
        failureTv = findViewById(R.id.tv_failure);
        successTv = findViewById(R.id.tv_success );

        // The flags are read from the bundle only once. After that, the toggle, setisOnline or
        // onActivityResult change them.
        isAllDayMeeting = getisAllday();
        isOnline = getisOnline();
        LogUtils.e("----走了传数据---"+getStartTime()+getEndTime());
        // Runs after every view is bound, so any view setter the presenter calls during init finds
        // its view.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        deviceLL.setOnClickListener(this);
        phoneLL.setOnClickListener(this);
        meetingLL.setOnClickListener(this);
        deleteImageView.setOnClickListener(this);
        registeredTv.setOnClickListener(this);
        edittext.setOnEditorActionListener(this);
        // Turning the toggle on shows the online panel and asks the presenter for meeting data.
        // Turning it off hides the panel and the prompt, but keeps the chosen mode and the typed
        // values.
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.e("---数据--" + isChecked);
                isOnline = isChecked;
                setVisibOnlineLinearLayout(isChecked);
                if (isOnline){
                    mPresenter.setResultMeetingData();
                }else{
                    setPromptVisib(false);
                }
            }
        });
        // Back returns backtype 0. The mode, device and online flag are then left out of the
        // result.
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishResultActivity(0);
            }
        });

        // Confirm checks input only while online is on. Device mode needs a non-blank device text,
        // phone mode needs a non-blank account, and no selection shows an error dialog.
        topBarView.setOnClickRightTxtListener(R.string.txt_sure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否打开会议
                if (isOnline) {
                    //判断是哪种模式：设备模式需填写设备
                    if (TextUtils.equals(selectedType, TAG_DEVICE)) {
                        if (!TextUtils.isEmpty(getMeetingDevice())) {
                            finishResultActivity(1);
                        } else {
                            showFailDialog(getString(R.string.txt_online_device_error), false);
                        }

                    } else if (TextUtils.equals(selectedType, TAG_PHONE)) {
                        //手机号模式需填写账号
                        if (!TextUtils.isEmpty(getShanDevice())) {
                            // In phone mode the presenter makes the final check, called with 1.
                            // The row tap and the keyboard Go action call it with 0.
                            mPresenter.getShanAvailable(1);
                        } else {
                            showFailDialog(getString(R.string.txt_online_shanaccount_error), false);
                        }
                    } else {
                        showFailDialog(getString(R.string.txt_online_select_error), false);
                    }
                } else {
                    // With online off nothing is checked. The result still carries backtype 1,
                    // isOnline false and whatever mode was last selected.
                    finishResultActivity(1);
                }


            }
        });


    }

    @Override
    public void setVisibOnlineLinearLayout(boolean isVisib) {
        onlineLL.setVisibility(ViewUtils.getVisible(isVisib));
    }

    /**
     * Stores the mode and restyles both rows. The registration link is shown only in phone mode.
     * Any other value, including "", clears both rows and also hides the prompt.
     */
    @Override
    public void setSelectOnlineBg(String position) {
        selectedType = position;
        if (TextUtils.equals(position, TAG_DEVICE)) {
            deviceLL.setBackground(getResources().getDrawable(R.drawable.shape_onlinemeet_selected));
            phoneLL.setBackground(getResources().getDrawable(R.drawable.shape_onlinemeet_unselected));
            ivDeviceSelect.setImageResource(R.mipmap.icon_onlinemeet_selected);
            ivPhoneSelect.setImageResource(R.mipmap.icon_onlinemeet_unselected);
            registeredLL.setVisibility(View.GONE);

        } else if (TextUtils.equals(position, TAG_PHONE)) {
            deviceLL.setBackground(getResources().getDrawable(R.drawable.shape_onlinemeet_unselected));
            phoneLL.setBackground(getResources().getDrawable(R.drawable.shape_onlinemeet_selected));
            ivDeviceSelect.setImageResource(R.mipmap.icon_onlinemeet_unselected);
            ivPhoneSelect.setImageResource(R.mipmap.icon_onlinemeet_selected);
            registeredLL.setVisibility(View.VISIBLE);
        } else {
            setPromptVisib(false);
            deviceLL.setBackground(getResources().getDrawable(R.drawable.shape_onlinemeet_unselected));
            phoneLL.setBackground(getResources().getDrawable(R.drawable.shape_onlinemeet_unselected));
            ivDeviceSelect.setImageResource(R.mipmap.icon_onlinemeet_unselected);
            ivPhoneSelect.setImageResource(R.mipmap.icon_onlinemeet_unselected);
            registeredLL.setVisibility(View.GONE);
        }
    }

    /**
     * Like the other bundle getters, this returns false, 0 or null when its key is missing.
     */
    @Override
    public boolean getisAllday() {
        return getBundle().getBoolean(TAG_IS_ALL_DAY);
    }

    /**
     * The bundle holds times as longs. The times in the result are the String fields instead, set
     * by setStartTime/setEndTime or by the room finder.
     */
    @Override
    public long getStartTime() {
        return getBundle().getLong(TAG_START_TIME);
    }

    @Override
    public long getEndTime() {
        return getBundle().getLong(TAG_END_TIME);
    }

    @Override
    public String getAddress() {
        return getBundle().getString("address");
    }

    @Override
    public String getdeviceNo() {
        return getBundle().getString("deviceNo");
    }

    @Override
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    @Override
    public String getmStartTime() {
        return startTime;
    }

    @Override
    public String getmEndTime() {
        return endTime;
    }

    @Override
    public String getSelectedTyp() {
        return selectedType;
    }

    @Override
    public String getMeetplase() {
        return getBundle().getString("meetplase");
    }

    @Override
    public String getonlineType() {
        return getBundle().getString("onlineType");
    }

    @Override
    public MeetingRoomBean getMeetingRoomBean() {
        // The cast gives null when the key is missing.
        return (MeetingRoomBean) getBundle().getSerializable(TAG_MEETING_ROOM);
    }

    @Override
    public ReservedBean getResevedBean() {

        return (ReservedBean) getBundle().getSerializable("ReservedBean");
    }

    @Override
    public ScheduleBean getScheduleBean() {

        return (ScheduleBean) getBundle().getSerializable("scheduleBean");
    }

    @Override
    public String getOrderId() {
        return getBundle().getString(TAG_ORDER_ID);
    }

    /**
     * Also switches the arrow icon through setDeleteMeetingVisib. An empty name shows the arrow,
     * and a non-empty name hides it.
     */
    @Override
    public void setMeetingName(String meetName) {
        nameTv.setText(meetName);
        meetingName = meetName;
        setDeleteMeetingVisib(!TextUtils.isEmpty(meetName));

    }

    @Override
    public void setMeetingDevice(String device) {
        deviceTv.setText(device);
    }

    /**
     * The text is trimmed, so a value of only spaces counts as empty in the confirm check.
     */
    @Override
    public String getMeetingDevice() {

        return deviceTv.getText().toString().trim();
    }

    @Override
    public String getShanDevice() {

        return edittext.getText().toString().trim();
    }

    @Override
    public void setShanDevice(String s) {
        edittext.setText(s);
    }

    /**
     * If the checked state actually changes, setChecked runs the toggle listener once it is
     * registered. That repeats the presenter call or hides the prompt.
     */
    @Override
    public void setisOnline(boolean onlione) {
        this.isOnline = onlione;
       settbSkypeBt(onlione);
    }

    @Override
    public void settbSkypeBt(boolean s) {
        toggleButton.setChecked(s);
        setVisibOnlineLinearLayout(s);
    }

    /**
     * The flag means the meeting is present. true hides the icon, and false shows it as a right
     * arrow.
     */
    @Override
    public void setDeleteMeetingVisib(boolean visib) {
        if (visib) {
            deleteImageView.setVisibility(View.GONE);
        } else {
            deleteImageView.setVisibility(View.VISIBLE);
            deleteImageView.setImageResource(R.mipmap.icon_right);
        }
    }

    /**
     * Clears the meeting fields and the name, device text and prompt. The mode, online flag and
     * typed account stay as they are. The name reset brings the arrow icon back.
     */
    @Override
    public void setEmptyData() {
        orderId="";
        meetingName="";
        meetingId="";
        meetingLocation="";
        startTime=""; endTime="";
        setMeetingName("");
        setMeetingDevice("");
        setPromptVisib(false);
    }

    @Override
    public boolean getisOnline() {
        return getBundle().getBoolean(TAG_IS_ONLINE);
    }

    @Override
    public void setPromptVisib(boolean visib) {
        promptLL.setVisibility(ViewUtils.getVisible(visib));
    }

    /**
     * true shows the success line and hides the failure line, false does the reverse. The prompt
     * container's visibility is left unchanged.
     */
    @Override
    public void setPromptText(boolean promptText, String string) {
        if (promptText) {
            successTv.setVisibility(View.VISIBLE);
            failureTv.setVisibility(View.GONE);
            successTv.setText(string);

        } else {
            failureTv.setVisibility(View.VISIBLE);
            successTv.setVisibility(View.GONE);
            failureTv.setText(string);

        }

        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                });

    }

    @Override
    public void setMeetingId(String s) {
        this.meetingId = s;
    }

    @Override
    public void setOrderId(String id) {
        this.orderId = id;
    }

    @Override
    public void setmeetingLocation(String mlocation) {
        meetingLocation = mlocation;
    }

    @Override
    public String getjumpType() {
        return getBundle().getString("jumpType");

    }

    /**
     * Reuses the launching intent as the result. Its existing extras go back too, unless a key
     * here overwrites them.
     */
    @Override
    public void finishResultActivity(int back) {
        Intent intent = getIntent();
        intent.putExtra(TAG_MEETING_ROOM, mPresenter.getMeetingRoomBean());
        intent.putExtra(TAG_IS_ALL_DAY, isAllDayMeeting);
        intent.putExtra(TAG_START_TIME, startTime);
        intent.putExtra(TAG_END_TIME, endTime);
        intent.putExtra(TAG_ORDER_ID,orderId);
        intent.putExtra(TAG_MEETING_ID,meetingId);
        intent.putExtra(TAG_MEETING_NAME,meetingName);
        intent.putExtra(TAG_LOCATION, meetingLocation);
        intent.putExtra("backtype", back);
        if (back == 1) {
            // Device mode sends the device text. Phone mode, or no selection at all, sends the
            // typed account.
            intent.putExtra("meetdevice", TextUtils.equals(selectedType, TAG_DEVICE) ? getMeetingDevice() : getShanDevice());
            intent.putExtra("type", selectedType);
            intent.putExtra(TAG_IS_ONLINE, isOnline);
        }
        setResult(RESULT_OK, intent);
        LogUtils.e("---数据--"+isOnline+orderId+meetingId+selectedType+startTime+endTime+meetingLocation);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The device row also asks the presenter for meeting data. The phone row asks for the
            // account check with 0.
            case R.id.ll_device:                                    //设备类型
                setSelectOnlineBg("device");
                mPresenter.setResultMeetingData();
                break;
            case R.id.ll_phone:                                      //手机号类型
                setSelectOnlineBg("phone");
                mPresenter.getShanAvailable(0);
                break;
            case R.id.ll_meeting:                                   //会议主题
            // Tapping the meeting row or its arrow also forces device mode.
            case R.id.iv_delete:                                  //箭头
                setSelectOnlineBg("device");
                if (TextUtils.isEmpty(nameTv.getText().toString().trim())) {
                    // Opens only while no meeting name is shown. It passes the bundle's all-day
                    // flag and times, type 2 and request code 1000, which onActivityResult
                    // matches.
                    JumpActivityUtils.getInstance(mContext).jumpRoomFinderActivity(getisAllday(),getStartTime(),getEndTime(), 2, 1000);
                }
                break;
            case R.id.tv_registered:                                //注册快消会议
                // Launches another installed app with a marker extra. If that app is missing, the
                // lookup returns null and putExtra throws, so the catch runs instead.
                try {
                    String packageName = "lenovo.meeting.console";
                    Intent mainIntent = getPackageManager().getLaunchIntentForPackage(packageName);
                    mainIntent.putExtra("meetingNoJoin","meetingNoJoin");
                    startActivity(mainIntent);
                } catch (Exception e) {
                    Log.e("ex1", String.valueOf(e.getMessage()));
                    // Fallback: opens a download address in whatever app handles ACTION_VIEW.
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://downloads.example/upload/app/app_android_mobile.apk"));
                    startActivity(viewIntent);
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
        // Accepts only a successful room finder result with data. Cancelling leaves every field
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 1000 && data != null) {
            meetingId=  data.getStringExtra(TAG_MEETING_ID);
            meetingName=data.getStringExtra(TAG_MEETING_NAME);
            orderId=data.getStringExtra(TAG_ORDER_ID);
            // The chosen room is stored in the presenter, and finishResultActivity reads it back
            // from there for TAG_MEETING_ROOM.
            MeetingRoomBean meetingRoomBean=(MeetingRoomBean) data.getSerializableExtra("deviceBean");
            mPresenter.setMeetingRoomBean(meetingRoomBean);
            startTime = data.getStringExtra("meetingStartTime");
            endTime = data.getStringExtra("meetingEndTime");
            isAllDayMeeting = data.getBooleanExtra("isAllDayMeeting", false);
            meetingLocation = data.getStringExtra(TAG_LOCATION);
            LogUtils.e("---收到---OnlineMeetingActivity--" +data.getStringExtra(TAG_ORDER_ID)+meetingLocation+meetingRoomBean.getName());
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Go key on the account field starts the account check. Other actions return
        // false and get default handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            mPresenter.getShanAvailable(0);
            return true;

        }
        return false;

    }


}
