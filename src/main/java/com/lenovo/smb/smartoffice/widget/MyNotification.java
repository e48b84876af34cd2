/*
 * Builds and posts the app's system notifications: incoming chat messages, either as received
 * messages or as push payloads, and schedule reminders. Each public sender works out a title, a
 * text and the intent a tap should fire, then hands them to show(). show() numbers the
 * notification from the shared static counter and wraps the intent in a PendingIntent. On Android
 * 8 and later the channel passed as channelId must first be created through
 * createNotificationChannel, or the system will not display the notification.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.ScheduleDetailActivity;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.push.notification.PushNotificationMessage;

/**
 * The system notifications of the app: new chat messages (opening the home screen) and schedule
 * reminders (opening the schedule). Each notification gets its own id, so they stack.
 */
public class MyNotification {
    private static final String TAG = "MyNotification";
    /**
     * Shared by every call of show() and pre-incremented there, so the first notification gets id
     * 1 and each later one the next integer.
     */
    private static int notifyId = 0;

    /**
     * Creates the channel the notifications are posted on (Android 8 and later).
     */
    public static void createNotificationChannel(Context context, String channelId, String channelName, int importance) {
        // NotificationChannel exists only from API 26; on older systems this does nothing and
        // NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * A received message: the sender's name (the app's name when the message carries none) and
     * its text, or the kind of content in brackets.
     */
    public static void sendChatMsgs(Context context, String channelId, Message message) {
        MessageContent content = message.getContent();
        String title = context.getString(R.string.app_name);
        // Each link is checked because a message may arrive with no content or no sender profile;
        // a profile with an empty name also keeps the app name.
        if (content != null && content.getUserInfo() != null && !TextUtils.isEmpty(content.getUserInfo().getName())) {
            title = content.getUserInfo().getName();
        }
        show(context, channelId, title, getSummary(context, content), homeIntent(context));
    }

    /**
     * A message that came as a push while the app was in the background.
     */
    public static void sendChatMsg(Context context, String channelId, PushNotificationMessage message) {
        String title = TextUtils.isEmpty(message.getSenderName()) ? context.getString(R.string.app_name) : message.getSenderName();
        // Unlike getSummary, an empty push text falls back to the plain message label, without
        // brackets.
        String text = TextUtils.isEmpty(message.getPushContent()) ? context.getString(R.string.txt_message) : message.getPushContent();
        show(context, channelId, title, text, homeIntent(context));
    }

    /**
     * A schedule reminder; a tap opens the schedule with the given id. type only tells the
     * reminders apart in the log.
     */
    public static void sendShenal(Context context, String channelId, String title, String content, String id, String type) {
        Log.d(TAG, "sendShenal: " + type + " " + id);
        Intent intent = new Intent(context, ScheduleDetailActivity.class);
        Bundle bundle = new Bundle();
        // The id sits one level down, in a Bundle stored as the bundleParam extra, so whoever
        // reads it must unpack that Bundle first.
        bundle.putString("scheduleId", id);
        intent.putExtra("bundleParam", bundle);
        // FLAG_ACTIVITY_NEW_TASK lets the activity start outside an existing task, which a
        // notification tap requires.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        show(context, channelId, title, content, intent);
    }

    private static Intent homeIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("type", 0);
        // CLEAR_TOP removes any activities stacked above an existing HomeActivity in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Example: a MyTextMessage whose content PrepostUtil.afterPost turns into readable text shows
     * that text. An image message shows the photo label in brackets. Null content or an unlisted
     * type shows the generic message label in brackets.
     */
    private static String getSummary(Context context, MessageContent content) {
        String text = null;
        if (content instanceof MyTextMessage) {
            text = ((MyTextMessage) content).getContent();
        } else if (content instanceof TextMessage) {
            text = ((TextMessage) content).getContent();
        }
        if (text != null) {
            try {
                // Chat text travels encrypted; text that is not falls back to itself.
                return PrepostUtil.afterPost(text);
            } catch (Exception e) {
                return text;
            }
        }
        // Reached only for non-text content, including null; the generic label stays when none of
        // the checks below match.
        int kind = R.string.txt_message;
        if (content instanceof ImageMessage) {
            kind = R.string.txt_photo;
        } else if (content instanceof VoiceMessage) {
            kind = R.string.txt_voices;
        } else if (content instanceof FileMessage) {
            kind = R.string.txt_file;
        } else if (content instanceof LocationMessage) {
            kind = R.string.txt_location;
        } else if (content instanceof SightMessage) {
            kind = R.string.txt_vedio;
        } else if (content instanceof EmojiMessage || content instanceof CustomEmojiMessage) {
            kind = R.string.txt_sticker;
        }
        return "[" + context.getString(kind) + "]";
    }

    private static void show(Context context, String channelId, String title, String text, Intent intent) {
        // The same id is also the PendingIntent request code. With FLAG_UPDATE_CURRENT, equal
        // intents under one request code would share a single PendingIntent, and later extras
        // would overwrite earlier ones. Distinct codes keep each tap's own target.
        int id = ++notifyId;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23; newer Android versions require an explicit
            // mutability flag, and this supplies one.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, builder.build());
    }
}
