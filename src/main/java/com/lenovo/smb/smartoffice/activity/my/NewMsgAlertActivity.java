/*
 * Settings screen for new-message alerts built from six toggle buttons and two notice views. The
 * activity keeps no settings state of its own. Clicks go to NewMsgAlertPresenter, which reads the
 * toggles through the is... getters and pushes state back through the set...Status,
 * set...Clickable and setESVisible callbacks. The presenter is initialised once in initSubViews
 * and asked to refresh on every onResume.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.NewMsgAlertPresenter;
import com.lenovo.smb.smartoffice.view.INewMsgAlertView;

public class NewMsgAlertActivity extends BaseActivity<INewMsgAlertView,NewMsgAlertPresenter> implements INewMsgAlertView, View.OnClickListener {

    /**
     * All six are assigned in initSubViews, and initListeners and the getters and setters below
     * dereference them. Calling those first throws NullPointerException, except for isEmail.
     */
    private ToggleButton shockTb, allTb, emailTb, scheduleTb, detailTb, voiceTb;
    private LinearLayout allNoticeLl;
    private TextView openNoticeTv;


    @Override
    protected NewMsgAlertPresenter initPresenter() {
        return new NewMsgAlertPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_msg_alert;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
         voiceTb = (ToggleButton) findViewById(R.id.tb_voice);
         shockTb = (ToggleButton) findViewById(R.id.tb_shock);
         allTb = (ToggleButton) findViewById(R.id.tb_all);
         emailTb = (ToggleButton) findViewById(R.id.tb_email);
         scheduleTb = (ToggleButton) findViewById(R.id.tb_schedule);
         detailTb = (ToggleButton) findViewById(R.id.tb_msg_detail);

        allNoticeLl = (LinearLayout) findViewById(R.id.ll_all_notive);
        openNoticeTv = (TextView) findViewById(R.id.tv_open_notice);

        // The presenter starts only after every toggle and both notice views are bound, so its
        // callbacks can reach them.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        voiceTb.setOnClickListener(NewMsgAlertActivity.this);
        shockTb.setOnClickListener(NewMsgAlertActivity.this);
        detailTb.setOnClickListener(NewMsgAlertActivity.this);
        allTb.setOnClickListener(NewMsgAlertActivity.this);
        emailTb.setOnClickListener(NewMsgAlertActivity.this);
        scheduleTb.setOnClickListener(NewMsgAlertActivity.this);
    }


    /**
     * A ToggleButton flips its checked state before its click listener runs, so the presenter
     * methods called here see the new state through the is... getters.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tb_shock:
                mPresenter.setShockStatus();
                break;
            case R.id.tb_voice:
                mPresenter.setVoiceStatus();
                break;
            case R.id.tb_all:
                mPresenter.setAllStuas();
                break;
            case R.id.tb_msg_detail:
                mPresenter.setNoticeDetailStatus();
                break;
            case R.id.tb_schedule:
                mPresenter.setMeetingStatus();
                break;

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, not only on first display, so the toggles are
        // re-synced whenever the user comes back to this screen.
        mPresenter.setNotifyButton();
    }

    @Override
    public void setVoiceClickable(boolean click) {
        // With clicks disabled the toggle stays visible but no longer flips or reaches onClick.
        voiceTb.setClickable(click);
    }

    @Override
    public void setShockClickable(boolean click) {
        shockTb.setClickable(click);
    }

    @Override
    public void setNoticeDetailClickable(boolean click) {
        detailTb.setClickable(click);
    }

    @Override
    public void setEmaillickable(boolean click) {
        emailTb.setClickable(click);
    }

    @Override
    public void setScheduleClickable(boolean click) {
        scheduleTb.setClickable(click);
    }


    @Override
    public boolean isVoice() {
        return voiceTb.isChecked();
    }

    @Override
    public boolean isShock() {
        return shockTb.isChecked();
    }

    @Override
    public boolean isNoticeDetail() {
        return detailTb.isChecked();
    }

    @Override
    public Boolean isEmail() {
        // Unlike the other getters, this one tolerates an unassigned emailTb and reports false.
        if (null != emailTb) {
            return   emailTb.isChecked();
        }
        return false;
    }

    @Override
    public Boolean isSchedule() {
        return scheduleTb.isChecked();
    }

    @Override
    public boolean isAllStatus() {
        return allTb.isChecked();
    }

    @Override
    public void setVoiceStatus(boolean isChecked) {
        voiceTb.setChecked(isChecked);
    }

    @Override
    public void setShockStatus(boolean isChecked) {
        shockTb.setChecked(isChecked);
    }

    @Override
    public void setNoticeDetailStatus(boolean isChecked) {
        detailTb.setChecked(isChecked);
    }

    @Override
    public void setEmailStatus(boolean isChecked) {
        emailTb.setChecked(isChecked);
    }

    @Override
    public void setScheduleStatus(boolean isChecked) {
        scheduleTb.setChecked(isChecked);
    }

    @Override
    public void setAllStatus(boolean isChecked) {
        allTb.setChecked(isChecked);
    }

    @Override
    public void setESVisible(boolean visible) {
        // The two views swap. Visible shows the all-notices block and hides the open-notice text,
        // and not visible does the reverse, so exactly one of them is shown.
        if(visible){
            allNoticeLl.setVisibility(View.VISIBLE);
            openNoticeTv.setVisibility(View.GONE);
        }
        else{
            allNoticeLl.setVisibility(View.GONE);
            openNoticeTv.setVisibility(View.VISIBLE);
        }
    }
}
