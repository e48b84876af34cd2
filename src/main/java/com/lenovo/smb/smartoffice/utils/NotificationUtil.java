package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.media.AudioManager;

import androidx.core.app.NotificationManagerCompat;

/**
 * The phone's sound mode and whether the app may notify.
 */
public class NotificationUtil {

    /**
     * AudioManager.RINGER_MODE_NORMAL, _VIBRATE or _SILENT.
     */
    public static int getRingerMode(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am == null ? AudioManager.RINGER_MODE_NORMAL : am.getRingerMode();
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
