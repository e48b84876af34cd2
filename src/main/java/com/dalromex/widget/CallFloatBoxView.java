/*
 * Shows a small draggable window over other apps while a call is minimized. It picks one of three
 * layouts from the Bundle's "action" string: group audio or video, one-to-one video, or one-to-one
 * audio. All state is static and shared, so only one box exists at a time, guarded by isShown: the
 * WindowManager, the inflated view, the tick Timer and the elapsed-second counter mTime. Each show
 * method installs its own IRongCallListener, updates the box or a participant cache from call
 * events, and on disconnect writes a call-record message, removes the box and hands the listener
 * back to RongCallProxy. Tapping the box relaunches the full call screen with the saved Bundle,
 * and headset broadcasts feed headsetState to choose speaker, wired or Bluetooth SCO audio.
 */
package com.dalromex.widget;

import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.ClickUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.NotifyMessage;
import com.dalromex.CallDisconnectedReasonEnum;
import com.dalromex.RongCallActionEnum;
import com.dalromex.RongCallProxy;
import com.dalromex.cache.ICacheListener;
import com.dalromex.manager.UserInfoManager;
import com.dalromex.model.AttendMeetingsUserModel;
import com.dalromex.model.RemoveUserBean;
import com.dalromex.util.BluetoothUtil;
import com.dalromex.util.CallKitUtils;
import com.dalromex.util.HeadsetInfo;
import com.dalromex.util.HeadsetPlugReceiver;
import com.dalromex.util.NotificationUtil;

import io.rong.calllib.CallUserProfile;
import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.calllib.message.MultiCallEndMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every member except reMoveUser is static, so callers use the class directly; reMoveUser only
 * runs on an instance that has been registered with EventBus.
 */
public class CallFloatBoxView {
    private static final String TAG1 = CallFloatBoxView.class.getSimpleName();
    /**
     * The one floating view currently attached to wm, or null; every teardown path removes it from
     * wm before setting it to null.
     */
    private static View mView = null;
    /**
     * Context from the latest show call, reused for toasts, receiver registration and
     * unregistration, and launching the call screen.
     */
    private static Context mContext;
    /**
     * Assigned by setWindoManager on every show and used by all later addView, updateViewLayout
     * and removeView calls.
     */
    private static WindowManager wm = null;
    /**
     * Per-second tick that advances mTime; setupTime cancels any earlier one before creating a new
     * one, and teardown cancels it and sets it to null.
     */
    private static Timer timer = null;
    /**
     * Set to true at the start of each show method, before any view exists, so a second show call
     * returns early; cleared by teardown, by hangup and when no view could be built.
     */
    public static Boolean isShown = false;// 是否显示
    /**
     * Bundle from the last show call; onClickToResume forwards it to the call screen as the
     * "floatbox" extra and clears it after launching.
     */
    private static Bundle mBundle;
    /**
     * Elapsed call seconds, seeded from the session's active time and then raised by one on each
     * timer tick; the one-to-one disconnect handlers format it into the call record.
     */
    private static long mTime = 0;// 计算通话时间
    /**
     * showFBCallTime belongs to the one-to-one audio layout and multiTextView to the group layout;
     * both receive the timer text.
     */
    private static TextView showFBCallTime = null, multiTextView = null;
    /**
     * The label text doubles as state: the click handler compares it with the "Cancel" and "Hang
     * Up" strings to choose between hanging up and answering.
     */
    private static TextView voipClickTv;
    private static ImageView mediaIconV;
    /**
     * voipGroupPortraitRl holds group portraits in the group layout but the remote video surface
     * in the one-to-one video layout.
     */
    private static RelativeLayout voipGroupPortraitRl, viewVideoWaitAnswerRl;
    private static LinearLayout userAvatarLl;
    private static ImageView imageVoipFloatBoxGroup;
    /**
     * reMoveUser acts only when this list holds at least one entry.
     */
    private static List<AttendMeetingsUserModel> userModels;
    /**
     * Set by the group show method; the participant callbacks skip their cache updates while it is
     * null.
     */
    private static UserInfoManager userInfoManager = null;
    /* 耳机插入广播接收者 */
    private static HeadsetPlugReceiver headsetPlugReceiver = null;
    /**
     * Chooses the speakerphone state applied when a headset is removed: on for video calls, off
     * for audio.
     */
    private static boolean isVideo = false;

    /**
     * 显示悬浮窗
     */
    public static void showFB(Context context, Bundle bundle) {
        // Dispatches by the Bundle's action to one of the layout builders after storing the
        // context and resetting isVideo; an action that matches none of the four strings shows
        // nothing.
        mContext = context;
        isVideo = false;
        // Registration is attempted on every call, before the variant methods check isShown, and
        // is skipped while a receiver is registered. The receiver is unregistered in onClickToResume.
        regisHeadsetPlugReceiver();
        // A null Bundle shows no box, but the headset check at the end of this method still runs.
        if (bundle != null) {
            String action = bundle.getString("action");
            //多人语音通话
            if (TextUtils.equals(action, "io.rong.intent.action.voip.MULTIAUDIO")) {
                isVideo = false;
                showMultiAudioOrMultiVideoFloatView(context, bundle);
            }

            //多人视频通话
            else if (TextUtils.equals(action, "io.rong.intent.action.voip.MULTIVIDEO")) {
                isVideo = true;
                showMultiAudioOrMultiVideoFloatView(context, bundle);
            }

            //单对单视频通话
            else if (TextUtils.equals(action, "io.rong.intent.action.voip.SINGLEVIDEO")) {
                isVideo = true;
                showSingleVideoFloatView(context, bundle);
            }
            //单对单语音通话
            else if (TextUtils.equals(action, "io.rong.intent.action.voip.SINGLEAUDIO")) {
                isVideo = false;
                showSingleAudioFloatBoxView(context, bundle);
            }
        }
        //如果接通时已连接蓝牙或有线耳机则切换语音模式
        if (CallKitUtils.callConnected && (BluetoothUtil.hasBluetoothA2dpConnected() || BluetoothUtil.isWiredHeadsetOn(mContext))) {
            // For a call already connected with a headset present, routes audio at once by passing
            // insert=true, which makes headsetState turn the speakerphone off and, for A2DP, start
            // Bluetooth SCO.
            HeadsetInfo info = new HeadsetInfo(true, BluetoothUtil.insertedHeadsetType());
            headsetState(info);
        }
    }

