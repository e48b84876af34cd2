/*
 * Handles the "intent_alarm_daka" alarm. It reads the current user's reminder list from
 * SharedPreferences and picks the entry at the index given in the "noId" extra. It then sends a
 * notice carrying that entry's start flag, with the current user's own id as the only target. The
 * quiet-time check that follows only writes logs, so the notice goes out whether or not quiet time
 * is active.
 */
package com.lenovo.smb.smartoffice.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.DakaReminderBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.notification.MessageNotificationManager;
import com.lenovo.smb.smartoffice.utils.CommonUtil;
import com.lenovo.smb.smartoffice.utils.GsonUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.PushThinkPlusMsgUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class DakaAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("intent_alarm_daka")) {

			try {
				String dakaList = (String) SharedPreferencesUtils.getInstance(context)
						.get(Constants.getUserId(context) + "DAKA_REMANDER_LIST", context);
				// The key is the user id followed by "DAKA_REMANDER_LIST". A missing list,
				// unparseable JSON or an index past the end all land in the catch below, where
				// they are only logged.
				List<DakaReminderBean> beanList = GsonUtil.getBeanList(dakaList, DakaReminderBean.class);
				// When the intent carries no "noId", this defaults to 0 and the first reminder is
				// used.
				int no = intent.getIntExtra("noId", 0);
				DakaReminderBean dakaReminderBean = beanList.get(no);
				boolean start = dakaReminderBean.isStart();
				long reminderDueBy = dakaReminderBean.getReminderDueBy();
				LogUtils.e("打卡提醒" + start + "提醒时间" + reminderDueBy);
				ArrayList<String>targerIds=new ArrayList<>();
				targerIds.add(Constants.getLenovoId(context));
				PushThinkPlusMsgUtils.senDakaNotice(context,String.valueOf(start),targerIds);
				if (isNightAndOn()) {
					LogUtils.e("是否开启免打扰" + isNightAndOn() + CommonUtil.isBackground(MyApplication.getContext()));
				} else {
					LogUtils.e("不走推送");
				}
			} catch (Exception e) {
				//读取文件失败--
				Log.e("ex1", String.valueOf(e.getMessage()));
			}


		}
	}
	/**
	 * Returns the inverse of isInQuietTime: true outside quiet time and false inside it.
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
