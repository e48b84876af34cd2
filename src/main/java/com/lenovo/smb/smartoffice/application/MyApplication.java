package com.lenovo.smb.smartoffice.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalromex.manager.InternalModuleManager;
import com.dalromex.widget.CallCmdMessage;
import com.lenovo.smb.smartoffice.activity.GuideActivity;
import com.lenovo.smb.smartoffice.activity.my.OnGrsturePwdActivity;
import com.lenovo.smb.smartoffice.bean.EnterpriseInfoMessage;
import com.lenovo.smb.smartoffice.bean.TopBean;
import com.lenovo.smb.smartoffice.bean.UpdateVersionMessage;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.receiver.MyReceiveMessageListener;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.CombMessage;
import com.lenovo.smb.smartoffice.widget.CustomEmojiMessage;
import com.lenovo.smb.smartoffice.widget.EmojiMessage;
import com.lenovo.smb.smartoffice.widget.GoodsMessage;
import com.lenovo.smb.smartoffice.widget.GroupNoticeMessage;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.lenovo.smb.smartoffice.widget.NotifyMessage;
import com.lenovo.smb.smartoffice.widget.PnImageMessage;
import com.lenovo.smb.smartoffice.widget.RedPacketMessage;
import com.lenovo.smb.smartoffice.widget.ReplyMessage;
import com.lenovo.smb.smartoffice.widget.RichMessage;
import com.lenovo.smb.smartoffice.widget.ShareGoodsMessage;
import com.lenovo.smb.smartoffice.widget.SyncMessage;
import com.lenovo.smb.smartoffice.widget.message.LenovoDynamicMessage;
import com.lenovo.smb.smartoffice.widget.message.ScheduleMessage;
import com.lenovo.smb.smartoffice.widget.message.ThinkPlusLittleAssistantMessage;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

/**
 * The Application. It holds the state the screens share, and it does the start-up work nothing
 * else does: LitePal, the IM client with the app's own message types, the receiver of incoming
 * messages, the connection watcher that opens the signed-in-elsewhere dialog, and the call kit.
 * It also counts the started screens, so it knows when the app goes to the background and comes
 * back; on coming back the gesture lock is shown if the user set one, unless the app only left
 * for a screen of its own asking (camera, album, permissions: takeTodo) or a call asked for
 * permissions (IS_Whether), or the lock is showing already (schedule).
 */
public class MyApplication extends Application {
    private static final String TAG1 = "MyApplication";

    private static Context context;

    /**
     * The pinned conversations, shared by the message list and the chat settings.
     */
    public static List<TopBean> topBeans = new ArrayList<>();
    /**
     * True while offline messages are still being fetched after connecting.
     */
    public static boolean loadHistory = false;
    /**
     * Set to 1 before the app leaves for a screen of its own asking (camera, album, permission
     * dialog); coming back then does not show the gesture lock, and it is reset to 0.
     */
    public static int takeTodo = 0;
    /**
     * True while a call screen waits for its permissions; coming back then does not lock.
     */
    public static boolean IS_Whether = false;
    /**
     * The chat partner or group the screenshot log reports; every screen's onCreate clears it.
     */
    public static String tardId = "";
    /**
     * 1 while the gesture lock screen is showing.
     */
    public static int schedule = 0;
    /**
     * True while none of the app's screens is started.
     */
    public static boolean IS_Background = true;

    private int startedActivities = 0;

    /**
     * The app's own IM message types, registered with the IM client at start.
     */
    @SuppressWarnings("unchecked")
    static final Class<? extends MessageContent>[] MESSAGE_TYPES = new Class[]{
            MyTextMessage.class,
            CombMessage.class,
            CustomEmojiMessage.class,
            EmojiMessage.class,
            GoodsMessage.class,
            ShareGoodsMessage.class,
            GroupNoticeMessage.class,
            NotifyMessage.class,
            PnImageMessage.class,
            RedPacketMessage.class,
            ReplyMessage.class,
            RichMessage.class,
            SyncMessage.class,
            LenovoDynamicMessage.class,
            ScheduleMessage.class,
            ThinkPlusLittleAssistantMessage.class,
            UpdateVersionMessage.class,
            CallCmdMessage.class,
            EnterpriseInfoMessage.class,
    };

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The preference holder is made here: the first screen reads it before it has a context.
        SharedPreferencesUtils.getInstance(this);
        LitePal.initialize(this);
        initIM();
        InternalModuleManager.init(this);
        registerActivityLifecycleCallbacks(new ForegroundTracker());
    }

    private void initIM() {
        RongIMClient.init(this);
        for (Class<? extends MessageContent> type : MESSAGE_TYPES) {
            RongIMClient.registerMessageType(type);
        }
        RongIMClient.setOnReceiveMessageListener(new MyReceiveMessageListener());
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus status) {
                LogUtils.e(TAG1, "IM connection: " + status);
                if (status == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                    // Signed in on another device: ask the user to sign in again or leave.
                    JumpActivityUtils.getInstance(context).jumpLoginSingleActivity();
                } else if (status == ConnectionStatus.CONNECTED) {
                    InternalModuleManager.onConnected();
                }
            }
        });
    }

    /**
     * Called when the first screen starts after none was started.
     */
    void onForeground() {
        IS_Background = false;
        if (takeTodo == 1) {
            takeTodo = 0;
            return;
        }
        if (IS_Whether || schedule == 1) {
            return;
        }
        boolean locked = (Boolean) SharedPreferencesUtils.getInstance(this).get(Constants.GESTURE_STATUS, false);
        if (locked && Constants.getUserInfo(this) != null) {
            Intent intent = new Intent(this, OnGrsturePwdActivity.class);
            intent.putExtra("from", "0");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private class ForegroundTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            // The launcher hands on to Home at once: the lock goes over the screen that stays.
            if (activity instanceof GuideActivity) return;
            startedActivities++;
            if (startedActivities == 1) {
                onForeground();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity instanceof GuideActivity) return;
            if (startedActivities > 0) startedActivities--;
            if (startedActivities == 0) {
                IS_Background = true;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
