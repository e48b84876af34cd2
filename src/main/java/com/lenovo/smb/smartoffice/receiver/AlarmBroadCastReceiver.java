/*
 * Turns two alarm broadcasts into sticky EventBus string events: action "111" posts "No_true" and
 * action "222" posts "No_false". Because the events are sticky, a subscriber that registers later
 * still receives the last one.
 */
package com.lenovo.smb.smartoffice.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lenovo.smb.smartoffice.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class AlarmBroadCastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any other action is ignored, and nothing is posted for it.
		if (intent.getAction().equals("111")) {
			LogUtils.e("AlarmBroadCastReceiver"+intent.getAction());
			EventBus.getDefault().postSticky("No_true");
		}else if (intent.getAction().equals("222")){
			EventBus.getDefault().postSticky("No_false");
			LogUtils.e("AlarmBroadCastReceiver"+intent.getAction());
		}
	}
}