    /**
     * 多人语音或视频通话悬浮窗
     */
    public static void showMultiAudioOrMultiVideoFloatView(Context context, Bundle bundle) {
        // The manager is assigned before the isShown guard, so even a repeated call refreshes it.
        userInfoManager = UserInfoManager.getInstance();
        if (isShown) return;
        mContext = context;
        // The flag is set before the layout is built, and only a GROUP session inflates a view;
        // the wm/mView check below keeps addView from running when nothing was inflated.
        isShown = true;
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        long startTime = 0L;
        if (session != null) {
            startTime = session.getActiveTime();
        }
        // An active time of 0 means the call has not connected, so counting starts at 0; otherwise
        // whole seconds since it connected are used, e.g. 90,500 ms ago gives 90.
        mTime = startTime != 0 ? ((System.currentTimeMillis() - startTime) / 1000) : 0;
        mBundle = bundle;
        // Besides building the params, this call assigns wm, which addView below relies on.
        WindowManager.LayoutParams params = setWindoManager(context);
        if (session != null && session.getConversationType().equals(Conversation.ConversationType.GROUP)) {
            mView = LayoutInflater.from(context).inflate(R.layout.rc_voip_float_box_group, null);
            voipGroupPortraitRl = mView.findViewById(R.id.rc_voip_group_portrait);
            multiTextView = mView.findViewById(R.id.rc_time);
            // The waiting layout is shown and the portrait group hidden; only the icon differs
            // between video and audio sessions.
            viewVideoWaitAnswerRl = mView.findViewById(R.id.rl_voip_float_box_group);
            viewVideoWaitAnswerRl.setVisibility(View.VISIBLE);
            voipGroupPortraitRl.setVisibility(View.GONE);
            imageVoipFloatBoxGroup = viewVideoWaitAnswerRl.findViewById(R.id.image_voip_float_box_group);
            if (session.getMediaType().equals(RongCallCommon.CallMediaType.VIDEO)) {//视频小窗样式
                imageVoipFloatBoxGroup.setImageResource(R.mipmap.icon_video_float_box_group);
            } else {//语音小窗样式
                imageVoipFloatBoxGroup.setImageResource(R.mipmap.icon_audio_float_box_group);
            }
            // A connected call starts the ticking clock now; otherwise a static waiting text is
            // shown, and onCallConnected starts the clock later.
            if (CallKitUtils.callConnected) {
                setupTime(multiTextView);
            } else {
                LogUtils.i(TAG1, "未接通.........");
                multiTextView.setText(Constants.isEnglish(context) ? "Waiting for answer..." : "等待接通");
            }
        }
        // The listener is attached before the view is added and holds this same params object, so
        // dragging moves the window that is added here.
        setOnTouchListener(params);
        if (wm != null && mView != null) {
            wm.addView(mView, params);
        }

        // Replaces the app's call listener while the box is up; it is handed back to RongCallProxy
        // on disconnect, in hideFloatBox(true) and in onClickToResume.
        RongCallClient.getInstance().setVoIPCallListener(new IRongCallListener() {
            @Override
            public void onCallOutgoing(RongCallSession callProfile, SurfaceView localView) {

            }

            @Override
            public void onRemoteUserRinging(String userId) {
            }

            @Override
            public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
                // Clears the connected flag first; a call record is written only for GROUP
                // conversations, and the box is removed whatever the conversation type.
                CallKitUtils.callConnected = false;
                if (callSession.getConversationType() == Conversation.ConversationType.GROUP) {
                    if (session.getMediaType().equals(RongCallCommon.CallMediaType.VIDEO)) {
                        // NO_RESPONSE, BUSY_LINE and REMOTE_NO_RESPONSE produce a "no_response"
                        // NotifyMessage with content "VIDEO"; every other reason produces a
                        // MultiCallEndMessage carrying the reason and VIDEO media type.
                        if (reason.equals(RongCallCommon.CallDisconnectedReason.NO_RESPONSE) || reason.equals(RongCallCommon.CallDisconnectedReason.BUSY_LINE) || reason.equals(RongCallCommon.CallDisconnectedReason.REMOTE_NO_RESPONSE)) {
                            NotifyMessage notifyMessage = NotifyMessage.obtain("", "no_response");
                            notifyMessage.setNotifyContent("VIDEO");
                            // The insert timestamp is the local clock minus the delta reported by
                            // RongIMClient, so the record lines up with messages timed by the IM
                            // client.
                            long time = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
                            RongIMClient.getInstance().insertMessage(callSession.getConversationType(), callSession.getTargetId(), callSession.getCallerUserId(), notifyMessage, time, new RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
                                @Override
                                public void onSuccess(io.rong.imlib.model.Message message) {
                                    // Posted as a sticky EventBus event, so a chat screen that
                                    // subscribes later still receives the new record; insert
                                    // errors are ignored.
                                    EventBus.getDefault().postSticky(message);
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                }
                            });
                        } else {
                            MultiCallEndMessage multiCallendmessage = new MultiCallEndMessage();
                            multiCallendmessage.setReason(reason);
                            multiCallendmessage.setMediaType(RongIMClient.MediaType.VIDEO);
                            long time = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
                            RongIMClient.getInstance().insertMessage(callSession.getConversationType(), callSession.getTargetId(), callSession.getCallerUserId(), multiCallendmessage, time, new RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
                                @Override
                                public void onSuccess(io.rong.imlib.model.Message message) {
                                    EventBus.getDefault().postSticky(message);
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                }
                            });
                        }
                    } else {
                        // Audio calls mirror the video branch, with "AUDIO" content and AUDIO
                        // media type.
                        if (reason.equals(RongCallCommon.CallDisconnectedReason.NO_RESPONSE) || reason.equals(RongCallCommon.CallDisconnectedReason.BUSY_LINE) || reason.equals(RongCallCommon.CallDisconnectedReason.REMOTE_NO_RESPONSE)) {
                            NotifyMessage notifyMessage = NotifyMessage.obtain("", "no_response");
                            notifyMessage.setNotifyContent("AUDIO");
                            long time = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
                            RongIMClient.getInstance().insertMessage(callSession.getConversationType(), callSession.getTargetId(), callSession.getCallerUserId(), notifyMessage, time, new RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
                                @Override
                                public void onSuccess(io.rong.imlib.model.Message message) {
                                    EventBus.getDefault().postSticky(message);
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                }
                            });
                        } else {
                            MultiCallEndMessage multiCallendmessage = new MultiCallEndMessage();
                            multiCallendmessage.setReason(reason);
                            multiCallendmessage.setMediaType(RongIMClient.MediaType.AUDIO);
                            long time = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
                            RongIMClient.getInstance().insertMessage(callSession.getConversationType(), callSession.getTargetId(), callSession.getCallerUserId(), multiCallendmessage, time, new RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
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
                }
                // The toast appears for every disconnect reason, before the box is removed.
                Toast.makeText(mContext, Constants.isEnglish(mContext) ? "End Call" : "通话结束", Toast.LENGTH_SHORT).show();
                // View cleanup runs only if a view exists, and isShown is cleared either way so
                // the next show call can build a new box; mBundle is left as is here.
                if (wm != null && mView != null) {
                    wm.removeView(mView);
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    isShown = false;
                    mView = null;
                    mTime = 0;
                }
                isShown = false;
                // Hands call events back to the app's default listener now that the box is gone.
                RongCallClient.getInstance().setVoIPCallListener(RongCallProxy.getInstance());
            }

            @Override
            public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView surfaceView) {
                // Adds the joined user to the participant cache as ALREADYCONNECT; in a group
                // video call the model also carries the remote SurfaceView, with home-view, audio
                // and video flags set false. The action is read from the Bundle captured at show
                // time, so it remains usable after mBundle has been cleared.
                LogUtils.e("-----onRemoteUserJoined");
                if (bundle.getString("action", "").equals("io.rong.intent.action.voip.MULTIVIDEO")) {
                    if (userInfoManager != null) {
                        LogUtils.i(TAG1, "群聊视屏----参与人加入通话");
                        AttendMeetingsUserModel model = new AttendMeetingsUserModel();
                        model.setUserId(userId);
                        model.setRemoteVideo(surfaceView);
                        model.setIfHomeView(false);
                        model.setAudio(false);
                        model.setVideo(false);
                        model.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                        userInfoManager.addUserInfo(model);
                    }
                } else {
                    if (userInfoManager != null) {
                        LogUtils.i(TAG1, "群聊语音----参与人加入通话");
                        AttendMeetingsUserModel model = new AttendMeetingsUserModel();
                        model.setUserId(userId);
                        model.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                        userInfoManager.addUserInfo(model);
                    }
                }
                // Clears the dialing flag once any participant has joined.
                CallKitUtils.isDial = false;
            }

            @Override
            public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
                // An invited user enters the cache as NOCONNECT; in a group video call it gets no
                // video view yet.
                LogUtils.e("---onRemoteUserInvited");
                //视频
                if (bundle.getString("action", "").equals("io.rong.intent.action.voip.MULTIVIDEO")) {
                    if (userInfoManager != null) {
                        AttendMeetingsUserModel model = new AttendMeetingsUserModel();
                        model.setUserId(userId);
                        model.setRemoteVideo(null);
                        model.setIfHomeView(false);
                        model.setAudio(false);
                        model.setVideo(false);
                        model.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                        userInfoManager.addUserInfo(model);
                        LogUtils.i(TAG1, "群聊视屏-----邀请参与人加入");
                    }
                } else {
                    if (userInfoManager != null) {
                        AttendMeetingsUserModel model = new AttendMeetingsUserModel();
                        model.setUserId(userId);
                        model.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                        userInfoManager.addUserInfo(model);
                        LogUtils.i(TAG1, "群聊语音-----邀请参与人加入");
                    }
                }
            }

