/*
 * Lets the user pick a date in an embedded DatePicker and a time through a second TimeDateDialog,
 * then reports the combined moment as a Date. The constructor copies year, month, day, hour and
 * minute from the given Calendar into fields. The picker's change listener overwrites the date
 * fields, and the callback registered on the time dialog overwrites hour and minute by parsing the
 * string it receives. Pressing the confirm button builds a Calendar from those five fields and
 * passes it to the listener set through setOnItemClickListener. The time label shows 12-hour AM/PM
 * or 24-hour text, depending on the stored "time_unit" preference.
 */
package com.lenovo.smb.smartoffice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import java.util.Calendar;
import java.util.Date;

public class TimeZeDialog extends Dialog implements View.OnClickListener {
    private DatePicker datePicker;
    private LinearLayout dialogLl, timeDialogLl;
    private Button closeDialog, yesDialog;
    private TimeDateDialog dateDialog;
    /**
     * Current selection; the month is zero-based, as Calendar.MONTH returns it, and is passed back
     * unchanged to Calendar.set.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    private Calendar mCalendar;
    private TextView txtTimeDialog;
    /**
     * Kept for the preference lookups and for resolving framework ids in hideDatePickerHeader.
     */
    private Context context;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * May stay null; onClick checks it before calling.
     */
    private OnItemClickListener onItemClickListener;

    public TimeZeDialog(Context context, Calendar calendar) {
        super(context, R.style.MyDialog);
        this.mCalendar = calendar;
        this.mYear = mCalendar.get(Calendar.YEAR);
        this.mMonth = mCalendar.get(Calendar.MONTH);
        this.mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        this.mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        this.mMinute = mCalendar.get(Calendar.MINUTE);
        // Created once with the same calendar and reused each time the time row is tapped.
        dateDialog = new TimeDateDialog(context, calendar);
        this.context = context;

        Window window = getWindow();
        // 去掉Dialog顶部的间隙
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗口
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_time);
        datePicker = findViewById(R.id.dialog_data);
        dialogLl = findViewById(R.id.ll_dialog);
        timeDialogLl = findViewById(R.id.dialog_time_ll);
        closeDialog = findViewById(R.id.dialog_close);
        yesDialog = findViewById(R.id.dialog_yes);
        txtTimeDialog = findViewById(R.id.dialog_txt_time);

        timeDialogLl.setOnClickListener(this);
        closeDialog.setOnClickListener(this);
        yesDialog.setOnClickListener(this);

        // Shrinks the content to 80% visually; scaling does not change the space the layout
        // reserves for it.
        ViewCompat.setScaleX(dialogLl, 0.8f);
        ViewCompat.setScaleY(dialogLl, 0.8f);
        // Has to run after setContentView, because it reads the picker's child views.
        hideDatePickerHeader(datePicker);
        // With no stored value the default is true, so the label starts in 12-hour form; the cast
        // expects a Boolean to have been stored.
        if ((Boolean) SharedPreferencesUtils.getInstance(context).get("time_unit", true)) {
            String timeStr;
            // Maps 24-hour to 12-hour form: 0 gives AM 12, 9 gives AM 9, 12 gives PM 12, and 15
            // gives PM 3.
            if (mHour == 0) {
                timeStr = getContext().getResources().getString(R.string.text_am) + " " + "12";
            } else if (mHour < 12) {
                timeStr = getContext().getResources().getString(R.string.text_am) + " " + mHour;
            } else if (mHour == 12) {
                timeStr = getContext().getResources().getString(R.string.text_pm) + " " + mHour;
            } else {
                timeStr = getContext().getResources().getString(R.string.text_pm) + " " + (mHour - 12);
            }
            String min;
            // Pads single-digit minutes, so 15:05 is shown as the PM text followed by " 3:05".
            if (mMinute < 10) {
                min = "0" + mMinute;
            } else {
                min = "" + mMinute;
            }
            txtTimeDialog.setText(timeStr + ":" + min);
        } else {
            // 24-hour form pads only the minutes, e.g. 9:05.
            txtTimeDialog.setText(mHour + ":" + (mMinute < 10 ? "0" + mMinute : mMinute));
        }

