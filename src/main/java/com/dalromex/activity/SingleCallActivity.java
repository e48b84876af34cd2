/*
 * Runs the screen for a one-to-one audio or video call. It reads the launch intent to decide
 * between placing, answering or resuming a call, builds the caller card and button bar for that
 * state, and reacts to RongCallClient callbacks (outgoing, connected, remote joined, media type
 * changed, disconnected) by swapping layouts and moving SurfaceViews between a large and a small
 * preview container. Shared state such as isMainOtherPeople, muted, handFree and the CallKitUtils
 * camera flags decides which video sits in which container and which camera-off overlay shows; it
 * is kept in SharedPreferences or a float-box Bundle so a restored screen rebuilds the same
 * layout. Permission results with request code 100 go through checkGranted, and headset events
 * arrive over EventBus to move audio between speaker and headset. On disconnect a call-summary
 * message with the formatted duration is written into the private conversation before the screen
 * closes.
 */
package com.dalromex.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.GroupChatActivity;
import com.lenovo.smb.smartoffice.activity.message.SingleChatActivity;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.RoomBean;
import com.lenovo.smb.smartoffice.bean.UserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.LogModel;
import com.lenovo.smb.smartoffice.model.impl.IMymodelImpl;
import com.lenovo.smb.smartoffice.model.impl.LogModelImpl;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.AlertDialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.lenovo.smb.smartoffice.widget.ShowPromptDialog;
import com.dalromex.RongCallActionEnum;
import com.dalromex.util.BluetoothUtil;
import com.dalromex.util.CallKitLogUtils;
import com.dalromex.util.CallKitUtils;
import com.dalromex.util.HeadsetInfo;
import com.dalromex.util.PermissionCheckUtil;
import com.dalromex.widget.CallFloatBoxView;

import io.rong.calllib.CallUserProfile;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单人音视频通话activity
 */
public class SingleCallActivity extends BaseCallActivity implements Handler.Callback {
    private static final String TAG1 = "SingleCallActivity";
    /**
     * 连接状态信息消息框控件
     */
    private TextView mConnectionStateTextView;

    /**
     * True when the launch intent carried checkPermissions. While it is set, a permission result
     * is reported to RongCallClient.onPermissionGranted or onPermissionDenied instead of setting
     * up the call here, and checkGranted clears it after that single report.
     */
    private boolean startForCheckPermissions = false;
    // Set when answering waits for the permission request; a grant then answers the call.
    private boolean answerOnGrant = false;

    /**
     * Current call session, reread from the intent or from RongCallClient at each entry point that
     * needs it. For an outgoing call it stays unset until onCallOutgoing stores the session it is
     * given.
     */
    private RongCallSession callSession;
    /**
     * Swap, overlay and camera code all treat child 0 of this container as the surface shown
     * large.
     */
    private FrameLayout mLPreviewContainer;        //大屏的view
    private FrameLayout mSPreviewContainer;     //小屏的view  - 目的就是为了大小屏变换

    private LinearLayout mUserInfoContainer;
    private FrameLayout mButtonContainer;
    /**
     * Drives the choice of layouts, permission sets and speaker default; it is set in onCreate,
     * onNewIntent and the media-type switch, and when onCreate leaves it null the screen closes.
     * setupIntent declares a local variable with the same name, so nothing there changes this
     * field.
     */
    private RongCallCommon.CallMediaType mediaType;
    private TextView callInfo;                    //提示信息          视频通话：连接语音通话    语音通话：邀请您语音聊天    底部功能模块：取消
    private TextView callInfoStateTv;            //提示状态  语音通话：
    /**
     * Ring-timeout timer, created by initTimer only for outgoing calls; it is cancelled and nulled
     * on connect, on hang-up, or after its third tick.
     */
    private Timer timer;
    /**
     * Whether the video controls are currently shown; a tap on the large preview toggles on this
     * value.
     */
    private Boolean isInformationShow = false;
    private SurfaceView mLocalVideo = null;                 //视频通话，当前自己的surfaceview
    private ImageView imageVoipCamera = null;            //视频通话--摄像头
    /**
     * Mirrors the mute button's selected state, so true means local audio is off. onCallConnected
     * and onMediaTypeChanged reapply it, and it survives the float box under the muted bundle key.
     */
    private boolean muted = false;
    /**
     * Set from the camera button's selected state, which onVideoButtonClick switches on at the
     * moment it disables local video; so in practice true goes with the local camera off and its
     * overlay shown. It is also reloaded from CallKitUtils.isLocalOpenCamera.
     */
    private boolean vedioed = false;    //我的摄像头什么否打开
    private boolean remoteVedioStatus = false; //对方摄像头
    /**
     * Read from SharedPreferences in onCreate, written back in onPause, and reset to true on
     * disconnect, so each new call starts with the remote video large.
     */
    private boolean isMainOtherPeople = true;      //true:大屏是别人的,false:大屏是自己
    /**
     * Speakerphone choice: setupIntent defaults it to false for audio and true for video, a wired
     * or A2DP headset at connect forces it false, and it survives the float box under the handFree
     * key.
     */
    private boolean handFree = false;

    /**
     * If either loss flag is true, refreshConnectionState shows the unstable-connection label and
     * keeps re-arming its 3 s check.
     */
    private boolean isReceiveLost = false;
    private boolean isSendLost = false;
    /**
     * Rebuilt each time the connection label goes from hidden to visible, after the previous pool
     * is released.
     */
    private SoundPool mSoundPool = null;    //声音池，用来播放网络不稳定的声音

    /**
     * The what value of the delayed message that hides the video controls again; handleMessage
     * compares against it.
     */
    private int eventFullScreen = 1;

    /**
     * Set in setupIntent (inviter for incoming, intent extra for outgoing) or from the session on
     * float-box restore; names, avatars, quick replies and the remote camera callback all key on
     * it.
     */
    private String targetId = "";  //本次通话的用户id，（通过intent传进来，）

    /**
     * Seconds counted by initTimer in steps of 10; because the task runs once at start and then
     * every 10 s, the values it reaches are 10, 20 and 30.
     */
    private int callTime = 0;               //超时计时
    private ImageView minimize;         //缩小
    private RelativeLayout voipCallSmallPreview;    //小屏幕View
    //摄像头是关闭的时候，主屏、小屏的图标、 取得访问权限时，两个屏幕分别各自的图标。
    /**
     * 视频通话、
     * <RelativeLayout
     * android:id="@+id/rc_voip_close_small_camera"   //取得访问权限时，摄像头打开的时候，小屏的图标会显示。
     * android:id="@+id/rc_voip_close_main_camera"     //取得访问权限时，摄像头打开的时候，大屏的图标会显示。
     * <p>
     * 超时，点击重新开始
     */
    private TextView reStart;

    private RelativeLayout voipCloseMainCameraRl;//摄像机关闭主屏动画
    private RelativeLayout voipCloseSmallCameraRl;//摄像机关闭小屏动画
    private ImageView userSmallIconIv;
    private ImageView userLargeIconIv;
    private LayoutInflater inflater;

    /**
     * Sends the answer event (single_audio_accept or single_video_accept) from onReceiveBtnClick.
     */
    private LogModel logModel;

    /**
     * hnadler回调类型
     *
     * @param msg 消息
     * @return
     */
    @Override
    public final boolean handleMessage(Message msg) {
        // Only a message whose what equals eventFullScreen is consumed, hiding the video controls;
        // returning false for any other message leaves it to normal Handler dispatch.
        if (msg.what == eventFullScreen) {
            hideVideoCallInformation();//视频时屏幕可以全屏
            return true;
        }
        return false;
    }

    /**
     * android的生命周期；调用静态常量，实例化activity
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_voip_activity_single_call);

        // After the process is rebuilt from saved state with no call client instance there is no
        // call to show, so the screen closes before any view is looked up.
        if (savedInstanceState != null && (RongCallClient.getInstance() == null)) {        //每次执行前清空，不应该有记录
            finish();
            return;
        }
        // Marks the call screen as active; onDestroy sets it back to 0.
        MyApplication.takeTodo = 1;
        logModel = new LogModelImpl(this);
        /**
         * 注册耳机广播receiver。
         * 主要是：打开程序的时候，了解蓝牙耳机的状态
         */
        regisHeadsetPlugReceiver();
        LogUtils.e("isLocalVideoEnabled++==" + vedioed);    //vedioed ----true 没关闭，，， false 关闭了摄像头req

        // Restores which side held the large video when this screen last paused, defaulting to
        // true (remote large) when nothing was saved.
        isMainOtherPeople = (Boolean) SharedPreferencesUtils.getInstance(SingleCallActivity.this).get("isMainOtherPeople", true);

        // Allows the float box for this call; the branch below that finds no media type turns it
        // off again before closing.
        CallKitUtils.shouldShowFloat = true;
        Intent intent = getIntent();

        //大小窗口之间的切换
        mLPreviewContainer = (FrameLayout) findViewById(R.id.rc_voip_call_large_preview);
        mSPreviewContainer = (FrameLayout) findViewById(R.id.rc_voip_call_small_preview);
        voipCallSmallPreview = (RelativeLayout) findViewById(R.id.rl_rc_voip_call_small_preview);

        //功能按钮外层放置容器
        mButtonContainer = (FrameLayout) findViewById(R.id.rc_voip_btn);

        //用户信息所属容器，，，  用户信息外层容器LinearLayout
        mUserInfoContainer = (LinearLayout) findViewById(R.id.rc_voip_user_info);

        //连接状态
        mConnectionStateTextView = (TextView) findViewById(R.id.rc_tv_connection_state);

        //视频摄像头关闭动画
        voipCloseMainCameraRl = (RelativeLayout) findViewById(R.id.rc_voip_close_main_camera);           //视频通话中，取得访问权限时，摄像头打开的时候，大屏的图标会显示。
        voipCloseSmallCameraRl = (RelativeLayout) findViewById(R.id.rc_voip_close_small_camera);        //视频通话中，取得访问权限时，摄像头打开的时候，小屏的图标会显示。
        userSmallIconIv = (ImageView) findViewById(R.id.iv_user_small_icon);
        userLargeIconIv = (ImageView) findViewById(R.id.iv_user_large_icon);

        /**
         * 第一次启动的时候，是否检查权限(针对android 6.0需要动态获取用户权限的过程)
         */
        startForCheckPermissions = intent.getBooleanExtra("checkPermissions", false);
        // The callAction extra must hold the name of an enum constant, because valueOf throws for
        // anything else.
        RongCallActionEnum callAction = RongCallActionEnum.valueOf(intent.getStringExtra("callAction"));

