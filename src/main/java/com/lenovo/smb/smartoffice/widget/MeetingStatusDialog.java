/*
 * Dialog that shows a meeting's subject, time and place, and lets the user answer accept,
 * tentative or refuse with an optional note and an email toggle. initView wires all views from the
 * constructor. Each answer button closes the dialog and then hands the note text and the toggle
 * state to the matching ISureListener method.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ScheduleBean;
import com.lenovo.smb.smartoffice.utils.TimeUtils;

public class MeetingStatusDialog extends Dialog {

    private Context mContext;
    private View mRootView;

    public MeetingStatusDialog(Context context, ScheduleBean scheduleBean, ISureListener sureListener) {
        super(context, R.style.Dialog);
        this.mContext = context;
        initView(scheduleBean, sureListener);
    }

    private void initView(ScheduleBean scheduleBean, ISureListener sureListener) {
        mRootView = View.inflate(mContext, R.layout.dialog_meeting_status, null);
        TextView tvAccept = mRootView.findViewById(R.id.tv_accept);
        TextView tvTentative = mRootView.findViewById(R.id.tv_tentative);
        TextView tvRefuse = mRootView.findViewById(R.id.tv_refuse);
        TextView tvSubject = mRootView.findViewById(R.id.tv_subject);
        TextView tv_date = mRootView.findViewById(R.id.tv_date);
        TextView tv_local = mRootView.findViewById(R.id.tv_local);
        ToggleButton tb_send_email = mRootView.findViewById(R.id.tb_send_email);
        EditText et_content = mRootView.findViewById(R.id.et_content);

        setContentView(mRootView);


        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The note and toggle are read at click time, so they reflect what the user last
                // entered.
                dismiss();
                if (sureListener != null) {
                    sureListener.onAccept(et_content.getText().toString(), tb_send_email.isChecked());
                }
            }
        });
        tvTentative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                sureListener.onTentative(et_content.getText().toString(), tb_send_email.isChecked());
            }
        });
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                sureListener.onRefuse(et_content.getText().toString(), tb_send_email.isChecked());
            }
        });

        String today;
        // Both times are cut to year-month-day in the same pattern, so a start on the current
        // calendar day shows the localized today text; other days show the full date with the
        // weekday.
        if (TimeUtils.getFormatTime(System.currentTimeMillis(), "yyyy-MM-dd").equals(TimeUtils.getFormatTime(scheduleBean.getStartDateTime(), "yyyy-MM-dd"))) {
            today = mContext.getResources().getString(R.string.text_today);
        } else {
            today = TimeUtils.getFormatTime(scheduleBean.getStartDateTime(), "yyyy年MM月dd日 E");
        }

        tvSubject.setText(scheduleBean.getScheduleName());
        // The result reads like day text, a comma, then start and end clock times such as
        // 09:00-10:30; no end date is shown, so a meeting that crosses midnight shows only its
        // times.
        tv_date.setText(today + "," + TimeUtils.getFormatTime(scheduleBean.getStartDateTime(), "HH:mm") + "-" + TimeUtils.getFormatTime(scheduleBean.getEndDateTime(), "HH:mm"));
        tv_local.setText(scheduleBean.getMeetingPlace());


    }

    /**
     * Each method receives the note text and whether the send-email toggle is checked.
     */
    public interface ISureListener {
        void onAccept(String msg, boolean sendEmal);

        void onTentative(String msg, boolean sendEmal);

        void onRefuse(String msg, boolean sendEmal);
    }

}