            @Override
            public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
                LogUtils.e("----onRemoteUserLeft");

                // Maps the library's disconnect reason one to one onto the app's enum; any reason
                // not listed leaves the value null.
                CallDisconnectedReasonEnum callDisconnectedReasonEnum = null;
                switch (reason) {
                    case BUSY_LINE:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.BUSY_LINE;
                        break;
                    case REJECT:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.REJECT;
                        break;
                    case CANCEL:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.CANCEL;
                        break;
                    case REMOTE_REJECT:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.REMOTE_REJECT;
                        break;
                    case REMOTE_CANCEL:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.REMOTE_CANCEL;
                        break;
                    case REMOTE_BUSY_LINE:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.REMOTE_BUSY_LINE;
                        break;
                    case NO_RESPONSE:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.NO_RESPONSE;
                        break;
                    case HANGUP:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.HANGUP;
                        break;
                    case REMOTE_HANGUP:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.REMOTE_HANGUP;
                        break;
                    case NETWORK_ERROR:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.NETWORK_ERROR;
                        break;
                    case REMOTE_NETWORK_ERROR:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.REMOTE_NETWORK_ERROR;
                        break;
                    case REMOTE_NO_RESPONSE:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.REMOTE_NO_RESPONSE;
                        break;
                    case REMOTE_ENGINE_UNSUPPORTED:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.REMOTE_ENGINE_UNSUPPORTED;
                        break;
                    case ENGINE_UNSUPPORTED:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.ENGINE_UNSUPPORTED;
                        break;
                    case SERVICE_DISCONNECTED:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.SERVICE_DISCONNECTED;
                        break;
                    case OTHER_DEVICE_HAD_ACCEPTED:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.OTHER_DEVICE_HAD_ACCEPTED;
                        break;
                    case INIT_VIDEO_ERROR:
                        callDisconnectedReasonEnum = CallDisconnectedReasonEnum.INIT_VIDEO_ERROR;
                        break;
                    default:
                        break;
                }
                // Removes the leaving user from the participant cache by id; both callbacks only
                // log.
                if (bundle.getString("action", "").equals("io.rong.intent.action.voip.MULTIVIDEO")) {
                    if (userInfoManager != null) {
                        LogUtils.i(TAG1, "群聊视屏-----参与人离开");
                        userInfoManager.removeUserInfo(userId, new ICacheListener() {
                            @Override
                            public void succeed() {
                                LogUtils.i(TAG1, "群聊视屏-----参与人离开事件删除成功");
                            }

                            @Override
                            public void err() {
                                LogUtils.i(TAG1, "群聊视屏-----参与人离开事件删除失败");
                            }
                        });
                    }
                } else {
                    if (userInfoManager != null) {
                        LogUtils.i(TAG1, "群聊语音-----参与人离开");
                        userInfoManager.removeUserInfo(userId, new ICacheListener() {
                            @Override
                            public void succeed() {
                                LogUtils.i(TAG1, "群聊语音 --- 参与人离开数据删除成功");
                            }

                            @Override
                            public void err() {
                                LogUtils.i(TAG1, "userInfoManager --- 参与人离开数据删除失败");
                            }
                        });
                    }
                }
            }

            @Override
            public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView surfaceView) {
                LogUtils.e("----onMediaTypeChanged");
            }

            @Override
            public void onError(RongCallCommon.CallErrorCode callErrorCode) {

            }

            @Override
            public void onCallConnected(RongCallSession session, SurfaceView surfaceView) {
                // The dialing flag is cleared and the connected flag set; mTime is not reseeded
                // here, so the clock continues from the value set when the box was shown, which is
                // 0 if the call had not yet connected.
                CallKitUtils.isDial = false;
                CallKitUtils.callConnected = true;
                if (multiTextView != null) {
                    setupTime(multiTextView);
                }
            }

            @Override
            public void onRemoteCameraDisabled(String userId, boolean disabled) {
                // Only group video calls react: the cached entry supplies the home-view and audio
                // flags, and a fresh ALREADYCONNECT model with video set to the disabled value
                // replaces it.
                LogUtils.e("-----onRemoteCameraDisabled");
                if (bundle.getString("action", "").equals("io.rong.intent.action.voip.MULTIVIDEO")) {
                    if (userInfoManager != null) {
                        LogUtils.i(TAG1, "群聊视屏-----摄像头打开");
                        AttendMeetingsUserModel userInfo = userInfoManager.getAudioUserInfoFromCache(userId);
                        AttendMeetingsUserModel attendMeetingsUserModel = new AttendMeetingsUserModel();
                        attendMeetingsUserModel.setUserId(userId);
                        attendMeetingsUserModel.setIfHomeView(userInfo.isIfHomeView());
                        attendMeetingsUserModel.setVideo(disabled);
                        attendMeetingsUserModel.setAudio(userInfo.isAudio());
                        attendMeetingsUserModel.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                        userInfoManager.addUserInfo(attendMeetingsUserModel);

                    }
                }
            }

            @Override
            public void onRemoteMicrophoneDisabled(String userId, boolean disabled) {
                if (bundle.getString("action", "").equals("io.rong.intent.action.voip.MULTIVIDEO")) {
                    if (userInfoManager != null) {
                        LogUtils.i(TAG1, "群聊视屏-----麦克风打开");
                        AttendMeetingsUserModel userInfo = userInfoManager.getAudioUserInfoFromCache(userId);
                        AttendMeetingsUserModel attendMeetingsUserModel = new AttendMeetingsUserModel();
                        attendMeetingsUserModel.setUserId(userId);
                        attendMeetingsUserModel.setIfHomeView(userInfo.isIfHomeView());
                        attendMeetingsUserModel.setVideo(userInfo.isVideo());
                        attendMeetingsUserModel.setAudio(disabled);
                        attendMeetingsUserModel.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                        userInfoManager.addUserInfo(attendMeetingsUserModel);
                    }
                } else {
                    if (disabled) {
                        if (userInfoManager != null) {
                            AttendMeetingsUserModel model = new AttendMeetingsUserModel();
                            model.setUserId(userId);
                            model.setConnectionStatus(CallDisconnectedReasonEnum.MUTE);
                            userInfoManager.addUserInfo(model);
                        }
                    } else {
                        if (userInfoManager != null) {
                            AttendMeetingsUserModel model = new AttendMeetingsUserModel();
                            model.setUserId(userId);
                            model.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                            userInfoManager.addUserInfo(model);
                        }
                    }
                }
            }

            @Override
            public void onNetworkReceiveLost(String userId, int lossRate) {
                // Network loss reports and first-frame events are only logged; this box does not
                // react to them.
                LogUtils.e("-------onNetworkReceiveLost");
            }

            @Override
            public void onNetworkSendLost(int lossRate, int delay) {
                LogUtils.e("----onNetworkSendLost");
            }

            @Override
            public void onFirstRemoteVideoFrame(String userId, int height, int width) {
                LogUtils.e("----onFirstRemoteVideoFrame");
            }

            @Override
            public void onAudioLevelSend(String userId) {
            }

            @Override
            public void onAudioLevelReceive(HashMap<String, String> hashMap) {
            }

            @Override
            public void onRemoteUserPublishVideoStream(String s, String s1, String s2, SurfaceView surfaceView) {

            }

            @Override
            public void onRemoteUserUnpublishVideoStream(String s, String s1, String s2) {

            }
        });
    }

    /**
     * Makes the box draggable and tappable. Each MOVE adds a third of the finger's offset from the
     * DOWN point to the window position. On UP, if the window moved no more than 20 px on either
     * axis since the drag began, the gesture counts as a tap and resumes the call screen.
     */
    private static void setOnTouchListener(WindowManager.LayoutParams params) {
        if (mView != null) {
            //拖动监听
            mView.setOnTouchListener(new View.OnTouchListener() {
                // Per-listener gesture state; tag 0 means no drag is in progress, so the next
                // event snapshots the window's position as the starting offset.
                float lastX;
                float lastY;
                //是否已开始拖动
                int tag = 0;
                int oldOffsetX;
                int oldOffsetY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    float x = event.getX();
                    float y = event.getY();
                    // The starting offset is captured only while tag is 0, so the UP comparison
                    // measures against where the window was before the drag.
                    if (tag == 0) {
                        oldOffsetX = params.x;
                        oldOffsetY = params.y;
                    }
                    if (action == MotionEvent.ACTION_DOWN) {
                        lastX = x;
                        lastY = y;
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        // The cast applies before the division, so the fraction is dropped first:
                        // a 64.8 px move becomes 64, then 21. lastX is not updated on MOVE, so
                        // each event adds a third of the whole distance from DOWN.
                        params.x += (int) (x - lastX) / 3;
                        params.y += (int) (y - lastY) / 3;
                        tag = 1;
                        if (mView != null) {
                            // The view may be removed mid-gesture by a disconnect callback, so the
                            // layout is updated only while it still exists.
                            wm.updateViewLayout(mView, params);
                        }
                    } else if (action == MotionEvent.ACTION_UP) {
                        //拖动的距离大于20不拦截
                        int newOffsetX = params.x;
                        int newOffsetY = params.y;
                        // Within 20 px on both axes, e.g. starting at x=900 and releasing at
                        // x=915, the gesture counts as a click; a larger move just resets tag.
                        if (Math.abs(oldOffsetX - newOffsetX) <= 20 && Math.abs(oldOffsetY - newOffsetY) <= 20) {
                            CallFloatBoxView.onClickToResume();//处理点击事件
                        } else {
                            tag = 0;
                        }
                    }
                    // Returning true consumes every event on the root view, so the listener keeps
                    // receiving the MOVE and UP events of the gesture.
                    return true;
                }
            });
        }
    }

    /**
     * 设置WindowManager
     */
    private static WindowManager.LayoutParams setWindoManager(Context context) {
        // Also stores the window service in wm, which every show and teardown path relies on.
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The window type depends on the API level: KitKat up to but not including N uses
        // TYPE_TOAST; O and later use TYPE_APPLICATION_OVERLAY, which needs the overlay
        // permission; below KitKat and on N or N_MR1 it is TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                ? WindowManager.LayoutParams.TYPE_TOAST
                : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE);
        // Not focusable and not touch-modal, so touches outside the box and keyboard input go to
        // the app beneath it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        params.format = PixelFormat.TRANSLUCENT;
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        // Both coordinates come from the screen width: on a 1080 px wide screen the box starts at
        // x=1080 and y=180.
        params.x = context.getResources().getDisplayMetrics().widthPixels;//初始位置为屏幕的宽
        params.y = context.getResources().getDisplayMetrics().widthPixels / 6;//初始位置为屏幕的宽/6
        return params;
    }

    /**
     * 单聊语音悬浮窗口
     */
    public static void showSingleAudioFloatBoxView(Context context, Bundle bundle) {
        // Builds the one-to-one audio box; a second call while a box is shown does nothing.
        if (isShown) return;
        mContext = context;
        isShown = true;
        mBundle = bundle;
        // A null Bundle is only logged; the box still appears, but a later tap returns early in
        // onClickToResume because mBundle is null.
        if (bundle == null) {
            LogUtils.e(TAG1, "mBundle = bundle 失败mBundle 为空");
        }
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        long startTime = 0L;
        if (session != null) {
            startTime = session.getActiveTime();
        }
        // Same seeding as the group box: whole seconds since the call became active, or 0 before
        // it connects.
        mTime = startTime != 0 ? ((System.currentTimeMillis() - startTime) / 1000) : 0;
        WindowManager.LayoutParams params = setWindoManager(context);
        // Only a PRIVATE session inflates the layout; any other type leaves mView unset, which is
        // handled after the touch listener is attached.
        if (session != null && session.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
            mView = LayoutInflater.from(context).inflate(R.layout.rc_voip_float_box, null);
            showFBCallTime = mView.findViewById(R.id.rc_time);
            mediaIconV = mView.findViewById(R.id.rc_voip_media_type);
            final AsyncImageView userPortraitV = mView.findViewById(R.id.rc_voip_user_portrait);
            voipClickTv = mView.findViewById(R.id.rc_voip_click);
            // The role is decided by comparing the inviter with the local user id. Once connected,
            // both sides see Hang Up and a running clock; before that, the caller sees Cancel and
            // the callee sees Answer.
            if (session.getInviterUserId().equals(Constants.getUserId(context))) {//发起方
                if (CallKitUtils.callConnected) {
                    voipClickTv.setText(
                            Constants.isEnglish(context) ? "Hang Up" : "挂断");
                    mediaIconV.setImageResource(R.mipmap.icon_voip_call_hangup);
                    setupTime(showFBCallTime);
                } else {
                    showFBCallTime.setText(Constants.isEnglish(mContext) ? "Waiting for answer..." : "等待接通");
                    voipClickTv.setText(Constants.isEnglish(mContext) ? "Cancel" : "取消");
                    mediaIconV.setImageResource(R.mipmap.icon_voip_call_cancel);
                }
            } else {//被呼叫方
                if (CallKitUtils.callConnected) {
                    voipClickTv.setText(
                            Constants.isEnglish(context) ? "Hang Up" : "挂断");
                    mediaIconV.setImageResource(R.mipmap.icon_voip_call_hangup);
                    setupTime(showFBCallTime);
                } else {
                    showFBCallTime.setText(Constants.isEnglish(mContext) ? "Waiting for answer..." : "等待接通");
                    voipClickTv.setText(Constants.isEnglish(mContext) ? "Answer" : "接听");
                    mediaIconV.setImageResource(R.mipmap.icon_voip_call_answer);
                }
            }
            // The choice rests on the label text in the current language, so the strings here must
            // match those set above exactly, or taps fall through to acceptCall.
            mView.findViewById(R.id.ll_call_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (voipClickTv.getText().equals(Constants.isEnglish(mContext) ? "Cancel" : "取消") || voipClickTv.getText().equals(Constants.isEnglish(mContext) ? "Hang Up" : "挂断")) {
                        CallFloatBoxView.hangup();
                    } else {
                        acceptCall();
                    }
                }
            });
            // Shows the locally known icon first, with the default portrait as placeholder, and
            // replaces it with the image returned by the lookup.
            LoadImage.displyRound(mContext, IconHelper.getInstance(mContext).getIconByUserId(session.getTargetId(), false, new OnResponseListener<IconInfoBean>() {
                @Override
                public void onSuccess(IconInfoBean successBean) {
                    LoadImage.displyRound(mContext, Constants.IMG_LOAD_URL + successBean.getSmallImage(), R.mipmap.icon_user_default, userPortraitV);
                }

                @Override
                public void onFailed(String errorMessage, String path) {

                }
            }), R.mipmap.icon_user_default, userPortraitV);
        }
        setOnTouchListener(params);
        // Without a view, e.g. a group session or no session, isShown is reset so a later show
        // call can retry, and no listener is installed.
        if (mView == null) {
            isShown = false;
            return;
        }
        wm.addView(mView, params);

        // Installed only after the box is added; on disconnect it hands events back to
        // RongCallProxy.
        RongCallClient.getInstance().setVoIPCallListener(new IRongCallListener() {

            @Override
            public void onCallOutgoing(RongCallSession session, SurfaceView surfaceView) {

            }

            @Override
            public void onRemoteUserRinging(String s) {

            }

            @Override
            public void onCallDisconnected(RongCallSession session, RongCallCommon.CallDisconnectedReason reason) {
                // The record's duration text comes from the ticked mTime and is filled only for
                // HANGUP and REMOTE_HANGUP: 3725 s gives "1:02:05" and 125 s gives "02:05"; other
                // reasons leave it empty and are only logged.
                CallKitUtils.callConnected = false;
                long duration = session != null ? session.getActiveTime() : 0L;
                String totalTime = "";
                String inviterUId = session.getInviterUserId();
                switch (reason) {
                    case HANGUP:
                    case REMOTE_HANGUP:
                        if (mTime >= 3600) {
                            totalTime = String.format("%d:%02d:%02d", mTime / 3600, (mTime % 3600) / 60, (mTime % 60));

                        } else {
                            totalTime = String.format("%02d:%02d", (mTime % 3600) / 60, (mTime % 60));

                        }
                        break;
                    case REMOTE_REJECT:
                        Log.e(TAG1, "holder1: ");
                        break;
                    case REMOTE_BUSY_LINE:
                        Log.e(TAG1, "holder2: ");
                        break;
                    default:
                        Log.e(TAG1, "holder3: ");
                        break;
                }
                // A record is written only when the inviter is known and the call is PRIVATE. The
                // local inviter gets an outgoing "MO" message marked SENT; otherwise an incoming
                // "MT" message from the inviter is inserted with received status 0.
                if (!TextUtils.isEmpty(inviterUId) && session.getConversationType() == Conversation.ConversationType.PRIVATE) {
                    CallSTerminateMessage message = new CallSTerminateMessage();
                    message.setReason(reason);
                    message.setMediaType(session.getMediaType());
                    message.setExtra(totalTime);
                    long time = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
                    if (inviterUId.equals(session.getSelfUserId())) {
                        message.setDirection("MO");
                        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, session.getTargetId(), io.rong.imlib.model.Message.SentStatus.SENT, message, time, new RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
                            @Override
                            public void onSuccess(io.rong.imlib.model.Message message) {
                                EventBus.getDefault().postSticky(message);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                            }
                        });
                    } else {
                        message.setDirection("MT");
                        io.rong.imlib.model.Message.ReceivedStatus receivedStatus = new io.rong.imlib.model.Message.ReceivedStatus(0);

                        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, session.getTargetId(), inviterUId, receivedStatus, message, time, new RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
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
                Toast.makeText(mContext, Constants.isEnglish(mContext) ? "End Call" : "通话结束", Toast.LENGTH_SHORT).show();
                // The view, timer, isShown and mTime are reset only when a view exists; mBundle is
                // left unchanged here.
                if (wm != null) {
                    if (mView != null) {
                        wm.removeView(mView);
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        isShown = false;
                        mView = null;
                        mTime = 0;
                    }
                }
                RongCallClient.getInstance().setVoIPCallListener(RongCallProxy.getInstance());
            }

            @Override
            public void onRemoteUserJoined(String s, RongCallCommon.CallMediaType callMediaType, int i, SurfaceView surfaceView) {
                // When a remote user joins an audio call while the box is up, the box switches to
                // Hang Up with a running clock.
                LogUtils.e(TAG1, "isDial2---->" + CallKitUtils.isDial + "----isShown2----->" + isShown);
                if (isShown) {
                    if (callMediaType.equals(RongCallCommon.CallMediaType.AUDIO)) {
                        showFloatBoxToCallTime();
                    }
                    CallKitUtils.isDial = false;
                }
            }

            @Override
            public void onRemoteUserInvited(String s, RongCallCommon.CallMediaType callMediaType) {

            }

            @Override
            public void onRemoteUserLeft(String s, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {

            }

            @Override
            public void onMediaTypeChanged(String s, RongCallCommon.CallMediaType callMediaType, SurfaceView surfaceView) {

            }

            @Override
            public void onError(RongCallCommon.CallErrorCode callErrorCode) {

            }

            @Override
            public void onCallConnected(RongCallSession session, SurfaceView surfaceView) {
                // The connected flag is set even when the box is hidden; only a shown audio box
                // switches to the in-call state.
                CallKitUtils.callConnected = true;
                LogUtils.e(TAG1, "isDial---->" + CallKitUtils.isDial + "----isShown----->" + isShown);
                if (isShown) {
                    if (session.getMediaType().equals(RongCallCommon.CallMediaType.AUDIO)) {
                        showFloatBoxToCallTime();
                    }
                    CallKitUtils.isDial = false;
                }
            }

            @Override
            public void onRemoteCameraDisabled(String s, boolean b) {

            }

            @Override
            public void onRemoteMicrophoneDisabled(String s, boolean b) {

            }

            @Override
            public void onNetworkReceiveLost(String s, int i) {

            }

            @Override
            public void onNetworkSendLost(int i, int i1) {

            }

            @Override
            public void onFirstRemoteVideoFrame(String s, int i, int i1) {

            }

            @Override
            public void onAudioLevelSend(String s) {

            }

            @Override
            public void onAudioLevelReceive(HashMap<String, String> hashMap) {

            }

            @Override
            public void onRemoteUserPublishVideoStream(String s, String s1, String s2, SurfaceView surfaceView) {

            }

            @Override
            public void onRemoteUserUnpublishVideoStream(String s, String s1, String s2) {

            }
        });
    }

    /**
     * 显示单聊视频悬浮窗口
     */
    public static void showSingleVideoFloatView(Context context, Bundle bundle) {
        // Builds the one-to-one video box; it repeats the isShown guard.
        if (isShown) return;
        mContext = context;
        isShown = true;
        mBundle = bundle;

        // The session is captured once here; the listener below reads this same object, not the
        // later profile passed to it.
        RongCallSession session = RongCallClient.getInstance().getCallSession();

        WindowManager.LayoutParams params = setWindoManager(context);
        // The layout is inflated before the session check, so with no session it is discarded by
        // the final else branch without being added.
        mView = LayoutInflater.from(context).inflate(R.layout.rc_voip_video_float_box, null);
        voipGroupPortraitRl = mView.findViewById(R.id.rc_voip_private_portrait);
        userAvatarLl = mView.findViewById(R.id.lv_user_avatar);
        if (session != null) {
            if (session.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                // For a connected call, the loop keeps the video view of the last participant that
                // is not the local user.
                if (CallKitUtils.callConnected) {
                    RongCallSession callSession = RongCallClient.getInstance().getCallSession();
                    SurfaceView remoteView = null;
                    for (CallUserProfile profile : callSession.getParticipantProfileList()) {
                        if (profile.getUserId().equals(RongIMClient.getInstance().getCurrentUserId())) {
                            continue;
                        }
                        remoteView = profile.getVideoView();
                    }
                    // A View can have only one parent, so the surface is detached from the call
                    // screen before being added here; otherwise addView would throw.
                    if (remoteView != null && remoteView.getParent() != null) {
                        ((ViewGroup) remoteView.getParent()).removeView(remoteView);
                    }
                    if (remoteView != null) {
                        // Both z-order flags are cleared so the surface draws beneath the window's
                        // other views, letting the avatar layer cover it.
                        remoteView.setZOrderMediaOverlay(false);
                        remoteView.setZOrderOnTop(false);
                        voipGroupPortraitRl.addView(remoteView);
                        // isOpenCamera holds the remote camera's disabled state stored by
                        // onRemoteCameraDisabled, so true shows the avatar over the video.
                        userAvatarLl.setVisibility(CallKitUtils.isOpenCamera ? View.VISIBLE : View.GONE);
                    }
                } else {
                    // Before connecting there is no remote video, so only the avatar is shown.
                    userAvatarLl.setVisibility(View.VISIBLE);
                }
            }
            mView.findViewById(R.id.iv_voip_restore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickToResume();
                }
            });
            setOnTouchListener(params);
            wm.addView(mView, params);

            RongCallClient.getInstance().setVoIPCallListener(new IRongCallListener() {
                @Override
                public void onCallOutgoing(RongCallSession callSession, SurfaceView surfaceView) {
                    LogUtils.e("onCallOutgoing====悬浮球");

                    voipGroupPortraitRl.removeAllViews();
                    voipGroupPortraitRl.addView(surfaceView);


                }

                @Override
                public void onRemoteUserRinging(String s) {

                }

                @Override
                public void onCallDisconnected(RongCallSession callProfile, RongCallCommon.CallDisconnectedReason reason) {
                    // Stores a preference flag and resets all camera flags, so the next call
                    // starts with cameras treated as on.
                    SharedPreferencesUtils.getInstance(context).put("isMainOtherPeople", true);
                    CallKitUtils.callConnected = false;
                    CallKitUtils.isOpenCamera = false;
                    CallKitUtils.isLocalOpenCamera = false;
                    // Duration is recomputed from the captured session's active time instead of
                    // the tick counter, e.g. 200,000 ms ago gives 200 s and the text "03:20"; an
                    // active time of 0 gives 0.
                    long startTime = session != null ? session.getActiveTime() : 0L;
                    mTime = startTime == 0 ? 0 : ((System.currentTimeMillis() - startTime) / 1000);
                    String totalTime = "";
                    String inviterUId = callProfile.getInviterUserId();
                    switch (reason) {
                        case HANGUP:
                        case REMOTE_HANGUP:
                            if (mTime >= 3600) {
                                totalTime = String.format("%d:%02d:%02d", mTime / 3600, (mTime % 3600) / 60, (mTime % 60));
                            } else {
                                totalTime = String.format("%02d:%02d", (mTime % 3600) / 60, (mTime % 60));
                            }
                            break;
                        case REMOTE_REJECT:
                            Log.e(TAG1, "holder4: ");
                            break;
                        case REMOTE_BUSY_LINE:
                            Log.e(TAG1, "holder5: ");
                            break;
                        default:
                            Log.e(TAG1, "holder6: ");
                            break;
                    }
                    if (!TextUtils.isEmpty(inviterUId) && callProfile.getConversationType() == Conversation.ConversationType.PRIVATE) {
                        CallSTerminateMessage message = new CallSTerminateMessage();
                        message.setReason(reason);
                        message.setMediaType(callProfile.getMediaType());
                        message.setExtra(totalTime);

                        // Same MO/MT split as the audio box, but these inserts pass no explicit
                        // timestamp.
                        if (inviterUId.equals(callProfile.getSelfUserId())) {
                            message.setDirection("MO");
                            RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, callProfile.getTargetId(), io.rong.imlib.model.Message.SentStatus.SENT, message, new RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
                                @Override
                                public void onSuccess(io.rong.imlib.model.Message message) {
                                    EventBus.getDefault().postSticky(message);
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                }
                            });
                        } else {
                            message.setDirection("MT");
                            io.rong.imlib.model.Message.ReceivedStatus receivedStatus = new io.rong.imlib.model.Message.ReceivedStatus(0);

                            RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, callProfile.getTargetId(), inviterUId, receivedStatus, message, new RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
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
                    Toast.makeText(mContext, Constants.isEnglish(mContext) ? "End Call" : "通话结束", Toast.LENGTH_SHORT).show();
                    if (wm != null) {
                        if (mView != null) {
                            wm.removeView(mView);
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            isShown = false;
                            mView = null;
                            mTime = 0;
                        }
                    }
                    // Clears notification 4000 through NotificationUtil, then restores the default
                    // listener.
                    NotificationUtil.clearNotification(mContext, 4000);
                    RongCallClient.getInstance().setVoIPCallListener(RongCallProxy.getInstance());
                }

                @Override
                public void onRemoteUserJoined(String s, RongCallCommon.CallMediaType callMediaType, int i, SurfaceView surfaceView) {
                    if (CallKitUtils.isDial && isShown) {
                        if (callMediaType.equals(RongCallCommon.CallMediaType.AUDIO)) {
                            showFloatBoxToCallTime();
                        }
                        CallKitUtils.isDial = false;
                    }
                    voipGroupPortraitRl.removeAllViews();
                    voipGroupPortraitRl.addView(surfaceView);


                }

                @Override
                public void onRemoteUserInvited(String s, RongCallCommon.CallMediaType callMediaType) {

                }

                @Override
                public void onRemoteUserLeft(String s, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {

                }

                @Override
                public void onMediaTypeChanged(String s, RongCallCommon.CallMediaType callMediaType, SurfaceView surfaceView) {

                }

                @Override
                public void onError(RongCallCommon.CallErrorCode callErrorCode) {

                }

                @Override
                public void onCallConnected(RongCallSession session, SurfaceView surfaceView) {
                    // Sets the connected flag; the audio-only switch runs only while dialing with
                    // the box shown, and then clears the dialing flag.
                    CallKitUtils.callConnected = true;

                    if (CallKitUtils.isDial && isShown) {
                        if (session.getMediaType().equals(RongCallCommon.CallMediaType.AUDIO)) {
                            showFloatBoxToCallTime();
                        }
                        CallKitUtils.isDial = false;
                    }
                }

                @Override
                public void onRemoteCameraDisabled(String s, boolean b) {
                    // A true value means the remote camera is off: the avatar shows and the
                    // surface becomes INVISIBLE, keeping its layout space. The flag is stored so a
                    // rebuilt box starts in the same state.
                    if (session.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                        if (userAvatarLl != null) {
                            userAvatarLl.setVisibility(b ? View.VISIBLE : View.GONE);
                            CallKitUtils.isOpenCamera = b;
                        }
                        if (voipGroupPortraitRl != null) {
                            SurfaceView surfaceView = (SurfaceView) voipGroupPortraitRl.getChildAt(0);
                            if (surfaceView != null) {
                                if (b) {
                                    surfaceView.setVisibility(View.INVISIBLE);
                                } else {
                                    surfaceView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onRemoteMicrophoneDisabled(String s, boolean b) {

                }

                @Override
                public void onNetworkReceiveLost(String s, int i) {

                }

                @Override
                public void onNetworkSendLost(int i, int i1) {

                }

                @Override
                public void onFirstRemoteVideoFrame(String s, int i, int i1) {

                }

                @Override
                public void onAudioLevelSend(String s) {

                }

                @Override
                public void onAudioLevelReceive(HashMap<String, String> hashMap) {

                }

                @Override
                public void onRemoteUserPublishVideoStream(String s, String s1, String s2, SurfaceView surfaceView) {

                }

                @Override
                public void onRemoteUserUnpublishVideoStream(String s, String s1, String s2) {

                }
            });
        } else {
            // With no session, the view is dropped and isShown reset so a later call can build a
            // box.
            isShown = false;
            mView = null;
        }
    }

    /**
     * 通知参与人移除
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void reMoveUser(RemoveUserBean removeUserBean) {
        if (removeUserBean != null) {
            String userId = removeUserBean.getUserId();
            if (userModels != null && userModels.size() > 0) {
                if (userInfoManager != null) {
                    userInfoManager.removeUserInfo(userId, new ICacheListener() {
                        @Override
                        public void succeed() {
                        }

                        @Override
                        public void err() {
                        }
                    });
                }
            }
        }
        EventBus.getDefault().removeStickyEvent(removeUserBean);
    }

    /**
     * Switches the one-to-one audio box to its in-call state: mTime is reseeded from the session,
     * the label and icon change to hang up, and the clock starts. It relies on voipClickTv and
     * mediaIconV set by showSingleAudioFloatBoxView.
     */
    public static void showFloatBoxToCallTime() {
        if (!isShown)
            return;
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        long startTime = 0L;
        if (session != null) {
            startTime = session.getActiveTime();
        }
        mTime = startTime != 0 ? ((System.currentTimeMillis() - startTime) / 1000) : 0;
        voipClickTv.setText(Constants.isEnglish(mContext) ? "Hang Up" : "挂断");
        mediaIconV.setImageResource(R.mipmap.icon_voip_call_hangup);
        if (showFBCallTime != null) {
            setupTime(showFBCallTime);
        }
    }

    /**
     * 关闭悬浮窗口
     *
     * @param isResume 是否恢复默认通话监听
     */
    public static void hideFloatBox(boolean isResume) {
        // With isResume, call events go back to RongCallProxy even when no box is shown.
        if (isResume) {
            RongCallClient.getInstance().setVoIPCallListener(RongCallProxy.getInstance());
        }

        // Unlike the disconnect handlers, this teardown also clears mBundle and showFBCallTime.
        if (isShown && mView != null && wm != null) {
            wm.removeView(mView);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            isShown = false;
            mView = null;
            mTime = 0;
            mBundle = null;
            showFBCallTime = null;
        }
    }

    /**
     * 删除悬浮窗，但不影响底层原始页面通话
     */
    public static void resetFloatBox() {
        // Leaves the call listener installed, unlike hideFloatBox(true), and does not check wm
        // before removing.
        if (isShown && mView != null) {
            wm.removeView(mView);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            isShown = false;
            mView = null;
            mTime = 0;
            mBundle = null;
            showFBCallTime = null;
        }
    }

    /**
     * 恢复
     */
    public static void onClickToResume() {
        // The headset receiver is unregistered first, even when the tap is then filtered out.
        unRegisterHeadsetplugReceiver();
        LogUtils.e(TAG1, "onClickToResume ------->悬浮窗防抖动");
        // Continues only when ClickUtil.isFastDoubleClick(1000) returns true; otherwise the tap is
        // logged and ignored.
        if (ClickUtil.isFastDoubleClick(1000)) {
            LogUtils.e(TAG1, "onClickToResume ------->点击了没有拦截");
            if (mBundle != null) {
                if (mBundle.getInt("mediaType") == RongCallCommon.CallMediaType.VIDEO
                        .getValue()) {
                    if (CallKitUtils.isDial) {

                    }
                }
                // The current dialing flag travels in the Bundle so the reopened screen gets it.
                mBundle.putBoolean("isDial", CallKitUtils.isDial);
            } else {
                LogUtils.e(TAG1, "onClickToResume ------->这里出错了......");
                return;
            }

            // The default listener is restored before launching, so the full call screen receives
            // events from here on.
            RongCallClient.getInstance().setVoIPCallListener(RongCallProxy.getInstance());
            // The action saved in the Bundle selects the screen; the package restriction keeps the
            // intent in this app, and NEW_TASK is needed to start an activity from a non-activity
            // context.
            Intent intent = new Intent(mBundle.getString("action"));
            intent.setPackage(mContext.getPackageName());
            intent.putExtra("floatbox", mBundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RongCallSession session = RongCallClient.getInstance().getCallSession();
            // For a PRIVATE session the screen opens as a resumed call or an incoming call. For
            // example, the callee of an unanswered one-to-one video call gets
            // ACTION_INCOMING_CALL, while its caller gets ACTION_RESUME_CALL; group sessions
            // always resume.
            if (session.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {//单聊

                // A multi-audio action inside a private session resumes for the inviter, and for
                // the callee only once connected.
                if (mBundle.getString("action").equals("io.rong.intent.action.voip.MULTIAUDIO")) {
                    if (session.getInviterUserId().equals(session.getSelfUserId()))
                        intent.putExtra("callAction", RongCallActionEnum.ACTION_RESUME_CALL.getName());
                    else {
                        if (CallKitUtils.callConnected) {
                            intent.putExtra("callAction", RongCallActionEnum.ACTION_RESUME_CALL.getName());
                        } else {
                            intent.putExtra("callAction", RongCallActionEnum.ACTION_INCOMING_CALL.getName());
                        }
                    }
                } else {
                    if (CallKitUtils.callConnected) {
                        intent.putExtra("callAction", RongCallActionEnum.ACTION_RESUME_CALL.getName());
                    } else {
                        if (session.getInviterUserId().equals(Constants.getUserId(MyApplication.getContext()))) {
                            intent.putExtra("callAction", RongCallActionEnum.ACTION_RESUME_CALL.getName());
                        } else {
                            intent.putExtra("callAction", RongCallActionEnum.ACTION_INCOMING_CALL.getName());
                        }
                    }
                }

            } else {
                intent.putExtra("callAction", RongCallActionEnum.ACTION_RESUME_CALL.getName());
            }
            // Request code 0 with FLAG_UPDATE_CURRENT makes this intent's extras replace those of
            // any earlier matching pending intent; it is sent straight away, and a cancel is only
            // logged.
            PendingIntent kickIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            try {
                kickIntent.send();
            } catch (PendingIntent.CanceledException e) {
                Log.e("Exception", "---Exception---" + e);
            }
            LogUtils.i(TAG1, "悬浮窗点击事件");
            // Cleared after launching, so a further tap returns early until a new box is shown.
            mBundle = null;
        } else {
            LogUtils.e(TAG1, "onClickToResume ------->点击 拦截了");
        }
    }

    /**
     * 设置时间
     */
    private static void setupTime(TextView v) {
        // Timer runs its tasks on a background thread, so each tick posts to the main looper
        // before touching mTime or the view.
        final Handler handler = new Handler(Looper.getMainLooper());
        final TextView timeView = v;
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The first run has no delay, so the display shows the seed plus one at
                        // once; 59 becomes "01:00" and 3599 becomes "1:00:00".
                        mTime += 1;
                        if (mTime >= 3600) {
                            timeView.setText(
                                    String.format("%d:%02d:%02d", mTime / 3600, (mTime % 3600) / 60, (mTime % 60)));
                            timeView.setVisibility(View.VISIBLE);
                        } else {
                            timeView.setText(
                                    String.format("%02d:%02d", (mTime % 3600) / 60, (mTime % 60)));
                            timeView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        };
        //停止已有的计时，避免重复计时
        if (timer != null) {
            // Only one timer ticks at a time; without this cancel, two timers would each add one
            // to the shared mTime every second.
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(task, 0, 1000);
    }

    /**
     * 挂断电话
     */
    public static void hangup() {
        // Does nothing when no call session exists.
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        if (session == null) {
            return;
        }
        RongCallClient.getInstance().hangUpCall(session.getCallId());
        // Only the flag is cleared; removing the view is left to the active listener's disconnect
        // callback.
        isShown = false;
        CallKitUtils.isDial = true;
    }

    /**
     * 接听电话
     */
    public static void acceptCall() {
        // Accepts the current call by its id; without a session nothing happens.
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        if (session == null) {
            return;
        }
        RongCallClient.getInstance().acceptCall(session.getCallId());
    }

    /**
     * 添加视图
     */
    public static void addUserView(List<AttendMeetingsUserModel> userModels) {
        // Shows at most four avatars, for indexes 0 to 3, at 140x140 px. With n = min(size, 4),
        // avatar i gets left padding (n - i) * 10 and right padding i * 10, so three users get
        // 30/0, 20/10 and 10/20. It needs voipGroupPortraitRl from the group layout.
        voipGroupPortraitRl.removeAllViews();
        for (int i = 0; i < userModels.size(); i++) {
            if (i > 3)
                return;
            CircleImageView circleImageView = new CircleImageView(mContext);
            LinearLayout.LayoutParams linLayoutParam = new LinearLayout.LayoutParams(140, 140);
            circleImageView.setLayoutParams(linLayoutParam);//为imageView控件调用添加对象参数
            LoadImage.displyCircle(mContext, IconHelper.getInstance(mContext).getIconByUserId(userModels.get(i).getUserId(), false), R.mipmap.icon_user_cricle, circleImageView);
            circleImageView.setPadding(((userModels.size() > 3 ? 4 : userModels.size()) - i) * 10, 0, i * 10, 0);
            voipGroupPortraitRl.addView(circleImageView);
        }
    }

    /**
     * 注册耳机监听
     */
    public static void regisHeadsetPlugReceiver() {
        // 不支持蓝牙的设备不注册
        if (!BluetoothUtil.isSupportBluetooth()) {
            // Devices without Bluetooth get no receiver at all, so wired plug events are not
            // received either.
            return;
        }
        // The filter covers wired plug, Bluetooth ACL connect and Bluetooth headset
        // connection-state broadcasts.
        IntentFilter headsetPlugFilter = new IntentFilter();

        headsetPlugFilter.addAction(Intent.ACTION_HEADSET_PLUG); // 有线耳机监听
        headsetPlugFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED); // 蓝牙耳机连接监听
        headsetPlugFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);// 蓝牙耳机状态改变监听

        // At most one receiver is registered; repeated calls keep the existing one.
        if (headsetPlugReceiver != null) {
            return;
        }
        headsetPlugReceiver = new HeadsetPlugReceiver();
        // Registration uses the context stored by the latest show call; unregistration later goes
        // through mContext as well.
        mContext.registerReceiver(headsetPlugReceiver, headsetPlugFilter);
    }

    /**
     * 解注册
     */
    public static void unRegisterHeadsetplugReceiver() {
        // Safe to call repeatedly: after the first call the receiver is null and nothing else
        // happens.
        if (headsetPlugReceiver != null) {
            mContext.unregisterReceiver(headsetPlugReceiver);
            headsetPlugReceiver = null;
        }
    }

    /**
     * Routes call audio from a headset change; a null info is ignored and any exception is only
     * logged.
     */
    public static void headsetState(HeadsetInfo info) {
        if (info == null) {
            return;
        }
        try {
            // Any inserted headset turns the speakerphone off; an A2DP headset also sets
            // communication mode and starts Bluetooth SCO so call audio reaches the Bluetooth
            // device.
            if (info.isInsert()) {//耳机插入
                //切换到耳机模式
                RongCallClient.getInstance().setEnableSpeakerphone(false);
                //切换到蓝牙模式
                if (info.getType() == HeadsetInfo.HeadsetType.BluetoothA2dp) {
                    AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                    am.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    am.startBluetoothSco();
                    am.setBluetoothScoOn(true);
                    am.setSpeakerphoneOn(false);
                }
            } else {//耳机拔出
                //切换到免提模式
                if (info.getType() == HeadsetInfo.HeadsetType.WiredHeadset && BluetoothUtil.hasBluetoothA2dpConnected()) {
                    // Removing a wired headset while A2DP is still connected leaves the routing
                    // unchanged, so audio stays on Bluetooth.
                    return;
                }
                // Otherwise the speakerphone follows the call type: on for video, off for audio.
                RongCallClient.getInstance().setEnableSpeakerphone(isVideo ? true : false);
            }
        } catch (Exception e) {
            Log.e("Exception", "---Exception---" + e);
        }
    }

}
