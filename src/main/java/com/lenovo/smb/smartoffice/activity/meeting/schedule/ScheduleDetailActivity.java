/*
 * Shows one meeting schedule and lets the user answer it, edit it, open a chat group for it or
 * hand it to an external meeting app. The screen is the view half of a view–presenter pair:
 * initPresenter builds a ScheduleDetailPresenter, initSubViews binds every widget and only then
 * calls mPresenter.init(), and the presenter fills the screen through the setters and reads launch
 * data through the getters. Clicks on the page and on the top-bar overflow menu are routed back to
 * the presenter or to JumpActivityUtils. Every way out of the screen, including Back, returns
 * RESULT_OK so the caller can refresh.
 */
package com.lenovo.smb.smartoffice.activity.meeting.schedule;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.ScheduleDetailPresenter;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IScheduleDetailsView;
import com.lenovo.smb.smartoffice.widget.CustomMenuPopup;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class ScheduleDetailActivity extends BaseFragmentActivity<IScheduleDetailsView, ScheduleDetailPresenter> implements IScheduleDetailsView, View.OnClickListener {
    private static final String TAG1 = "ScheduleDetailA";
    private TopBarView topbar;
    private TextView tvSubName;
    private TextView tvSTime, tvETime;
    private TextView tvMeetingDetails;
    private LinearLayout llMeetingDetails, llMeetingCallback, llRefuseOrAccept, llMeetingAddress, llMeetingNumber;
    private RecyclerView lv;
    private TextView tvName;
    private View viewBg;
    private ImageView ivIcon;
    private TextView btnCreateGroup;
    private LinearLayout flAcceptSchedule;
    private LinearLayout flRefuseSchedule;
    private TextView tvRefuseSchedule;
    private TextView tvAcceptSchedule;
    private TextView tvMeetingAddress;
    private TextView tvMeetingNumber;
    private TextView tvRemind;
    private TextView btnSyncToDevice;
    private ImageView ivRight;

    @Override
    protected ScheduleDetailPresenter initPresenter() {
        return new ScheduleDetailPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_schedule_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topbar = findViewById(R.id.topbar);
        tvSubName = findViewById(R.id.tv_sub_name);
        tvSTime = (TextView) findViewById(R.id.tv_s_time);
        tvETime = (TextView) findViewById(R.id.tv_e_time);
        tvMeetingDetails = (TextView) findViewById(R.id.tv_meeting_details);
        llMeetingDetails = (LinearLayout) findViewById(R.id.ll_meeting_details);
        llMeetingCallback = (LinearLayout) findViewById(R.id.ll_meeting_callback);
        viewBg = findViewById(R.id.view_bg);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        btnCreateGroup = (TextView) findViewById(R.id.btn_creat_group);
        llRefuseOrAccept = (LinearLayout) findViewById(R.id.fl_refuse_or_accept);
        flAcceptSchedule = (LinearLayout) findViewById(R.id.fl_accept_schedule);
        flRefuseSchedule = (LinearLayout) findViewById(R.id.fl_refuse_schedule);
        tvRefuseSchedule = (TextView) findViewById(R.id.tv_refuse_schedule);
        tvAcceptSchedule = (TextView) findViewById(R.id.tv_accept_schedule);
        llMeetingAddress = (LinearLayout) findViewById(R.id.ll_meeting_address);
        tvMeetingAddress = (TextView) findViewById(R.id.tv_meeting_address);
        tvMeetingNumber = (TextView) findViewById(R.id.tv_meetingnumber);
        llMeetingNumber = (LinearLayout) findViewById(R.id.ll_meetingnumber);
        tvRemind = (TextView) findViewById(R.id.tv_remind);
        lv = (RecyclerView) findViewById(R.id.lv);
        btnSyncToDevice =  findViewById(R.id.btn_sync_to_device);
        // The overflow button sits inside the top bar, so it is looked up there, given the "more"
        // icon and made visible before initListeners attaches the menu.
        ivRight = (ImageView) topbar.findViewById(R.id.iv_right);
        ivRight.setImageResource(R.mipmap.ic_more);
        ivRight.setVisibility(View.VISIBLE);
        // Removing the item animator makes list updates redraw in place instead of animating.
        lv.setItemAnimator(null);
        // Must stay last: the presenter may call setAdapter, findFooter or the text setters at
        // once, and those need the fields bound above.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        llMeetingDetails.setOnClickListener(this);
        llMeetingCallback.setOnClickListener(this);
        btnSyncToDevice.setOnClickListener(this);
        flAcceptSchedule.setOnClickListener(this);
        flRefuseSchedule.setOnClickListener(this);
        llMeetingAddress.setOnClickListener(this);
        btnCreateGroup.setOnClickListener(this);
        // The popup is anchored to viewBg and offset by -15, and its entries come from the
        // presenter. Each entry reports a string resource id, which onMenuClick compares to choose
        // the action.
        ivRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new CustomMenuPopup(viewBg, ScheduleDetailActivity.this, -15,
                        new CustomMenuPopup.OnMenuItemListener() {

                            @Override
                            public void onMenuClick(int position, int id) {
                                if (id == R.string.txt_create_group_chat) {//创建群聊
                                    mPresenter.jumpChoosePeopleActivity();
                                } else if (id == R.string.edit_conference_schedule) {//编辑日程
                                    jumpCreateScheduleActivity();

                                } else if (id == R.string.txt_delete_for_schedule) {//删除日程
                                    mPresenter.showDeleteMenu();
                                }

                            }

                            @Override
                            public void onDismiss() {


                            }
                        }, mPresenter.getMenuList())
                        .show(v);
            }
        });
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    /**
     * Reads the same "scheduleId" key as getNotifyMeetingId but from getBundle() rather than the
     * raw intent extras, so which one holds a value depends on how the screen was opened.
     */
    @Override
    public String getIntentMeetingId() {
        return getBundle().getString("scheduleId");
    }

    @Override
    public String getNotifyMeetingId() {
        return getIntent().getStringExtra("scheduleId");
    }

    @Override
    public int getMeetingType() {
        // Returns 0 when the launching intent has no "scheduleType" extra.
        return getIntent().getIntExtra("scheduleType", 0);
    }

    @Override
    public void setImageIcon(boolean isOnline) {
        if (isOnline) {
            ivIcon.setImageResource(R.mipmap.icon_schedule_detail_onlien);
        } else {
            ivIcon.setImageResource(R.mipmap.icon_schedule_detail_pu);
        }

    }

    @Override
    public void setMeetingDescribe(String des) {

        tvMeetingDetails.setText(des);
    }

    /**
     * Reads back whatever setMeetingDescribe last put on screen, so the editor opened from the
     * details row starts with the current text.
     */
    @Override
    public String getMeetingDescribe() {
        return tvMeetingDetails.getText().toString();
    }


    @Override
    public long getEndTime() {
        // The "endTime" key is read from the bundle with the default of 0 when it is missing.
        return getBundle().getLong("endTime");
    }

    @Override
    public void setTopBarRightItemVisible(final int visible) {

    }

    @Override
    public void setRemindTime(String remindTime) {
        tvRemind.setText(remindTime);
    }

    /**
     * The presenter's current schedule bean is serialized to JSON and passed with the flag true
     * and an empty string, so the create screen opens pre-filled with this schedule.
     */
    public void jumpCreateScheduleActivity() {
        JumpActivityUtils.getInstance(ScheduleDetailActivity.this).jumpCreateScheduleResultActivity(this, true, "", JsonUtils.toJson(mPresenter.getmBean()).toString());
    }

    @Override
    public void setSyncToDeviveVisible(boolean isOwner) {
        btnSyncToDevice.setVisibility(ViewUtils.getVisible(isOwner));
    }

    @Override
    public void findFooter(View footer) {
        // The footer belongs to the adapter, so the "all participants" label is only reachable
        // after the presenter hands the footer over.
        tvName = footer.findViewById(R.id.tv_name);
    }

    @Override
    public void setMeetingNumber(String number) {
        tvMeetingNumber.setText(number);
    }

    @Override
    public void setMeetingNumberVisib(boolean isvisible) {
        llMeetingNumber.setVisibility(ViewUtils.getVisible(isvisible));
    }

    @Override
    public void setFooterCount(int count) {
        // findFooter must run before this, since tvName stays null until then. The count fills the
        // format placeholder in text_all_join_person.
        tvName.setText(String.format(getResources().getString(R.string.text_all_join_person), count));
    }

    @Override
    public void setMeetAddress(String address) {
        tvMeetingAddress.setText(address);
    }

    @Override
    public String getMeetAddress() {
        // Trimmed, so an address of only spaces opens the editor empty.
        return tvMeetingAddress.getText().toString().trim();
    }

    @Override
    public void setAcceptEventVisible(boolean isvisible) {
        llRefuseOrAccept.setVisibility(ViewUtils.getVisible(isvisible));
    }

    @Override
    public void setMeetingTitle(String title) {
        tvSubName.setText(title);
    }

    @Override
    public void setMeetingSDate(String time) {
        tvSTime.setText(time);
    }

    @Override
    public void setMeetingEDate(String eventTime) {
        tvETime.setText(eventTime);
    }

    /**
     * Codes match what the accept and refuse clicks send: 1 means accepted, so Accept shows its
     * "accepted" text and is disabled while Decline stays active. -1 means declined, the mirror
     * case with Decline greyed. Any other value, for example 0, leaves both buttons active with
     * their plain labels.
     */
    @Override
    public void setBtSelected(int select) {
        if (select == 1) {
            tvAcceptSchedule.setEnabled(false);
            tvRefuseSchedule.setEnabled(true);
            flAcceptSchedule.setClickable(false);
            flRefuseSchedule.setClickable(true);
            tvAcceptSchedule.setText(getString(R.string.text_yiaccept));
            tvRefuseSchedule.setText(getString(R.string.text_decline));
            tvRefuseSchedule.setTextColor(getResources().getColor(R.color.c_ff4d7cfe));
        } else if (select == -1) {
            tvAcceptSchedule.setEnabled(true);
            tvRefuseSchedule.setEnabled(false);
            flAcceptSchedule.setClickable(true);
            flRefuseSchedule.setClickable(false);
            tvAcceptSchedule.setText(getString(R.string.text_accept));
            tvRefuseSchedule.setText(getString(R.string.text_yidecline));
            tvRefuseSchedule.setTextColor(getResources().getColor(R.color.c_ffa29fb3));
        } else {
            tvAcceptSchedule.setEnabled(true);
            tvRefuseSchedule.setEnabled(true);
            flAcceptSchedule.setClickable(true);
            flRefuseSchedule.setClickable(true);
            tvAcceptSchedule.setText(getString(R.string.text_accept));
            tvRefuseSchedule.setText(getString(R.string.text_decline));
            tvRefuseSchedule.setTextColor(getResources().getColor(R.color.c_ff4d7cfe));
        }
    }

    @Override
    public void finishResultActivity() {
        // RESULT_OK is set before finish so the caller always gets a success result, whether the
        // user left through Back or the presenter closed the screen.
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sync_to_device://同步日程
                try {
                    String pkgName = "lenovo.meeting.console";
                    // getLaunchIntentForPackage returns null when that package is not installed.
                    // The putExtra on the next line then throws, and the catch below logs the
                    // error and asks the presenter to show its dialog instead.
                    Intent mainIntent = this.getPackageManager().getLaunchIntentForPackage(pkgName);
                    // A missing or empty meeting PMI is sent as "" rather than null.
                    mainIntent.putExtra("meetingNoJoin", TextUtils.isEmpty(mPresenter.getmBean().getMeetingPmi()) ? "" : mPresenter.getmBean().getMeetingPmi());
                    mainIntent.putExtra("name", Constants.getUsername(mContext));
                    // Meetings whose creation type is "device" never require an account login.
                    // Otherwise a login is required only when the meeting sponsor equals the
                    // signed-in user's id, so invitees join without one.
                    if (!TextUtils.isEmpty(mPresenter.getmBean().getCreateMeetingType())&&TextUtils.equals(mPresenter.getmBean().getCreateMeetingType(), "device")) {
                        mainIntent.putExtra("mustLoginAccount", false);
                    } else {
                        if (TextUtils.equals(mPresenter.getmBean().getMeetingSponsor(), Constants.getLenovoId(mContext))) {//login
                            mainIntent.putExtra("mustLoginAccount", true);
                        } else {//not login
                            mainIntent.putExtra("mustLoginAccount", false);
                        }
                    }


                    LogUtils.e("---name--" + Constants.getUsername(mContext) + "---meetingNoJoin--" + mPresenter.getmBean().getMeetingPmi() + "--mustLoginAccount--" + TextUtils.equals(mPresenter.getmBean().getMeetingSponsor(), Constants.getLenovoId(mContext)));
                    startActivity(mainIntent);
                } catch (Exception e) {
                    Log.e(TAG1, String.valueOf(e.getMessage()));
                    mPresenter.showShanDialog();
                }

                break;

            case R.id.fl_accept_schedule://接受日程
                // 1 and -1 are the same codes setBtSelected uses for accepted and declined.
                mPresenter.acceptSchedule(1);
                break;

            case R.id.fl_refuse_schedule://拒绝日程
                mPresenter.acceptSchedule(-1);
                break;
            case R.id.ll_meeting_address://编辑会议地址
                // Both editors are opened read-only (false) with request code 4000.
                // onActivityResult here has no case for 4000, so those results reach its default
                // branch.
                JumpActivityUtils.getInstance(mContext).jumpEditMeetingAddressActivity(getMeetAddress(), 4000, false);
                break;
            case R.id.ll_meeting_details:
                JumpActivityUtils.getInstance(mContext).jumpEditMeetingDescribeActivity(getMeetingDescribe(), 4000, false);
                break;
            case R.id.btn_creat_group://创建群聊
                mPresenter.jumpChoosePeopleActivity();
                break;
            default:
                LogUtils.e("default impl");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // 1000: the schedule was edited, so this screen closes and passes success back
                    // instead of showing stale data.
                    LogUtils.e("---编辑成功-编辑日程-");
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 2000:
                    break;
                case 10010:
                    if (resultCode == RESULT_OK) {
                        // 10010: a loading dialog is shown and the details are fetched again from
                        // the presenter so the page reflects the change.
                        LodingUtil.showCompressDialog(ScheduleDetailActivity.this);
                        mPresenter.getMeetingDetails();
                    } else {
                        finish();
                    }
                    break;
                default:
                    LogUtils.e("default impl");
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same exit as the presenter, so the caller always sees RESULT_OK.
        finishResultActivity();
    }
}
