/*
 * Fetches the user's clock-in reminder list from the server through ClockModelImpl and turns each
 * future entry into an exact wake-up alarm that broadcasts to DakaAlarmReceiver. The application
 * context and model are held in static fields, which the singleton constructor fills and which the
 * response callback uses later. On a successful response the cached list is cleared, the alarms
 * are scheduled with the list index as request code, and leftover alarms from a longer earlier
 * list are cancelled. Finally the whole list, past entries included, is cached as JSON in
 * SharedPreferences.
 */
package com.lenovo.smb.smartoffice.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.DakaReminderBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.ClockModelImpl;
import com.lenovo.smb.smartoffice.receiver.DakaAlarmReceiver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DakaReminderUtils {

    private static final String TAG1 = "DakaReminderUtils";
    private static DakaReminderUtils instance;
    private static Context mContext;
    private static ClockModelImpl clockModel;

    private DakaReminderUtils(Context context) {
        // Only the application context is kept, so the static field does not hold on to an
        // Activity.
        this.mContext = context.getApplicationContext();
        clockModel = new ClockModelImpl(mContext);
    }

    /**
     * The application context of the first context passed is kept for the life of the process;
     * later calls ignore their argument.
     */
    public static DakaReminderUtils getInstance(Context context) {
        if (instance == null) {
            instance = new DakaReminderUtils(context);
        }
        return instance;
    }

    public void getCalendarReminer(final String myUserId) {
        clockModel.getDakaReminder(new OnResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                // The cache is cleared before parsing, so a null, empty, non-success or
                // unparseable response leaves the cached value empty.
                caleanCalendarReminer(myUserId);
                if (baseBean != null && !TextUtils.isEmpty(baseBean.getJson())) {
                    List<DakaReminderBean> remindersBeanList = new ArrayList<DakaReminderBean>();
                    try {
                        JSONObject root = new JSONObject(baseBean.getJson());

                        // Any other code skips scheduling and stale cancellation, so alarms set by
                        // an earlier call stay in place.
                        if (root.optInt("code") == Constants.SUCCESS) {
                            JSONArray userReminderArray = root.optJSONArray("data");
                            if (userReminderArray != null && userReminderArray.length() > 0) {
                                // With a missing or empty data array the list stays empty, no
                                // alarm is set, and the cleanup loop starts at request code 0.
                                remindersBeanList = GsonUtil.getBeanList(userReminderArray.toString(), DakaReminderBean.class);
                            }

                            for (int i = 0; i < remindersBeanList.size(); i++) {
                                // Past reminders are skipped but still use up their index, so
                                // request codes keep matching list positions.
                                if (System.currentTimeMillis() < remindersBeanList.get(i).getReminderDueBy()) {
                                    Long reminderlong = (long) 0;
                                    if (i != 0) {
                                        // Two alarms at the same instant are split by adding the
                                        // index in milliseconds: entries at 1591236614000 in slots
                                        // 0 and 1 give 1591236614000 and 1591236614001. Only the
                                        // previous entry is compared.
                                        if (remindersBeanList.get(i).getReminderDueBy() == remindersBeanList.get(i - 1).getReminderDueBy()) {
                                            reminderlong = remindersBeanList.get(i).getReminderDueBy() + i;
                                        } else {
                                            reminderlong = remindersBeanList.get(i).getReminderDueBy();
                                        }
                                    } else {
                                        reminderlong = remindersBeanList.get(i).getReminderDueBy();
                                    }
                                    Intent intent = new Intent(mContext, DakaAlarmReceiver.class).setAction("intent_alarm_daka");
                                    Log.e("-----","---->>---"+i+ GsonUtil.toJson(remindersBeanList.get(i)));
                                    intent.putExtra("noId", i);
                                    // Android tells PendingIntents apart by request code, not
                                    // extras, so each index gets its own alarm. With flags 0 an
                                    // existing one for that code is reused.
                                    PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, i, intent, 0);
                                    // Below KitKat no alarm is scheduled.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, reminderlong, pendingIntent);
                                        Log.e("-----","走完");
                                    }

                                }
                            }
                            // Request codes from the list size upward are checked with
                            // FLAG_NO_CREATE, and their alarms are cancelled. The loop stops at
                            // the first code with no PendingIntent.
                            for (int j = remindersBeanList.size(); ; j++) {
                                Intent staleIntent = new Intent(mContext, DakaAlarmReceiver.class).setAction("intent_alarm_daka");
                                PendingIntent stalePendingIntent = PendingIntent.getBroadcast(mContext, j, staleIntent, PendingIntent.FLAG_NO_CREATE);
                                if (stalePendingIntent == null) {
                                    break;
                                }
                                alarmManager.cancel(stalePendingIntent);
                                stalePendingIntent.cancel();
                            }
                            // The key uses the id from Constants.getUserId, not the myUserId
                            // argument.
                            SharedPreferencesUtils.getInstance(mContext).put(Constants.getUserId(mContext)+"DAKA_REMANDER_LIST",GsonUtil.toJson(remindersBeanList));

                        }

                    } catch (JSONException e) {
                        // On a JSON error the cache stays cleared and the alarms stay as they
                        // were.
                        Log.e(TAG1,String.valueOf(e.getMessage()));
                    }
                }

            }

            // A failed request changes neither the alarms nor the cache.
            @Override
            public void onFailed(String msg, String requestTag) {
            }
        });
    }

    // Sample reminder response, the form of what onSuccess parses
    private String json =
            "{\n" +
                    "    \"code\":200,\n" +
                    "    \"message\":\"OK\",\n" +
                    "    \"data\":[\n" +
                    "        {\n" +
                    "            \"dakatime\":1591228800000,\n" +
                    "            \"reminderDueBy\":1591237034000,\n" +
                    "            \"secondDaka\":false,\n" +
                    "            \"start\":true\n" +
                    "        }, {\n" +
                    "            \"dakatime\":1591228800000,\n" +
                    "            \"reminderDueBy\":1591236614000,\n" +
                    "            \"secondDaka\":false,\n" +
                    "            \"start\":true\n" +
                    "        }],\n" +
                    "    \"timestamp\":1591234419983,\n" +
                    "    \"success\":true\n" +
                    "}";
    /**
     * The key is set to an empty string rather than removed.
     */
    public void caleanCalendarReminer(final String myUserId) {
        //清空本地日程
        SharedPreferencesUtils.getInstance(mContext).put(myUserId+"DAKA_REMANDER_LIST","");
    }
}
