package com.dalromex.util;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Notifications of the call kit.
 */
public final class NotificationUtil {

    private NotificationUtil() {
    }

    /** Removes the notification with this id, if it is showing. */
    public static void clearNotification(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
}
