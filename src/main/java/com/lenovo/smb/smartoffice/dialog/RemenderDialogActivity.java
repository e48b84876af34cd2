/*
 * Shows a schedule reminder as a screen of its own, built from a SchdeuleTaskBean passed in the
 * launching intent. onCreate makes the status bar transparent where the OS allows it. It then
 * fills the time range and schedule name, and builds a Chinese sentence from the sponsor name and
 * the remind lead time. The two buttons either open the schedule details or just close.
 */
package com.lenovo.smb.smartoffice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.SchdeuleTaskBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;

public class RemenderDialogActivity extends Activity implements View.OnClickListener {
    private String id;
    private SchdeuleTaskBean schdeuleTaskBean;
    private long time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remender_dialog);
        // On Lollipop and later the content is laid out behind a transparent status bar. KitKat
        // only gets the translucent-status flag. Older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
        TextView tv_text, tv_name, tv_time;
        Button bt_detail, bt_close;
        tv_text = findViewById(R.id.tv_distance);
        tv_name = findViewById(R.id.tv_name);
        tv_time = findViewById(R.id.tv_time);
        bt_detail = findViewById(R.id.bt_detail);
        bt_close = findViewById(R.id.bt_close);
        // The extra is read under the key "remindersBean". If it is absent, the text views keep
        // their layout text, but both buttons still work.
        schdeuleTaskBean = (SchdeuleTaskBean) getIntent().getSerializableExtra("remindersBean");
        bt_detail.setText(getString(R.string.text_see_details));
        bt_close.setText(getString(R.string.text_i_know));
        if (schdeuleTaskBean != null) {
            // Builds the time line as date, weekday, then start and end clock times joined by " -
            // ".
            tv_time.setText(TimeUtils.assembleTime1(this, schdeuleTaskBean.getStartDateTime() + ""
            ) + " " + TimeUtils.getStringWeek(this, schdeuleTaskBean.getStartDateTime()) + " " + TimeUtils.getRoomDataTime(
                    this, schdeuleTaskBean.getStartDateTime(), false) + " - " + TimeUtils.getRoomDataTime(this,
                    schdeuleTaskBean.getEndDateTime(), false));
            tv_name.setText(schdeuleTaskBean.getScheduleName());
            String name = schdeuleTaskBean.getMeetingSponsorName();
            String dis = "";
            // When the sponsor is the logged-in user, the name is replaced with "你" ("you").
            if (TextUtils.equals(schdeuleTaskBean.getMeetingSponsorName(), Constants.getUsername(RemenderDialogActivity.this))) {
                name = "你";
            }
            // getRemind is a lead time in minutes, for example 1440 = 24 × 60, which is one day,
            // and 10080 is one week. A value of 0 means the start itself, with a separate wording
            // for all-day schedules. Any value not listed leaves dis empty, so the reminder text
            // is cleared.
            if (schdeuleTaskBean.getRemind() == 0) {
                if (schdeuleTaskBean.isAllDaySchedule()) {
                    dis = name + "发起的日程【" + schdeuleTaskBean.getScheduleName() + "】今天就开始了";
                } else {
                    dis = name + "发起的日程【" + schdeuleTaskBean.getScheduleName() + "】已到开始时间";
                }
            } else if (schdeuleTaskBean.getRemind() == 5) {
                dis = name + "发起的日程【" + schdeuleTaskBean.getScheduleName() + "】还有5分钟开始";
            } else if (schdeuleTaskBean.getRemind() == 15) {
                dis = name + "发起的日程【" + schdeuleTaskBean.getScheduleName() + "】还有15分钟开始";
            } else if (schdeuleTaskBean.getRemind() == 30) {
                dis = name + "发起的日程【" + schdeuleTaskBean.getScheduleName() + "】还有30分钟开始";
            } else if (schdeuleTaskBean.getRemind() == 60) {
                dis = name + "发起的日程【" + schdeuleTaskBean.getScheduleName() + "】还有1小时开始";
            } else if (schdeuleTaskBean.getRemind() == 1440) {
                dis = name + "发起的日程【" + schdeuleTaskBean.getScheduleName() + "】还有1天开始";
            } else if (schdeuleTaskBean.getRemind() == 2880) {
                dis = name + "发起的日程【" + schdeuleTaskBean.getScheduleName() + "】还有2天开始";
            } else if (schdeuleTaskBean.getRemind() == 10080) {
                dis = name + "发起的日程【" + schdeuleTaskBean.getScheduleName() + "】还有1周开始";
            }
            tv_text.setText(dis);
        }
        bt_detail.setOnClickListener(this);
        bt_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Detail hides the keyboard, opens the schedule by id when one was passed and closes this
        // reminder. Close only finishes.
        if (v.getId() == R.id.bt_detail) {
            DeviceUtils.hideKeyboard(RemenderDialogActivity.this);
            if (schdeuleTaskBean != null) {
                JumpActivityUtils.getInstance(RemenderDialogActivity.this).jumpScheduleDetailsActivity(schdeuleTaskBean.getId());
            }
            finish();
        } else if (v.getId() == R.id.bt_close) {
            finish();
        }
    }
}