        //初始化拨打的音视频
        if (callAction.equals(RongCallActionEnum.ACTION_OUTGOING_CALL)) {
            // Outgoing calls start the 10-second timeout timer; the SINGLEAUDIO action picks audio
            // and any other action means video.
            if (intent.getAction().equals("io.rong.intent.action.voip.SINGLEAUDIO")) {
                initTimer();                                                //超时计时
                mediaType = RongCallCommon.CallMediaType.AUDIO;
            } else {
                mediaType = RongCallCommon.CallMediaType.VIDEO;
                initTimer();                                            //超时计时
            }

        } else if (callAction.equals(RongCallActionEnum.ACTION_INCOMING_CALL)) {
            // An incoming call prefers the session passed in the intent and falls back to the
            // client's current session.
            callSession = intent.getParcelableExtra("callSession");
            if (callSession == null) {
                callSession = RongCallClient.getInstance().getCallSession();        //强制对象获取通信期间会发起
            }
            mediaType = callSession.getMediaType();
        } else {
            // Any other action, such as resuming, reads the live session; with none, mediaType
            // stays null and the screen closes below.
            callSession = RongCallClient.getInstance().getCallSession();
            if (callSession != null) {
                mediaType = callSession.getMediaType();
            }
        }

        // initView has to run before setupIntent, since it inflates the user-info layout whose
        // name, portrait and background views setupIntent fills.
        if (mediaType != null) {
            inflater = LayoutInflater.from(this);
            //设置view、以及下面那几个功能按钮
            initView(mediaType, callAction);
            setupIntent();
        } else {
            // No media type means nothing to show: the float box is hidden and disabled so leaving
            // does not bring it back.
            setShouldShowFloat(false);
            CallFloatBoxView.hideFloatBox(false);
            finish();
        }

