/*
 * On the USER_SESSION_OVERDUE broadcast, starts SessionService, but only while
 * CommonUtil.isBackground reports the app in the foreground. A broadcast that arrives in the
 * background is dropped, not deferred.
 */
package com.lenovo.smb.smartoffice.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lenovo.smb.smartoffice.service.SessionService;
import com.lenovo.smb.smartoffice.utils.CommonUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;

public class SessionBroadcaseReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtils.e("user_Session---过期---BroadcaseReceiver");
		if (!CommonUtil.isBackground(context)) {
			if (intent.getAction().equals("android.intent.action.USER_SESSION_OVERDUE")) {
				context.startService(new Intent(context, SessionService.class));
			}
		}
	}

}
