/*
 * Base activity for screens without an action bar. It wraps the base context through
 * RongConfigurationManager, draws content behind a transparent or translucent status bar, and
 * hands each instance to ActivityUtils on creation and on destruction. It also defines the bundle
 * keys and request codes that subclasses and their callers share. Its sendMsg helper sends a
 * message through ChatModelImpl and, for private chats only, republishes the sent Message as a
 * sticky EventBus event.
 */
package com.dalromex.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.dalromex.manager.RongConfigurationManager;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.greenrobot.eventbus.EventBus;

public class BaseNoActionBarActivity extends Activity {
    public static final String ALLOBSERVER = "allObserver";
    public static final String INVITED = "invited";
    public static final String CALLINTTYPE = "callintType";
    public static final String CALLACTION = "callAction";
    public static final String INVITED_MEMBERS = "invitedMembers";
    public static final String INVITED_USERS = "invitedUsers";
    protected static final String OBSERVER_USERS = "observerUsers";
    public static final String OBSERVERS = "observers";
    public static final String TARGEID = "targetId";
    public static final String ROOMNAME = "roomName";
    public static final String ROOMID = "roomId";
    public static final String CONVERSATION_TYPE = "conversationType";
    public static final String AUDIO_CALL_OR_ANSWER = "audio_call_or_answer";//音频呼叫或者接听
    public static final String AUDIO_ANSWER_STATE = "audio_answer_state";//音频接听状态
    public static final String CALLSESSION = "callSession";
    public static final String MUTE_CAMERA = "muteCamera";
    public static final String MUTE_NMIC = "muteMIC";
    public static final String ISALLMUTEMIC = "isALLMuteMic";//是所有人静音
    public static final String ISMUTEMIC = "isMuteMIC";//当前人是否静音
    public static final String HANDFREE = "handFree";
    public static final String IFINITIAOR = "if_initiator";
    public static final String MEDIATYPE = "mediaType";
    public static final String ISDIAL = "isDial";
    public static final String ACTION = "action";
    public static final String BUNDLEPARAM = "bundleParam";
    public static final String FLOATBOX = "floatbox";
    public static final int CONFEREE4 = 4;//会议类型
    public static final int CONFEREE7 = 7;//会议类型
    public static final int CALL_NOTIFICATION_ID = 4000;
    public static final String SMARTISAN = "smartisan";
    public static final String XIAOMI = "xiaomi";
    public static final String CHECK_PERMISSIONS = "checkPermissions";
    public static final String ISMAINOTHERPEOPLE = "isMainOtherPeople";
    public static final String INTENTTYPE = "calltype";
    public final static int REQUEST_CODE_ADD_MEMBER = 110;
    /**
     * Unlike the request codes around it, this one is an instance field, so it is read through an
     * activity object rather than through the class.
     */
    public final int REQUEST_CODE_ADD_MEMBER_NONE = 120;
    public final static int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 100;
    public static final String tag = BaseNoActionBarActivity.class.getSimpleName();
    public static final long DELAY_TIME = 1000;
    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by RongConfigurationManager replaces newBase before the framework
        // attaches it, so resources and configuration the activity reads later come from that
        // returned context.
        Context context = RongConfigurationManager.getInstance().getConfigurationContext(newBase);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling depends on API level. API 21 and above lays content under a
        // transparent status bar that the window draws itself. API 19 and 20 use the
        // translucent-status flag instead, and anything older keeps the default bar.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                Window window = getWindow();
                View decorView = window.getDecorView();
                // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE
                // keeps the layout insets fixed when system bars show or hide.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                // setStatusBarColor only takes effect when the window draws system bar
                // backgrounds, so this flag is added before the colour is set.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }else{
                Window window = getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                // The translucent flag is OR-ed into the existing flags, so any window flags
                // already set are kept.
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }
        // This runs before super.onCreate, so the activity is handed to ActivityUtils even before
        // the framework restores saved state.
        ActivityUtils.addActivity(this);
        super.onCreate(savedInstanceState);
    }
    /**
     * Sends data to roomId through a new ChatModelImpl on each call. Only a successful send in a
     * PRIVATE conversation has an effect here: the returned Message is posted sticky, so EventBus
     * subscribers that register later still receive the latest one. Group sends and failures end
     * silently.
     */
    public void sendMsg(String roomId, String roomName, Conversation.ConversationType conversationType, MessageContent data) {
        ChatModelImpl model = new ChatModelImpl(this);
        model.send(roomId, roomName, conversationType, data, false, new OnResponseListener<Message>() {

            @Override
            public void onSuccess(Message message) {
                if (conversationType.equals(Conversation.ConversationType.PRIVATE)){
                    EventBus.getDefault().postSticky(message);
                }
            }

            @Override
            public void onFailed(String msg, String tag) {

            }


        });
    }

    @Override
    protected void onDestroy() {
        // The instance is passed to ActivityUtils.finishSingleActivity before the framework's
        // onDestroy, pairing with the addActivity call in onCreate. System.gc only requests a
        // collection.
        ActivityUtils.finishSingleActivity(this);
        System.gc();
        super.onDestroy();
    }
}
