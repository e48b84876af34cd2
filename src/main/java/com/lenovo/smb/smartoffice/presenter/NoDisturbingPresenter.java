/*
 * Manages a quiet-hours setting. init loads the range from the server and shows it in the view,
 * and a switch or time-picker change routes through setNoDisturbing, which saves the current range
 * or removes it. Each server success is mirrored into MessageNotificationManager; a save also
 * re-initialises the alarm and a removal clears it. startTimes, startTime and endTime hold the
 * last loaded or saved values, and the picker callbacks compare against them to avoid resending an
 * unchanged time.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TimePicker;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.INoDisturbingModel;
import com.lenovo.smb.smartoffice.model.impl.NoDisturbingModelImpl;
import com.lenovo.smb.smartoffice.notification.MessageNotificationManager;
import com.lenovo.smb.smartoffice.utils.AlarmUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.INoDisturbingView;

public class NoDisturbingPresenter extends BasePresenterImpl<INoDisturbingView> {


    private SharedPreferencesUtils preferencesUtils;
    private INoDisturbingModel disturbingModel;
    /**
     * Start as "HH:mm:ss" last saved or loaded from the server; empty when quiet hours are off or
     * have been removed.
     */
    private String startTimes = "";//开始时间
    /**
     * Hour and minute strings of the last loaded or saved range; null until the first load or save
     * succeeds.
     */
    private String[] startTime, endTime;
    private final AlarmUtils alarmUtils;

    /**
     * Ids passed to showTimeDialog to pick which end of the range is edited; set to 0 and 1 in the
     * constructor.
     */
    public final int startTimeDialog, stopTimeDialog;

    public String getStartTimes() {
        return startTimes;
    }

    public NoDisturbingPresenter(Context context) {
        super(context);
        startTimeDialog = 0;
        stopTimeDialog = 1;
        preferencesUtils = SharedPreferencesUtils.getInstance(getContext());
        disturbingModel = new NoDisturbingModelImpl(getContext());
        alarmUtils = new AlarmUtils(context);
    }

    public void init() {
        getNotificationQuietHours();
    }


    /**
     * 设置免打扰，先判断是否处于新拉取消息中，
     * 是则不执行服务器免打扰数据的设置
     */
    public void setDisturbing() {
        if (MyApplication.loadHistory) {//处于拉取消息状态时，不可以实现服务器免打扰数据的设置和拉取
            return;
        }
        setNoDisturbing();
    }


    /**
     * 向服务器设置免打扰时间段
     */
    public void setNotificationQuietHours() {
        // A start equal to the end is rejected with a toast before any request is made.
        if (getView().getStartTimeH() == getView().getEndTimeH()  && getView().getStartTimeM() == getView().getEndTimeM()) {
            ToastUtils.showText(getContext(),R.string.txt_timeerror);
            return;
        }
        // The start is sent as "HH:mm:00", so 21:05 gives "21:05:00", together with the span in
        // minutes from getSpanMinutes.
        disturbingModel.setNotificationQuietHours(String.format("%02d:%02d:%02d",getView().getStartTimeH(), getView().getStartTimeM(),0), getSpanMinutes(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // The cached values are only updated after the server accepts the range, so later
                // picker callbacks compare against what was actually saved.
                startTimes = String.format("%02d:%02d:%02d",getView().getStartTimeH(), getView().getStartTimeM(),0);
                startTime = getTextForTime(getView().getStartTimeH(), getView().getStartTimeM());
                endTime = getTextForTime(getView().getEndTimeH(), getView().getEndTimeM());
                getView().setDisturbingVisible(true);
                MessageNotificationManager.getInstance().setNotificationQuietHours(startTimes, getSpanMinutes());
                alarmUtils.initAlarm();
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().setDisturbingVisible(false);
                getView().setDisturbingStatus(false);
            }
        });
        // Runs right after the request is issued, so the range shows before the server answers;
        // onFailed hides it again and turns the status off.
        getView().setDisturbingVisible(true);
    }

    public int getSpanMinutes() {
        LogUtils.e("time" + getView().getStartTimeH() + "---" + getView().getStartTimeM() + "=====" + getView().getEndTimeH() + "---" + getView().getEndTimeM());
        // All four values are read from the view at call time, so the span always reflects the
        // pickers' current state.
        return TimeUtils.getSpanMinutes(getView().getStartTimeH(), getView().getStartTimeM(), getView().getEndTimeH(), getView().getEndTimeM());
    }


    /**
     * 获取服务器数据
     */
    public void getNotificationQuietHours() {
        // The one-argument onSuccess is left empty; the data arrives through the two-argument
        // overload as a start string and a span in minutes.
        disturbingModel.getNotificationQuietHours(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().setDisturbingVisible(false);
                getView().setDisturbingStatus(false);
            }

            @Override
            public void onSuccess(String msg, int spanMinutes) {
                super.onSuccess(msg, spanMinutes);
                startTimes = msg;
                getView().setDisturbingVisible(!TextUtils.isEmpty(msg));
                getView().setDisturbingStatus(!TextUtils.isEmpty(msg));
                // With no server range, 21:00 to 08:00 is shown. A value like "21:00:00" splits
                // into three parts, and only the first two are displayed.
                startTime = (TextUtils.isEmpty(msg) ? "21:00" : msg).split(":");
                if(!TextUtils.isEmpty(msg)){
                    // The end is derived from start plus span by TimeUtils.getEndTime, falling
                    // back to 08:00 when that yields an empty string.
                    endTime = (!TextUtils.isEmpty(TimeUtils.getEndTime(msg, spanMinutes))?TimeUtils.getEndTime(msg, spanMinutes):"08:00").split(":");
                }else{
                    endTime ="08:00".split(":");
                }
                getView().setStartTime(startTime[0], startTime[1]);
                getView().setEndTime(endTime[0], endTime[1]);

                MessageNotificationManager.getInstance().setNotificationQuietHours(msg, spanMinutes);

                // The info panel is visible only while quiet hours are off.
                getView().setDisturbingInfoVisible(!getView().getDisturbingStatus());
            }
        });
    }

    /**
     * 消除免打扰的接口
     */
    public void removeNotificationQuietHours() {
        // A failure leaves the status, the cached start and the alarm unchanged.
        disturbingModel.removeNotificationQuietHours(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                getView().setDisturbingStatus(false);
                startTimes = "";
                MessageNotificationManager.getInstance().clearNotificationQuietHours();
                alarmUtils.cleanAlarm();
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }


    public void setNoDisturbing() {
        // The switch status decides the action: on hides the info panel and saves the current
        // range, off shows it and removes quiet hours.
        getView().setDisturbingVisible(getView().getDisturbingStatus());
        if (getView().getDisturbingStatus()) {
            getView().setDisturbingInfoVisible(false);
            setNotificationQuietHours();
        } else {
            getView().setDisturbingInfoVisible(true);
            removeNotificationQuietHours();
        }
    }

    /**
     * Any id other than startTimeDialog or stopTimeDialog opens at 00:00 and its callback does
     * nothing. The callback compares against startTime and endTime, which are set once
     * getNotificationQuietHours or a save has succeeded; before that any pick counts as a change.
     */
    public Dialog showTimeDialog(final int id) {
        int hour = 0, minute = 0;
        if (id == startTimeDialog) {
            hour = getView().getStartTimeH();
            minute = getView().getStartTimeM();
        } else if (stopTimeDialog == id) {
            hour = getView().getEndTimeH();
            minute = getView().getEndTimeM();
        }
        TimePickerDialog.OnTimeSetListener callBack = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String[] time = getTextForTime(hourOfDay, minute);
                if (id == startTimeDialog) {
                    getView().setStartTime(time[0], time[1]);
                    // A request is sent only when the picked time differs from the last loaded or
                    // saved value.
                    if (startTime == null || !(TextUtils.equals(time[0], startTime[0]) && TextUtils.equals(time[1], startTime[1]))) {
                        setNoDisturbing();
                    }
                } else if (stopTimeDialog == id) {
                    getView().setEndTime(time[0], time[1]);
                    if (endTime == null || !(TextUtils.equals(time[0], endTime[0]) && TextUtils.equals(time[1], endTime[1]))) {
                        setNoDisturbing();
                    }
                }
            }
        };
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), callBack, hour, minute, true);
        // Both buttons use the dialog itself as their click listener; TimePickerDialog calls the
        // OnTimeSetListener only for the positive button, so cancel discards the pick.
        timePickerDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.txt_sure), timePickerDialog);
        timePickerDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.txt_cancel), timePickerDialog);
        return timePickerDialog;
    }

    /**
     * 把时、分格式化为两位数字符串
     */
    protected String[] getTextForTime(int hourOfDay, int minute) {
        // Pads each value to two digits: (9, 5) gives ["09", "05"], and (14, 30) gives ["14",
        // "30"].
        String[] str = new String[2];
        if (hourOfDay >= 10) {
            str[0] = String.valueOf(hourOfDay);
        } else {
            str[0] = "0" + String.valueOf(hourOfDay);
        }
        if (minute >= 10) {
            str[1] = String.valueOf(minute);
        } else {
            str[1] = "0" + String.valueOf(minute);
        }
        return str;
    }
}
