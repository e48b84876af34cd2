/*
 * Turns the user's remind schedules into exact wake-up alarms aimed at ScreenControlAlarmReceiver,
 * one per list position. getRemindData queries the schedules and, on success, cancels and
 * re-registers alarms using each item's index as the PendingIntent request code, then stores the
 * list as JSON in shared preferences. cancelAlarm looks up an existing PendingIntent by that
 * request code and reports whether one was found, which lets the cleanup loops clear alarms left
 * over from longer earlier lists. The instance is a process-wide singleton whose context comes
 * from the latest getInstance call.
 */
package com.lenovo.smb.smartoffice.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.SchdeuleTaskBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.SchduleModel;
import com.lenovo.smb.smartoffice.model.impl.ScheduleModeImpl;
import com.lenovo.smb.smartoffice.receiver.ScreenControlAlarmReceiver;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarReminderUtils {

    private SchduleModel mMode;
    /**
     * Number of items in the last successful query; alarms at request codes from the new count up
     * to this value are stale and get cancelled. Starts at 0 in each process.
     */
    private int mAlarmCount;
    /**
     * Static and replaced by the application context on each getInstance call, so the singleton
     * holds no caller's activity.
     */
    private static Context mContext;

    private static final CalendarReminderUtils instance = new CalendarReminderUtils();

    public static CalendarReminderUtils getInstance(Context mContext) {
        CalendarReminderUtils.mContext = mContext.getApplicationContext();
        return instance;
    }

    public void getCalendarReminer(String mId) {
    }

    //清空 保存的提醒列表
    public void caleanCalendarReminer(String mId) {
        // Overwrites the stored list with an empty string under the key built from mId; no alarms
        // are cancelled.
        SharedPreferencesUtils.getInstance(mContext).put(mId + "CALENDARREMINER_LIST", "");
    }

    public void getRemindData() {
            // A new model is built on every call; results arrive asynchronously through the
            // listener, and a failure changes nothing.
            mMode = new ScheduleModeImpl(mContext);
            mMode.querRemindSchedule(Constants.getLenovoId(mContext), new OnResponseListener<List<SchdeuleTaskBean>>() {
                @Override
                public void onSuccess(List<SchdeuleTaskBean> remindersBeanList) {
                    if (remindersBeanList != null && remindersBeanList.size() > 0) {
                        Context context = mContext;
                        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                        for (int i = 0; i < remindersBeanList.size(); i++) {
                            // Every position is cancelled first, including skipped ones, so an
                            // item whose remind became -1 or whose time has passed loses any alarm
                            // from a previous run.
                            cancelAlarm(am, i);
                            if (remindersBeanList.get(i).getRemind() == -1) {
                                continue;
                            }
                            long remindTime = 0;
                            if (!remindersBeanList.get(i).isAllDaySchedule()) {
                                // Timed schedules fire remind minutes before the start: a start of
                                // 10:00 with remind 15 gives 9:45.
                                remindTime = remindersBeanList.get(i).getStartDateTime() - remindersBeanList.get(i).getRemind() * 60 * 1000;
                            } else {
                                 // All-day schedules fire at 9:00 local time, offset by whole
                                 // days; seconds and milliseconds are kept from the start time.
                                 // Any other remind value leaves remindTime at 0, so no alarm
                                 // is set.
                                 Calendar cal = Calendar.getInstance();
                                 Date date = new Date(remindersBeanList.get(i).getStartDateTime());
                                cal.setTime(date);

                                if (remindersBeanList.get(i).getRemind() == 720) {//当天9点
                                    cal.set(cal.get(Calendar.YEAR) , cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 9, 0);
                                    remindTime =  cal.getTimeInMillis();

                                } else if (remindersBeanList.get(i).getRemind() == 1440) {//提前一天
                                    cal.set(cal.get(Calendar.YEAR) , cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH) -1, 9, 0);
                                    remindTime =  cal.getTimeInMillis();
                                } else if (remindersBeanList.get(i).getRemind() == 2880) {//提前两天
                                    cal.set(cal.get(Calendar.YEAR) , cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH) -2, 9, 0);
                                    remindTime =  cal.getTimeInMillis();
                                } else if (remindersBeanList.get(i).getRemind() == 10080) {//提前一周
                                    cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH) -7, 9, 0);
                                    remindTime =  cal.getTimeInMillis();
                                }
                            }
                            // Only future reminders get an alarm; a remindTime of 0 from an
                            // unmatched all-day value always fails this test.
                            if (System.currentTimeMillis() < remindTime) {
                                Long alarmTime = 0L;
                                if (i != 0) {
                                    long previousRemindTime = 0;
                                    // The previous item's time is computed from its start time but
                                    // with this item's remind value and all-day flag, and it is
                                    // compared even when the previous item was skipped.
                                    if (!remindersBeanList.get(i).isAllDaySchedule()) {
                                        previousRemindTime = remindersBeanList.get(i - 1).getStartDateTime() - remindersBeanList.get(i).getRemind() * 60 * 1000;
                                    } else {
                                        Calendar previousCal = Calendar.getInstance();
                                        Date previousDate = new Date(remindersBeanList.get(i - 1).getStartDateTime());
                                        previousCal.setTime(previousDate);
                                        if (remindersBeanList.get(i).getRemind() == 720) {//当天9点
                                            previousCal.set(previousCal.get(Calendar.YEAR), previousCal.get(Calendar.MONTH), previousCal.get(Calendar.DAY_OF_MONTH), 9, 0);
                                            previousRemindTime = previousCal.getTimeInMillis();

                                        } else if (remindersBeanList.get(i).getRemind() == 1440) {//提前一天
                                            previousCal.set(previousCal.get(Calendar.YEAR), previousCal.get(Calendar.MONTH), previousCal.get(Calendar.DAY_OF_MONTH) - 1, 9, 0);
                                            previousRemindTime = previousCal.getTimeInMillis();
                                        } else if (remindersBeanList.get(i).getRemind() == 2880) {//提前两天
                                            previousCal.set(previousCal.get(Calendar.YEAR) , previousCal.get(Calendar.MONTH), previousCal.get(Calendar.DAY_OF_MONTH) -2, 9, 0);
                                            previousRemindTime =  previousCal.getTimeInMillis();
                                        } else if (remindersBeanList.get(i).getRemind() == 10080) {//提前一周
                                            previousCal.set(previousCal.get(Calendar.YEAR), previousCal.get(Calendar.MONTH), previousCal.get(Calendar.DAY_OF_MONTH) -7, 9, 0);
                                            previousRemindTime =  previousCal.getTimeInMillis();
                                        }
                                    }
                                    // 与上一条提醒时间相同时错开 i 毫秒
                                    if (remindTime == previousRemindTime) {
                                        // alarmTime is 0 here, so the result is remindTime
                                        // + i: item 3 fires 3 ms later.
                                        alarmTime += remindTime +i;
                                    } else {
                                        alarmTime = remindTime;
                                    }
                                } else {
                                    alarmTime = remindTime;
                                }

                                Intent alarmIntent = new Intent(mContext, ScreenControlAlarmReceiver.class).setAction("intent_alarm_log");
                                Log.e("-----", "---->>---" + i + GsonUtil.toJson(remindersBeanList.get(i)));
                                alarmIntent.putExtra("noId", i);
                                // Request code i ties this alarm to cancelAlarm, and the noId
                                // extra carries the position to the receiver. Any earlier
                                // PendingIntent for this code was already cancelled above, so the
                                // extras set here are the ones delivered.
                                PendingIntent repeatIntent = PendingIntent.getBroadcast(mContext, i, alarmIntent, 0);
                                // On releases before KitKat no alarm is set at all.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    am.setExact(AlarmManager.RTC_WAKEUP, alarmTime, repeatIntent);
                                    Log.e("-----", "走完");
                                }
                            }

                        }
                        // Saves the full list, skipped items included, as JSON under the user-id
                        // key.
                        SharedPreferencesUtils.getInstance(mContext).put(Constants.getUserId(mContext) + "CALENDARREMINER_LIST", GsonUtil.toJson(remindersBeanList));
                    }
                    int count = remindersBeanList == null ? 0 : remindersBeanList.size();
                    AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                    // Clears codes left from the previous, longer list: with 3 items now and 5
                    // before, codes 3 and 4 are cancelled.
                    for (int j = count; j < mAlarmCount; j++) {
                        cancelAlarm(alarmManager, j);
                    }
                    // Keeps cancelling upward until cancelAlarm finds no PendingIntent, which
                    // catches alarms from before this process started, when mAlarmCount is still
                    // 0.
                    for (int j = Math.max(count, mAlarmCount); cancelAlarm(alarmManager, j); j++) {
                    }
                    // Remembered for the next refresh's cleanup.
                    mAlarmCount = count;

                }

                @Override
                public void onFailed(String msg, String code) {
                }
            });
        }

    /**
     * FLAG_NO_CREATE returns null instead of creating one when no PendingIntent matches this
     * action, receiver and request code; extras are not part of the match. A match is cancelled
     * both in AlarmManager and as a PendingIntent, so a later lookup for the same code returns
     * null.
     */
    private boolean cancelAlarm(AlarmManager am, int requestCode) {
        Intent alarmIntent = new Intent(mContext, ScreenControlAlarmReceiver.class).setAction("intent_alarm_log");
        PendingIntent oldIntent = PendingIntent.getBroadcast(mContext, requestCode, alarmIntent, PendingIntent.FLAG_NO_CREATE);
        if (oldIntent == null) {
            return false;
        }
        am.cancel(oldIntent);
        oldIntent.cancel();
        return true;
    }

}
