/*
 * A started service that ends the user's session. On its first start command it clears the app
 * badge, logs out of the Rong IM client, wipes shared preferences, opens the login screen, calls
 * ActivityUtils.finishActivity and then stops itself. The isSession flag keeps later start
 * commands on the same instance from repeating this.
 */
package com.lenovo.smb.smartoffice.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lenovo.smb.smartoffice.activity.login.LoginNewActivity;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.NumberUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import io.rong.imlib.RongIMClient;

public class SessionService extends Service {

    private boolean isSession;

    public SessionService() {
        isSession = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!isSession) {
            synchronized (this) {
                // The flag is set before the logout work, so any further start command on this
                // instance skips it.
                isSession = true;
                jumpLoginActivity();
                // The service has no work left once the login screen is launched.
                stopSelf();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through start commands.
        return null;
    }

    private void jumpLoginActivity() {
        NumberUtils.SetBadge(this, 0);
        RongIMClient.getInstance().logout();
        SharedPreferencesUtils.getInstance(this).clear();
        Intent intent = new Intent(this, LoginNewActivity.class);
        // An activity started from a Service context needs FLAG_ACTIVITY_NEW_TASK, because there
        // is no calling task for it to join.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        ActivityUtils.finishActivity();
    }
}
