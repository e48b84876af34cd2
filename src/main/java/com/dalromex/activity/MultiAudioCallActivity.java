/*
 * Runs the screen of a multi-party audio call on top of RongCallClient. The "callAction" intent
 * extra chooses between the layout for an incoming call and the one for an outgoing call, and
 * onRestoreFloatBox rebuilds either one from a bundle saved when the call was minimized. Call
 * callbacks (invited, joined, left, microphone disabled, connected, disconnected) update up to
 * three participant grids and the UserInfoManager cache together. mCallSession is shared by most
 * methods and is fetched again from RongCallClient wherever it may still be null. The hand-free
 * and mute flags go into the float-box bundle, and control commands are sent to the group as
 * CallCmdMessage objects.
 */
package com.dalromex.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.voip.CallSelectMemberActivity;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.LogModelImpl;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.ClickUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.NotifyMessage;
import com.dalromex.CallDisconnectedReasonEnum;
import com.dalromex.RongCallActionEnum;
import com.dalromex.adapter.MuitAudioAnswerParticipantAdapter;
import com.dalromex.adapter.MuitAudioCallParticipantAdapter;
import com.dalromex.cache.ICacheListener;
import com.dalromex.manager.UserInfoManager;
import com.dalromex.model.AttendMeetingsUserModel;
import com.dalromex.model.MuitAudioAnswerParticipantModel;
import com.dalromex.model.RemoveUserBean;
import com.dalromex.model.VoiceStatusModel;
import com.dalromex.util.BluetoothUtil;
import com.dalromex.util.CallKitUtils;
import com.dalromex.util.HeadsetInfo;
import com.dalromex.util.PermissionCheckUtil;
import com.dalromex.widget.CallCmdMessage;

import io.rong.calllib.CallUserProfile;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.calllib.message.MultiCallEndMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on hooks inherited from BaseCallActivity: call callbacks, float-box save and restore,
 * ringing, the timer, the wake lock and the pickup detector. Several overrides call super first so
 * the base keeps its own state in step.
 */