        //注册event消息总线
        EventBus.getDefault().register(this);
    }

    /**
     * 获取用户头像
     */
    public void setDefaultavatar(final String lagerId, final String smallId) {
        // Loads the large-screen avatar for lagerId and the small one for smallId. Each load first
        // shows what getIconByUserId returns right away, with icon_user_default as fallback, and
        // when its listener reports success looks the icon up again and redraws it round. Callers
        // pass ids in layout order, e.g. (targetId, own id) while the remote video is large.
        LoadImage.disply(this, IconHelper.getInstance(this).getIconByUserId(lagerId, false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                LoadImage.displyRound(SingleCallActivity.this, IconHelper.getInstance(SingleCallActivity.this).getIconByUserId(lagerId, false),
                        R.mipmap.icon_user_default, userLargeIconIv);
            }

            @Override
            public void onFailed(String message, String className) {
            }
        }), R.mipmap.icon_user_default, userLargeIconIv);

        //加载小屏幕的头像
        LoadImage.disply(this, IconHelper.getInstance(this).getIconByUserId(smallId, false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                LoadImage.displyRound(SingleCallActivity.this, IconHelper.getInstance(SingleCallActivity.this).getIconByUserId(smallId, false),
                        R.mipmap.icon_user_default, userSmallIconIv);
            }

            @Override
            public void onFailed(String message, String className) {
            }
        }), R.mipmap.icon_user_default, userSmallIconIv);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Decides mediaType the same way onCreate does for a new launch of the running screen, but
        // setup only happens through requestCallPermissions: when it returns true setupIntent runs
        // at once, otherwise the code 100 result arrives in onRequestPermissionsResult.
        // setupIntent reads getIntent(), not the intent argument.
        startForCheckPermissions = intent.getBooleanExtra("checkPermissions", false);
        RongCallActionEnum callAction = RongCallActionEnum.valueOf(intent.getStringExtra("callAction"));
        if (callAction == null) {
            return;
        }
        if (callAction.equals(RongCallActionEnum.ACTION_OUTGOING_CALL)) {
            if (intent.getAction().equals("io.rong.intent.action.voip.SINGLEAUDIO")) {
                mediaType = RongCallCommon.CallMediaType.AUDIO;
            } else {
                mediaType = RongCallCommon.CallMediaType.VIDEO;
            }
        } else if (callAction.equals(RongCallActionEnum.ACTION_INCOMING_CALL)) {
            callSession = intent.getParcelableExtra("callSession");
            if (callSession == null) {
                callSession = RongCallClient.getInstance().getCallSession();
            }
            mediaType = callSession.getMediaType();
        } else {
            callSession = RongCallClient.getInstance().getCallSession();
            // As in onCreate, a resume with no current session hides the float box and closes the
            // screen.
            if (callSession == null) {
                setShouldShowFloat(false);
                CallFloatBoxView.hideFloatBox(false);
                finish();
                return;
            }
            mediaType = callSession.getMediaType();
        }
        super.onNewIntent(intent);
        if (requestCallPermissions(mediaType, 100)) {
            setupIntent();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100, used by this screen's call permission requests, is handled here;
        // the grant is rechecked against the whole audio or video permission set rather than read
        // from grantResults.
        if (requestCode == 100) {
            boolean isGranted;
            if (mediaType == RongCallCommon.CallMediaType.AUDIO) {
                isGranted = PermissionCheckUtil.checkPermissions(this, AUDIO_CALL_PERMISSIONS);
            } else {
                isGranted = PermissionCheckUtil.checkPermissions(this, VIDEO_CALL_PERMISSIONS);
            }
            checkGranted(isGranted);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void checkGranted(boolean isGranted) {
        if (isGranted) {
            // When the call client itself asked for permissions, the result is reported to it once
            // and the flag is cleared. Otherwise a grant answers the call when answering asked for
            // it, or sets the call up, and a denial closes the screen.
            if (startForCheckPermissions) {
                startForCheckPermissions = false;
                RongCallClient.getInstance().onPermissionGranted();
            } else if (answerOnGrant) {
                answerOnGrant = false;
                onReceiveBtnClick(null);
            } else {
                setupIntent();
            }
        } else {
            // A denial shows the toast in both branches before either reporting to the call client
            // or closing the screen.
            Toast.makeText(this, getString(io.rong.callkit.R.string.rc_permission_grant_needed), Toast.LENGTH_SHORT).show();
            if (startForCheckPermissions) {
                startForCheckPermissions = false;
                RongCallClient.getInstance().onPermissionDenied();
            } else {
                LogUtils.e("tag", "关闭页面");
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Makes the same decision as checkGranted for a result with code 100, but leaves
        // startForCheckPermissions as it is and does not look at answerOnGrant.
        if (requestCode == 100) {
            String[] permissions;
            if (mediaType == RongCallCommon.CallMediaType.AUDIO) {
                permissions = AUDIO_CALL_PERMISSIONS;
            } else {
                permissions = VIDEO_CALL_PERMISSIONS;
            }
            if (PermissionCheckUtil.checkPermissions(this, permissions)) {
                if (startForCheckPermissions) {
                    RongCallClient.getInstance().onPermissionGranted();
                } else {
                    setupIntent();
                }
            } else {
                if (startForCheckPermissions) {
                    RongCallClient.getInstance().onPermissionDenied();
                } else {
                    finish();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 点击呼叫手机
     *
     * @param view
     */
    public void onCallPhoneBtnClick(View view) {
        // 获取电话号码
        new IMymodelImpl(this).getUserInfo(Constants.getUserId(this), targetId,
                new OnResponseListener<UserInfoBean>() {
                    // On success, a peer with neither tel nor mobile set gets an error dialog, and
                    // any other peer goes to showCallOrSms to pick a number; a failed lookup does
                    // nothing.
                    @Override
                    public void onSuccess(UserInfoBean userBean) {
                        if (TextUtils.isEmpty(userBean.getTel()) && TextUtils.isEmpty(userBean.getMobile())) {
                            AlertDialogUtils.showDialog(SingleCallActivity.this, getString(R.string.txt_no_phone_num),
                                    R.mipmap.dialog_error, null);
                        } else {
                            showCallOrSms(userBean);
                        }
                    }

                    @Override
                    public void onFailed(String message, String className) {
                    }
                });
    }

    /**
     * 呼叫或短信对话框
     */
    public void showCallOrSms(final UserInfoBean user) {
        // With both numbers an ActionSheet lists tel then mobile and the chosen text is dialed;
        // with exactly one it goes straight to callPhone; with none nothing happens.
        if (null == user) {
            return;
        }

        //当电话和手机都有值时
        if (!TextUtils.isEmpty(user.getTel()) && !TextUtils.isEmpty(user.getMobile())) {
            ActionSheet actionSheet = new ActionSheet(this);
            actionSheet.setMenuListener(new ActionSheet.MenuListener() {
                @Override
                public void onItemSelected(int position, String string) {
                    callPhone(string);
                }
            });
            ActionSheet addMenuItem = actionSheet.addMenuItem(user.getTel(), ActionSheet.SheetItemColor.Blue);
            addMenuItem.addMenuItem(user.getMobile(), ActionSheet.SheetItemColor.Blue);
            actionSheet.show();
        } else if (!TextUtils.isEmpty(user.getTel())) {
            callPhone(user.getTel());
        } else if (!TextUtils.isEmpty(user.getMobile())) {
            callPhone(user.getMobile());
        }
    }


    /**
     * 拨打电话
     *
     * @param phone
     */
    private void callPhone(final String phone) {
        // Asks for confirmation first; confirming hands the number to
        // JumpActivityUtils.jumpCallPhone and closes this call screen, while dismissing leaves the
        // call screen as it was.
        ShowPromptDialog dialog = new ShowPromptDialog(this, phone, 3);
        dialog.setMenuListener(new ShowPromptDialog.IGroupDialogListener() {
            @Override
            public void sureDialog() {
                JumpActivityUtils.getInstance(SingleCallActivity.this).jumpCallPhone(phone);
                SingleCallActivity.this.finish();
            }

            @Override
            public void finishDialog() {

            }
        });
        dialog.show();
    }

    /**
     * 快捷回复消息
     *
     * @param view
     */
    public void onSendCommentsBtnClick(View view) {
        // Quick replies during an outgoing call. The auto-reply item closes any open single or
        // group chat screen and opens a new single chat with targetId, any other item is sent as
        // text through sendMsg, and every choice then hangs up.
        final ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String string) {
                if (string.equals(getResources().getString(R.string.txt_chose_comment_auto))) {
                    ActivityUtils.finishSingleActivityByClass(SingleChatActivity.class);
                    ActivityUtils.finishSingleActivityByClass(GroupChatActivity.class);
                    JumpActivityUtils.getInstance(SingleCallActivity.this).jumpSingleChatActivity(targetId, "");
                } else {
                    sendMsg(string);
                }
                hangup();
            }
        });
        ActionSheet addMenuItem = actionSheet.addMenuItem(getResources().getString(R.string.txt_voip_comment_callback), ActionSheet.SheetItemColor.Blue)
                .addMenuItem(getResources().getString(R.string.txt_chose_comment_huifu), ActionSheet.SheetItemColor.Blue)
                .addMenuItem(getResources().getString(R.string.txt_chose_comment_meeting), ActionSheet.SheetItemColor.Blue)
                .addMenuItem(getResources().getString(R.string.txt_chose_comment_auto), ActionSheet.SheetItemColor.Blue);

        // The sheet gets its title and is shown 200 ms later through a Handler created on the
        // calling thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                actionSheet.setTitle(getResources().getString(R.string.txt_chose_comment));
                actionSheet.show();
            }
        }, 200L);
    }

    /**
     * 通话界面，根据intent初始化通话
     */
    private void setupIntent() {
        // Starts or joins the call described by the current intent, then fills the caller card and
        // creates the power and pickup helpers.
        Intent intent = getIntent();

        // This local hides the mediaType field, so the assignments below only steer this method.
        RongCallCommon.CallMediaType mediaType;
        RongCallActionEnum callAction = RongCallActionEnum.valueOf(intent.getStringExtra("callAction"));        //点击跳转过来的状态

        //来电
        if (callAction.equals(RongCallActionEnum.ACTION_INCOMING_CALL)) {
            callSession = intent.getParcelableExtra("callSession");
            if (callSession == null) {
                callSession = RongCallClient.getInstance().getCallSession();        //强制对象获取通信期间会发起
            }
            mediaType = callSession.getMediaType();
            // For an incoming call the peer is the user who sent the invitation.
            targetId = callSession.getInviterUserId();
        } else if (callAction.equals(RongCallActionEnum.ACTION_OUTGOING_CALL)) {
            //发起会话 通话
            if (intent.getAction().equals("io.rong.intent.action.voip.SINGLEAUDIO")) {
                mediaType = RongCallCommon.CallMediaType.AUDIO;
            } else {//进入视频通话界面
                mediaType = RongCallCommon.CallMediaType.VIDEO;
                setVideoProfile(true);
            }
            //通信的类型,，跟当前通信的targetid用户
            Conversation.ConversationType conversationType = Conversation.ConversationType.valueOf(intent.getStringExtra("conversationType").toUpperCase(Locale.US));
            targetId = intent.getStringExtra("targetId");
            List<String> userIds = new ArrayList<String>();
            userIds.add(targetId);
            // Places the call to exactly one user, targetId; the session itself arrives later
            // through onCallOutgoing.
            RongCallClient.getInstance().startCall(conversationType, targetId, userIds, null, mediaType, null);

        } else {//已连接
            callSession = RongCallClient.getInstance().getCallSession();
            mediaType = callSession.getMediaType();
        }
        // Default speaker choice: off for audio, on for video; onCallConnected may still force it
        // off when a headset is connected.
        if (mediaType.equals(RongCallCommon.CallMediaType.AUDIO)) {
            handFree = false;
        } else if (mediaType.equals(RongCallCommon.CallMediaType.VIDEO)) {
            handFree = true;
        }

        //当前用户信息
        RoomBean userInfo = RoomHelper.getInstance(this).find(targetId);
        final ImageView userPortrait = (ImageView) mUserInfoContainer.findViewById(R.id.rc_voip_user_portrait);
        // Same two-step portrait load as setDefaultavatar, but drawn round from the start with
        // icon_user_cricle as fallback.
        LoadImage.displyRound(this, IconHelper.getInstance(this).getIconByUserId(targetId, false, new OnResponseListener() {

            @Override
            public void onSuccess(Object bean) {
                LoadImage.displyRound(SingleCallActivity.this, IconHelper.getInstance(SingleCallActivity.this).getIconByUserId(targetId, false),
                        userPortrait);
            }

            @Override
            public void onFailed(String message, String className) {
            }
        }), R.mipmap.icon_user_cricle, userPortrait);

        // Without a local record the name is fetched from the server and shown when it comes.
        if (userInfo != null) {
            TextView userName = (TextView) mUserInfoContainer.findViewById(R.id.rc_voip_user_name);
            userName.setText(userInfo.getRoomName());
        } else {        //不存在的情况下，----从本地去获取->  从服务器去获取。后去刷新
            //服务器获取用户名称
            RoomHelper.getInstance(SingleCallActivity.this).getDisplayName(targetId, new OnResponseListener<String>() {
                @Override
                public void onSuccess(String name) {
                    TextView userName = (TextView) mUserInfoContainer.findViewById(R.id.rc_voip_user_name);
                    userName.setText(name);
                }

                @Override
                public void onFailed(String message, String className) {

                }
            });
        }

        //收到电话，显示来电背景
        if (callAction.equals(RongCallActionEnum.ACTION_INCOMING_CALL)) {
            // The incoming background image shows only when a local record for the caller exists.
            if (userInfo != null) {
                ImageView iv_icoming_backgroud = (ImageView) mUserInfoContainer.findViewById(R.id.iv_icoming_backgroud);
                iv_icoming_backgroud.setVisibility(View.VISIBLE);
            }
        }

        createPowerManager();
        createPickupDetector();
    }

    //SurfaceView
    @Override
    protected void onResume() {
        super.onResume();
        // For video, capture is started on each resume; for audio the pickup detector is
        // registered. In both cases MyApplication.IS_Whether ends up true exactly when the needed
        // permission set is not fully granted.
        if (mediaType != null) {
            if (mediaType.equals(RongCallCommon.CallMediaType.VIDEO) && RongCallClient.getInstance() != null) {
                RongCallClient.getInstance().startCapture();
                if (!CallKitUtils.checkPermissions(this, CallKitUtils.getCallVideoPermissions())) {
                    MyApplication.IS_Whether = true;
                } else {
                    MyApplication.IS_Whether = false;
                }
            } else if (mediaType.equals(RongCallCommon.CallMediaType.AUDIO)) {
                pickupDetector.register(this);
                if (!CallKitUtils.checkPermissions(this, CallKitUtils.getCallAudioPermissions())) {
                    MyApplication.IS_Whether = true;
                } else {
                    MyApplication.IS_Whether = false;
                }
            }
        }
    }

    @Override
    protected void onPause() {
        // Saves the large/small assignment before pausing so onCreate can restore it; the detector
        // registered in onResume is released here.
        SharedPreferencesUtils.getInstance(SingleCallActivity.this).put("isMainOtherPeople", isMainOtherPeople);
        super.onPause();
        if (pickupDetector != null) {
            pickupDetector.unRegister();
        }
    }

    /**
     * 超时提醒
     *
     * @param call
     */
    public void setCallInfoState(int call) {
        // Called on the UI thread with callTime. Only 20 and 30 change the hint line and 60 or
        // more shows the timeout view; any other value, such as the first tick of 10, leaves the
        // screen unchanged.
        if (call == 20) {       //20s
            callInfoStateTv.setVisibility(View.VISIBLE);
            callInfoStateTv.setText(getString(R.string.txt_voip_call_continue));
        } else if (call == 30) {//30s
            callInfoStateTv.setVisibility(View.VISIBLE);
            callInfoStateTv.setText(getString(R.string.txt_voip_call_later));
        } else if (call >= 60) {
            setTimeOutView();
        }
    }

    /**
     * 设置超时时的图片
     */
    private void setTimeOutView() {
        // Turns the screen into a not-connected state: not-connected text, hidden setup time,
        // minimize becomes a close button that finishes, the restart link appears, and the info
        // area gets a dark mask.
        callInfo.setText(getString(R.string.txt_voip_not_connet));
        callInfo.setVisibility(View.VISIBLE);
        callInfoStateTv.setVisibility(View.GONE);
        if (null != mUserInfoContainer) {
            mUserInfoContainer.findViewById(R.id.tv_setupTime).setVisibility(View.GONE);
        }
        //最小化按钮
        if (null != minimize) {
            minimize.setImageResource(R.mipmap.icon_voip_close);
            minimize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        if (null != reStart) {
            reStart.setVisibility(View.VISIBLE);
        }

        //对话框显示
        findViewById(R.id.rc_voip_call_information).setBackgroundColor(getResources().getColor(io.rong.callkit.R.color.callkit_color_90mask));
        // inflater must already be set, which onCreate and onRestoreFloatBox do before any path
        // that reaches here.
        View button = inflater.inflate(R.layout.rc_voip_call_bottom_outtime_button_layout, null);
        mButtonContainer.removeAllViews();
        mButtonContainer.addView(button);
        mButtonContainer.setVisibility(View.VISIBLE);
        // Disabled so leaving from the timeout view does not show the float box.
        setShouldShowFloat(false);
    }

    /**
     * 初始化view
     *
     * @param mediaType 音视频的状态（枚举）
     * @param callAction
     */
    private void initView(RongCallCommon.CallMediaType mediaType, RongCallActionEnum callAction) {
        //功能按钮信息区
        RelativeLayout button = (RelativeLayout) inflater.inflate(R.layout.rc_voip_call_bottom_connected_button_layout, null);

        // Video swaps in the video button bar over a transparent background; audio keeps the
        // connected audio bar, which is replaced again below for incoming calls.
        if (mediaType.equals(RongCallCommon.CallMediaType.VIDEO)) {
            mButtonContainer.setBackgroundColor(getResources().getColor(com.google.zxing.R.color.transparent));
            button = (RelativeLayout) inflater.inflate(R.layout.rc_voip_video_bottom_connected_button_layout, null);
        }

        //个人信息区
        RelativeLayout userInfo;
        // Audio calls and any incoming call use the incoming user-info layout. Only this branch
        // assigns reStart and the minimize field, so for an outgoing or resumed video call they
        // are not set here and their users check for null.
        if (mediaType.equals(RongCallCommon.CallMediaType.AUDIO) || callAction.equals(RongCallActionEnum.ACTION_INCOMING_CALL)) {
            userInfo = (RelativeLayout) inflater.inflate(R.layout.rc_voip_audio_call_user_info_incoming, null);
            //设置遮罩可见
            View maskView = userInfo.findViewById(R.id.iv_large_preview_Mask);
            maskView.setVisibility(View.VISIBLE);
            callInfo = (TextView) userInfo.findViewById(R.id.rc_voip_call_remind_info);

            reStart = (TextView) userInfo.findViewById(R.id.rc_voip_call_restart);//重新开启
            reStart.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            reStart.getPaint().setColor(getResources().getColor(R.color.c_25b6ed));   //颜色bule
            reStart.getPaint().setAntiAlias(true);   //抗锯齿

            minimize = (ImageView) userInfo.findViewById(R.id.rc_voip_call_minimize);//最小化按钮，主要是为了点击跳转
            callInfoStateTv = (TextView) userInfo.findViewById(R.id.rc_voip_call_remind_info_state);
            RelativeLayout.LayoutParams minimizeLp = (RelativeLayout.LayoutParams) minimize.getLayoutParams();
            //重置View距离上面的高度55dp
            minimizeLp.topMargin = getResources().getDimensionPixelSize(R.dimen.margin_dp_55);
            minimize.setLayoutParams(minimizeLp);
        } else {
            userInfo = (RelativeLayout) inflater.inflate(R.layout.rc_voip_audio_call_user_info, null);
            callInfo = (TextView) userInfo.findViewById(R.id.rc_voip_call_remind_info);
            callInfoStateTv = (TextView) userInfo.findViewById(R.id.rc_voip_call_remind_info_state);
            //设置遮罩可见
            View maskView = userInfo.findViewById(R.id.iv_large_preview_Mask);
            maskView.setVisibility(View.VISIBLE);
            ImageView revoipMinimize = (ImageView) userInfo.findViewById(R.id.rc_voip_call_minimize);
            RelativeLayout.LayoutParams minimizeLp = (RelativeLayout.LayoutParams) revoipMinimize.getLayoutParams();
            //重置View距离上面的高度55dp
            minimizeLp.topMargin = getResources().getDimensionPixelSize(R.dimen.margin_dp_55);
            revoipMinimize.setLayoutParams(minimizeLp);

            mediaType.equals(RongCallCommon.CallMediaType.AUDIO);
            CallKitUtils.textViewShadowLayer(callInfo, SingleCallActivity.this);
        }
        userInfo.findViewById(R.id.rc_voip_call_minimize).setVisibility(View.VISIBLE);
        // A resumed call with CallKitUtils.isDial set keeps the mute button disabled and passes an
        // unplugged A2DP event to headsetState, which sets the speaker default for the media type
        // and re-enables the hands-free button.
        if (callAction.equals(RongCallActionEnum.ACTION_RESUME_CALL) && CallKitUtils.isDial) {
            try {
                ImageView imageView = (ImageView) button.findViewById(R.id.rc_voip_call_mute_btn);
                imageView.setImageResource(io.rong.callkit.R.drawable.rc_voip_mute_noclick);
                imageView.setEnabled(false);
            } catch (Exception e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            HeadsetInfo headsetInfo = new HeadsetInfo(false, HeadsetInfo.HeadsetType.BluetoothA2dp);
            headsetState(headsetInfo);//初始化状态
        }

        //视频通话
        if (mediaType.equals(RongCallCommon.CallMediaType.VIDEO)) {
            mButtonContainer.setBackgroundColor(getResources().getColor(com.google.zxing.R.color.transparent));
            // Once connected, the camera-off overlays come from the shared CallKitUtils flags,
            // isOpenCamera for the peer and isLocalOpenCamera for this side, placed according to
            // isMainOtherPeople, and the avatars follow the same order.
            if (CallKitUtils.callConnected) {
                vedioed = CallKitUtils.isLocalOpenCamera;
                if (isMainOtherPeople) {
                    //主屏1-是别人
                    setMainScreenImgVisible(CallKitUtils.isOpenCamera);
                    //小屏0-是我
                    setSmallScreenImgVisible(vedioed);
                    setDefaultavatar(targetId, Constants.getUserId(this));
                } else {
                    //小屏-是别人
                    setSmallScreenImgVisible(CallKitUtils.isOpenCamera);
                    //主屏-是我
                    setMainScreenImgVisible(vedioed);
                    setDefaultavatar(Constants.getUserId(this), targetId);
                }
            }
        }

        //拨打音视频时，禁止静音、摄像头按钮的点击
        if (callAction.equals(RongCallActionEnum.ACTION_OUTGOING_CALL)) {
            RelativeLayout relativeLayout = (RelativeLayout) button.findViewById(R.id.rc_voip_call_mute);       //静音按钮区域可见
            relativeLayout.setVisibility(View.VISIBLE);

            ImageView imageView = (ImageView) button.findViewById(R.id.rc_voip_call_mute_btn);                 //连接通话，禁止点击。
            imageView.setImageResource(io.rong.callkit.R.drawable.rc_voip_mute_noclick);
            imageView.setEnabled(false);

            // Audio reveals the hands-free control; video locks the camera button until
            // onCallConnected installs a fresh enabled bar.
            if (mediaType.equals(RongCallCommon.CallMediaType.AUDIO)) {
                button.findViewById(R.id.rc_voip_handfree).setVisibility(View.VISIBLE);                   //显示免提按钮
            } else {
                LogUtils.e(TAG1, "这里触发了----------");
                ImageView imageView1 = (ImageView) button.findViewById(R.id.rc_voip_camera_btn);            //当连接视频通话，禁止点击摄像头
                imageView1.setImageResource(R.mipmap.rc_voip_camera_noclick);
                imageView1.setEnabled(false);
            }
        }

        //音频通信窗口
        if (mediaType.equals(RongCallCommon.CallMediaType.AUDIO)) {
            mLPreviewContainer.setVisibility(View.GONE);                    //主屏幕
            mSPreviewContainer.setVisibility(View.GONE);                    //小屏幕
            voipCallSmallPreview.setVisibility(View.GONE);                     //小屏幕布局

            // An incoming audio call replaces the bar with answer and decline buttons, sets the
            // inviting text and starts ringing.
            if (callAction.equals(RongCallActionEnum.ACTION_INCOMING_CALL)) {
                button = (RelativeLayout) inflater.inflate(R.layout.rc_voip_call_bottom_incoming_button_layout, null);
                ImageView imageView = (ImageView) button.findViewById(R.id.rc_voip_call_answer_btn);        //接听
                imageView.setBackground(CallKitUtils.BackgroundDrawable(io.rong.callkit.R.drawable.rc_voip_audio_answer_selector_new, this));
                TextView callInfo = (TextView) userInfo.findViewById(R.id.rc_voip_call_remind_info);     //提示所有信息
                CallKitUtils.textViewShadowLayer(callInfo, SingleCallActivity.this);

                callInfo.setText(io.rong.callkit.R.string.rc_voip_audio_call_inviting);
                onIncomingCallRinging();//来电响铃
            }
        } else if (mediaType.equals(RongCallCommon.CallMediaType.VIDEO) && callAction.equals(RongCallActionEnum.ACTION_INCOMING_CALL)) {
            // Incoming video uses the same incoming bar with the video answer icon, hides quick
            // replies and starts ringing.
            button = (RelativeLayout) inflater.inflate(R.layout.rc_voip_call_bottom_incoming_button_layout, null);
            View commentsView = button.findViewById(R.id.rc_voip_call_comments_ll);       //视频来电时，不显示快捷回复
            commentsView.setVisibility(View.GONE);
            ImageView imageView = (ImageView) button.findViewById(R.id.rc_voip_call_answer_btn);        //接听
            imageView.setBackground(CallKitUtils.BackgroundDrawable(io.rong.callkit.R.drawable.rc_voip_video_answer, this));     //接听按钮
            TextView callInfo = (TextView) userInfo.findViewById(R.id.rc_voip_call_remind_info);
            CallKitUtils.textViewShadowLayer(callInfo, SingleCallActivity.this);

            callInfo.setText(io.rong.callkit.R.string.rc_voip_video_call_inviting);
            onIncomingCallRinging();//来电响铃

            RongCallClient.getInstance().setEnableLocalAudio(true);           //开启本地音频
        }

        //底部
        mButtonContainer.removeAllViews();
        // Whichever button bar and user card were chosen above replace the previous children of
        // both containers.
        mButtonContainer.addView(button);
        //信息
        mUserInfoContainer.removeAllViews();
        mUserInfoContainer.addView(userInfo);

        //蓝牙连接
        if (callAction.equals(RongCallActionEnum.ACTION_INCOMING_CALL)) {
            // An incoming call applies an already connected A2DP or wired headset at once through
            // headsetState, with the type reported by BluetoothUtil.
            if (BluetoothUtil.hasBluetoothA2dpConnected() || BluetoothUtil.isWiredHeadsetOn(SingleCallActivity.this)) { //耳机已经接入
                HeadsetInfo headsetInfo = new HeadsetInfo(true, BluetoothUtil.insertedHeadsetType());
                headsetState(headsetInfo);//初始化状态
            }
        }
    }

    /**
     * 呼入成功后
     * 用于保持状态，来开音视频
     *
     * @param callSession
     * @param localVideo
     */
    public void onCallOut(RongCallSession callSession, SurfaceView localVideo) {
        // Used on float-box restore: a connected video call only needs the local surface put back
        // into the large container, tagged with the own user id, while a call not yet connected
        // runs the full outgoing path.
        if (CallKitUtils.callConnected) {
            this.callSession = callSession;
            if (this.callSession.getMediaType().equals(RongCallCommon.CallMediaType.VIDEO)) {
                mLPreviewContainer.setVisibility(View.VISIBLE);
                localVideo.setTag(callSession.getSelfUserId());
                mLPreviewContainer.addView(localVideo);        //添加自己的view
            }
        } else {
            onCallOutgoing(callSession, localVideo);
        }
    }

    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        // Stores the session, puts the local surface in the large container for video, starts the
        // outgoing ring and routes audio to a headset if one is connected.
        super.onCallOutgoing(callSession, localVideo);
        this.callSession = callSession;
        try {
            RoomHelper.getInstance(this).find(targetId);//获取该用户信息
            RoomHelper.getInstance(this).find(Constants.getUserId(this));

            //视频通话--初始化本类的localVideo surfaceview
            if (callSession.getMediaType().equals(RongCallCommon.CallMediaType.VIDEO)) {
                mLPreviewContainer.setVisibility(View.VISIBLE);
                // The tag holds the own user id; the swap code later passes surface tags to
                // setDefaultavatar.
                localVideo.setTag(callSession.getSelfUserId());
                mLPreviewContainer.addView(localVideo);
            } else {
                callSession.getMediaType().equals(RongCallCommon.CallMediaType.AUDIO);
            }
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }

        //呼叫中响铃（单人呼出的时候，---等待接听）
        onOutgoingCallRinging();

        //耳机已接入时，切换到耳机
        if (BluetoothUtil.hasBluetoothA2dpConnected() || BluetoothUtil.isWiredHeadsetOn(SingleCallActivity.this)) {
            HeadsetInfo headsetInfo = new HeadsetInfo(true, BluetoothUtil.insertedHeadsetType());
            headsetState(headsetInfo);//初始化状态
        }
    }

    /**
     * 通话连接成功
     *
     * @param callSession
     */
    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        super.onCallConnected(callSession, localVideo);
        this.callSession = callSession;
        // Stops the ring-timeout timer so no timeout hint can appear after the call is answered.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        //初始化2中不同模式的设置（语音、视频）
        if (callSession.getMediaType().equals(RongCallCommon.CallMediaType.AUDIO)) {
            //初始化底部与信息框的操作
            findViewById(R.id.rc_voip_call_minimize).setVisibility(View.VISIBLE);                               //显示最小化的按钮
            RelativeLayout button = (RelativeLayout) inflater.inflate(R.layout.rc_voip_call_bottom_connected_button_layout, null);
            ImageView imageView = (ImageView) button.findViewById(R.id.rc_voip_call_mute_btn);
            imageView.setImageDrawable(getDrawable(io.rong.callkit.R.drawable.rc_voip_mute_selector));          //连接通话之后可以点击1
            imageView.setEnabled(true);

            if (null != callInfoStateTv) {
                callInfoStateTv.setVisibility(View.GONE);               //在语音通话状态栏中隐藏《正在连接语音通话》
            }

            mButtonContainer.removeAllViews();
            mButtonContainer.addView(button);
            TextView textView = (TextView) mUserInfoContainer.findViewById(R.id.rc_voip_call_remind_info);
            CallKitUtils.textViewShadowLayer(textView, SingleCallActivity.this);
            textView.setVisibility(View.GONE);

        } else {
            // Video: loads the peer's avatar as large and the own as small, then installs the
            // video button bar with mute and camera enabled.
            setDefaultavatar(targetId, Constants.getUserId(this));
            RelativeLayout button = (RelativeLayout) inflater.inflate(R.layout.rc_voip_video_bottom_connected_button_layout, null);         //底部按钮内容显示
            ImageView imageView = (ImageView) button.findViewById(R.id.rc_voip_call_mute_btn);
            imageView.setImageDrawable(getDrawable(io.rong.callkit.R.drawable.rc_voip_mute_selector));  //连接通话之后可以点击2
            imageView.setEnabled(true);
            mButtonContainer.setBackgroundColor(getResources().getColor(com.google.zxing.R.color.transparent));
            imageVoipCamera = (ImageView) button.findViewById(R.id.rc_voip_camera_btn);            //底部摄像头照相按钮
            imageVoipCamera.setImageDrawable(getDrawable(R.drawable.rc_voip_camera_open_selector));   //设置摄像头可以打开
            imageVoipCamera.setEnabled(true);

            mButtonContainer.removeAllViews();
            mButtonContainer.addView(button);
            mUserInfoContainer.removeAllViews();                        //主屏幕视频控制

            // inflate with a root attaches the layout to mUserInfoContainer and returns that
            // container, so the padding lands on the container itself.
            View rctopview = inflater.inflate(R.layout.rc_voip_video_call_user_info, mUserInfoContainer);
            rctopview.setPadding(0, getResources().getDimensionPixelSize(R.dimen.height_dp_20), 0, 0);

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) voipCallSmallPreview.getLayoutParams();       //surfaceview 控制
            lp.topMargin = getResources().getDimensionPixelSize(R.dimen.height_dp_80);
            voipCallSmallPreview.setLayoutParams(lp);
            // mLocalVideo keeps the local surface so onRemoteUserJoined can place it large or
            // small later.
            mLocalVideo = localVideo;
            if (mLocalVideo != null) {
                mLocalVideo.setTag(callSession.getSelfUserId());
            }
        }

        // The duration label has a different id in the audio and video layouts.
        TextView remindInfo;
        if (callSession.getMediaType().equals(RongCallCommon.CallMediaType.AUDIO)) {
            remindInfo = (TextView) mUserInfoContainer.findViewById(R.id.tv_setupTime);
        } else {
            remindInfo = (TextView) mUserInfoContainer.findViewById(R.id.tv_setupTime_video);
        }
        setupTime(remindInfo);
        // Reapplies the mute choice made before connecting: local audio is enabled exactly when
        // muted is false.
        RongCallClient.getInstance().setEnableLocalAudio(!muted);
        View muteV = mButtonContainer.findViewById(R.id.rc_voip_call_mute);

        if (muteV != null) {
            muteV.setSelected(muted);
        }

        //判断是否为声音耳机
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // With a wired or A2DP headset the speaker is forced off and the hands-free button locked
        // unselected; without one the speaker follows handFree and the button shows that state.
        if (audioManager.isWiredHeadsetOn() || BluetoothUtil.hasBluetoothA2dpConnected()) {
            handFree = false;//有耳机Handfree设置成false...不然会在耳机启动--这边启动1次-回调靠近handfree 多次开关
            RongCallClient.getInstance().setEnableSpeakerphone(false);
            ImageView handFreeV = null;
            if (mButtonContainer != null) {
                handFreeV = (ImageView) mButtonContainer.findViewById(R.id.rc_voip_handfree_btn);
            }
            if (handFreeV != null) {
                handFreeV.setSelected(false);
                handFreeV.setEnabled(false);
                handFreeV.setClickable(false);
            }

        } else {
            RongCallClient.getInstance().setEnableSpeakerphone(handFree);
            View handFreeV = mButtonContainer.findViewById(R.id.rc_voip_handfree);
            if (handFreeV != null) {
                handFreeV.setSelected(handFree);
            }
        }
        stopRing();
    }

    @Override
    protected void onDestroy() {
        // Checked first because onCreate can finish and return before it registers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        stopRing();
        // setReferenceCounted(false) makes the single release free the lock even if it was
        // acquired more than once.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
        }

        MyApplication.takeTodo = 0;
        super.onDestroy();
    }

    /**
     * 通话计时
     */
    public void initTimer() {
        // Schedules a task that runs at once and then every 10 s, adding 10 to callTime and
        // passing the value to setCallInfoState on the UI thread.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // callTime is increased on the timer thread and read later inside the UI runnable.
                callTime = callTime + 10;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setCallInfoState(callTime);
                        // At callTime 30, after the third run, the timer is cancelled and cleared,
                        // so the 20 and 30 hints are shown and no further ticks follow.
                        if (callTime == 30) {
                            timer.cancel();
                            timer = null;
                        }
                    }
                });
            }
        }, 0, 10 * 1000);
    }

    /**
     * 视频通话时-- 主屏幕surfaceview + 样式
     */
    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {
        super.onRemoteUserJoined(userId, mediaType, userType, remoteVideo);

        CallKitLogUtils.v(tag, "onRemoteUserJoined userID=" + userId + ",mediaType=" + mediaType.getValue() + ",userType=" + userType);

        // Only a video join changes the layout; an audio join leaves the views as they are.
        if (mediaType.equals(RongCallCommon.CallMediaType.VIDEO)) {
            mLPreviewContainer.setVisibility(View.VISIBLE);
            // The large container is emptied, then receives the remote surface when
            // isMainOtherPeople is true and the local one otherwise; a surface placed large has
            // its z-order flags cleared so the small one can draw above it.
            mLPreviewContainer.removeAllViews();
            remoteVideo.setTag(userId);
            if (isMainOtherPeople) {
                LogUtils.e(TAG1, "大屏是别人............");
                remoteVideo.setZOrderMediaOverlay(false);
                remoteVideo.setZOrderOnTop(false);
                mLPreviewContainer.addView(remoteVideo);//大
            } else {
                LogUtils.e(TAG1, "大屏是自己............");
                mLocalVideo.setZOrderMediaOverlay(false);
                mLocalVideo.setZOrderOnTop(false);
                mLPreviewContainer.addView(mLocalVideo);
            }
            // When the joined id is this user the own avatar goes large; otherwise the peer's
            // does.
            if (userId.equals(Constants.getUserId(this))) {
                setDefaultavatar(Constants.getUserId(this), targetId);
            } else {
                setDefaultavatar(targetId, Constants.getUserId(this));
            }

            mLPreviewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isInformationShow) {
                        hideVideoCallInformation();
                    } else {
                        showVideoCallInformation();
                        // Controls shown by a tap hide again after 5000 ms through handleMessage.
                        handler.sendEmptyMessageDelayed(eventFullScreen, 5000);
                    }
                }
            });

            mSPreviewContainer.setVisibility(View.VISIBLE);
            voipCallSmallPreview.setVisibility(View.VISIBLE);
            mSPreviewContainer.removeAllViews();
            // The small container is only filled when a local surface exists; it gets whichever
            // surface was not put in the large one, raised to draw on top.
            if (mLocalVideo != null) {
                if (isMainOtherPeople) {
                    mLocalVideo.setZOrderMediaOverlay(true);
                    mLocalVideo.setZOrderOnTop(true);
                    mSPreviewContainer.addView(mLocalVideo);//小的
                } else {
                    remoteVideo.setZOrderMediaOverlay(true);
                    remoteVideo.setZOrderOnTop(true);
                    mSPreviewContainer.addView(remoteVideo);//小的
                }
            }
            mSPreviewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Swaps the two surfaces: child 0 of each container is removed and added
                        // to the other. The surface moving large loses its on-top flags and the
                        // one moving small gains them, so the small preview stays drawn over the
                        // large one. Any exception in the swap is logged and the tap has no
                        // further effect.
                        SurfaceView fromView = (SurfaceView) mSPreviewContainer.getChildAt(0);//小的
                        SurfaceView toView = (SurfaceView) mLPreviewContainer.getChildAt(0);//大的
                        mLPreviewContainer.removeAllViews();
                        mSPreviewContainer.removeAllViews();
                        //viewgroup中所有view均按照addView()的顺序由下至上在屏幕上绘制。加setZOrderMediaOverlay后就是如果在mSurfaceView上面有绘制其它view，则其它view被子视图强行刷新掉了。如果其它view盖着mSurfaceView，则mSurfaceView重绘时不会更新其他需要重新绘制的view。
                        fromView.setZOrderOnTop(false);
                        fromView.setZOrderMediaOverlay(false);//!!!
                        mLPreviewContainer.addView(fromView);

                        toView.setZOrderOnTop(true);
                        toView.setZOrderMediaOverlay(true);
                        mSPreviewContainer.addView(toView);//小的

                        // Flips the side flag and redraws both camera-off overlays for the new
                        // placement from the shared camera flags.
                        isMainOtherPeople = (!isMainOtherPeople);
                        vedioed = CallKitUtils.isLocalOpenCamera;
                        if (isMainOtherPeople) {//主屏幕是别人
                            LogUtils.e(TAG1, "主屏幕是别人  view -----remoteVedioStatus : " + CallKitUtils.isOpenCamera + "---vedioed :" + vedioed);
                            setMainScreenImgVisible(CallKitUtils.isOpenCamera);
                            setSmallScreenImgVisible(vedioed);
                        } else {//主屏幕是自己
                            LogUtils.e(TAG1, "主屏幕是自己  view -----remoteVedioStatus : " + CallKitUtils.isOpenCamera + "------vedioed :" + vedioed);
                            setMainScreenImgVisible(vedioed);
                            setSmallScreenImgVisible(CallKitUtils.isOpenCamera);
                        }
                        // Tags hold user ids, so the avatar of the user now large (fromView) is
                        // shown large and the other small.
                        if (fromView.getTag() != null && !TextUtils.isEmpty(fromView.getTag().toString())) {
                            setDefaultavatar((String) fromView.getTag(), (String) toView.getTag());
                        }
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                    }
                }
            });
            // Both control containers start hidden, leaving the video full screen until the large
            // preview is tapped.
            mButtonContainer.setVisibility(View.GONE);
            mUserInfoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {
        // A change made by this user only shows a toast; a change from the peer while the session
        // is still video also switches this side to audio. Either way the audio layout is built,
        // the pending auto-hide message is dropped and the mute button's selection is restored
        // from muted.
        if (callSession.getSelfUserId().equals(userId)) {
            showShortToast(getString(io.rong.callkit.R.string.rc_voip_switched_to_audio));
        } else {
            if (callSession.getMediaType() != RongCallCommon.CallMediaType.AUDIO) {
                RongCallClient.getInstance().changeCallMediaType(RongCallCommon.CallMediaType.AUDIO);
                callSession.setMediaType(RongCallCommon.CallMediaType.AUDIO);
                showShortToast(getString(io.rong.callkit.R.string.rc_voip_remote_switched_to_audio));
            }
        }
        initAudioCallView();
        handler.removeMessages(eventFullScreen);
        mButtonContainer.findViewById(R.id.rc_voip_call_mute).setSelected(muted);
    }

    /**
     * 初始化音频界面
     */
    private void initAudioCallView() {
        // Removes both surfaces and hides every video container before building the audio card.
        mLPreviewContainer.removeAllViews();
        mLPreviewContainer.setVisibility(View.GONE);
        mSPreviewContainer.removeAllViews();
        mSPreviewContainer.setVisibility(View.GONE);
        voipCallSmallPreview.setVisibility(View.GONE);
        findViewById(R.id.rc_voip_audio_chat).setVisibility(View.GONE);
        View userInfo = inflater.inflate(R.layout.rc_voip_audio_call_user_info_incoming, null);

        TextView callInfo = (TextView) userInfo.findViewById(R.id.rc_voip_call_remind_info);
        callInfo.setVisibility(View.GONE);
        TextView remindInfo = (TextView) userInfo.findViewById(R.id.tv_setupTime);
        setupTime(remindInfo);
        mUserInfoContainer.removeAllViews();
        mUserInfoContainer.addView(userInfo);

        // Name and portrait are filled only when a local record for targetId exists; otherwise the
        // card keeps its layout defaults.
        RoomBean userInfoBean = RoomHelper.getInstance(this).find(targetId);//获取该用户信息
        if (userInfoBean != null) {
            TextView userName = (TextView) mUserInfoContainer.findViewById(R.id.rc_voip_user_name);
            userName.setText(userInfoBean.getRoomName());
            RongCallSession session = callSession;
            if (session.getMediaType().equals(RongCallCommon.CallMediaType.AUDIO)) {
                final ImageView userPortrait = (ImageView) mUserInfoContainer.findViewById(R.id.rc_voip_user_portrait);
                //头像开始加载...
                if (null != userPortrait) {
                    LoadImage.displyRound(this, IconHelper.getInstance(this).getIconByUserId(targetId, false, new OnResponseListener() {

                        @Override
                        public void onSuccess(Object bean) {
                            LoadImage.displyRound(SingleCallActivity.this, IconHelper.getInstance(SingleCallActivity.this).getIconByUserId(targetId, false),
                                    R.mipmap.icon_user_cricle, userPortrait);
                        }

                        @Override
                        public void onFailed(String message, String className) {
                        }
                    }), R.mipmap.icon_user_cricle, userPortrait);

                }
            } else {
                // A session that is not audio shows the large preview image instead of the round
                // portrait.
                ImageView imageView = (ImageView) mUserInfoContainer.findViewById(R.id.iv_large_preview);
                imageView.setVisibility(View.VISIBLE);
            }
        }
        mUserInfoContainer.setVisibility(View.VISIBLE);
        mUserInfoContainer.findViewById(R.id.rc_voip_call_minimize).setVisibility(View.VISIBLE);    //显示最小化的按钮
        View button = inflater.inflate(R.layout.rc_voip_call_bottom_connected_button_layout, null);
        mButtonContainer.removeAllViews();
        mButtonContainer.addView(button);
        mButtonContainer.setVisibility(View.VISIBLE);
        // Audio after a switch always starts with the speakerphone off and the hands-free button
        // unselected.
        handFree = false;
        RongCallClient.getInstance().setEnableSpeakerphone(false);
        final View handFreeV = mButtonContainer.findViewById(R.id.rc_voip_handfree);
        handFreeV.setSelected(handFree);//免提未选定
        final View maskView = userInfo.findViewById(R.id.iv_large_preview_Mask);  //主屏幕半透明遮罩
        maskView.setVisibility(View.VISIBLE);                                   //显示
        mUserInfoContainer.findViewById(R.id.iv_icoming_backgroud);

        if (null != pickupDetector) {
            pickupDetector.register(this);  //音频通话时注册距离感应
        }
    }

    /**
     * 挂断1-按钮点击
     *
     * @param view
     */
    public void onHangupBtnClick(View view) {
        hangup();
    }

    /**
     * 挂断
     */
    public void hangup() {
        // Stops the timeout timer and the headset receiver, marks CallKitUtils.isDial and resets
        // the float box before ending the call.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        unRegisterHeadsetplugReceiver();//注销耳机插拔接收器
        CallKitUtils.isDial = true;
        CallFloatBoxView.resetFloatBox();
        RongCallSession session = RongCallClient.getInstance().getCallSession();        //获取聊天中的信息

        // With a live session that has not already ended, the call is hung up and closing waits
        // for onCallDisconnected; otherwise the screen closes here.
        if (session != null && !isFinishing) {
            RongCallClient.getInstance().hangUpCall(session.getCallId());
            stopRing();     //停止响铃
        } else {
            finish();
        }
    }

    /**
     * 接听
     *
     * @param view
     */
    public void onReceiveBtnClick(View view) {
        // Answers the current session; with none the screen closes. checkGranted calls it again
        // with null after a deferred grant, which repeats the permission check before accepting.
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        if (session == null) {
            finish();
            return;
        }

        if (requestCallPermissions(mediaType, 100)) {
            //收集log
            if (mediaType == RongCallCommon.CallMediaType.AUDIO) {
                // The answer event is logged before acceptCall; video also applies the video
                // profile first.
                logModel.httpLogNews(this, Constants.getUserId(this), "android", "single_audio_accept", "android", "single_audio_accept", "", "");
            } else {
                setVideoProfile(true);
                logModel.httpLogNews(this, Constants.getUserId(this), "android", "single_video_accept", "android", "single_video_accept", "", "");
            }
            LogUtils.e("hahha1", "触发接听。。。。");
            RongCallClient.getInstance().acceptCall(session.getCallId());
        } else {
            answerOnGrant = true;
        }
    }

    /**
     * 通话界面，快捷回复按钮
     *
     * @param view
     */
    public void onCommentsBtnClick(View view) {
        // Same flow as onSendCommentsBtnClick, with the reply texts meant for an incoming call;
        // any choice ends the call.
        final ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String string) {
                if (string.equals(getResources().getString(R.string.txt_chose_comment_auto))) {
                    ActivityUtils.finishSingleActivityByClass(SingleChatActivity.class);
                    ActivityUtils.finishSingleActivityByClass(GroupChatActivity.class);
                    JumpActivityUtils.getInstance(SingleCallActivity.this).jumpSingleChatActivity(targetId, "");
                } else {
                    sendMsg(string);
                }
                hangup();
            }
        });
        ActionSheet addMenuItem = actionSheet.addMenuItem(getResources().getString(R.string.txt_voip_comment_recive_callback), ActionSheet.SheetItemColor.Blue)
                .addMenuItem(getResources().getString(R.string.txt_chose_comment_recive_huifu), ActionSheet.SheetItemColor.Blue)
                .addMenuItem(getResources().getString(R.string.txt_chose_comment_recive_meeting), ActionSheet.SheetItemColor.Blue)
                .addMenuItem(getResources().getString(R.string.txt_chose_comment_auto), ActionSheet.SheetItemColor.Blue);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                actionSheet.setTitle(getResources().getString(R.string.txt_chose_comment));
                actionSheet.show();
            }
        }, 200L);
    }

    /**
     * 发送文本消息
     *
     * @param msg
     */
    public void sendMsg(String msg) {
        try {
            // Non-blank text is trimmed and passed through PrepostUtil.prePost; if that throws,
            // the original untrimmed text is sent, and blank text is sent unchanged.
            if (!TextUtils.isEmpty(msg.toString().trim())) {
                msg = PrepostUtil.prePost(msg.toString().trim());
            }
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
        // The reply goes to targetId as a private conversation message, named with the room name
        // from RoomHelper or an empty string when there is no record.
        MyTextMessage message = MyTextMessage.obtain(msg);

        //发送消息
        sendMsg(targetId, RoomHelper.getInstance(SingleCallActivity.this).find(targetId) != null ? RoomHelper.getInstance(SingleCallActivity.this).find(targetId).getRoomName() : "", Conversation.ConversationType.PRIVATE, message);
    }

    //视频通话时，点击本地SurfaceView事件（隐藏界面控制信息）
    public void hideVideoCallInformation() {
        // Hides both control containers and the audio-switch view and marks the controls as hidden
        // for the next tap.
        isInformationShow = false;
        mUserInfoContainer.setVisibility(View.GONE);
        mButtonContainer.setVisibility(View.GONE);
        findViewById(R.id.rc_voip_audio_chat).setVisibility(View.GONE);
    }

    //显示界面控制信息
    public void showVideoCallInformation() {
        // Shows the user card with its minimize and switch-camera buttons and the button bar, and
        // marks the controls as shown.
        isInformationShow = true;
        mUserInfoContainer.setVisibility(View.VISIBLE);
        mUserInfoContainer.findViewById(R.id.rc_voip_call_minimize).setVisibility(View.VISIBLE);
        mUserInfoContainer.findViewById(R.id.rc_voip_switch_camera).setVisibility(View.VISIBLE);
        mButtonContainer.setVisibility(View.VISIBLE);
        RelativeLayout button = (RelativeLayout) inflater.inflate(R.layout.rc_voip_video_bottom_connected_button_layout, null);
        button.findViewById(R.id.rc_voip_call_mute).setSelected(muted);
        button.findViewById(R.id.rc_voip_camera).setVisibility(View.VISIBLE);
        mButtonContainer.setBackgroundColor(getResources().getColor(com.google.zxing.R.color.transparent));

        // The audio-switch view stays hidden during video, but its listener is attached here: a
        // click changes the call to audio, updates the session and rebuilds the audio layout.
        View view = findViewById(R.id.rc_voip_audio_chat);
        view.setVisibility(View.GONE);//视频时取消
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongCallClient.getInstance().changeCallMediaType(RongCallCommon.CallMediaType.AUDIO);
                callSession.setMediaType(RongCallCommon.CallMediaType.AUDIO);
                initAudioCallView();
            }
        });
    }

    public void onHandFreeButtonClick(View view) {
        // Selection tracks the speaker: a tap enables the speaker when the button was unselected,
        // then flips the selection and copies it into handFree and CallKitUtils.speakerphoneState.
        CallKitUtils.speakerphoneState = !view.isSelected();            //免提状态
        RongCallClient.getInstance().setEnableSpeakerphone(!view.isSelected());
        view.setSelected(!view.isSelected());
        handFree = view.isSelected();
    }

    public void onCallReStartClick(View view) {
        if (null != reStart) {
            reStart.setVisibility(View.GONE);
        }

        // Closes this screen and opens a new audio call to the same targetId.
        finish();
        JumpActivityUtils.getInstance(SingleCallActivity.this).jumpSingleAudioCallActivity(targetId);
    }

    public void onMuteButtonClick(View view) {//静音
        // Local audio is enabled when the button was selected and disabled otherwise; the flipped
        // selection becomes muted. E.g. unselected gives audio off, selected, muted true.
        RongCallClient.getInstance().setEnableLocalAudio(view.isSelected());
        view.setSelected(!view.isSelected());
        muted = view.isSelected();
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        super.onCallDisconnected(callSession, reason);
        // Resets the layout preference so the next call starts with the remote video large.
        SharedPreferencesUtils.getInstance(SingleCallActivity.this).put("isMainOtherPeople", true);
        long time;
        String extra = "";
        // isFinishing makes a later hangup close the screen instead of hanging up again.
        isFinishing = true;
        // Without a session no summary message is written and the screen closes after
        // postRunnableDelay's delay.
        if (callSession == null) {
            CallKitLogUtils.e(tag, "onCallDisconnected. callSession is null!");
            postRunnableDelay(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
            return;
        }

        String senderId = callSession.getInviterUserId();
        time = getTime();

        // Formats the call length: 3725 s gives 3725/3600 = 1, (3725%3600)/60 = 2, 3725%60 = 5, so
        // "1:02:05"; 125 s gives "02:05". A zero length leaves extra empty.
        if (getTime() != 0) {
            if (time >= 3600) {
                extra = String.format("%d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60);
            } else {
                extra = String.format("%02d:%02d", time % 3600 / 60, time % 60);
            }
        }
        cancelTime();

        //单人结束的时候
        if (!TextUtils.isEmpty(senderId)) {
            CallSTerminateMessage message = new CallSTerminateMessage();
            message.setReason(reason);
            message.setMediaType(callSession.getMediaType());
            message.setExtra(extra);

            // The stored time is the local clock corrected by the delta RongIMClient reports.
            long deliverTime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();   //传入时间
            if (senderId.equals(callSession.getSelfUserId())) {//自己发起的通话
                message.setDirection("MO");
                RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, callSession.getTargetId(), io.rong.imlib.model.Message.SentStatus.SENT, message, deliverTime, new RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        // The stored message is posted as a sticky EventBus event, so a subscriber
                        // that registers later still gets it; a failed insert is ignored.
                        EventBus.getDefault().postSticky(message);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            } else {
                message.setDirection("MT");
                io.rong.imlib.model.Message.ReceivedStatus receivedStatus = new io.rong.imlib.model.Message.ReceivedStatus(0);
                receivedStatus.setRead();
                RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, callSession.getTargetId(), senderId, receivedStatus, message, deliverTime, new RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        EventBus.getDefault().postSticky(message);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        }

        //超时关闭页面
        if (reason == RongCallCommon.CallDisconnectedReason.REMOTE_NO_RESPONSE) {//无人响应  1other no answer
            // No answer: an audio call stays open on the timeout view with its restart link, while
            // a video call closes at once. Every other reason closes after postRunnableDelay's
            // delay.
            if (callSession.getMediaType().equals(RongCallCommon.CallMediaType.AUDIO)) {
                setTimeOutView();//显示无人接听
            } else {
                finish();
            }
        }

        if (reason != RongCallCommon.CallDisconnectedReason.REMOTE_NO_RESPONSE) {
            postRunnableDelay(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    private void refreshConnectionState() {
        // While either direction reports loss the label is shown; only the step from hidden to
        // visible plays the warning, by building a one-stream SoundPool and playing the sample
        // once loading completes.
        if (isSendLost || isReceiveLost) {
            if (mConnectionStateTextView.getVisibility() == View.GONE) {
                mConnectionStateTextView.setVisibility(View.VISIBLE);

                if (null != mSoundPool) {
                    mSoundPool.release();//释放上一次的资源
                }
                this.mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
                //加载音频资源
                mSoundPool.load(this, io.rong.callkit.R.raw.voip_network_error_sound, 0);
                mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        // Full volume on both channels, priority 0, no loop, normal rate.
                        soundPool.play(sampleId, 1, (float) 1.0, 0, 0, 1);
                    }
                });

            }
            // Removing first keeps a single pending check, so the label hides only after 3 s with
            // no new loss report.
            mConnectionStateTextView.removeCallbacks(mCheckConnectionStableTask);
            mConnectionStateTextView.postDelayed(mCheckConnectionStableTask, 3000);
        }
    }

    // 任务，检查是否稳定  如果稳定，那么就设置不可见  定时 3s
    private Runnable mCheckConnectionStableTask = new Runnable() {
        @Override
        public void run() {
            if (!isSendLost && !isReceiveLost) {
                mConnectionStateTextView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onRestoreFloatBox(Bundle bundle) {
        // Rebuilds the screen when coming back from the float box: restores muted and handFree,
        // builds the views for the live session, refills name and portrait, then reattaches the
        // existing local and remote surfaces.
        super.onRestoreFloatBox(bundle);

        if (null == bundle) {
            return;
        }
        muted = bundle.getBoolean("muted");
        handFree = bundle.getBoolean("handFree");
        setShouldShowFloat(true);

        // The call may have ended while minimized; without a session the float box is disabled and
        // the screen closes.
        callSession = RongCallClient.getInstance().getCallSession();
        if (callSession == null) {
            setShouldShowFloat(false);
            finish();
            return;
        }

        RongCallCommon.CallMediaType mediaType = callSession.getMediaType();
        // callAction comes from the intent that launched this screen, not from the bundle.
        RongCallActionEnum callAction = RongCallActionEnum.valueOf(getIntent().getStringExtra("callAction"));
        inflater = LayoutInflater.from(this);
        initView(mediaType, callAction);
        // Here targetId is the session's target, not the inviter as setupIntent uses for incoming
        // calls.
        targetId = callSession.getTargetId();
        RoomBean userInfos = RoomHelper.getInstance(this).find(targetId);
        if (userInfos != null) {
            TextView userName = (TextView) mUserInfoContainer.findViewById(R.id.rc_voip_user_name);
            userName.setText(userInfos.getRoomName());
            if (mediaType.equals(RongCallCommon.CallMediaType.AUDIO)) {
                final ImageView userPortrait = (ImageView) mUserInfoContainer.findViewById(R.id.rc_voip_user_portrait);
                LoadImage.displyRound(this, IconHelper.getInstance(this).getIconByUserId(targetId, false, new OnResponseListener() {

                    @Override
                    public void onSuccess(Object bean) {
                        LoadImage.displyRound(SingleCallActivity.this, IconHelper.getInstance(SingleCallActivity.this).getIconByUserId(targetId, false),
                                R.mipmap.icon_user_cricle, userPortrait);
                    }

                    @Override
                    public void onFailed(String message, String className) {
                    }
                }), R.mipmap.icon_user_cricle, userPortrait);

            } else if (mediaType.equals(RongCallCommon.CallMediaType.VIDEO)) {
                LogUtils.e(TAG1, callAction.toString());
                // Grouping means the portrait shows for an incoming video call not yet connected,
                // or for any resumed call whatever its connection state.
                if ((callAction != null && !CallKitUtils.callConnected) && (callAction.equals(RongCallActionEnum.ACTION_INCOMING_CALL))
                        || (callAction.equals(RongCallActionEnum.ACTION_RESUME_CALL))) {
                    final ImageView userPortrait = (ImageView) mUserInfoContainer.findViewById(R.id.rc_voip_user_portrait);
                    userPortrait.setVisibility(View.VISIBLE);
                    LoadImage.displyRound(this, IconHelper.getInstance(this).getIconByUserId(targetId, false, new OnResponseListener() {

                        @Override
                        public void onSuccess(Object bean) {
                            LoadImage.displyRound(SingleCallActivity.this, IconHelper.getInstance(SingleCallActivity.this).getIconByUserId(targetId, false),
                                    R.mipmap.icon_user_cricle, userPortrait);
                        }

                        @Override
                        public void onFailed(String message, String className) {
                        }
                    }), R.mipmap.icon_user_cricle, userPortrait);
                }
            }
        }

        SurfaceView localVideo = null;
        SurfaceView remoteVideo = null;
        String remoteUserId = null;

        // The participant with the current user id gives the local surface; any other participant
        // gives the remote surface and its id, the last one winning.
        for (CallUserProfile profile : callSession.getParticipantProfileList()) {
            if (profile.getUserId().equals(RongIMClient.getInstance().getCurrentUserId())) {
                localVideo = profile.getVideoView();
            } else {
                remoteVideo = profile.getVideoView();
                remoteUserId = profile.getUserId();
            }
        }
        // A view that still has a parent cannot be added to another ViewGroup, so each surface is
        // detached from its old container before reuse.
        if (localVideo != null && localVideo.getParent() != null) {
            ((ViewGroup) localVideo.getParent()).removeView(localVideo);
        }

        if (!(Boolean) bundle.get("isDial")) {
            onCallConnected(callSession, localVideo);
            if (imageVoipCamera != null) {
                LogUtils.e(TAG1, "状态摄像头是否打开状态 " + CallKitUtils.isLocalOpenCamera);
                // When CallKitUtils.isLocalOpenCamera is true the camera button gets the closed
                // icon and is selected, the same state onVideoButtonClick leaves after disabling
                // local video.
                if (CallKitUtils.isLocalOpenCamera) {
                    /**
                     * 摄像头关闭的时候
                     */
                    imageVoipCamera.setImageResource(R.mipmap.rc_voip_camera_close);
                    imageVoipCamera.setSelected(CallKitUtils.isLocalOpenCamera);
                } else {
                    /**
                     * 摄像头打开时候
                     */
                    imageVoipCamera.setSelected(CallKitUtils.isLocalOpenCamera);
                    imageVoipCamera.setImageResource(R.mipmap.rc_voip_camera_open);
                }
            }
        }

        // onCallOut re-adds the local surface or runs the outgoing path; the remote surface is
        // laid out again through onRemoteUserJoined with userType 1, only when it still had a
        // parent.
        onCallOut(callSession, localVideo);
        if (remoteVideo != null && remoteVideo.getParent() != null) {
            ((ViewGroup) remoteVideo.getParent()).removeView(remoteVideo);
            onRemoteUserJoined(remoteUserId, mediaType, 1, remoteVideo);
        }
    }

    @Override
    public String onSaveFloatBoxState(Bundle bundle) {
        // Returns null when no session is live and the intent action otherwise; the muted and
        // handFree keys are read back by onRestoreFloatBox.
        super.onSaveFloatBoxState(bundle);
        callSession = RongCallClient.getInstance().getCallSession();
        if (callSession == null) {
            return null;
        }
        bundle.putBoolean("muted", muted);
        bundle.putBoolean("handFree", handFree);
        bundle.putInt("mediaType", callSession.getMediaType().getValue());
        return getIntent().getAction();
    }

    @Override
    public void onMinimizeClick(View v) {
        super.getEnterwindow();
    }

    public void onSwitchCameraClick(View v) {
        RongCallClient.getInstance().switchCamera();

    }

    public void onVideoButtonClick(View view) {
        // The selection before the tap decides the action: unselected disables local video and
        // shows the closed icon, selected enables it and shows the open icon. The flipped
        // selection is stored in vedioed and CallKitUtils.isLocalOpenCamera, so true means the
        // local camera is off.
        LogUtils.e(TAG1, "------------------关闭摄像头了-------------------");
        RongCallClient.getInstance().setEnableLocalVideo(view.isSelected());

        if (view.isSelected()) {
            if (null != imageVoipCamera) {
                imageVoipCamera.setImageResource(R.mipmap.rc_voip_camera_open);  // 设置摄像头打开
            }
        } else {
            if (null != imageVoipCamera) {
                imageVoipCamera.setImageResource(R.mipmap.rc_voip_camera_close);    // 设置摄像头关闭
            }
        }
        view.setSelected(!view.isSelected());
        vedioed = view.isSelected();        //就是标识自己的摄像头是否关闭
        CallKitUtils.isLocalOpenCamera = view.isSelected();
        LogUtils.e(TAG1, "isLocalOpenCamera ----- " + view.isSelected());

        //动画
        if (isMainOtherPeople) {
            setMainScreenImgVisible(CallKitUtils.isOpenCamera);
            setSmallScreenImgVisible(vedioed);
        } else {
            setSmallScreenImgVisible(CallKitUtils.isOpenCamera);
            setMainScreenImgVisible(vedioed);
        }

        // The own surface is the small one while the remote is large and the large one otherwise;
        // it is made invisible while the local camera is off.
        if (isMainOtherPeople) {//主屏幕是别人
            SurfaceView fromView = (SurfaceView) mSPreviewContainer.getChildAt(0);//小的
            if (fromView != null) {
                fromView.setVisibility(vedioed ? View.INVISIBLE : View.VISIBLE);
            }
        } else {                                            //主屏幕是自己
            SurfaceView toView = (SurfaceView) mLPreviewContainer.getChildAt(0);//大的
            if (toView != null) {
                toView.setVisibility(vedioed ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * Left empty so the back key does not leave the call screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * 返回键监听
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 耳机状态
     *
     * @param headsetInfo
     */
    public void headsetState(HeadsetInfo headsetInfo) {
        // Acts only while BluetoothUtil reports the app in the foreground; any exception is logged
        // and the event dropped.
        if (null != headsetInfo && BluetoothUtil.isForground(SingleCallActivity.this)) {//如果应用处于前台
            try {
                // A plugged headset forces the speaker off and locks the hands-free button
                // unselected.
                if (headsetInfo.isInsert()) { //检测到耳机接入
                    RongCallClient.getInstance().setEnableSpeakerphone(false);
                    ImageView handFreeV = null;
                    if (mButtonContainer != null) {
                        handFreeV = (ImageView) mButtonContainer.findViewById(R.id.rc_voip_handfree_btn);
                    }
                    if (handFreeV != null) {
                        handFreeV.setSelected(false);//选择的是耳机模式，变成非选中事件
                        handFreeV.setEnabled(false);
                        handFreeV.setClickable(false);
                    }
                    // For an A2DP headset the audio mode becomes in-communication and call audio
                    // is routed over Bluetooth SCO with the speaker off.
                    if (HeadsetInfo.HeadsetType.BluetoothA2dp == headsetInfo.getType()) {
                        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
                        am.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        am.startBluetoothSco();
                        am.setBluetoothScoOn(true);
                        am.setSpeakerphoneOn(false);
                    }

                } else {
                    //有线耳机拔出但蓝牙耳机仍连接时不处理
                    if (HeadsetInfo.HeadsetType.WiredHeadset == headsetInfo.getType() && BluetoothUtil.hasBluetoothA2dpConnected()) {
                        return;
                    }
                    // On removal the speaker comes back on for video and stays off for audio, and
                    // the hands-free button is usable again but unselected.
                    RongCallClient.getInstance().setEnableSpeakerphone(mediaType.equals(RongCallCommon.CallMediaType.VIDEO));
                    ImageView handFreeV = (ImageView) mButtonContainer.findViewById(R.id.rc_voip_handfree_btn);
                    if (handFreeV != null) {
                        handFreeV.setSelected(false);
                        handFreeV.setEnabled(true);
                        handFreeV.setClickable(true);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
        }
    }

    /**
     * 对方视频是否有关闭
     *
     * @param userId-用户id
     * @param muted-0关闭
     */
    @Override
    public void onRemoteCameraDisabled(String userId, boolean muted) {
        // Only the peer's callback updates CallKitUtils.isOpenCamera, so true means the peer's
        // camera is disabled; the overlays are redrawn for the current placement either way.
        if (userId.equals(targetId)) {
            CallKitUtils.isOpenCamera = muted;
        }
        LogUtils.i(tag, "关闭摄像头 用户id-------->" + userId + "---摄像头打开关闭回调-->" + muted);
        if (isMainOtherPeople) {
            setMainScreenImgVisible(CallKitUtils.isOpenCamera);
            setSmallScreenImgVisible(vedioed);
        } else {
            setSmallScreenImgVisible(CallKitUtils.isOpenCamera);
            setMainScreenImgVisible(vedioed);
        }
    }


    /***
     *
     * @param isShow  TRUE 隐藏布局，FALSE 显示布局
     */
    public void setMainScreenImgVisible(boolean isShow) {
        // Works on child 0 of the large container. When ViewUtils.getVisible maps isShow to
        // View.VISIBLE (0), the camera-off overlay is shown and the surface made invisible; for
        // any other result the surface is shown and the overlay takes that visibility.
        SurfaceView toView = null;
        if (mLPreviewContainer != null) {
            toView = (SurfaceView) mLPreviewContainer.getChildAt(0);//大的
        }

        if (ViewUtils.getVisible(isShow) == 0) {
            if (toView != null) {
                toView.setVisibility(View.INVISIBLE);
            }
            LogUtils.e(TAG1, " setSmallScreenImgVisible  显示");
        } else {
            if (toView != null) {
                toView.setVisibility(View.VISIBLE);
            }
            LogUtils.e(TAG1, "setSmallScreenImgVisible  隐藏");
        }
        voipCloseMainCameraRl.setVisibility(ViewUtils.getVisible(isShow));
    }

    /***
     *
     * @param isShow  TRUE 隐藏布局，FALSE 显示布局
     */
    public void setSmallScreenImgVisible(boolean isShow) {
        // Same rule as setMainScreenImgVisible, applied to child 0 of the small container and the
        // small camera-off overlay.
        if (ViewUtils.getVisible(isShow) == 0) {
            SurfaceView fromView = null;
            if (mSPreviewContainer != null) {
                fromView = (SurfaceView) mSPreviewContainer.getChildAt(0);//小的
            }
            if (fromView != null) {
                fromView.setVisibility(View.INVISIBLE);
            }
            LogUtils.e(TAG1, " setSmallScreenImgVisible  显示");
        } else {
            SurfaceView fromView = null;
            if (mSPreviewContainer != null) {
                fromView = (SurfaceView) mSPreviewContainer.getChildAt(0);//小的
            }
            if (fromView != null) {
                fromView.setVisibility(View.VISIBLE);
            }
            LogUtils.e(TAG1, "setSmallScreenImgVisible  隐藏");
        }
        voipCloseSmallCameraRl.setVisibility(ViewUtils.getVisible(isShow));
    }

    /***
     * 监听耳机状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNessagee(HeadsetInfo headsetInfo) {
        // EventBus delivers each HeadsetInfo post on the main thread, where headsetState can
        // change views and audio routing.
        headsetState(headsetInfo);
    }

}