        // Seeds the picker with the calendar's date; the listener keeps mYear, mMonth and mDay
        // current, so confirm uses the last picked date.
        datePicker.init(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
            }
        });
        dateDialog.setOnItemClickListener(new TimeDateDialog.OnItemClickListener() {
            @Override
            public void onPhotoClick(String time) {
                // Expects "hour:minute" with both parts as integers; trim removes only surrounding
                // spaces, so " 15:05 " gives 15 and 5, while any other shape makes the parsing
                // throw.
                String[] result = time.trim().split(":");
                mHour = Integer.parseInt(result[0]);
                mMinute = Integer.parseInt(result[1]);
                if ((Boolean) SharedPreferencesUtils.getInstance(context).get("time_unit", true)) {
                    String timeStr;
                    if (mHour == 0) {
                        timeStr = getContext().getResources().getString(R.string.text_am) + " " + "12";
                    } else if (mHour < 12) {
                        timeStr = getContext().getResources().getString(R.string.text_am) + " " + mHour;
                    } else if (mHour == 12) {
                        timeStr = getContext().getResources().getString(R.string.text_pm) + " " + mHour;
                    } else {
                        timeStr = getContext().getResources().getString(R.string.text_pm) + " " + (mHour - 12);
                    }
                    String min;
                    if (mMinute < 10) {
                        min = "0" + mMinute;
                    } else {
                        min = "" + mMinute;
                    }
                    txtTimeDialog.setText(timeStr + ":" + min);
                } else {
                    // In 24-hour mode the received string is shown as it came, not rebuilt from
                    // the fields as onCreate does.
                    txtTimeDialog.setText(time);
                }
            }
        });
    }

    /**
     * Descends from the picker to its first child, then to that child's first child, and compares
     * the second view's id with two framework ids looked up by name; it returns early if either
     * child is missing.
     */
    private void hideDatePickerHeader(DatePicker datePicker) {
        ViewGroup rootView = (ViewGroup) datePicker.getChildAt(0);
        if (rootView == null) {
            return;
        }

        View headerView = rootView.getChildAt(0);
        if (headerView == null) {
            return;
        }

        // getIdentifier returns 0 when the framework has no id by this name, and the branch then
        // runs only if the header's id equals that result.
        int headerId = context.getResources().getIdentifier("day_picker_selector_layout", "id", "android");
        if (headerId == headerView.getId()) {
            headerView.setVisibility(View.GONE);

            // After the header is hidden, the root, its second child and that child's first child
            // are set to wrap their width. This code expects the second child to exist and to be a
            // ViewGroup.
            ViewGroup animator = (ViewGroup) rootView.getChildAt(1);
            ViewGroup.LayoutParams layoutParamsRoot = rootView.getLayoutParams();
            layoutParamsRoot.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            rootView.setLayoutParams(layoutParamsRoot);

            ViewGroup.LayoutParams layoutParamsAnimator = animator.getLayoutParams();
            layoutParamsAnimator.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            animator.setLayoutParams(layoutParamsAnimator);

            View child = animator.getChildAt(0);
            ViewGroup.LayoutParams layoutParamsChild = child.getLayoutParams();
            layoutParamsChild.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            child.setLayoutParams(layoutParamsChild);
            return;
        }

        // Second layout variant: only the header is hidden, and no widths change.
        headerId = context.getResources().getIdentifier("date_picker_header", "id", "android");
        if (headerId == headerView.getId()) {
            headerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Any id not listed here is ignored.
        switch (view.getId()) {
            case R.id.dialog_close:
                dismiss();
                break;
            case R.id.dialog_yes:
                Calendar calendar = Calendar.getInstance();
                // Seconds are set to zero; the listener gets the picked date and time in the
                // default time zone.
                calendar.set(mYear, mMonth, mDay, mHour, mMinute, 0);
                if (null != onItemClickListener) {
                    onItemClickListener.onPhotoClick(new Date(calendar.getTimeInMillis()));
                }
                dismiss();
                break;
            case R.id.dialog_time_ll:
                // Reuses the same time dialog instance, so its callback set in onCreate stays in
                // effect.
                dateDialog.show();
                break;
        }
    }

    /**
     * Receives the combined date and time when the user confirms.
     */
    public interface OnItemClickListener {
        void onPhotoClick(Date time);
    }
}