public class MultiAudioCallActivity extends BaseCallActivity {
    private String tag = MultiAudioCallActivity.class.getSimpleName();
    private Intent mIntent;
    LinearLayout incomingLayout;
    LinearLayout outgoingLayout;
    LinearLayout audioContainer;
    /**
     * Grid of the caller's screen, built by setDialAdapter. It stays null until that runs, so
     * every callback checks it for null before use.
     */
    private MuitAudioCallParticipantAdapter mOutgoingCallAdapter;
    /**
     * Grid shown once this device has answered, built by the two-argument setAdapter. Remote
     * removal events refresh only this one.
     */
    private MuitAudioCallParticipantAdapter mIncomingCallAdapter;
    /**
     * Grid on the answer screen before the call is accepted. It is built by the three-argument
     * setAdapter, whose span count and item layout depend on the number of participants.
     */
    private MuitAudioAnswerParticipantAdapter mIncomingCallOGoAdapter;
    /**
     * Both bottom control bars are inflated once and moved between parents. A view can have only
     * one parent, so each builder detaches them before adding them again.
     */
    RelativeLayout outgoingController;
    RelativeLayout incomingController;
    /**
     * Parsed from the "callAction" extra in initView. onCallConnected uses it to decide which
     * layout to rebuild, and it stays null when the extra is missing.
     */
    RongCallActionEnum callAction;
    private LogModelImpl logModel;
    /**
     * May be null until a builder or callback sets it. Many methods fetch it again from
     * RongCallClient before use.
     */
    RongCallSession mCallSession;
    private boolean shouldShowFloat = true;
    /**
     * True when the call client opened this screen only to get permissions. The result must then
     * be reported through onPermissionGranted or onPermissionDenied instead of answering the call.
     */
    private boolean startForCheckPermissions = false;
    private boolean handFree = false;
    /**
     * Speaker state the user chose. It is written by the hand-free click listener, saved in
     * onSaveFloatBoxState and read back in onRestoreFloatBox and onCallConnected.
     */
    private boolean isHandFree = false;
    /**
     * Own microphone mute state, kept in step with the mute button's selected flag so it survives
     * minimizing.
     */
    private boolean isMuteMic = false;
    /**
     * Whether this user turned on mute-all. It is saved with the float box and restores the
     * selected state of the all-mute control.
     */
    private boolean isALLMuteMic = false;
    /**
     * Rebound to the mute button each time a bottom bar is attached. getPcVoiceStatus uses it to
     * reflect mute commands sent from elsewhere.
     */
    View muteV;
    private View allMuteV;
    private View handFreeV;
    private String targetId = "";
    private UserInfoManager mUserInfoManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance with no call client has nothing to show or control, so it closes
        // before any layout or EventBus registration happens.
        if (savedInstanceState != null && RongCallClient.getInstance() == null) {
            finish();
            return;
        }
        // Set to 1 while this screen lives and reset to 0 in onDestroy.
        MyApplication.takeTodo = 1;// 语音通话
        // Registers the @Subscribe methods below. Sticky events posted before this point are
        // delivered right away on registration.
        EventBus.getDefault().register(this);
        setContentView(R.layout.include_voip_ac_muti_audio);
        // Headset plug events arrive later through onReceiveNessagee. The receiver is unregistered
        // in onHangupBtnClick.
        regisHeadsetPlugReceiver();
        audioContainer = findViewById(R.id.rc_voip_container);
        logModel = new LogModelImpl(this);
        // Both top layouts are inflated without a parent. The view builders attach them to
        // audioContainer later, so nothing shows until initView picks one.
        incomingLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.activity_voip_multi_audio_answer, null);//接听
        outgoingLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.activity_voip_multi_audio_call, null);//外拨
        incomingLayout.setPadding(0, getResources().getDimensionPixelSize(R.dimen.padding_dp_25), 0, 0);
        outgoingLayout.setPadding(0, getResources().getDimensionPixelSize(R.dimen.padding_dp_25), 0, 0);
        //底部外拨布局
        outgoingController = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_voip_multi_audio_call_bottom_button, null);
        //底部接听布局
        incomingController = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_voip_multi_audio_answer_bottom_button, null);
        // Read before initView so a permission result can tell whether the client asked for it or
        // the user pressed answer.
        startForCheckPermissions = getIntent().getBooleanExtra("checkPermissions", false);
        //缓存人员信息
        mUserInfoManager = UserInfoManager.getInstance();
        // The cache must be set up and switched on before initView, because outgoingCallView and
        // the restore path read and write it.
        mUserInfoManager.init(this);
        mUserInfoManager.setIsCacheUserInfo(true);
        // Runs last because it needs the layouts, the controllers, logModel and the user cache
        // created above.
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An activity that is already running receives a new intent here, not in onCreate, so the
        // permission flag is refreshed before the base handles the intent.
        startForCheckPermissions = intent.getBooleanExtra("checkPermissions", false);
        super.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 is the one passed to requestCallPermissions in onReceiveBtnClick.
        // onActivityResult handles the same code without the toast and without answering.
        if (requestCode == 100) {
            if (PermissionCheckUtil.checkPermissions(this, AUDIO_CALL_PERMISSIONS)) {
                // The flag is cleared before reporting, so the call client hears the result only
                // once. Without the flag, a grant answers the call and a denial simply closes the
                // screen.
                if (startForCheckPermissions) {
                    startForCheckPermissions = false;
                    RongCallClient.getInstance().onPermissionGranted();
                } else {
                    // onReceiveBtnClick does not read its view argument, so null is enough to
                    // retry answering now that permission is granted.
                    onReceiveBtnClick(null);
                }
            } else {
                if (startForCheckPermissions) {
                    startForCheckPermissions = false;
                    // Shown only on the client-driven path; a denial from the answer button closes
                    // the screen without a message.
                    Toast.makeText(this, "打设置相关权限", Toast.LENGTH_SHORT).show();
                    RongCallClient.getInstance().onPermissionDenied();
                } else {
                    finish();
                }
            }
        } else {
            // Other request codes, such as those raised by the base class, are left to
            // BaseCallActivity.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onRestoreFloatBox(Bundle bundle) {
        // The base restores its own state, such as the timer, before this screen rebuilds its
        // views.
        super.onRestoreFloatBox(bundle);
        if (bundle != null) {
            // These keys and defaults must match the ones written in onSaveFloatBoxState, or the
            // restored buttons will not match the real audio state.
            isHandFree = bundle.getBoolean("handFree", false);
            isMuteMic = bundle.getBoolean("isMuteMIC", false);
            isALLMuteMic = bundle.getBoolean("isALLMuteMic", false);
            mCallSession = RongCallClient.getInstance().getCallSession();
            // The call may have ended while minimized. Turning off the float box before finish
            // keeps it from being shown again for a dead session.
            if (mCallSession == null){
                setShouldShowFloat(false);
                finish();
                return;
            }
            // Restored grids come from the cached models, which hold mute and join states, not
            // from the session's raw profile list.
            List<AttendMeetingsUserModel> audioUserModelList = mUserInfoManager.getAllAudioUserInfoCache();
            // Inviter equal to self means this device placed the call, so the caller layout is
            // rebuilt.
            if (mCallSession.getInviterUserId().equals(mCallSession.getSelfUserId())) {//呼叫方
                // An active time of 0 means nobody has joined yet, so ringing resumes through
                // onCallOutgoing; otherwise the connected controls are restored.
                if (mCallSession.getActiveTime() == 0) {
                    onCallOutgoing(mCallSession, null);
                    LogUtils.e(tag,"拨打方----未接听");
                } else {
                    onCallConnected(mCallSession, null);
                    LogUtils.e(tag,"拨打方----已接听");
                }
                // Clears whatever the callbacks above added, so only the caller layout built next
                // remains.
                audioContainer.removeAllViews();
                RecyclerView rv = addOutGoingCallView(true);
                View imgvAdd = outgoingLayout.findViewById(R.id.rc_voip_add_btn);
                // Binds the add button again, because the layout and its listeners are rebuilt on
                // restore.
                addUser(imgvAdd);
                floatBoxShowCallView(rv,audioUserModelList);
                setOutgoingCallAudioItemClick(mOutgoingCallAdapter);//外拨页面再次呼出
            } else {
                // CallKitUtils.callConnected is a static flag for whether this device has
                // answered. It picks between the in-call grid and the answer screen.
                if (CallKitUtils.callConnected) {//接收方
                    LogUtils.e(tag,"接收方----已接听");
                    // Passing true restores the saved mute and speaker selection on the new bottom
                    // bar before onCallConnected applies the audio routing.
                    RecyclerView rv =  incomingAnswerView(true);
                    floatBoxShowAlreadyAnswerView(rv,audioUserModelList);
                    setOutgoingCallAudioItemClick(mIncomingCallAdapter);
                    onCallConnected(mCallSession, null);
                } else {
                    audioContainer.removeAllViews();
                    // incomingNotAnswerView reads mCallSession, which was set above, to show the
                    // caller's name and portrait.
                    RecyclerView rv =  incomingNotAnswerView();
                    floatBoxShowNotAnswerView(rv,audioUserModelList);
                    onIncomingCallRinging();
                    LogUtils.e(tag,"接收方----未接通");
                }
            }
        }
    }

    /**
     * 外拨呼出
     * @param rv
     * @param audioUserModelList
     */
    private void floatBoxShowCallView(RecyclerView rv, List<AttendMeetingsUserModel> audioUserModelList) {
        // Reuses the caller grid builder, so mOutgoingCallAdapter is replaced by an adapter
        // holding the cached models.
        setDialAdapter(rv,audioUserModelList);
    }

    /**
     * 接收方-未接听
     * @param rv
     * @param audioUserModelList
     */
    private void floatBoxShowNotAnswerView(RecyclerView rv, List<AttendMeetingsUserModel> audioUserModelList) {
        List<MuitAudioAnswerParticipantModel> userList = new ArrayList<>();
        if (mCallSession == null){
            // This path can run before any callback has stored the session.
            mCallSession = RongCallClient.getInstance().getCallSession();
        }
        List<CallUserProfile> callUserProfileList = mCallSession.getParticipantProfileList();
        if (callUserProfileList != null && callUserProfileList.size() > 0) {
            for (CallUserProfile profile : callUserProfileList) {
                LogUtils.i(tag, "融云sdk 返回的人员 userId:--------> " + profile.getUserId());
                MuitAudioAnswerParticipantModel model = new MuitAudioAnswerParticipantModel();
                model.setUserId(profile.getUserId());
                // The caller has an empty branch and is left out of the grid, because
                // incomingNotAnswerView shows the caller in its own header.
                if (mCallSession.getCallerUserId().equals(profile.getUserId())) {
                } else {
                    // CONNECTED participants are marked as joined, and the four waiting statuses
                    // as not yet connected. Any status not listed leaves the participant out of
                    // the grid.
                    switch (profile.getCallStatus()) {
                        case CONNECTED:
                            //已经接听
                            model.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                            userList.add(model);
                            break;
                        case OUTGOING:
                        case INCOMING:
                        case RINGING:
                        case IDLE:
                            model.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                            userList.add(model);
                            break;
                    }
                }
            }
        }
        // More than four listed participants switch to seven small columns, and up to four use
        // four big columns. For example, five non-caller participants give the seven-column
        // layout.
        if (userList.size() > 4) {
            setAdapter(rv, 7, R.layout.item_voip_multi_audio_answer_participant_little);
        } else {
            setAdapter(rv, 4, R.layout.item_voip_multi_audio_answer_participant_big);
        }
        // The new adapter starts empty, so an empty list leaves an empty grid.
        if (userList.size() > 0) {
            mIncomingCallOGoAdapter.setNewData(userList);
        }
    }

    /**
     * 接听方-已接通
     * @param rv
     * @param audioUserModelList
     */
    private void floatBoxShowAlreadyAnswerView(RecyclerView rv, List<AttendMeetingsUserModel> audioUserModelList) {
        // Builds a fresh mIncomingCallAdapter from the cached models, which keep each
        // participant's last known state.
        setAdapter(rv,audioUserModelList);
    }

    private void initView() {
        mIntent = getIntent();
        // Without a callAction nothing is built and the container stays empty. callAction stays
        // null, which onCallConnected checks.
        if (TextUtils.isEmpty(mIntent.getStringExtra("callAction"))) {
            return;
        }
        // Enum valueOf throws IllegalArgumentException for a name that is not an enum constant.
        callAction = RongCallActionEnum.valueOf(mIntent.getStringExtra("callAction"));
        // A new call (not one opened again from the float box) starts with no members of an
        // earlier one cached.
        if (mIntent.getBundleExtra(FLOATBOX) == null) {
            mUserInfoManager.clearUserInfoCache();
        }
        //接收方
        incomingCallView();
        //拨打方
        outgoingCallView();
        // The wake lock and pickup detector come from the base. onResume creates them again if
        // they are missing and registers the detector.
        createPowerManager();
        createPickupDetector();
        if (callAction.equals(RongCallActionEnum.ACTION_INCOMING_CALL)) {
            // Each headset is passed as its own kind, so headsetState takes its SCO branch only for
            // Bluetooth.
            if (BluetoothUtil.hasBluetoothA2dpConnected() || BluetoothUtil.isWiredHeadsetOn(this)) {
                HeadsetInfo headsetInfo = new HeadsetInfo(true, BluetoothUtil.insertedHeadsetType());
                headsetState(headsetInfo);
            }
        }
    }

    /**
     * 接收方 -view
     */
    private void incomingCallView() {
        // Only ACTION_INCOMING_CALL builds the answer screen here. Outgoing and resumed calls are
        // built elsewhere.
        if (callAction.equals(RongCallActionEnum.ACTION_INCOMING_CALL)) {
            setShouldShowFloat(true);
            mCallSession = RongCallClient.getInstance().getCallSession();
            // No active session means the call ended before this screen appeared, so it closes
            // without offering the float box.
            if (mCallSession == null) {
                setShouldShowFloat(false);
                finish();
                return;
            }
            targetId = mCallSession.getTargetId();
            // Built before the grid is filled because it returns the RecyclerView that the adapter
            // below is attached to. It also needs mCallSession for the caller header.
            RecyclerView rcVoipMaudioAnswer = incomingNotAnswerView();//未接听布局
            List<CallUserProfile> list = null;
            if (mCallSession != null) {
                list = mCallSession.getParticipantProfileList();
            }
            if (list != null) {
                List<MuitAudioAnswerParticipantModel> answerList = new ArrayList<>();
                for (CallUserProfile profile : list) {
                    LogUtils.i(tag, "未接通 sdk返回人员" + profile.getUserId());
                    MuitAudioAnswerParticipantModel model = new MuitAudioAnswerParticipantModel();
                    // Only models built here are flagged with setIfExist(true). The restore path
                    // builds the same list without it.
                    model.setIfExist(true);
                    model.setUserId(profile.getUserId());
                    // The caller is skipped because the header above the grid already shows them.
                    if (mCallSession.getCallerUserId().equals(profile.getUserId())) {
                    } else {
                        switch (profile.getCallStatus()) {
                            case CONNECTED:
                                model.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                                answerList.add(model);
                                break;
                            case OUTGOING:
                            case INCOMING:
                            case RINGING:
                            case IDLE:
                                model.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                                answerList.add(model);
                                break;
                        }
                    }
                }
                // Counts the whole profile list, caller included, unlike the restore path which
                // counts only the listed participants. A caller plus four others gives 5 and
                // chooses seven small columns.
                if (list.size() > 4) {
                    setAdapter(rcVoipMaudioAnswer, 7, R.layout.item_voip_multi_audio_answer_participant_little);
                } else {
                    setAdapter(rcVoipMaudioAnswer, 4, R.layout.item_voip_multi_audio_answer_participant_big);
                }
                if (answerList.size() > 0) {
                    mIncomingCallOGoAdapter.setNewData(answerList);
                }
                // Starts the incoming ringtone after the screen is built. It stops in
                // onRemoteUserJoined, onCallConnected or onCallDisconnected.
                onIncomingCallRinging();
            }
        }
    }

    /**
     * 接听view
     */
    private RecyclerView incomingAnswerView(boolean onRestoreFloatBoxFlag) {
        // Clears the answer screen so only the in-call layout remains.
        audioContainer.removeAllViews();
        FrameLayout call = incomingLayout.findViewById(R.id.fl_multi_audio_answerOrcall);
        FrameLayout answer = incomingLayout.findViewById(R.id.fl_multi_audio_answer);
        answer.setVisibility(View.VISIBLE);
        call.setVisibility(View.VISIBLE);
        // A new include is inflated on each call and added into the call frame. Its RecyclerView
        // is the one returned.
        RelativeLayout includeVoipMultiAudioCall = (RelativeLayout) View.inflate(this, R.layout.include_voip_multi_audio_call, null);
        call.addView(includeVoipMultiAudioCall);
        RecyclerView rcVoipOutgoingMaudio = includeVoipMultiAudioCall.findViewById(R.id.rc_voip_outgoing_maudio);
        ViewGroup outgoingP = null;
        // outgoingController may still sit in the caller layout. Every child of that parent is
        // removed, not just the controller, so it can be added below without an
        // IllegalStateException.
        if ((outgoingP = (ViewGroup) outgoingController.getParent()) != null) {
            outgoingP.removeAllViews();
        }
        RelativeLayout voipControlLayout = includeVoipMultiAudioCall.findViewById(R.id.voip_control_layout);
        voipControlLayout.addView(outgoingController);
        outgoingController.setBackground(getDrawable(R.drawable.bg_voip_audio_bottom));
        // The field references now point at the buttons inside this controller, which later clicks
        // and headset events act on.
        muteV = outgoingController.findViewById(R.id.rc_voip_call_mute_btn);
        handFreeV = outgoingController.findViewById(R.id.rc_voip_handfree_btn);
        allMuteV = outgoingController.findViewById(R.id.ll_all_mute);

        muteV.setVisibility(View.VISIBLE);

        if (muteV != null) {
            // On restore the saved mute state is shown before the click listener is attached.
            if (onRestoreFloatBoxFlag) {
                muteV.setSelected(isMuteMic);
            }
            muteV.setVisibility(View.VISIBLE);
            muteOrCancelMute(muteV);
        }
        if (allMuteV != null) {
            allMuteV.setSelected(isALLMuteMic);
        }
        if (handFreeV != null) {
            handFreeV.setVisibility(View.VISIBLE);
            openHandfreeOrCloseHandfree(handFreeV);
            // On restore with hand-free saved as on, the speaker is turned on again to match the
            // selected button.
            if (onRestoreFloatBoxFlag && isHandFree) {
                handFreeV.setSelected(true);
                RongCallClient.getInstance().setEnableSpeakerphone(true);
            }
        }
        TextView tv_connect_state_name = outgoingController.findViewById(R.id.tv_connect_state_name);
        TextView tv_connect_timer = outgoingController.findViewById(R.id.tv_connect_timer);
        FrameLayout flconnectState = outgoingController.findViewById(R.id.fl_connect_state);
        flconnectState.setVisibility(View.VISIBLE);
        // Looks up the state label and timer inside the fl_connect_state frame and starts counting
        // the call time there.
        TextView tvConnectStateName = flconnectState.findViewById(R.id.tv_connect_state_name);
        TextView tvConnectTimer = flconnectState.findViewById(R.id.tv_connect_timer);
        tvConnectStateName.setText(R.string.txt_voip_call_audio_);
        setupTime(tvConnectTimer);
        // Adding participants is offered only after answering. The answer screen hides this
        // button.
        View imgvAdd = incomingLayout.findViewById(R.id.rc_voip_add_btn);
        if (imgvAdd != null) {
            imgvAdd.setVisibility(View.VISIBLE);
            addUser(imgvAdd);
        }
        // incomingLayout was detached when the container was cleared above, so it can be added
        // back here.
        audioContainer.addView(incomingLayout);
        return rcVoipOutgoingMaudio;
    }

    /**
     * 接听中
     *
     * @return
     */
    private RecyclerView incomingNotAnswerView() {
        if (incomingLayout != null) {
            // Builds the answer screen inside the incoming layout. Each call adds a new include to
            // this frame.
            FrameLayout flMultiAudioAnswerOrCall = incomingLayout.findViewById(R.id.fl_multi_audio_answer);
            LinearLayout includVoipMultiAudioAnswer = (LinearLayout) View.inflate(this, R.layout.include_voip_multi_audio_answer, null);
            flMultiAudioAnswerOrCall.addView(includVoipMultiAudioAnswer);
            TextView name = includVoipMultiAudioAnswer.findViewById(io.rong.callkit.R.id.rc_user_name);
            ImageView userPortrait = includVoipMultiAudioAnswer.findViewById(R.id.image_voip_user_portrait);
            RecyclerView rcVoipMaudioAnswer = includVoipMultiAudioAnswer.findViewById(R.id.rc_voip_maudio_answer);
            FrameLayout flVoipControlLayout = includVoipMultiAudioAnswer.findViewById(R.id.rc_voip_control_layout);
            // Detaches incomingController and incomingLayout from their current parents so both
            // can be added again below.
            removeAllChildren();
            flVoipControlLayout.addView(incomingController);
            // INVISIBLE, not GONE, hides the add button and keeps its space in the layout.
            incomingLayout.findViewById(R.id.rc_voip_add_btn).setVisibility(View.INVISIBLE);
            View minimizeV = incomingLayout.findViewById(R.id.rc_voip_minimize);
            showMinimizeV(minimizeV);
            // The portrait may be returned at once, or delivered later through the listener.
            // Either path loads a rounded image with the default user icon as placeholder.
            String initiatorPortraitUri = CallKitUtils.getParticipantImgUri(this, mCallSession.getCallerUserId(), new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    List<IconInfoBean> result = (List<IconInfoBean>) bean;
                    // The first IconInfoBean's small image path is joined to
                    // Constants.IMG_LOAD_URL to form the image address.
                    if (!result.isEmpty()) {
                        IconInfoBean iconInfoBean = result.get(0);
                        LoadImage.displyRound(MultiAudioCallActivity.this,
                                Constants.IMG_LOAD_URL + iconInfoBean.getSmallImage(),
                                R.mipmap.icon_user_cricle, userPortrait, 6, 0);
                    }
                }

                @Override
                public void onFailed(String msg, String tag) {

                }
            });
            if (!TextUtils.isEmpty(initiatorPortraitUri)) {
                LoadImage.displyRound(this, initiatorPortraitUri, R.mipmap.icon_user_cricle, userPortrait, 6, 0);
            }
            userPortrait.setVisibility(View.VISIBLE);
            // The name is set at once if it is known. The listener asks again on success and shows
            // the caller id on failure, so the header never stays empty after a lookup.
            String initiatorName = CallKitUtils.getParticipantName(this, mCallSession.getCallerUserId(), new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    name.setText(checkNotNull(CallKitUtils.getParticipantName(MultiAudioCallActivity.this, mCallSession.getCallerUserId(), null)));
                }

                @Override
                public void onFailed(String msg, String tag) {
                    name.setText(mCallSession.getCallerUserId());
                }
            });
            if (!TextUtils.isEmpty(initiatorName)) {
                name.setText(initiatorName);
            }
            // Tags the name view with the caller id plus "callerName".
            name.setTag(mCallSession.getCallerUserId() + "callerName");
            ViewGroup incomingP = null;
            // Makes sure incomingLayout has no parent before it is added to audioContainer.
            if ((incomingP = (ViewGroup) incomingLayout.getParent()) != null) {
                incomingP.removeAllViews();
            }
            audioContainer.addView(incomingLayout);
            return rcVoipMaudioAnswer;
        }
        // Reached only when incomingLayout was never inflated. onCreate always inflates it before
        // initView runs.
        return null;
    }

    /**
     * Falls back to the caller's user id when the name is null or empty, so the header always
     * shows something.
     */
    private String checkNotNull(String userName) {
        if (TextUtils.isEmpty(userName)) {
            return mCallSession.getCallerUserId();
        } else {
            return userName;
        }
    }

    /**
     * Clears both parents wholesale, taking every sibling of the controller and the layout with
     * them.
     */
    private void removeAllChildren() {
        ViewGroup incomingP = null;
        if ((incomingP = (ViewGroup) incomingController.getParent()) != null) {
            incomingP.removeAllViews();
        }
        ViewGroup root = null;
        if ((root = (ViewGroup) incomingLayout.getParent()) != null) {
            root.removeAllViews();
        }
    }

    /**
     * 拨打方 -view
     */
    private void outgoingCallView() {
        if (callAction.equals(RongCallActionEnum.ACTION_OUTGOING_CALL)) {
            // Upper-casing with Locale.US makes valueOf match the enum constant names whatever the
            // device language is. A lower-case "group" becomes GROUP.
            Conversation.ConversationType conversationType = Conversation.ConversationType.valueOf(mIntent.getStringExtra("conversationType").toUpperCase(Locale.US));
            String targetId = mIntent.getStringExtra("targetId");
            // Must be present, since the loop below reads its size. It may include this user's own
            // id.
            ArrayList<String> userIds = mIntent.getStringArrayListExtra("invitedUsers");
            RecyclerView rcVoipOutgoingMaudio = addOutGoingCallView(false);
            List<String> userIdList = new ArrayList<>();
            List<AttendMeetingsUserModel> mudelList = new ArrayList<>();
            for (int i = 0; i < userIds.size(); i++) {
                AttendMeetingsUserModel audioUserModel = new AttendMeetingsUserModel();
                String userId = userIds.get(i);
                audioUserModel.setUserId(userId);
                // Own id is shown as already joined but not invited. For invitedUsers
                // ["me","a","b"] the grid gets three entries and startCall invites only "a" and
                // "b".
                if (userIds.get(i).equals(RongIMClient.getInstance().getCurrentUserId())) {
                    audioUserModel.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);                      /*加入自己，状态连接*/
                } else {
                    userIdList.add(userId);//被邀请人id
                    audioUserModel.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                }
                if (mUserInfoManager == null) {
                    mUserInfoManager = UserInfoManager.getInstance();
                }
                // Every listed user, self included, goes into the cache that later restores and
                // member pickers read.
                mUserInfoManager.addUserInfo(audioUserModel);
                //缓存人员信息
                mudelList.add(audioUserModel);
            }
            // The grid is filled before the call starts, so invited users appear at once as not
            // connected.
            setDialAdapter(rcVoipOutgoingMaudio, mudelList);
            // Starts an audio call with the "multi" extra. Progress comes back through
            // onCallOutgoing, onRemoteUserJoined and onCallConnected.
            RongCallClient.getInstance().startCall(conversationType, targetId, userIdList, null, RongCallCommon.CallMediaType.AUDIO, "multi");
            View imgvAdd = outgoingLayout.findViewById(R.id.rc_voip_add_btn);
            addUser(imgvAdd);
            // Connects the re-call menu to the adapter just created. setDialAdapter replaces the
            // adapter, so the listener must be set after it.
            setOutgoingCallAudioItemClick(mOutgoingCallAdapter);//外拨页面再次呼出
        }
    }

    /**
     * 呼叫view
     * 返回给悬浮窗口复原时使用
     *
     * @return
     */
    private RecyclerView addOutGoingCallView(boolean onRestoreFloatBoxFlag) {
        ViewGroup outgoingP = null;
        // Detaches outgoingLayout from any earlier parent so adding it to the container cannot
        // throw.
        if ((outgoingP = (ViewGroup) outgoingLayout.getParent()) != null) {
            outgoingP.removeAllViews();
        }
        audioContainer.addView(outgoingLayout);
        FrameLayout flMultiAudioCall = outgoingLayout.findViewById(R.id.fl_multi_audio_call);
        // A new include is inflated into the call frame on each call. The returned RecyclerView
        // belongs to it.
        RelativeLayout includeVoipMultiAudioCall = (RelativeLayout) View.inflate(this, R.layout.include_voip_multi_audio_call, null);
        flMultiAudioCall.addView(includeVoipMultiAudioCall);
        RecyclerView rcVoipOutgoingMaudio = includeVoipMultiAudioCall.findViewById(R.id.rc_voip_outgoing_maudio);
        RelativeLayout voipControlLayout = includeVoipMultiAudioCall.findViewById(R.id.voip_control_layout);
        ViewGroup outgoingP2 = null;
        // The controller may be in the answer layout from an earlier build, so it is detached
        // before moving here.
        if ((outgoingP2 = (ViewGroup) outgoingController.getParent()) != null) {
            outgoingP2.removeAllViews();
        }
        voipControlLayout.addView(outgoingController);
        outgoingController.setBackground(getDrawable(R.drawable.bg_voip_audio_bottom));
        muteV = outgoingController.findViewById(R.id.rc_voip_call_mute_btn);
        handFreeV = outgoingController.findViewById(R.id.rc_voip_handfree_btn);
        allMuteV = outgoingController.findViewById(R.id.ll_all_mute);

        if (muteV != null) {
            muteV.setVisibility(View.VISIBLE);
            // On restore the button shows the saved mute state before its listener is set.
            if (onRestoreFloatBoxFlag) {
                muteV.setSelected(isMuteMic);
            }
            muteOrCancelMute(muteV);
        }
        if (allMuteV != null) {
            allMuteV.setSelected(isALLMuteMic);
        }

        if (handFreeV != null) {
            handFreeV.setVisibility(View.VISIBLE);
            openHandfreeOrCloseHandfree(handFreeV);
            // The speaker itself is turned on again as well, not just the button state.
            if (onRestoreFloatBoxFlag && isHandFree) {//悬浮窗复原时，恢复保存的handFree状态
                handFreeV.setSelected(true);
                RongCallClient.getInstance().setEnableSpeakerphone(true);
            }
        }
        View minimizeV = outgoingLayout.findViewById(R.id.rc_voip_minimize);
        showMinimizeV(minimizeV);
        return rcVoipOutgoingMaudio;
    }

    /**
     * 邀请呼出适配器
     * 根据不同的状态添加默认列表样式
     *
     * @param rcVoipOutgoingMaudio
     * @param userList
     */
    private void setDialAdapter(RecyclerView rcVoipOutgoingMaudio, List userList) {
        // A null RecyclerView leaves mOutgoingCallAdapter as it was.
        if (rcVoipOutgoingMaudio != null) {
            // Three columns, vertical scrolling.
            GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
            rcVoipOutgoingMaudio.setLayoutManager(layoutManager2);
            // Each call replaces the adapter, dropping any click listener set on the old one, so
            // callers bind setOutgoingCallAudioItemClick afterwards.
            mOutgoingCallAdapter = new MuitAudioCallParticipantAdapter(this);
            rcVoipOutgoingMaudio.setAdapter(mOutgoingCallAdapter);
            // An empty list leaves the new grid empty.
            if (userList.size() > 0) {
                mOutgoingCallAdapter.setNewData(userList);
            }
        }
    }

    /**
     * 创建接听界面的适配器
     * 一次赋值
     *
     * @param rcVoipMaudioAnswer
     * @param spanCount
     * @param params
     */
    private void setAdapter(RecyclerView rcVoipMaudioAnswer, int spanCount, int params) {
        // Creates mIncomingCallOGoAdapter with the given item layout and no data. Callers fill it
        // with setNewData.
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount, RecyclerView.VERTICAL, false);
        rcVoipMaudioAnswer.setLayoutManager(layoutManager);
        // params is the item layout resource: the big or the little participant cell.
        mIncomingCallOGoAdapter = new MuitAudioAnswerParticipantAdapter(params, true);
        rcVoipMaudioAnswer.setAdapter(mIncomingCallOGoAdapter);
    }

    /**
     * 创建拨打电话界面的适配器
     * 多次赋值
     *
     * @param rcVoipOutgoingMaudio
     * @param userList
     */
    private void setAdapter(RecyclerView rcVoipOutgoingMaudio, List userList) {
        // Three columns, like the caller grid, so the answered view matches the caller's.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rcVoipOutgoingMaudio.setLayoutManager(layoutManager);
        // Replaces mIncomingCallAdapter on each call. setOutgoingCallAudioItemClick must be bound
        // again afterwards.
        mIncomingCallAdapter = new MuitAudioCallParticipantAdapter(this);
        rcVoipOutgoingMaudio.setAdapter(mIncomingCallAdapter);
        if (userList.size() > 0) {
            for (int i = 0; i < userList.size(); i++) {
                // Every element must be an AttendMeetingsUserModel with a connection status set,
                // because each one is cast and its status printed.
                AttendMeetingsUserModel model = (AttendMeetingsUserModel) userList.get(i);
                LogUtils.i(tag, "人员Id ===" + model.getUserId() + "----状态123123" + model.getConnectionStatus().toString());
            }
            mIncomingCallAdapter.setNewData(userList);
        }
    }

    /**
     * 挂断/拒接
     *
     * @param v
     */
    public void onHangupBtnClick(View v) {
        // Stops headset plug events before ending. The screen closes later, in onCallDisconnected.
        unRegisterHeadsetplugReceiver();
        if (mCallSession == null) {
            mCallSession = RongCallClient.getInstance().getCallSession();
        }
        // Ends this call by its id. The disconnect callback then inserts the end message and
        // finishes the screen.
        RongCallClient.getInstance().hangUpCall(mCallSession.getCallId());
    }

    /**
     * 接听
     *
     * @param v
     */
    public void onReceiveBtnClick(View v) {
        LogUtils.e(tag, "接听走了");
        if (mCallSession == null) {
            mCallSession = RongCallClient.getInstance().getCallSession();
        }
        // requestCallPermissions returns false while the permissions are not granted yet. The
        // result returns with code 100, and onRequestPermissionsResult calls this method again on
        // a grant.
        if (requestCallPermissions(RongCallCommon.CallMediaType.AUDIO, 100)) {
            LogUtils.e(tag, "接听走了111111");
            // Logs the accept action with logModel before accepting.
            logModel.httpLogNews(this, Constants.getUserId(this), "android", "group_audio_accept", "android", "group_audio_accept", "", "");
            // Accepting leads to onCallConnected, which builds the in-call layout.
            RongCallClient.getInstance().acceptCall(mCallSession.getCallId());
        }
    }


    @Override
    protected void onAddMember(List<String> newMemberIds) {

        // Null or empty input returns before the session is read.
        if (newMemberIds == null || newMemberIds.isEmpty()) {
            return;
        }
        ArrayList<String> added = new ArrayList<>();

        List<String> participants = new ArrayList<>();
        // Collects the ids of everyone already in the session so they are not added twice.
        List<CallUserProfile> list = RongCallClient.getInstance().getCallSession().getParticipantProfileList();
        for (CallUserProfile member : list) {
            participants.add(member.getUserId());
        }

        // Keeps only new ids. For input ["a","b"] with "a" already in the call, only "b" remains.
        for (String id : newMemberIds) {
            if (participants.contains(id)) {
                continue;
            }
            added.add(id);
        }
        // Returns when every id is already a participant.
        if (added.isEmpty()) {
            return;
        }
        for (int i = 0; i < added.size(); i++) {
            LogUtils.e("addParticipants" + added.get(i));
        }
    }

    @Override
    public void onRemoteUserRinging(String userId) {
    }

    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        // The base starts its own outgoing handling before this screen keeps the session and
        // starts the caller's ringback.
        super.onCallOutgoing(callSession, localVideo);
        mCallSession = callSession;
        onOutgoingCallRinging();
        LogUtils.e("---通话已拨出" + callSession);
        // With a Bluetooth or wired headset present, headsetState routes audio away from the
        // speaker and disables the hand-free button.
        if (BluetoothUtil.hasBluetoothA2dpConnected() || BluetoothUtil.isWiredHeadsetOn(this)) {
            HeadsetInfo headsetInfo = new HeadsetInfo(true, BluetoothUtil.insertedHeadsetType());
            headsetState(headsetInfo);
        }
    }

    @Override
    public void onRemoteUserInvited(final String userId, RongCallCommon.CallMediaType mediaType) {
        // The base handles the invite first. This screen then adds the user to whichever grids
        // exist.
        super.onRemoteUserInvited(userId, mediaType);
        LogUtils.e(tag, "onRemoteUserInvitedp--111111111111111");
        if (!TextUtils.isEmpty(userId)) {
            // All three grids are updated because it may be unclear which one is on screen. Null
            // ones are skipped.
            if (mOutgoingCallAdapter != null) {//更新适配器数据  拨打
                mOutgoingCallAdapter.addChild(userId);
            }
            if (mIncomingCallAdapter != null) {//更新适配器数据  接听
                mIncomingCallAdapter.addChild(userId);
            }
            if (mIncomingCallOGoAdapter != null) {//更新适配器数据  未接听
                mIncomingCallOGoAdapter.addChild(userId);
            }
            if (mUserInfoManager != null) {//添加用户到列表
                AttendMeetingsUserModel audioUserModel = new AttendMeetingsUserModel();
                audioUserModel.setUserId(userId);
                // A new invitee is cached as not connected until onRemoteUserJoined marks them as
                // joined.
                audioUserModel.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                mUserInfoManager.addUserInfo(audioUserModel);
            }
        }
    }

    @Override
    public void onRemoteUserJoined(final String userId, RongCallCommon.CallMediaType mediaType, int userType, final SurfaceView remoteVideo) {
        // The first remote user to join ends the ringing, whatever the media type.
        stopRing();
        if (!TextUtils.isEmpty(userId)) {//加入适配器数据
            // Only audio joins update the grids and the cache.
            if (mediaType.equals(RongCallCommon.CallMediaType.AUDIO)) {
                if (mOutgoingCallAdapter != null) {//更新适配器数据  拨打
                    mOutgoingCallAdapter.updateChildState(userId, CallDisconnectedReasonEnum.ALREADYCONNECT);
                }
                if (mIncomingCallAdapter != null) {//更新适配器数据  接听
                    mIncomingCallAdapter.updateChildState(userId, CallDisconnectedReasonEnum.ALREADYCONNECT);
                }
                if (mIncomingCallOGoAdapter != null) {//更新适配器数据  未接听
                    mIncomingCallOGoAdapter.updateChildState(userId, CallDisconnectedReasonEnum.ALREADYCONNECT);
                }
                if (mUserInfoManager == null) {
                    mUserInfoManager = UserInfoManager.getInstance();
                }
                if (mCallSession == null) {
                    mCallSession = RongCallClient.getInstance().getCallSession();
                }
                // Cached as joined, so a restore or member picker shows this user as in the call.
                if (mUserInfoManager != null) {//添加用户到列表
                    AttendMeetingsUserModel audioUserModel = new AttendMeetingsUserModel();
                    audioUserModel.setUserId(userId);
                    audioUserModel.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                    mUserInfoManager.addUserInfo(audioUserModel);
                }
            }
        }
    }

    @Override
    public void onRemoteMicrophoneDisabled(String userId, boolean disabled) {
        // Remote microphone changes are shown like mute commands, through allMute.
        super.onRemoteMicrophoneDisabled(userId, disabled);
        LogUtils.e(tag, "onRemoteMicrophoneDisabled--111111111111111");
        if (!TextUtils.isEmpty(userId)) {
            allMute(userId, disabled);
        }
    }

    /**
     * 设置静音或者关闭静音
     *
     * @param userId
     * @param disabled
     */
    private void allMute(String userId, boolean disabled) {
        // Muting sets the MUTE state and unmuting sets ALREADYCONNECT, so an unmuted user goes
        // back to looking joined, not to any earlier state.
        if (disabled) {
            if (mOutgoingCallAdapter != null) {//更新适配器数据  拨打
                mOutgoingCallAdapter.updateChildState(userId, CallDisconnectedReasonEnum.MUTE);
            }
            if (mIncomingCallAdapter != null) {//更新适配器数据  接听
                mIncomingCallAdapter.updateChildState(userId, CallDisconnectedReasonEnum.MUTE);
            }
            if (mIncomingCallOGoAdapter != null) {//更新适配器数据  未接听
                mIncomingCallOGoAdapter.updateChildState(userId, CallDisconnectedReasonEnum.MUTE);
            }
        } else {
            if (mOutgoingCallAdapter != null) {//更新适配器数据  拨打
                mOutgoingCallAdapter.updateChildState(userId, CallDisconnectedReasonEnum.ALREADYCONNECT);
            }
            if (mIncomingCallAdapter != null) {//更新适配器数据  接听
                mIncomingCallAdapter.updateChildState(userId, CallDisconnectedReasonEnum.ALREADYCONNECT);
            }
            if (mIncomingCallOGoAdapter != null) {//更新适配器数据  未接听
                mIncomingCallOGoAdapter.updateChildState(userId, CallDisconnectedReasonEnum.ALREADYCONNECT);
            }
        }
        if (mUserInfoManager == null) {
            mUserInfoManager = UserInfoManager.getInstance();
        }
        // The cache gets the same state as the grids, so a restored screen shows the same mute
        // marks.
        if (disabled) {
            if (mUserInfoManager != null) {//添加用户到列表
                AttendMeetingsUserModel audioUserModel = new AttendMeetingsUserModel();
                audioUserModel.setUserId(userId);
                audioUserModel.setConnectionStatus(CallDisconnectedReasonEnum.MUTE);
                mUserInfoManager.addUserInfo(audioUserModel);
            }
        } else {
            if (mUserInfoManager != null) {///添加用户到列表
                AttendMeetingsUserModel audioUserModel = new AttendMeetingsUserModel();
                audioUserModel.setUserId(userId);
                audioUserModel.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                mUserInfoManager.addUserInfo(audioUserModel);
            }
        }
    }

    @Override
    public void onRemoteUserLeft(final String userId, RongCallCommon.CallDisconnectedReason reason) {
        // The base handles the departure first.
        super.onRemoteUserLeft(userId, reason);
        LogUtils.e(tag, "onRemoteUserLeft--111111111111111");
        CallDisconnectedReasonEnum cdre = CallDisconnectedReasonEnum.CANCEL;
        switch (reason) {
            case BUSY_LINE:
                cdre = CallDisconnectedReasonEnum.BUSY_LINE;
                break;
            case CANCEL:
                cdre = CallDisconnectedReasonEnum.CANCEL;
                break;
            case REJECT:
                cdre = CallDisconnectedReasonEnum.REJECT;
                break;
            case INIT_VIDEO_ERROR:
                cdre = CallDisconnectedReasonEnum.INIT_VIDEO_ERROR;
                break;
            case ENGINE_UNSUPPORTED:
                cdre = CallDisconnectedReasonEnum.ENGINE_UNSUPPORTED;
                break;
            case REMOTE_NO_RESPONSE:
                cdre = CallDisconnectedReasonEnum.REMOTE_NO_RESPONSE;
                break;
            case REMOTE_NETWORK_ERROR:
                cdre = CallDisconnectedReasonEnum.REMOTE_NETWORK_ERROR;
                break;
            case SERVICE_DISCONNECTED:
                cdre = CallDisconnectedReasonEnum.SERVICE_DISCONNECTED;
                break;
            case OTHER_DEVICE_HAD_ACCEPTED:
                cdre = CallDisconnectedReasonEnum.OTHER_DEVICE_HAD_ACCEPTED;
                break;
            case REMOTE_ENGINE_UNSUPPORTED:
                cdre = CallDisconnectedReasonEnum.REMOTE_ENGINE_UNSUPPORTED;
                break;
            case REMOTE_HANGUP:
                cdre = CallDisconnectedReasonEnum.REMOTE_HANGUP;
                break;
            case HANGUP:
                cdre = CallDisconnectedReasonEnum.HANGUP;
                break;
            case NETWORK_ERROR:
                cdre = CallDisconnectedReasonEnum.NETWORK_ERROR;
                break;
            case NO_RESPONSE:
                cdre = CallDisconnectedReasonEnum.NO_RESPONSE;
                break;
            case REMOTE_REJECT:
                cdre = CallDisconnectedReasonEnum.REMOTE_REJECT;
                break;
            case REMOTE_CANCEL:
                cdre = CallDisconnectedReasonEnum.REMOTE_CANCEL;
                break;
            case REMOTE_BUSY_LINE:
                cdre = CallDisconnectedReasonEnum.REMOTE_BUSY_LINE;
                break;
        }
        // The user is removed from the cache and from every grid, so a departed participant
        // disappears from the screen. The cache result is only logged on error.
        if (mUserInfoManager != null) {
            mUserInfoManager.removeUserInfo(userId, new ICacheListener() {
                @Override
                public void succeed() {
                }

                @Override
                public void err() {
                    LogUtils.i(tag, "onRemoteUserLeft ---- err");
                }
            });
        }
        if (mOutgoingCallAdapter != null) {//更新适配器数据  拨打
            mOutgoingCallAdapter.removeItem(userId);
        }
        if (mIncomingCallAdapter != null) {//更新适配器数据  接听
            mIncomingCallAdapter.removeItem(userId);
        }
        if (mIncomingCallOGoAdapter != null) {//更新适配器数据  未接听
            mIncomingCallOGoAdapter.removeItem(userId);
        }
    }

    @Override
    public void onCallConnected(final RongCallSession callSession, SurfaceView localVideo) {
        super.onCallConnected(callSession, localVideo);
        // Local video is turned off because this is an audio-only call.
        RongCallClient.getInstance().setEnableLocalVideo(false);
        mCallSession = callSession;
        // Incoming calls rebuild the in-call grid. Resumed calls depend on role and answer state,
        // and any other action, such as an outgoing call, only updates the caller's controls.
        if (callAction != null) {
            if (callAction.equals(RongCallActionEnum.ACTION_INCOMING_CALL)) {
                callConnected(callSession);
            } else if (callAction.equals(RongCallActionEnum.ACTION_RESUME_CALL)) {
                //是否为拨打人
                if (mCallSession.getInviterUserId().equals(mCallSession.getSelfUserId())) {
                    callingParty();
                    LogUtils.e(tag, "建立通话拨打方-->00000");
                } else {
                    if (CallKitUtils.callConnected) {
                        try {
                            //已接听时，仅在接听布局已加载的情况下重新加载
                            RelativeLayout rl = (RelativeLayout) audioContainer.findViewById(R.id.rl_answer);
                            if (rl != null) {
                                LogUtils.e(tag, "建立通话已接听-->00000第一次权限问题");
                                callConnected(callSession);
                            }
                        } catch (Error error) {
                            callConnected(callSession);
                        }
                        LogUtils.e(tag, "建立通话已接听-->00000");
                    } else {
                        LogUtils.e(tag, "建立通话接听方-->00000");
                        // A resumed callee who had not yet answered gets the in-call layout now.
                        callConnected(callSession);
                    }
                }
            } else {
                callingParty();
            }
        }
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // A wired or Bluetooth headset forces the earpiece route and locks the hand-free button.
        // Otherwise the speaker follows the saved isHandFree choice.
        if (audioManager.isWiredHeadsetOn() || BluetoothUtil.hasBluetoothA2dpConnected()) {// 判断是否有耳机，如果有耳机切换成听筒模式来进行声音通话
            handFree = false;
            RongCallClient.getInstance().setEnableSpeakerphone(false);
            LogUtils.e(outgoingController + "-------11111111-----:" + handFreeV);
            if (handFreeV != null) {
                handFreeV.setSelected(false);
                handFreeV.setEnabled(false);
                handFreeV.setClickable(false);
            }
        } else {
            LogUtils.e("isHandFree状态------>" + isHandFree);
            RongCallClient.getInstance().setEnableSpeakerphone(isHandFree);
            if (handFreeV != null) {
                // The button shows the saved speaker state and its click listener is bound again.
                handFreeV.setSelected(isHandFree);//是否点击HandFree
                openHandfreeOrCloseHandfree(handFreeV);
            }
        }
        // Ringing stops after connecting in every branch above.
        stopRing();
    }

    /**
     * 拨打方
     */
    private void callingParty() {
        // Reads the labels from outgoingController, so it must already be attached to the caller
        // layout.
        TextView tvConnectStateName = outgoingController.findViewById(R.id.tv_connect_state_name);
        TextView tvConnectTimer = outgoingController.findViewById(R.id.tv_connect_timer);
        tvConnectStateName.setText(R.string.txt_voip_call_audio_);
        // Starts the call timer in the bottom bar's timer label.
        setupTime(tvConnectTimer);
        if (handFreeV != null) {
            handFreeV.setVisibility(View.VISIBLE);
            // Restores only the selected look. The speaker route itself is applied in
            // onCallConnected.
            if (isHandFree) {//恢复已记录的handFree状态
                handFreeV.setSelected(true);
            }
            openHandfreeOrCloseHandfree(handFreeV);

        }

        // The mute button is looked up through outgoingLayout, which holds the controller once
        // addOutGoingCallView has run.
        muteV = outgoingLayout.findViewById(R.id.rc_voip_call_mute_btn);
        if (muteV != null) {
            muteV.setVisibility(View.VISIBLE);
            muteOrCancelMute(muteV);
        }
        View imgvAdd = outgoingLayout.findViewById(R.id.rc_voip_add_btn);
        if (imgvAdd != null) {
            imgvAdd.setVisibility(View.VISIBLE);
            addUser(imgvAdd);
        }
        View minimizeV = outgoingLayout.findViewById(R.id.rc_voip_minimize);
        if (minimizeV != null){
            showMinimizeV(minimizeV);
        }
    }

    /**
     * caller 拨打人
     * callConnected 接听人
     *
     * @param callSession
     */
    private void callConnected(RongCallSession callSession) {
        RecyclerView rcVoipOutgoingMaudio = null;
        // incomingAnswerView calls Context.getDrawable(int), which exists from API 21 (Lollipop).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rcVoipOutgoingMaudio = incomingAnswerView(false);//接听布局
        }
        if (mUserInfoManager == null) {
            mUserInfoManager = UserInfoManager.getInstance();
        }
        List<AttendMeetingsUserModel> userList = new ArrayList<>();
        // Rebuilds the list from the session's profiles, so states are current at the moment of
        // connecting.
        List<CallUserProfile> profileList = callSession.getParticipantProfileList();
        for (CallUserProfile profile : profileList) {
            boolean flag = false;
            LogUtils.i(tag, "融云sdk 返回的人员 userId:-------- " + profile.getUserId() );
            AttendMeetingsUserModel model = new AttendMeetingsUserModel();
            model.setUserId(profile.getUserId());
            // The caller is always shown as joined, whatever status their profile reports.
            if (callSession.getCallerUserId().equals(profile.getUserId())){//发起人，直接连接
                model.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                userList.add(model);
            }else {
                switch (profile.getCallStatus()) {
                    case CONNECTED:
                        model.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                        userList.add(model);
                        break;
                    case OUTGOING:
                        //需排除自己
                    case INCOMING:
                    case RINGING:
                    case IDLE:
                        if (callSession.getSelfUserId().equals(profile.getUserId())){
                            flag = true;
                        }else {
                            model.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                            userList.add(model);
                        }
                        break;
                }
            }
            // Every listed model except a flagged self entry is written into the cache used by
            // restores and member pickers.
            if (!flag){//自己不缓存
                if (mUserInfoManager != null){
                    mUserInfoManager.addUserInfo(model);
                }
            }
        }
        // Binds the grid to the RecyclerView from incomingAnswerView and then sets the re-call
        // click handling on the new adapter.
        setAdapter(rcVoipOutgoingMaudio, userList);
        setOutgoingCallAudioItemClick(mIncomingCallAdapter);
    }

    /**
     * 打开,关闭免提
     *
     * @param handfreeV
     */
    private void openHandfreeOrCloseHandfree(View handfreeV) {
        handfreeV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before this device has answered are ignored.
                if (CallKitUtils.callConnected) {
                    // Speaker on becomes the opposite of the current selected state. isHandFree
                    // then mirrors the new selected state so it can be saved with the float box.
                    RongCallClient.getInstance().setEnableSpeakerphone(!v.isSelected());
                    v.setSelected(!v.isSelected());
                    isHandFree = v.isSelected();
                }
            }
        });
    }

    /**
     * 静音:true
     * 取消静音:false
     *
     * @param muteV
     */
    private void muteOrCancelMute(View muteV) {

        muteV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CallKitUtils.callConnected) {
                    // Selected means muted. Passing the current selected state turns local audio
                    // back on when muted (true) or off when not (false), and the button is then
                    // flipped.
                    RongCallClient.getInstance().setEnableLocalAudio(v.isSelected());
                    v.setSelected(!v.isSelected());
                    isMuteMic = v.isSelected();
                    if (mCallSession == null){
                        mCallSession = RongCallClient.getInstance().getCallSession();
                    }
                    String userId = mCallSession.getSelfUserId();
                    // The user's own grid cell and cache entry show the new mute state too.
                    allMute(userId,v.isSelected());
                }
            }
        });
    }

    /**
     * 全体静音操作
     *
     * @param view
     */
    public void wholeMuteClick(View view) {
        // Sends "allMute" with "YES" when turning mute-all on and "NO" when turning it off. The
        // flag and the button flip after sending.
        sendMsg("allMute", !view.isSelected() ? "YES" : "NO","");
        isALLMuteMic = !view.isSelected();
        view.setSelected(!view.isSelected());
    }

    /**
     * 信令发送
     *
     * @param content
     * @param msg
     * @param executor
     */
    public void sendMsg(String content, String msg,String executor) {
        // The call id is needed to build the command, so the session is fetched if missing.
        if (mCallSession == null) {
            mCallSession = RongCallClient.getInstance().getCallSession();
        }

        //发送msg消息
        CallCmdMessage callCmdMessage = CallCmdMessage.obtain(Constants.getUserId(this), mCallSession.getCallId());

        // Empty arguments leave the microAble and executor fields unset. removeUser relies on this
        // by passing "".
        if (!TextUtils.isEmpty(msg)) {
            callCmdMessage.setMicroAble(msg);
        }
        if (!TextUtils.isEmpty(executor)){
            callCmdMessage.setExecutor(executor);
        }
        callCmdMessage.setContent(content);
        // Sent to the session's target as a group message. The room name comes from RoomHelper, or
        // "" when the room is not found.
        sendMsg(mCallSession.getTargetId(),
                RoomHelper.getInstance(this).find(mCallSession.getTargetId()) != null ? RoomHelper.getInstance(this).find(mCallSession.getTargetId()).getRoomName() : "",
                Conversation.ConversationType.GROUP,
                callCmdMessage);
    }

    private void showMinimizeV(View minimizeV) {
        minimizeV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handler() binds to the current thread's looper, here the main thread. Entering
                // the floating window runs after 200 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // IS_Whether is cleared before getEnterwindow runs.
                        MyApplication.IS_Whether = false;
                        getEnterwindow();
                    }
                }, 200);

            }
        });
    }

    private void addUser(View imagvAdd) {
        // Refreshes the session when the button is bound. The click reads the field as it is at
        // click time.
        mCallSession = RongCallClient.getInstance().getCallSession();
        imagvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns off the float box before leaving for the member picker. onActivityResult
                // turns it on again on return.
                setShouldShowFloat(false);
                // Group calls open the member picker. Other calls hand the current participant ids
                // to the inherited addMember.
                if (mCallSession.getConversationType().equals(Conversation.ConversationType.GROUP)) {
                    toSelectMemberActivity();
                } else {
                    ArrayList<String> added = new ArrayList<>();
                    List<CallUserProfile> list = RongCallClient.getInstance().getCallSession().getParticipantProfileList();
                    for (CallUserProfile member : list) {
                        added.add(member.getUserId());
                    }
                    addMember(added);
                }
            }

            private void toSelectMemberActivity() {
                Intent it = new Intent(MultiAudioCallActivity.this, CallSelectMemberActivity.class);
                // Cached user ids go into both "allObserver" and "invitedMembers".
                List<AttendMeetingsUserModel> participantProfiles = mUserInfoManager.getAllAudioUserInfoCache();
                ArrayList<String> added = new ArrayList<>();
                for (AttendMeetingsUserModel profile : participantProfiles) {
                    added.add(profile.getUserId());
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("allObserver", added);
                bundle.putStringArrayList("invitedMembers", added);
                bundle.putInt("conversationType", mCallSession.getConversationType().getValue());
                String roomId = mCallSession.getTargetId();
                bundle.putString("roomId", roomId);
                bundle.putInt("mediaType", RongCallCommon.CallMediaType.AUDIO.getValue());
                // The picker opens only when ClickUtil.isFastDoubleClick(300) returns true. Its
                // result comes back under request code 110.
                if (ClickUtil.isFastDoubleClick(300)) {
                    it.putExtra("bundleParam", bundle);
                    startActivityForResult(it, 110);
                }
            }
        });
    }

    /**
     * 检查是否添加人员
     */
    private void checkIfAddPersonnel(ArrayList<String> invited) {
        if (mOutgoingCallAdapter != null) {
            // Set true as soon as any participant other than the caller has joined.
            boolean isFlog = false;//人员都未接听，需要添加新的人员
            List<AttendMeetingsUserModel> callAdapterData = mOutgoingCallAdapter.getData();
            if (callAdapterData != null && callAdapterData.size() > 0) {
                for (int i = 0; i < callAdapterData.size(); i++) {
                    CallDisconnectedReasonEnum reasonEnum = callAdapterData.get(i).getConnectionStatus();
                    String userId = callAdapterData.get(i).getUserId();
                    // The caller is skipped, since they are always shown as joined.
                    if (userId.equals(mCallSession.getCallerUserId())) {
                    } else {
                        if (reasonEnum == CallDisconnectedReasonEnum.ALREADYCONNECT) {
                            isFlog = true;//有一个人员接听
                            break;
                        }
                    }
                }
                // Runs only when the grid holds at least one entry. For entries [caller joined, a
                // waiting] no one else has joined, so the invited ids are added.
                addPersonnel(invited, isFlog);
            }
        }
    }

    private void addPersonnel(ArrayList<String> invited, boolean isFlog) {
        // Nothing is added once someone other than the caller has joined. Each new invitee goes
        // into the grid and the cache as not connected.
        if (!isFlog) {
            if (mOutgoingCallAdapter != null) {
                if (mUserInfoManager != null) {
                    if (invited != null && invited.size() > 0) {
                        for (int i = 0; i < invited.size(); i++) {
                            String userId = invited.get(i);
                            AttendMeetingsUserModel audioUserModel = new AttendMeetingsUserModel();
                            audioUserModel.setUserId(userId);
                            audioUserModel.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                            mOutgoingCallAdapter.addChild(userId);
                            mUserInfoManager.addUserInfo(audioUserModel);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCallDisconnected(final RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        // The base handles the disconnect first, then isFinishing is set so the rest of the
        // teardown knows the screen is closing.
        super.onCallDisconnected(callSession, reason);
        LogUtils.e(tag, "onCallDisconnected--111111111111111");
        isFinishing = true;
        // With no reason or session there is nothing to record, so the screen just closes after
        // the base's delay.
        if (reason == null || callSession == null) {
            postRunnableDelay(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
            return;
        }
        // No-answer and busy endings are recorded as a NotifyMessage marked "no_response" for
        // audio. Other reasons store a MultiCallEndMessage carrying the reason.
        if (reason.equals(RongCallCommon.CallDisconnectedReason.NO_RESPONSE) || reason.equals(RongCallCommon.CallDisconnectedReason.BUSY_LINE) || reason.equals(RongCallCommon.CallDisconnectedReason.REMOTE_NO_RESPONSE)) {
            NotifyMessage notifyMessage = NotifyMessage.obtain("", "no_response");
            notifyMessage.setNotifyContent(RongIMClient.MediaType.AUDIO.name());
            // The server time offset is subtracted so the inserted message sorts by server time,
            // not by this device's clock.
            long sendtime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
            RongIMClient.getInstance().insertMessage(callSession.getConversationType(), callSession.getTargetId(), callSession.getCallerUserId(),
                    notifyMessage, sendtime, new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            // Posted as sticky so a chat screen that subscribes later still gets
                            // the inserted message.
                            EventBus.getDefault().postSticky(message);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {

                        }
                    });//message只在本地显示，没有发送给对方
        } else {
            MultiCallEndMessage message = new MultiCallEndMessage();
            message.setReason(reason);
            message.setMediaType(RongIMClient.MediaType.AUDIO);
            long sendtime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
            RongIMClient.getInstance().insertMessage(callSession.getConversationType(), callSession.getTargetId(), callSession.getCallerUserId(),
                    message, sendtime, new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            EventBus.getDefault().postSticky(message);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {

                        }
                    });//message只在本地显示，没有发送给对方

        }
        // The timer and ringing stop before the delayed finish so neither continues while the
        // screen closes.
        cancelTime();
        stopRing();
        postRunnableDelay(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the same code as onRequestPermissionsResult, for the path through the settings
        // screen. A grant without the client flag does nothing here.
        if (requestCode == 100) {
            if (PermissionCheckUtil.checkPermissions(this, AUDIO_CALL_PERMISSIONS)) {
                if (startForCheckPermissions) {
                    startForCheckPermissions = false;
                    RongCallClient.getInstance().onPermissionGranted();
                }
            } else {
                if (startForCheckPermissions) {
                    startForCheckPermissions = false;
                    RongCallClient.getInstance().onPermissionDenied();
                } else {
                    finish();
                }
            }
        } else if (requestCode == 110) {//邀请返回
            // A non-zero end time means the call ended while the picker was open, so the screen
            // closes.
            if (mCallSession.getEndTime() != 0) {
                finish();
                return;
            }
            // Turns the float box back on, since addUser turned it off before opening the picker.
            shouldShowFloat = true;
            setShouldShowFloat(true);
            if (resultCode == RESULT_OK) {
                ArrayList<String> invited = data.getStringArrayListExtra("invited");
                ArrayList<String> observers = data.getStringArrayListExtra("observers");
                if (mUserInfoManager == null) {
                    mUserInfoManager = UserInfoManager.getInstance();
                }
                // Each invitee is cached as not connected and added to the caller grid, if that
                // grid exists, before the invite goes out.
                for (int i = 0; i < invited.size(); i++) {
                    AttendMeetingsUserModel meetingsUserModel = new AttendMeetingsUserModel();
                    meetingsUserModel.setUserId(invited.get(i));
                    meetingsUserModel.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                    mUserInfoManager.updateVideoUserInfo(meetingsUserModel);
                    if (mOutgoingCallAdapter != null) {
                        mOutgoingCallAdapter.addChild(invited.get(i));
                    }
                }
                for (int i = 0; i < invited.size(); i++) {
                    LogUtils.e("addParticipants" + invited.get(i));
                }
                LogUtils.e(tag,"onActivityResult这里走了..................");
                // Invites the picked users to the running call with an empty list as the last
                // argument. Joins come back through onRemoteUserInvited and onRemoteUserJoined.
                RongCallClient.getInstance().addParticipants(mCallSession.getCallId(), invited, new ArrayList<>());

            }
        }
    }

    @Override
    protected void onPause() {
        // The pickup detector is unregistered while the screen is in the background and registered
        // again in onResume.
        if (pickupDetector != null) {
            pickupDetector.unRegister();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Recreates the detector and the wake lock if they are missing before registering again.
        if (pickupDetector == null) {
            createPickupDetector();
        }

        if (wakeLock == null) {
            createPowerManager();
        }
        if (pickupDetector != null) {
            pickupDetector.register(this);
        }
        super.onResume();
        // IS_Whether records whether the audio permissions are currently missing, checked on each
        // resume.
        if (!CallKitUtils.checkPermissions(this, CallKitUtils.getCallAudioPermissions())) {
            MyApplication.IS_Whether = true;
        } else {
            MyApplication.IS_Whether = false;
        }
    }

    //****************************************************************
    //单人操作：监听移动端应答信令
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getPcVoiceStatus(final VoiceStatusModel voiceStatus) {
        // Sticky, so a mute status posted before this screen registered is still applied when it
        // registers.
        LogUtils.e(tag, "getPcVoiceStatus--111111111111111");
        String userId = voiceStatus.getId();
        boolean isMute = voiceStatus.isMute();
        if (!TextUtils.isEmpty(userId)) {
            allMute(userId, isMute);
            if (mCallSession == null) {
                mCallSession = RongCallClient.getInstance().getCallSession();
            }
            // When the status is about this user, the mute button's look follows it as well.
            if (mCallSession.getSelfUserId().equals(userId) && muteV != null) {//自己
                muteV.setSelected(isMute);
            }
        }
        // The sticky event is removed so it is not applied again the next time the subscriber
        // registers.
        EventBus.getDefault().removeStickyEvent(voiceStatus);
    }

    //****************************************************************
    //单人操作：监听移动端移除信令
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void reMoveUser(final RemoveUserBean removeUserBean) {
        // Only the answered-call grid is refreshed for a remote removal command.
        LogUtils.e(tag, "reMoveUser--111111111111111");
        if (removeUserBean != null) {
            String userId = removeUserBean.getUserId();
            if (mIncomingCallAdapter != null) {
                removeUserUdateData(mIncomingCallAdapter, userId);
            }
        }
        // Removes the sticky event, as getPcVoiceStatus does.
        EventBus.getDefault().removeStickyEvent(removeUserBean);
    }

    private void removeUserUdateData(MuitAudioCallParticipantAdapter adapter, String userId) {
        LogUtils.e(tag, "removeUserUdateData--111111111111111");
        if (mUserInfoManager == null) {
            mUserInfoManager = UserInfoManager.getInstance();
        }
        // Reloads the whole cache into the adapter after removal. If the cache is now empty, the
        // adapter keeps its old list.
        mUserInfoManager.removeUserInfo(userId, new ICacheListener() {
            @Override
            public void succeed() {
                List<AttendMeetingsUserModel> models = mUserInfoManager.getAllAudioUserInfoCache();
                if (models != null && models.size() > 0) {
                    // The cache callback may run off the main thread, so the adapter is updated
                    // through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter != null) {
                                adapter.setNewData(models);
                            }

                        }
                    });
                }
            }

            @Override
            public void err() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Turning off reference counting lets one release free the lock however many times it was
        // acquired.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.setReferenceCounted(false);
            wakeLock.release(); // 释放掉，这个关键！
        }
        // Unregisters only if still registered, since onCreate can finish before registering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the in-call flag set in onCreate.
        MyApplication.takeTodo = 0;
        super.onDestroy();
    }

    /**
     * 切换后台，以及
     * 界面从前台（应用页面）切换
     * 至后台时（点击主页键或切换至其它页面）时保存当前页面的信息
     */
    @Override
    public String onSaveFloatBoxState(Bundle bundle) {
        // Saves the button states under the keys onRestoreFloatBox reads, and returns the intent's
        // action.
        super.onSaveFloatBoxState(bundle);
        LogUtils.e("onSaveFloatBoxState--语音");
        String action = getIntent().getAction();
        // Marks the saved box as an audio call.
        bundle.putInt("mediaType", RongCallCommon.CallMediaType.AUDIO.getValue());
        bundle.putBoolean("handFree", isHandFree);
        bundle.putBoolean("isMuteMIC", isMuteMic);
        bundle.putBoolean("isALLMuteMic", isALLMuteMic);
        return action;
    }


    /**
     * Back does nothing, so the call screen is left only by hanging up or minimizing.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onMinimizeClick(View v) {
        // Enters the floating window at once, unlike the minimize button, which waits 200 ms and
        // clears IS_Whether first.
        getEnterwindow();
    }

    /**
     * 人员操作弹窗：重呼、移除、静音
     */
    private void showRemoveParticipantDialog(final String item1, final String item2, String userId) {
        // Each menu choice is matched by its label. The re-call, remove, mute and unmute actions
        // all return after running.
        final ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String item) {
                if (item.equals(getString(R.string.txt_voip_reconnect_call_service))) {
                    //重新呼叫
                    anewCall(userId);
                    return;
                }
                if (item.equals(getString(R.string.txt_voip_call_audio_remove_participant))) {
                    //移除
                    if (mOutgoingCallAdapter != null) {
                        // Removing refreshes the caller grid from the cache and then sends a
                        // "remove" command naming the user.
                        removeUserUdateData(mOutgoingCallAdapter, userId);
                    }
                    removeUser(userId);
                    return;
                }
                if (item.equals(getString(R.string.txt_voip_call_video_mute))) {
                    //静音:true
                    sendMsg("singleMute","YES",userId);
                    return;
                }
                if (item.equals(getString(R.string.txt_voip_call_video_mute_cancel))) {
                    //取消静音:false
                    sendMsg("singleMute", "NO", userId);
                    return;
                }
            }
        });

        // An empty second item gives a one-entry menu. setOutgoingCallAudioItemClick uses this for
        // the re-call option.
        if (TextUtils.isEmpty(item2)) {
            actionSheet.addMenuItem(item1, ActionSheet.SheetItemColor.Blue);
        } else {
            actionSheet.addMenuItem(item1, ActionSheet.SheetItemColor.Blue)
                    .addMenuItem(item2, ActionSheet.SheetItemColor.Pale_Red);
        }
        actionSheet.show();
    }

    /**
     * 重新呼叫
     *
     * @param userId
     */
    private void anewCall(String userId) {
        // No session means no call to invite into, so nothing happens.
        if (this.mCallSession != null) {
            if (mUserInfoManager == null) {
                mUserInfoManager = UserInfoManager.getInstance();
            }
            // The user is taken out of the cache first. The new invite is sent only when removal
            // succeeds.
            mUserInfoManager.removeUserInfo(userId, new ICacheListener() {
                @Override
                public void succeed() {
                    ArrayList<String> userIds = new ArrayList<>();
                    userIds.add(userId);
                    for (int i = 0; i < userIds.size(); i++) {
                        LogUtils.e("addParticipants" + userIds.get(i));
                    }
                    LogUtils.e(tag,"anewCall这里走了..................");
                    // Invites the user again with an empty list as the last argument. The new
                    // invite comes back through onRemoteUserInvited, which caches them as not
                    // connected.
                    RongCallClient.getInstance().addParticipants(mCallSession.getCallId(), userIds, new ArrayList<>());
                }

                @Override
                public void err() {

                }
            });
        }
    }

    /**
     * 移除人员
     *
     * @param userId
     */
    public void removeUser(String userId) {
        // An empty microAble leaves that field unset, so the command carries only "remove" and the
        // user id.
        sendMsg("remove","",userId);
    }

    /**
     * 操作，重呼
     *
     * @param adapter
     */
    private void setOutgoingCallAudioItemClick(MuitAudioCallParticipantAdapter adapter) {
        if (adapter != null) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<AttendMeetingsUserModel> models = adapter.getData();
                    AttendMeetingsUserModel model = models.get(position);
                    String userId = model.getUserId();
                    // Tapping one's own cell does nothing.
                    if (userId.equals(Constants.getUserId(MultiAudioCallActivity.this))) {//自己 不可操作
                        return;
                    }
                    CallDisconnectedReasonEnum reasonEnum = model.getConnectionStatus();
                    // Only participants in a disconnected state get the re-call menu. Joined,
                    // waiting and muted participants fall to default and nothing happens.
                    switch (reasonEnum) {//已断开的人员可重呼
                        case HANGUP:
                        case REMOTE_ENGINE_UNSUPPORTED:
                        case CANCEL:
                        case REJECT:
                        case NO_RESPONSE:
                        case NETWORK_ERROR:
                        case BUSY_LINE:
                        case REMOTE_HANGUP:
                        case REMOTE_CANCEL:
                        case REMOTE_REJECT:
                        case OTHER_DEVICE_HAD_ACCEPTED:
                        case SERVICE_DISCONNECTED:
                        case REMOTE_NETWORK_ERROR:
                        case REMOTE_NO_RESPONSE:
                        case INIT_VIDEO_ERROR:
                        case ENGINE_UNSUPPORTED:
                        case REMOTE_BUSY_LINE:
                            //重呼
                            showRemoveParticipantDialog(getString(R.string.txt_voip_reconnect_call_service), "", userId);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * 会议评审
     *
     * @param view
     */
    public void confereeClick(View view) {
        // Turns off the float box before leaving the call screen for the participant review
        // screen.
        setShouldShowFloat(false);
        Intent it = new Intent(this, MultiVideoExamineConfereeActivity.class);
        if (mUserInfoManager == null) {
            mUserInfoManager = UserInfoManager.getInstance();
        }
        List<AttendMeetingsUserModel> participantProfiles = mUserInfoManager.getAllAudioUserInfoCache();
        ArrayList<String> added = new ArrayList<>();
        for (AttendMeetingsUserModel profile : participantProfiles) {
            added.add(profile.getUserId());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("allObserver", added);
        bundle.putStringArrayList("invitedMembers", added);
        if (mCallSession == null) {
            mCallSession = RongCallClient.getInstance().getCallSession();
        }
        boolean floag = false;
        String roomId = mCallSession.getTargetId();
        // if_initiator is true only when this user placed the call.
        if (mCallSession.getCallerUserId().equals(mCallSession.getSelfUserId())) {
            floag = true;
        }
        bundle.putBoolean("if_initiator", floag);//是否是发起人
        bundle.putString("roomId", roomId);
        // The review screen is opened with the video media type, unlike the member picker, which
        // gets audio.
        bundle.putInt("mediaType", RongCallCommon.CallMediaType.VIDEO.getValue());
        // Opens only when ClickUtil.isFastDoubleClick(300) returns true, with request code 120.
        if (ClickUtil.isFastDoubleClick(300)) {
            it.putExtra("bundleParam", bundle);
            startActivityForResult(it, 120);
        }
    }


    public void headsetState(HeadsetInfo headsetInfo) {
        if (headsetInfo != null) {
            // Headset changes are handled only while this screen is in the foreground.
            boolean b = BluetoothUtil.isForground(this);
            if (b) {//只有在前台才处理
                try {
                    // Plugging in any headset turns the speaker off and locks the hand-free
                    // button.
                    if (headsetInfo.isInsert()) {  //headsetInfo.isInsert()  插入/断开
                        LogUtils.e(tag, "插入耳机------这里走了");
                        RongCallClient.getInstance().setEnableSpeakerphone(false);
                        if (handFreeV != null) {
                            handFreeV.setSelected(false);
                            handFreeV.setEnabled(false);//关闭免提
                            handFreeV.setClickable(false);
                        }
                        // For Bluetooth A2DP, audio is switched to communication mode and routed
                        // over SCO with the speaker off.
                        if (headsetInfo.getType() == HeadsetInfo.HeadsetType.BluetoothA2dp) {
                            AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                            am.setMode(AudioManager.MODE_IN_COMMUNICATION);
                            am.startBluetoothSco();
                            am.setBluetoothScoOn(true);
                            am.setSpeakerphoneOn(false);
                        }
                    } else {
                        LogUtils.e(tag, "拔出耳机------这里走了");
                        // Unplugging a wired headset while Bluetooth is still connected leaves the
                        // routing and button as they are.
                        if (headsetInfo.getType() == HeadsetInfo.HeadsetType.WiredHeadset) {
                            if (BluetoothUtil.hasBluetoothA2dpConnected()) {
                                return;
                            }
                        }
                        // After unplugging, the speaker stays off but the hand-free button works
                        // again, so the user must turn the speaker on by hand.
                        RongCallClient.getInstance().setEnableSpeakerphone(false);
                        if (handFreeV != null) {
                            handFreeV.setSelected(false);
                            handFreeV.setEnabled(true);
                            handFreeV.setClickable(true);
                        }
                    }
                } catch (Exception e) {
                    // Audio routing failures are only logged, so a headset event never closes the
                    // call screen.
                    Log.e("Exception", "---Exception---" + e);
                }
            }
        }
    }

    /**
     * Non-sticky and on the main thread, so only headset changes that happen while the screen is
     * registered are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNessagee(HeadsetInfo headsetInfo) {
        headsetState(headsetInfo);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
