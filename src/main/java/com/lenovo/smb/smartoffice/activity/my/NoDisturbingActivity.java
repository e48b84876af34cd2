/*
 * Do-not-disturb settings with a toggle, start and end time rows (each shown as separate hour and
 * minute text views) and an info text. Taps on the toggle go to the presenter. A tap on a time row
 * opens a NoTimeDialog; the chosen time is written into the text views and then passed on through
 * mPresenter.setNoDisturbing, while the Integer getters expose those values. Leaving by the top
 * bar back arrow or the back key goes through goBack, which returns RESULT_OK with an isOpen flag
 * to the caller.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.dialog.NoTimeDialog;
import com.lenovo.smb.smartoffice.presenter.NoDisturbingPresenter;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.INoDisturbingView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class NoDisturbingActivity extends BaseActivity<INoDisturbingView,NoDisturbingPresenter> implements INoDisturbingView ,View.OnClickListener{

    private ToggleButton disturbTb;
    private LinearLayout disturbTimeLl, startTimeLl;
    private LinearLayout endTimeLl;
    private TextView stopTimeTv;
    private TextView startTimeTv;
    /**
     * The ...Tv fields hold hours and the ...Tv2 fields hold minutes, matching the _h and _m view
     * ids.
     */
    private TextView startTimeTv2, stopTimeTv2;
    private TextView tvNoDisturbingInfo;
    /**
     * Created in initListeners, so the time-row clicks need initListeners to have run first.
     */
    private NoTimeDialog dialog;
    private TopBarView topBarView;

    @Override
    protected NoDisturbingPresenter initPresenter() {
        return new NoDisturbingPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_no_disturbing;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topBarView = (TopBarView)findViewById(R.id.topbar);

         disturbTb = (ToggleButton) findViewById(R.id.tb_no_disturbing);
         disturbTimeLl = (LinearLayout) findViewById(R.id.ll_disturbing_time);
         startTimeLl = (LinearLayout) findViewById(R.id.ll_start_time);
         endTimeLl = (LinearLayout) findViewById(R.id.ll_end_time);
         startTimeTv2 = (TextView) findViewById(R.id.tv_start_time_m);
         stopTimeTv = (TextView) findViewById(R.id.tv_stop_time_h);
         startTimeTv = (TextView) findViewById(R.id.tv_start_time_h);
         stopTimeTv2 = (TextView) findViewById(R.id.tv_stop_time_m);

         tvNoDisturbingInfo = (TextView) findViewById(R.id.tv_no_disturbing_info);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        disturbTb.setOnClickListener(NoDisturbingActivity.this);
        startTimeLl.setOnClickListener(NoDisturbingActivity.this);
        endTimeLl.setOnClickListener(NoDisturbingActivity.this);
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        dialog = new NoTimeDialog(NoDisturbingActivity.this);
        if (dialog != null) {
            dialog.setOnItemClickListener(new NoTimeDialog.OnItemClickListener() {
                @Override
                public void onPhotoClick(int type, String time1, String time2) {
                    if (type == 1) {
                        setStartTime(time1, time2);
                    } else {
                        setEndTime(time1, time2);
                    }
                    if (mPresenter != null) {
                        mPresenter.setNoDisturbing();
                    }
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tb_no_disturbing:
            case R.id.ll_disturbing_time:
                mPresenter.setDisturbing();
                break;
            case R.id.ll_start_time:
                // While MyApplication.loadHistory is true the dialog is not opened and the tap
                // does nothing; the same holds for the end row.
                if (!MyApplication.loadHistory) {
                    dialog.setType(1);
                    dialog.show();
                }
                break;
            case R.id.ll_end_time:
                if (!MyApplication.loadHistory) {
                    dialog.setType(2);
                    dialog.show();
                }
                break;

        }
    }
    @Override
    protected Dialog onCreateDialog(int id) {
        // Dialog creation by id is left entirely to the presenter.
        return mPresenter.showTimeDialog( id);
    }


    @Override
    public void setDisturbingVisible(boolean visible) {
        // ViewUtils.getVisible turns the boolean into a visibility constant for the time block.
        disturbTimeLl.setVisibility(ViewUtils.getVisible( visible));
    }

    @Override
    public Integer getStartTimeH() {
        // Parses the text shown in the view, so the view must hold digits only. "08" gives 8, and
        // empty or non-numeric text throws NumberFormatException; the other three getters work the
        // same way.
        return Integer.valueOf(startTimeTv.getText().toString());
    }

    @Override
    public Integer getEndTimeH() {
        return Integer.valueOf(stopTimeTv.getText().toString());
    }

    @Override
    public Integer getStartTimeM() {
        return Integer.valueOf(startTimeTv2.getText().toString());
    }

    @Override
    public Integer getEndTimeM() {
        return Integer.valueOf(stopTimeTv2.getText().toString());
    }

    @Override
    public void setStartTime(String h, String m) {
        startTimeTv.setText(h);
        startTimeTv2.setText(m);
    }

    @Override
    public void setEndTime(String h, String m) {
        stopTimeTv.setText(h);
        stopTimeTv2.setText(m);
    }


    @Override
    public boolean isDisturbing() {
        return disturbTb.isChecked();
    }


    @Override
    public void setDisturbingStatus(boolean isChecked) {
        disturbTb.setChecked(isChecked);
    }

    /**
     * Returns the same value as isDisturbing; both read the toggle's checked state.
     */
    @Override
    public boolean getDisturbingStatus() {
        return  disturbTb.isChecked();
    }

    @Override
    public void setDisturbingInfoVisible(boolean visible) {
        tvNoDisturbingInfo.setVisibility(ViewUtils.getVisible(visible));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also goes through goBack, so the caller gets the same isOpen result as with
        // the top bar arrow, plus a slide animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        return super.onKeyDown(keyCode, event);
    }

    public void goBack() {
        Intent mIntent = new Intent();
        // isOpen is sent as the string "true" or "false", not as a boolean. It is "false" when the
        // presenter's start times text is empty and "true" otherwise.
        mIntent.putExtra("isOpen", TextUtils.isEmpty(mPresenter.getStartTimes()) ? "false" : "true");
        setResult(RESULT_OK, mIntent);
        finish();
    }

}
