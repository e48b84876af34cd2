/*
 * Decides whether an incoming chat or push message should raise a system notification, a sound and
 * a vibration, and then plays them. notifyIfNeed drops sync and call-command messages,
 * NotifyMessage types other than email, forum and backlogPush, messages the user sent to someone
 * else, and anything inside the quiet window. For the rest, it asks RongIMClient for the
 * conversation's notification status and calls the private notify only when that status is NOTIFY.
 * Both notify overloads post a notification while the app is in the background, and
 * openVoiceVibrate then picks sound and vibration from the ringer mode and stored preferences. The
 * single shared instance holds the quiet hours, the last sound time, the chosen sound type and the
 * current MediaPlayer.
 */
package com.lenovo.smb.smartoffice.notification;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.CommonUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NotificationUtil;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.MyNotification;
import com.lenovo.smb.smartoffice.widget.NotifyMessage;
import com.lenovo.smb.smartoffice.widget.SyncMessage;
import com.dalromex.widget.CallCmdMessage;

import io.rong.calllib.message.MultiCallEndMessage;
import io.rong.common.RLog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.push.notification.PushNotificationMessage;

import java.io.IOException;
import java.util.Calendar;

public class MessageNotificationManager {
    private static final String TAG1 = "MessageNotificationM";
    /**
     * Time in milliseconds of the last openVoiceVibrate call that passed the "pc_voice_status"
     * check; it is compared with SOUND_INTERVAL to throttle alerts.
     */
    private long lastSoundTime = 0;
    /**
     * Expected as "H:M:S" and parsed by isInQuietTime; null or a value without three
     * colon-separated numbers turns quiet hours off.
     */
    private String startTime;
    /**
     * Length of the quiet window in minutes; isInQuietTime multiplies it by 60 * 1000.
     */
    private int spanTime;
    /**
     * Milliseconds that must pass after the last alert before the throttled paths sound again.
     */
    private static final int SOUND_INTERVAL = 6000;
    /**
     * Set by the private notify and read by sound: "email" selects the email tone and anything
     * else the message tone. The push overload never sets it, so it keeps the last value.
     */
    private String mTypeMp3 = "";

    public String getNotificationQuietHoursStartTime() {
        return startTime;
    }

    public int getNotificationQuietHoursSpanTime() {
        return spanTime;
    }

    /**
     * Holder idiom: the instance is built when SingletonHolder is first loaded, and the JVM's
     * class initialisation makes that thread-safe.
     */
    public static MessageNotificationManager getInstance() {
        return MessageNotificationManager.SingletonHolder.instance;
    }

    /**
     * 设置静默的时间段和时长
     *
     * @param startTime
     * @param spanTime
     */
    public void setNotificationQuietHours(String startTime, int spanTime) {
        this.spanTime = spanTime;
        this.startTime = startTime;
    }

    /**
     * 清除 静默时间段和时长
     */
    public void clearNotificationQuietHours() {
        startTime = null;
        spanTime = 0;
    }

