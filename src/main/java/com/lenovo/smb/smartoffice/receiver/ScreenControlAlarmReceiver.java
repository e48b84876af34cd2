/*
 * Handles the "intent_alarm_log" alarm. It loads the calendar reminders saved for the current user
 * and picks the one at the "noId" index. It then builds a line from that reminder's date, weekday
 * and start–end times. Outside quiet time it sends a system notification when
 * MyApplication.IS_Background is set and opens RemenderDialogActivity otherwise. In quiet time it
 * only opens the dialog, and only if CommonUtil.isBackground reports the app in the foreground.
 */
package com.lenovo.smb.smartoffice.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.SchdeuleTaskBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dialog.RemenderDialogActivity;
import com.lenovo.smb.smartoffice.notification.MessageNotificationManager;
import com.lenovo.smb.smartoffice.utils.CommonUtil;
import com.lenovo.smb.smartoffice.utils.GsonUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.MyNotification;

import java.util.List;

public class ScreenControlAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtils.e("是否开启000");
		if (intent.getAction().equals("intent_alarm_log")) {
			try {
				String ListString = (String) SharedPreferencesUtils.getInstance(context).get(Constants.getUserId(context) + "CALENDARREMINER_LIST", context);
				boolean isCalendar = (boolean) SharedPreferencesUtils.getInstance(context).get( "finger_isschedule",false );
				List<SchdeuleTaskBean> repeatBeans = GsonUtil.getBeanList(ListString, SchdeuleTaskBean.class);
				// When the intent carries no "noId", this defaults to 0, the first reminder.
				int no = intent.getIntExtra("noId", 0);
				SchdeuleTaskBean reminders = repeatBeans.get(no);
				String title = reminders.getScheduleName();
				// The line has the form date, weekday, start time " - " end time, each piece
				// formatted by TimeUtils from the stored millisecond values.
				String pnContent = TimeUtils.assembleTime1(context, "" + reminders.getStartDateTime()) +" " + TimeUtils.getStringWeek(context, reminders.getStartDateTime())+
						" " + TimeUtils.getRoomDataTime(context, reminders.getStartDateTime(), false) + " - " + TimeUtils.getRoomDataTime(context, reminders.getEndDateTime(), false);
				LogUtils.e("是否开启" + isNightAndOn());
				if (isNightAndOn()) {
					LogUtils.e("是否开启免打扰" + isNightAndOn() + CommonUtil.isBackground(MyApplication.getContext()));
					// The two branches decide background differently: this one reads the
					// MyApplication.IS_Background field, and the quiet-time branch calls
					// CommonUtil.isBackground.
					if (MyApplication.IS_Background) {
						MyNotification.sendShenal(context, "thinkplus_channelId", title, pnContent, reminders.getId(), "meetiing");
					} else {
						Intent intent1 = new Intent(context, RemenderDialogActivity.class);
						// NEW_TASK is needed to start an activity from a receiver context, and
						// CLEAR_TOP reuses an existing dialog instance in that task.
						intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
						intent1.putExtra("remindersBean", reminders);
						context.startActivity(intent1);
					}
				} else {
					LogUtils.e("不走推送");
					boolean background = CommonUtil.isBackground(MyApplication.getContext());
					if (!background) {
						Intent intent1 = new Intent(context, RemenderDialogActivity.class);
						intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
						intent1.putExtra("remindersBean", reminders);
						context.startActivity(intent1);
					}

				}
			} catch (Exception e) {
				//读取文件失败--
			}
		}
	}
	/**
	 * Returns true outside quiet time and false inside it.
	 */
	private static boolean isNightAndOn() {
		boolean music_close_daka = MessageNotificationManager.getInstance().isInQuietTime();
		if (music_close_daka) {
			LogUtils.e("是免打扰");
			return false;
		} else {
			LogUtils.e("不是免打扰");
			return true;
		}
	}
}
