package com.lenovo.smb.smartoffice.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.notification.MessageNotificationManager;
import com.lenovo.smb.smartoffice.receiver.AlarmBroadCastReceiver;
import com.lenovo.smb.smartoffice.receiver.SessionBroadcaseReceiver;

import java.util.Calendar;

/**
 * The alarms of the quiet hours and of the session expiry. initAlarm sets two daily alarms from
 * the quiet window that MessageNotificationManager holds: action "111" when it starts and "222"
 * when it ends (AlarmBroadCastReceiver turns them into "No_true"/"No_false" events).
 * initSessionOverDue sends Constants.SESSION_OVERDUE to SessionBroadcaseReceiver one session
 * length after sign-in.
 */
public class AlarmUtils {
    private static final String ACTION_START = "111";
    private static final String ACTION_END = "222";
    private static final int REQUEST_START = 111;
    private static final int REQUEST_END = 222;
    private static final int REQUEST_SESSION = 333;
    /**
     * How long a signed-in session lasts.
     */
    private static final long SESSION_LENGTH = 7 * 24 * 60 * 60 * 1000L;

    private final Context mContext;
    private final AlarmManager alarmManager;

    public AlarmUtils(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Sets the start and end alarms of the current quiet window; nothing when there is none.
     */
    public void initAlarm() {
        cleanAlarm();
        String start = MessageNotificationManager.getInstance().getNotificationQuietHoursStartTime();
        int span = MessageNotificationManager.getInstance().getNotificationQuietHoursSpanTime();
        if (TextUtils.isEmpty(start) || span <= 0) {
            return;
        }
        long startAt = nextTime(TimeUtils.getDaka(start));
        String end = TimeUtils.getEndTime(start, span);
        long endAt = nextTime(TimeUtils.getDaka(end));
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startAt, AlarmManager.INTERVAL_DAY, pending(ACTION_START, REQUEST_START));
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, endAt, AlarmManager.INTERVAL_DAY, pending(ACTION_END, REQUEST_END));
    }

    /**
     * Cancels both quiet-hours alarms.
     */
    public void cleanAlarm() {
        alarmManager.cancel(pending(ACTION_START, REQUEST_START));
        alarmManager.cancel(pending(ACTION_END, REQUEST_END));
    }

    /**
     * Sets (or moves) the one-off alarm that ends the signed-in session.
     */
    public void initSessionOverDue() {
        Intent intent = new Intent(mContext, SessionBroadcaseReceiver.class);
        intent.setAction(Constants.SESSION_OVERDUE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, REQUEST_SESSION, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + SESSION_LENGTH, pendingIntent);
    }

    private PendingIntent pending(String action, int requestCode) {
        Intent intent = new Intent(mContext, AlarmBroadCastReceiver.class);
        intent.setAction(action);
        return PendingIntent.getBroadcast(mContext, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The time today, or tomorrow when today's has passed.
     */
    private static long nextTime(long today) {
        if (today > System.currentTimeMillis()) return today;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(today);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return calendar.getTimeInMillis();
    }
}