    /**
     * 当前消息 是否需要 显示Notification
     *
     * @param context
     * @param message
     * @param left
     */
    public void notifyIfNeed(final Context context, final Message message, final int left) {
        LogUtils.e("---消息" + message.toString());
        // Sync and call-command messages are internal signals and never alert.
        if (message.getContent() instanceof SyncMessage || message.getContent() instanceof CallCmdMessage) {
            return;
        }

        if (message.getContent() instanceof NotifyMessage) {
            NotifyMessage notifyMessage = (NotifyMessage) message.getContent();
            // Only email, forum and backlogPush notifications go on; every other NotifyMessage
            // type returns at the else branch.
            if (notifyMessage.getNotifyType().equals("email") || notifyMessage.getNotifyType().equals("forum")) {
                // 邮件和论坛消息需要提醒
            } else if (TextUtils.equals(notifyMessage.getNotifyType(), "backlogPush")) {
                LogUtils.e("---审批推送---" + notifyMessage.getNotifyContent());
            } else {
                  /*
                    其他命令通知，不提醒
                     */
                return;
            }
        }
        // 如果消息是自己发出的，并且不是发给自己的
        if (message.getSenderUserId().equals(Constants.getLenovoId(context)) && !message.getTargetId().equals(Constants.getLenovoId(context))) {
            // Reached when the current user sent the message to another target. Messages the user
            // sends to themselves still alert.
            return;
        }

        // 静默时间
        boolean isInQuiet = this.isInQuietTime();
        // Quiet hours suppress both the notification and the sound.
        if (isInQuiet) {
            RLog.d(TAG1, "in quiet time, don't notify.");
            return;
        }
        // 只有剩余消息数为0时才提醒
        if (left == 0) {
            // 获取当前会话的消息提醒状态。
            RongIMClient.getInstance().getConversationNotificationStatus(message.getConversationType(), message.getTargetId(), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                @Override
                public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                    // Runs asynchronously once the SDK answers; left is always 0 here because of
                    // the enclosing check.
                    if (conversationNotificationStatus.equals(Conversation.ConversationNotificationStatus.NOTIFY)) {
                        MessageNotificationManager.getInstance().notify(context, message, left);
                    }
                }

                // On failure nothing is shown, so the message goes without any alert.
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    /**
     * 是否需要显示notification
     *
     * @param context
     * @param message
     * @param left
     */
    private void notify(Context context, Message message, int left) {
        // Taken before the filters below; it decides whether a system notification is posted or
        // only sound and vibration are played.
        boolean isBackground = CommonUtil.isBackground(MyApplication.getContext());
        RLog.d(TAG1, "isInBackground:" + isBackground);
        // 聊天室消息不显示
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            return;
        }
        // 多人通话结束消息不提醒
        if (message.getContent() instanceof MultiCallEndMessage) {
            return;
        }
        // 根据消息类型选择提示音
        if (message.getContent() instanceof NotifyMessage) {
            NotifyMessage notifyMessage = (NotifyMessage) message.getContent();
            // Email messages get the email tone, and all other content uses the message tone.
            if (notifyMessage.getNotifyType().equals("email")) {
                mTypeMp3 = "email";
            } else {
                mTypeMp3 = "message";
            }
        } else {
            mTypeMp3 = "message";
        }
        // 在后台
        if (isBackground) {
            // A true "pc_voice_status" turns off the notification here, and openVoiceVibrate reads
            // the same flag to mute sound and vibration.
            boolean voiceStatus = (Boolean) SharedPreferencesUtils.getInstance(context).get("pc_voice_status", false);
            if (!voiceStatus) {
                // 显示消息通知
                MyNotification.sendChatMsgs(context, "thinkplus_channelId", message);
            }
        }
        // Throttled: with the 6000 ms interval, a message 4 s after the last alert stays silent,
        // and one 7 s after plays.
        if (left == 0 && System.currentTimeMillis() - lastSoundTime > SOUND_INTERVAL) {
            openVoiceVibrate(context);
        }
    }


    public void notify(Context context, PushNotificationMessage pushNotificationMessage, int left) {
        boolean isBackground = CommonUtil.isBackground(MyApplication.getContext());
        RLog.d(TAG1, "isInBackground:" + isBackground);

        // In the background, the notification and alert fire with no interval check. In the
        // foreground, they fire only for the last pending message once 6 s have passed.
        if (isBackground) {
            boolean voiceStatus = (Boolean) SharedPreferencesUtils.getInstance(context).get("pc_voice_status", false);
            if (!voiceStatus) {
                // 显示消息通知
                MyNotification.sendChatMsg(context, "thinkplus_channelId", pushNotificationMessage);
                openVoiceVibrate(context);
            }
        } else if (left == 0 && System.currentTimeMillis() - lastSoundTime > SOUND_INTERVAL) {
            openVoiceVibrate(context);
        }
    }

    /**
     * 设置声音或者是震动
     *
     * @param context
     */
    public void openVoiceVibrate(Context context) {
        // Default false. When true, this method does nothing and lastSoundTime is not updated.
        boolean voiceStatus = (Boolean) SharedPreferencesUtils.getInstance(context).get("pc_voice_status", false);
        if (!voiceStatus) {
            // Updated before the ringer check, so even in silent mode a new 6 s throttle window
            // starts.
            lastSoundTime = System.currentTimeMillis();
            int ringerMode = NotificationUtil.getRingerMode(context);
            switch (ringerMode) {
                // Silent mode skips both sound and vibration by returning early.
                case AudioManager.RINGER_MODE_SILENT:
                    return;
                case AudioManager.RINGER_MODE_VIBRATE:
                    // Vibrate mode skips the tone but falls through to the vibration check below.
                    break;
                default:
                    // 默认是开启的
                    boolean voice = (boolean) SharedPreferencesUtils.getInstance(MyApplication.getContext()).get("voice_status", true);
                    if (voice) {
                        sound();
                    }
                    break;
            }
            // 默认是开启的
            boolean shock = (boolean) SharedPreferencesUtils.getInstance(MyApplication.getContext()).get("shock_status", true);
            if (shock) {
                vibrate();
            }
        }
    }

    /**
     * 判断当前是否是在静默时间
     *
     * @return
     */
    public boolean isInQuietTime() {
        int startH = -1;
        int startM = -1;
        int startS = -1;
        // Needs at least three parts. A parse failure leaves the fields at -1, which means not
        // quiet.
        if (!TextUtils.isEmpty(startTime) && startTime.contains(":")) {
            String[] startTimes = startTime.split(":");
            try {
                if (startTimes.length >= 3) {
                    startH = Integer.parseInt(startTimes[0]);
                    startM = Integer.parseInt(startTimes[1]);
                    startS = Integer.parseInt(startTimes[2]);
                }
            } catch (NumberFormatException e) {
                RLog.e(TAG1, "getConversationNotificationStatus NumberFormatException");
            }
        }
        // 解析string类型
        if (startH == -1 || startM == -1 || startS == -1) {
            return false;
        }
        // 开始的小时
        Calendar start = Calendar.getInstance();
        // Only hour, minute and second are set, so start is today at that time and keeps the
        // current milliseconds.
        start.set(Calendar.HOUR_OF_DAY, startH);
        start.set(Calendar.MINUTE, startM);
        start.set(Calendar.SECOND, startS);
        long startTime = start.getTimeInMillis();
        // 结束的小时
        Calendar end = Calendar.getInstance();
        // For example, start 22:00:00 with a spanTime of 480 gives an end of 06:00:00 on the next
        // day.
        end.setTimeInMillis(startTime + spanTime * 60 * 1000);
        // 当前的小时
        Calendar current = Calendar.getInstance();
        // 同一天内
        if (current.get(Calendar.DAY_OF_MONTH) == end.get(Calendar.DAY_OF_MONTH)) {
            // The window ends on today's day of month. With start 12:00:00 and a span of 60, a
            // time of 12:30 is inside, and both boundaries count as outside.
            if (current.after(start) && current.before(end)) {
                return true;
            }
            return false;
        } else {
            // 第一天未到结束
            if (current.before(start)) {
                // The window crosses midnight and now is before today's start. Moving end back a
                // day tests the tail of yesterday's window: with 22:00 and 480, a time of 03:00 is
                // before 06:00, so it is quiet.
                end.add(Calendar.DATE, -1);
                if (current.before(end)) {
                    return true;
                }
                return false;
            } else {
                // After today's start with the end on a later day, the time is inside the window,
                // for example 23:00.
                return true;
            }
        }
    }

    /**
     * The player currently in use. It is replaced on each sound and cleared when playback
     * completes.
     */
    MediaPlayer mediaPlayer;

    /**
     * 显示声音
     */
    private void sound() {
        AssetFileDescriptor afd;
        // The tone follows mTypeMp3, which the last notify call set.
        if (TextUtils.equals(mTypeMp3, "email")) {
            afd = MyApplication.getContext().getResources().openRawResourceFd(R.raw.soundemail);
        } else {
            afd = MyApplication.getContext().getResources().openRawResourceFd(R.raw.newdatatoast);
        }
        try {
            // 保证只有一个音乐在播放
            if (mediaPlayer != null) {
                // Releases any earlier player so only one tone plays at a time.
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Frees the finished player and clears the field, so the next sound builds a
                    // new one.
                    if (mp != null) {
                        try {
                            mp.stop();
                            mp.reset();
                            mp.release();
                        } catch (Exception e) {
                            Log.e(TAG1, String.valueOf(e.getMessage()));
                        }
                    }
                    if (mediaPlayer != null) {
                        mediaPlayer = null;
                    }
                }
            });
            try {
                mediaPlayer.setDataSource(
                        afd.getFileDescriptor(),
                        afd.getStartOffset(),
                        afd.getLength());
                // The descriptor can be closed once setDataSource has taken it.
                afd.close();
                mediaPlayer.prepare();
                mediaPlayer.start();
                mediaPlayer.setVolume(1, 1);
            } catch (IOException e) {
                mediaPlayer = null;
            }
        } catch (Exception e) {
            RLog.e(TAG1, "sound", e);
            if (mediaPlayer != null) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * 显示震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) MyApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Pattern values: 0 ms delay, 200 ms on, 250 ms off, 200 ms on. A repeat index of -1 plays
        // it once.
        long[] pattern = {0, 200, 250, 200};   // 停止 开启 停止 开启
        vibrator.vibrate(pattern, -1);
    }

    private static class SingletonHolder {
        static final MessageNotificationManager instance = new MessageNotificationManager();
    }
}
