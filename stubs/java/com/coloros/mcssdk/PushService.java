package com.coloros.mcssdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/*
 * Stand-in written for this app: the phone maker's push service can't be had. The service the
 * app registers for push messages; no message ever comes, so it does nothing.
 */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
