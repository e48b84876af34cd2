/*
 * Runs the multi-party video call screen on top of RongCallClient. It switches one root container
 * between a ringing/answer layout and an in-call grid layout. onCreate and initView pick the path
 * from the intent's callAction extra, and RongCallClient callbacks then add, update or remove
 * participant entries in NewVideoSurfaceAdapter. After almost every change,
 * setDatamUserInfoManager copies the grid's data into the UserInfoManager cache, and
 * onRestoreFloatBox reads that cache back when the screen returns from its floating window.
 * Headset changes arrive through EventBus and reroute audio, and call-end messages are inserted
 * into the conversation before the screen finishes.
 */
package com.dalromex.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.rongcloud.rtc.core.RendererCommon;
import cn.rongcloud.rtc.engine.view.RongRTCVideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.voip.CallSelectMemberActivity;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.LogModelImpl;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.ClickUtil;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.widget.NotifyMessage;
import com.dalromex.CallDisconnectedReasonEnum;
import com.dalromex.RongCallActionEnum;
import com.dalromex.adapter.MuitAudioAnswerParticipantAdapter;
import com.dalromex.adapter.NewVideoSurfaceAdapter;
import com.dalromex.adapter.VideoBgAdapter;
import com.dalromex.bean.CallVideoNotify;
import com.dalromex.cache.ICacheListener;
import com.dalromex.manager.UserInfoManager;
import com.dalromex.model.AttendMeetingsUserModel;
import com.dalromex.model.MuitAudioAnswerParticipantModel;
import com.dalromex.util.BluetoothUtil;
import com.dalromex.util.CallKitUtils;
import com.dalromex.util.HeadsetInfo;
import com.dalromex.util.PermissionCheckUtil;
import com.dalromex.widget.ContainerLayout;

import io.rong.calllib.CallUserProfile;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.calllib.message.MultiCallEndMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultiVideoCallActivity extends BaseCallActivity {
    public static final String TAG1 = MultiVideoCallActivity.class.getSimpleName();

    /**
     * Current call. It is taken from the intent on an incoming call or from connection callbacks,
     * and is otherwise fetched lazily from RongCallClient.getCallSession() at each place that
     * finds it still null.
     */
    private RongCallSession callSession;
    /**
     * Parsed once in initView from the intent's callAction extra and left null when that extra is
     * empty; onCallConnected and onRestoreFloatBox branch on it to decide which layout to build.
     */
    private RongCallActionEnum callAction;
    /**
     * Root holder that shows one of incomingLayout or outgoingLayout at a time; every screen
     * switch calls removeAllViews on it before adding the next layout.
     */
    LinearLayout audioContainer;
    SurfaceView localView;
    private boolean isFullScreen = false;
    /**
     * True while the own microphone is muted. onMuteButtonClick flips it, and it is written to and
     * read back from the float-box bundle.
     */
    private boolean isMuteMIC = false;
    /**
     * True while the own camera is turned off, handled the same way as isMuteMIC but through
     * onDisableCameraBtnClick.
     */
    private boolean isMuteCamera = false;
    /**
     * Set from the checkPermissions intent extra. onActivityResult reports the permission result
     * to RongCallClient once while this is true, then clears it.
     */
    private boolean startForCheckPermissions = false;
    private NewVideoSurfaceAdapter newVideoSurfaceAdapter;
    private ImageView muteMicView;
    private ImageView muteCameraView;
    LinearLayout llButtonContainer;
    RelativeLayout outgoingLayout;
    RelativeLayout outgoingController;
    RelativeLayout incomingController;
    FrameLayout flParticipantPortaitContainer;
    FrameLayout topContainer;
    /**
     * Full-size area that shows either the local preview while an outgoing call rings or one
     * enlarged participant. It is looked up under audioContainer, so it exists only after
     * outgoingLayout has been added there.
     */
    ContainerLayout localViewContainer;
    /**
     * Participant list shown on the incoming-call screen; it stays null until answerVideoIntent
     * runs with a non-null session, which is why each callback checks it for null.
     */
    private MuitAudioAnswerParticipantAdapter mIncomingCallOGoAdapter;
    private LinearLayout cameraLl;
    /**
     * Shared user cache that setDatamUserInfoManager rewrites from the grid data and
     * onRestoreFloatBox reads when the screen is rebuilt.
     */
    private UserInfoManager mUserInfoManager;
    private RecyclerView recyclerView;
    private RecyclerView bgRecyclerView;
    private LogModelImpl logModel;
    /**
     * Six-span grid for the video tiles. getLayoutCenter replaces its span lookup whenever the
     * participant count changes.
     */
    private GridLayoutManager gridLayoutManager2;
    //背景颜色
    String[] bgList = {"#2F2E33", "#2F2E33",
            "#2F2E33", "#2F2E33",
            "#2F2E33", "#2F2E33",
            "#323136", "#2F2E33",
            "#2C2B31"};
    /**
     * Copy of bgList handed to VideoBgAdapter; its nine entries fill a three-column backdrop grid
     * as three rows.
     */
    private ArrayList<String> listBgData = new ArrayList<>();
    /**
     * Screen width in pixels, read once in onCreate; getLayoutCenter derives the camera area's
     * size and margin from it.
     */
    private int width = 0;
    LinearLayout incomingLayout;

    /**
     * Sets up the window, inflates the four layouts this screen swaps between, prepares the user
     * cache, chooses the incoming or outgoing path, and registers for headset events. The order
     * matters: the layouts must exist before initView attaches them, and the EventBus registration
     * is undone in onDestroy.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set to 1 for as long as this activity exists and reset to 0 in onDestroy.
        MyApplication.takeTodo = 1;
        LogUtils.e(TAG1, "onCreate--------> 走了");

            // From API 28 on, hides the title and status bar. requestWindowFeature must run before
            // setContentView further down, or the platform rejects it.
            if (Build.VERSION.SDK_INT >=28){
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Sets the cutout mode on the window's attributes so the content is not laid out
                // into a display cutout.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            }


        logModel = new LogModelImpl(this);
        if (savedInstanceState != null) {
            //被系统回收后重建且通话客户端已不存在时直接关闭
            if (null == RongCallClient.getInstance()) {
                finish();
                return;
            }
        }
        // Builds a mutable list from the fixed color array so it can be handed to the backdrop
        // adapter.
        listBgData = new ArrayList<>(Arrays.asList(bgList));
        setContentView(R.layout.layout_voip_multi_vodeo_container);
        Display display = getWindowManager().getDefaultDisplay();
        // Captured before any layout work because getLayoutCenter needs it for every resize.
        width = display.getWidth();

        // Inherited receiver registration, paired with unRegisterHeadsetplugReceiver in
        // onHangupBtnClick.
        regisHeadsetPlugReceiver();

        audioContainer = (LinearLayout) findViewById(R.id.ll_voip_video_container);
        // These four layouts are inflated without a parent so they can be attached later. The two
        // layouts go into audioContainer, and the two controllers go into the button slots of
        // whichever layout is showing.
        incomingLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.activity_voip_multi_video_answer, null);
        outgoingLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.activity_voip_multi_video_call, null);
        // cameraLl is the block that getLayoutCenter resizes; it belongs to outgoingLayout, so it
        // exists whether or not that layout is attached yet.
        cameraLl = outgoingLayout.findViewById(R.id.ll_rc_crame);
        outgoingController = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_voip_multi_vodeo_call_bottom_button, null);
        incomingController = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.rc_voip_call_bottom_incoming_button_layout, null);

        // Defaults to false when the extra is missing.
        startForCheckPermissions = getIntent().getBooleanExtra("checkPermissions", false);
        LogUtils.e("-------传值--checkPermissions" + startForCheckPermissions);
        mUserInfoManager = UserInfoManager.getInstance();
        mUserInfoManager.init(this);
        // Turns on caching before initView so that entries written during setup are kept.
        mUserInfoManager.setIsCacheUserInfo(true);
        initView();

        // Registration lets onReceiveNessagee receive HeadsetInfo events on the main thread.
        EventBus.getDefault().register(this);
    }

    /**
     * Reads callAction from the intent and builds either the answer screen or the outgoing call.
     * Any other action, such as a resumed call, builds nothing here; onRestoreFloatBox does that
     * work later.
     */
    private void initView() {
        Intent intent = getIntent();
        localView = null;
        LogUtils.e("-------传值--callAction");
        // With no action, the method returns and callAction stays null.
        if (TextUtils.isEmpty(intent.getStringExtra("callAction"))) {
            return;
        }
        // valueOf throws IllegalArgumentException for a name that is not a RongCallActionEnum
        // constant.
        callAction = RongCallActionEnum.valueOf(intent.getStringExtra("callAction"));
        if (callAction.equals(RongCallActionEnum.ACTION_INCOMING_CALL)) {
            // The session must be read before answerVideoIntent, which shows the caller and
            // participants only when it is non-null.
            callSession = intent.getParcelableExtra("callSession");
            LogUtils.e(TAG1, "-------传值--接听");
            answerVideoIntent();
            // Either a Bluetooth A2DP device or a wired headset counts as inserted and is reported
            // as its own kind, so headsetState starts SCO routing only for Bluetooth.
            if (BluetoothUtil.hasBluetoothA2dpConnected() || BluetoothUtil.isWiredHeadsetOn(this)) {
                HeadsetInfo headsetInfo = new HeadsetInfo(true, BluetoothUtil.insertedHeadsetType());
                headsetState(headsetInfo);
            }
        } else if (callAction.equals(RongCallActionEnum.ACTION_OUTGOING_CALL)) {
            LogUtils.e(TAG1, "-------传值--拨打");
            // The outgoing path needs the whole intent because it reads the conversation type,
            // target and invited users.
            callVideoIntent(intent);
        }
    }

    /**
     * Clears IS_Whether and enters the floating window straight away. Unlike minimizeOnClick, it
     * neither clears the enlarged-tile flags nor waits.
     */
    @Override
    public void onMinimizeClick(View v) {
        MyApplication.IS_Whether = false;
        super.getEnterwindow();
    }

    /**
     * 拨打视频布局
     */
    private void callVideoIntent(Intent intent) {
        // Must run first: it creates newVideoSurfaceAdapter, which the rest of this method fills.
        addOutGoingCallView();
        // The extra is upper-cased with Locale.US before valueOf, so "group" becomes GROUP; a null
        // extra or an unknown name throws.
        Conversation.ConversationType conversationType = Conversation.ConversationType.valueOf(intent.getStringExtra("conversationType").toUpperCase(Locale.US));
        String targetId = intent.getStringExtra("targetId");

        ArrayList<String> userIds = intent.getStringArrayListExtra("invitedUsers");
        for (int i = 0; i < userIds.size(); i++) {
            LogUtils.e("----融云： 发起通话" + userIds.get(i));
        }
        ArrayList<AttendMeetingsUserModel> userList = new ArrayList<>();
        List<String> userIdList = new ArrayList<>();
        // Builds a NOCONNECT tile with no video for every invited id except the current user's own
        // id. The same filtered ids become the invitee list for startCall, so the caller never
        // invites itself.
        for (int i = 0; i < userIds.size(); i++) {
            AttendMeetingsUserModel userModel = new AttendMeetingsUserModel();
            String userId = userIds.get(i);
            if (!userIds.get(i).equals(RongIMClient.getInstance().getCurrentUserId())) {
                userIdList.add(userId);
                userModel.setUserId(userId);
                userModel.setIfHomeView(false);
                userModel.setRemoteVideo(null);
                userModel.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                userList.add(userModel);
            }
        }

        // Leaves the grid untouched when every id was filtered out.
        if (userList.size() > 0) {
            newVideoSurfaceAdapter.setNewData(userList);
            getLayoutCenter(newVideoSurfaceAdapter.getData(), false);
        }
        setVideoProfile(false);
        LogUtils.e("----融云： 发起通话");
        // Places a VIDEO call marked "multi". The caller's own tile is added later, in
        // onCallOutgoing, once the local SurfaceView exists.
        RongCallClient.getInstance().startCall(conversationType, targetId
                , userIdList, null
                , RongCallCommon.CallMediaType.VIDEO, "multi");

        // Records that this screen placed the call; answerVideoIntent writes true instead.
        SharedPreferencesUtils.getInstance(this).put("audio_call_or_answer", false);

    }

    /**
     * Attaches outgoingLayout, caches its child views, fills the bottom bar with
     * outgoingController, and binds fresh adapters to the backdrop grid and the video grid. The
     * fields it sets here are used by nearly every later method, so it must run before any tile is
     * added.
     */
    private void addOutGoingCallView() {
        audioContainer.removeAllViews();
        audioContainer.addView(outgoingLayout);
        llButtonContainer = (LinearLayout) outgoingLayout.findViewById(R.id.ll_bottom_button_container);
        flParticipantPortaitContainer = (FrameLayout) outgoingLayout.findViewById(R.id.rc_participant_portait_container);
        topContainer = (FrameLayout) outgoingLayout.findViewById(R.id.fl_top_container);
        // Looked up through audioContainer, so this only resolves after outgoingLayout was added
        // above.
        localViewContainer = audioContainer.findViewById(R.id.cl_local_user_view);
        outgoingLayout.findViewById(R.id.fl_conferee);
        outgoingLayout.findViewById(R.id.rc_voip_call_more);
        outgoingLayout.findViewById(R.id.rc_voip_call_minimize);
        muteMicView = outgoingController.findViewById(R.id.rc_voip_call_mute_btn);
        muteCameraView = outgoingController.findViewById(R.id.rc_voip_disable_camera_btn);
        // Clearing the bar first keeps repeated calls, for example from onRestoreFloatBox, from
        // adding the controller twice.
        llButtonContainer.removeAllViews();
        llButtonContainer.addView(outgoingController);

        recyclerView = outgoingLayout.findViewById(R.id.rc_multi_vodeo_call);
        bgRecyclerView = (RecyclerView) outgoingLayout.findViewById(R.id.rc_bg);
        VideoBgAdapter bgAdapter = new VideoBgAdapter(R.layout.item_video_bg, listBgData);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        bgRecyclerView.setLayoutManager(gridLayoutManager);
        bgRecyclerView.setAdapter(bgAdapter);

        // Six spans make halves (3) and thirds (2) possible; getLayoutCenter picks between them.
        gridLayoutManager2 = new GridLayoutManager(this, 6);
        recyclerView.setLayoutManager(gridLayoutManager2);
        // A new adapter replaces any earlier one, so tiles from a previous layout are dropped
        // until they are added again.
        newVideoSurfaceAdapter = new NewVideoSurfaceAdapter(this, null);
        newVideoSurfaceAdapter.bindToRecyclerView(recyclerView);
        setAdapterOnItemClick();

        // Turns off item animations so tiles are rebound in place when the grid changes.
        closeDefaultAnimator(recyclerView);
        setlocalViewContainerOnClick();
    }

    /**
     * Re-spans the video grid and resizes the camera area for the current tile count. When
     * mMuseNotify is true, it also rebinds every tile after a delay. It returns early if the list
     * is null or cameraLl is missing. The span lookup captures the list reference itself, so later
     * size changes to that same list also change the spans.
     */
    public void getLayoutCenter(List<AttendMeetingsUserModel> list, boolean mMuseNotify) {
        if (list == null || cameraLl == null) return;
        if (bgRecyclerView != null) {
            // The backdrop grid only shows from five tiles up; at four or fewer it is GONE.
            if (list.size() > 4) {
                bgRecyclerView.setVisibility(View.VISIBLE);
            } else {
                bgRecyclerView.setVisibility(View.GONE);
            }
        }

        // With six spans per row: two tiles get 3 each (side by side); four tiles get 3 each (a
        // 2x2 grid); three tiles get 3, 3 and then 6 for position 2 (a full-width last row); any
        // other count, including one or five, gets 2 each (three per row).
        gridLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (list.size() == 2) {
                            return 3;
                        } else if (list.size() == 4) {
                            return 3;
                        } else if (list.size() == 3) {
                            if (position == 2) {
                                return 6;
                            } else {
                                return 3;
                            }
                        } else {
                            return 2;
                        }

                    }
                }
        );

        // Waits 500 ms, then calls notifyItemChanged with payload 100 for every tile, so the
        // adapter rebinds each one after the removal that requested it has settled.
        if (mMuseNotify) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (int j = 0; j < newVideoSurfaceAdapter.getData().size(); j++) {
                        newVideoSurfaceAdapter.notifyItemChanged(j, 100);
                    }
                }
            }, 500);
        }
        // For exactly two tiles, the camera area is the full screen width with wrap-content
        // height, pushed down by a quarter of the width; at 1080 px that gives a 270 px top
        // margin. Every other count uses a width-by-width square with no margin.
        if (list.size() == 2) {
            FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams) cameraLl.getLayoutParams();
            layoutParam.width = width;
            layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParam.setMargins(0, width / 4, 0, 0);
            cameraLl.setLayoutParams(layoutParam);
        } else {
            FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams) cameraLl.getLayoutParams();
            layoutParam.width = width;
            layoutParam.height = width;
            layoutParam.setMargins(0, 0, 0, 0);
            cameraLl.setLayoutParams(layoutParam);
        }
    }

    /**
     * Builds the incoming-call screen: the caller's portrait and name, the other invited
     * participants, and the answer controls, then starts ringing. Without a session it still shows
     * the layout and rings, but with no caller data.
     */
    @SuppressLint("WrongConstant")
    private void answerVideoIntent() {
        LogUtils.e(TAG1, "answerVideoIntent ---->走了哈哈哈");
        ImageView answerV = (ImageView) this.incomingController.findViewById(R.id.rc_voip_call_answer_btn);
        // Gives the answer button the video-answer drawable from the callkit resources.
        answerV.setBackground(CallKitUtils.BackgroundDrawable(io.rong.callkit.R.drawable.rc_voip_video_answer, this));
        final View comments = this.incomingController.findViewById(R.id.rc_voip_call_comments_ll);
        comments.setVisibility(View.GONE);
        FrameLayout flMultiAnswer = (FrameLayout) incomingLayout.findViewById(R.id.fl_multi_video_answer);
        // The participant block is inflated fresh each time, so each call adds another copy into
        // fl_multi_video_answer.
        LinearLayout includVoipMultiAudioAnswer = (LinearLayout) View.inflate(MultiVideoCallActivity.this, R.layout.include_voip_multi_audio_answer, null);
        flMultiAnswer.addView(includVoipMultiAudioAnswer);

        TextView name = includVoipMultiAudioAnswer.findViewById(io.rong.callkit.R.id.rc_user_name);
        ImageView userPortrait = (ImageView) includVoipMultiAudioAnswer.findViewById(R.id.image_voip_user_portrait);
        RecyclerView recyclerView = (RecyclerView) includVoipMultiAudioAnswer.findViewById(R.id.rc_voip_maudio_answer);
        FrameLayout flVoipControlLayout = (FrameLayout) includVoipMultiAudioAnswer.findViewById(R.id.rc_voip_control_layout);
        TextView incomingAudio = (TextView) includVoipMultiAudioAnswer.findViewById(R.id.tv_invite_incoming_audio);
        incomingAudio.setText(getString(R.string.txt_voip_video_call_inviting));
        // A view can have only one parent, so incomingController's current parent is emptied
        // before it is added here; without this, addView would throw.
        if (this.incomingController != null && this.incomingController.getParent() != null) {
            ((ViewGroup) this.incomingController.getParent()).removeAllViews();
        }
        flVoipControlLayout.addView(this.incomingController);
        if (this.callSession != null) {
            String callerUserId = this.callSession.getCallerUserId();
            // Loads the caller's picture once the image lookup answers. Only the first
            // IconInfoBean's small image is used, prefixed with Constants.IMG_LOAD_URL; an empty
            // result leaves the placeholder.
            final OnResponseListener onResponseListener = new OnResponseListener() {
                @Override
                public void onSuccess(Object result) {
                    List<IconInfoBean> iconlist = (List<IconInfoBean>) result;
                    if (iconlist.size() > 0) {
                        IconInfoBean iconInfoBean = iconlist.get(0);
                        LoadImage.displyRound(MultiVideoCallActivity.this, Constants.IMG_LOAD_URL + iconInfoBean.getSmallImage(), R.mipmap.icon_user_cricle, userPortrait, 6, 0);
                    }
                }

                @Override
                public void onFailed(String mag, String requestCode) {

                }
            };
            // May return a URI right away, which is shown at once; the listener above can still
            // replace it later.
            String initiatorPortraitUri = CallKitUtils.getParticipantImgUri(this, callerUserId, onResponseListener);
            if (initiatorPortraitUri != null && !TextUtils.isEmpty(initiatorPortraitUri)) {
                LoadImage.displyRound(this, initiatorPortraitUri, R.mipmap.icon_user_cricle, userPortrait, 6, 0);
            }
            // When the name lookup succeeds, asks getParticipantName again with no listener and
            // shows that name, or the caller's id when it is empty; a failure also shows the id.
            final OnResponseListener onResponseName = new OnResponseListener() {
                @Override
                public void onSuccess(Object result) {
                    String userName = CallKitUtils.getParticipantName(MultiVideoCallActivity.this, callSession.getCallerUserId(), null);
                    if (!TextUtils.isEmpty(userName)) name.setText(userName);
                    else {
                        name.setText(callSession.getCallerUserId());
                    }
                }

                @Override
                public void onFailed(String mag, String requestCode) {
                    name.setText(callSession.getCallerUserId());
                }
            };
            // Same pattern for the name: show what is available now and let the listener correct
            // it.
            String initiatorName = CallKitUtils.getParticipantName(this, callerUserId, onResponseName);
            userPortrait.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(initiatorName)) name.setText(initiatorName);
            else {
                name.setText(callerUserId);
            }
            // Every participant except the caller becomes a NOCONNECT entry; onRemoteUserJoined
            // later marks them ALREADYCONNECT by id.
            List<CallUserProfile> list = this.callSession.getParticipantProfileList();
            List<MuitAudioAnswerParticipantModel> answerList = new ArrayList<>();
            for (CallUserProfile profile : list) {
                LogUtils.e("----接听,未接听" + profile.getUserId());
                MuitAudioAnswerParticipantModel model = new MuitAudioAnswerParticipantModel();
                model.setIfExist(true);
                model.setUserId(profile.getUserId());
                model.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                if (!profile.getUserId().equals(this.callSession.getCallerUserId())) {
                    answerList.add(model);
                }
            }
            // Four columns with the large item layout. This also creates mIncomingCallOGoAdapter,
            // so it must come before setNewData.
            setAdapter(recyclerView, 4, R.layout.item_voip_multi_audio_answer_participant_big);
            // An empty list keeps the adapter's initial data rather than calling setNewData with
            // nothing.
            if (answerList.size() > 0) mIncomingCallOGoAdapter.setNewData(answerList);
        }
        // Replaces whatever was showing with the answer screen.
        audioContainer.removeAllViews();
        audioContainer.addView(incomingLayout);
        // Inherited ringing helper.
        onIncomingCallRinging();
        // Marks the call as answered by this side and not yet accepted; callConnected sets
        // audio_answer_state to true.
        SharedPreferencesUtils.getInstance(this).put("audio_call_or_answer", true);
        SharedPreferencesUtils.getInstance(this).put("audio_answer_state", false);
    }

    /**
     * Creates a fresh mIncomingCallOGoAdapter and binds it to the given list with a vertical grid
     * of spanCount columns.
     */
    private void setAdapter(RecyclerView rcVoipMaudioAnswer, int spanCount, int layout) {
        GridLayoutManager layoutManager = new GridLayoutManager(MultiVideoCallActivity.this, spanCount, LinearLayoutManager.VERTICAL, false);
        rcVoipMaudioAnswer.setLayoutManager(layoutManager);
        mIncomingCallOGoAdapter = new MuitAudioAnswerParticipantAdapter(layout, false);
        rcVoipMaudioAnswer.setAdapter(mIncomingCallOGoAdapter);
    }


    /**
     * A calltype of 1 means the member picker is returning invitees for the running call, and they
     * are added to the call's participants. Any other intent only updates the checkPermissions
     * flag and goes to the base class.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onNewIntent(Intent intent) {
        LogUtils.e("----接听--onNewIntent");
        // The default of 0 sends intents without the extra to the else branch.
        if (intent.getIntExtra("calltype", 0) == 1) {
            ArrayList<String> list = intent.getStringArrayListExtra("invitedUsers");
            if (callSession == null) {
                // Fills the session from the client because this path can run without the answer
                // or outgoing flow having stored it.
                callSession = RongCallClient.getInstance().getCallSession();
            }
            LogUtils.e("123123---" + list.size());
            if (mUserInfoManager == null) {
                mUserInfoManager = UserInfoManager.getInstance();
                mUserInfoManager.init(this);
                mUserInfoManager.setIsCacheUserInfo(true);
            }
            LogUtils.e(TAG1, "onNewIntent这里走了。。。。。。。。。。。。。。");
            // Sends the invited ids with an empty second list to addParticipants for the current
            // call id.
            RongCallClient.getInstance().addParticipants(callSession.getCallId(), list, new ArrayList<>());
        } else {
            // Re-read here so onActivityResult knows whether to report the permission outcome to
            // the client.
            startForCheckPermissions = intent.getBooleanExtra("checkPermissions", false);
            super.onNewIntent(intent);
        }
    }

    /**
     * Unregisters only when registered, so a destroy after an early finish() in onCreate does not
     * throw. It also resets takeTodo.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        MyApplication.takeTodo = 0;
        super.onDestroy();
    }

    /**
     * Prepares the bundle that the floating window hands back to onRestoreFloatBox: both mute
     * flags, a RESUME action and the VIDEO media type. It returns the action of the intent that
     * started this activity.
     */
    @Override
    public String onSaveFloatBoxState(Bundle bundle) {
        super.onSaveFloatBoxState(bundle);
        LogUtils.e("onSaveFloatBoxState--视频");
        // Clears every enlarged-tile flag and syncs the cache, so the restored screen starts in
        // grid mode.
        getBigCaream();
        String action = getIntent().getAction();
        bundle.putBoolean("muteCamera", isMuteCamera);
        bundle.putBoolean("muteMIC", isMuteMIC);
        bundle.putString("callAction", RongCallActionEnum.ACTION_RESUME_CALL.getName());
        bundle.putInt("mediaType", RongCallCommon.CallMediaType.VIDEO.getValue());
        return action;
    }

    /**
     * Rebuilds the screen after returning from the floating window. Tiles come from the session's
     * participant profiles, merged with the flags kept in UserInfoManager, and the layout depends
     * on who started the call and whether it has connected. Any exception is logged and stops the
     * rest of the rebuild.
     */
    @Override
    public void onRestoreFloatBox(Bundle bundle) {
        super.onRestoreFloatBox(bundle);
        try {
            if (this.callSession == null) {
                this.callSession = RongCallClient.getInstance().getCallSession();
            }
            if (bundle != null) {
                // Only a RESUME action rebuilds; a non-null bundle with any other action leaves
                // the screen as it is.
                if (!this.callAction.equals(RongCallActionEnum.ACTION_RESUME_CALL)) return;
                isMuteCamera = bundle.getBoolean("muteCamera");
                isMuteMIC = bundle.getBoolean("muteMIC");
                // The call ended while minimized, so the screen closes without showing the float
                // again.
                if (this.callSession == null) {
                    setShouldShowFloat(false);
                    finish();
                    return;
                }
                if (this.mUserInfoManager == null) {
                    mUserInfoManager = UserInfoManager.getInstance();
                }
                // The cache written by setDatamUserInfoManager before minimizing; it holds the
                // audio and video flags that the session profiles lack.
                List<AttendMeetingsUserModel> videoUserModelList = mUserInfoManager.getAllAudioUserInfoCache();
                LogUtils.e("-------onRemoteUserLeft人数" + videoUserModelList.size());
                List<CallUserProfile> listSurfaceView = this.callSession.getParticipantProfileList();
                List<AttendMeetingsUserModel> newAllList = new ArrayList<>();
                for (int i = 0; i < listSurfaceView.size(); i++) {
                    LogUtils.e("-------Rom数据" + listSurfaceView.get(i).getUserId());
                    AttendMeetingsUserModel meetingsUserModel = new AttendMeetingsUserModel();
                    meetingsUserModel.setIfHomeView(false);
                    meetingsUserModel.setRemoteVideo(listSurfaceView.get(i).getVideoView());
                    meetingsUserModel.setUserId(listSurfaceView.get(i).getUserId());
                    // CONNECTED profiles become ALREADYCONNECT tiles. OUTGOING, INCOMING and
                    // RINGING log and then fall through to IDLE, where every profile except the
                    // own one becomes a NOCONNECT tile. Any other status is skipped.
                    switch (listSurfaceView.get(i).getCallStatus()) {
                        case CONNECTED:
                            meetingsUserModel.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                            newAllList.add(meetingsUserModel);
                            break;
                        case OUTGOING:
                            LogUtils.e(TAG1, "拨打中..........." + listSurfaceView.get(i).getCallStatus());
                        case INCOMING:
                            LogUtils.e(TAG1, "呼入中..........." + listSurfaceView.get(i).getCallStatus());
                        case RINGING:
                            LogUtils.e(TAG1, "响铃中..........." + listSurfaceView.get(i).getCallStatus());
                        case IDLE:
                            LogUtils.e(TAG1, "闲置的..........." + listSurfaceView.get(i).getCallStatus());
                            if (!this.callSession.getSelfUserId().equals(listSurfaceView.get(i).getUserId())) {
                                meetingsUserModel.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                                newAllList.add(meetingsUserModel);
                            }
                            break;
                    }
                }
                // Matches cached entries to new tiles by user id. Every match copies the video and
                // audio flags; a tile whose id equals Constants.getUserId also takes the cached
                // SurfaceView and connection status.
                if (videoUserModelList != null) {
                    for (int i = 0; i < newAllList.size(); i++) {
                        for (int j = 0; j < videoUserModelList.size(); j++) {
                            if (TextUtils.equals(newAllList.get(i).getUserId(), videoUserModelList.get(j).getUserId())) {
                                if (TextUtils.equals(newAllList.get(i).getUserId(), Constants.getUserId(this))) {
                                    newAllList.get(i).setRemoteVideo(videoUserModelList.get(j).getRemoteVideo());
                                    newAllList.get(i).setConnectionStatus(videoUserModelList.get(j).getConnectionStatus());
                                }
                            }
                            if (TextUtils.equals(newAllList.get(i).getUserId(), videoUserModelList.get(j).getUserId())) {
                                newAllList.get(i).setVideo(videoUserModelList.get(j).isVideo());
                                newAllList.get(i).setAudio(videoUserModelList.get(j).isAudio());

                            }
                        }
                    }
                }


                // Branch one: this side invited the others, so it gets the outgoing layout. The
                // call timer runs only if the session has an active time, meaning the call was
                // answered.
                if (this.callSession.getInviterUserId().equals(this.callSession.getSelfUserId())) {
                    addOutGoingCallView();

                    if (newVideoSurfaceAdapter != null) {
                        newVideoSurfaceAdapter.setNewData(newAllList);
                        getLayoutCenter(newVideoSurfaceAdapter.getData(), false);
                    }
                    if (this.callSession.getActiveTime() != 0L) {
                        onCallConnectedOpenSpeaker();
                        TextView remindInfo = (TextView) outgoingLayout.findViewById(R.id.tv_vodeo_connect_timer);
                        CallKitUtils.textViewShadowLayer(remindInfo, this);
                        setupTime(remindInfo);
                    }

                } else if (CallKitUtils.callConnected) {
                    incomingAnswerView(this.callSession);
                    if (newVideoSurfaceAdapter != null) {
                        newVideoSurfaceAdapter.setNewData(newAllList);
                        getLayoutCenter(newVideoSurfaceAdapter.getData(), false);
                    }
                    onCallConnectedOpenSpeaker();
                } else {
                    // Branch three: an incoming call still ringing goes back to the answer screen.
                    audioContainer.removeAllViews();
                    answerVideoIntent();
                }
                // Restores the mute icons from the bundle. On the ringing branch muteMicView may
                // never have been set, in which case the catch below ends the method.
                if (isMuteMIC) {
                    muteMicView.setImageResource(R.mipmap.rc_voip_mute_hover);
                } else {
                    muteMicView.setImageResource(R.mipmap.rc_voip_mute);
                }
                if (isMuteCamera) {
                    muteCameraView.setImageResource(R.mipmap.rc_voip_camera_close);
                } else {
                    muteCameraView.setImageResource(R.mipmap.rc_voip_camera_open);
                }
            }

        } catch (Exception e) {
            Log.e("Exception", "---Exception---" + e);
        }
    }

    /**
     * First client callback for an outgoing call. It stores the session, enables local audio,
     * starts the ringback, shows the local preview large, and adds the caller's own tile.
     */
    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        super.onCallOutgoing(callSession, localVideo);
        this.callSession = callSession;
        LogUtils.e("----融云： 发起通话回调");
        RongCallClient.getInstance().setEnableLocalAudio(true);
        localView = localVideo;
        onOutgoingCallRinging();
        ((RongRTCVideoView) localView).setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
        // Placed on top so the preview's surface is not hidden behind other surfaces.
        localView.setZOrderOnTop(true);
        localViewContainer.addView(localView);
        if (this.callSession == null) {
            this.callSession = RongCallClient.getInstance().getCallSession();
        }
        // The caller id is the own id here, since this is the outgoing side.
        String myuserId = this.callSession.getCallerUserId();

        if (mUserInfoManager == null) {
            mUserInfoManager = UserInfoManager.getInstance();
        }

        // The own tile is connected from the start and shares the preview SurfaceView.
        if (newVideoSurfaceAdapter != null) {
            AttendMeetingsUserModel model = new AttendMeetingsUserModel();
            model.setUserId(myuserId);
            model.setRemoteVideo(localView);
            model.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
            newVideoSurfaceAdapter.addChild(model);
            getLayoutCenter(newVideoSurfaceAdapter.getData(), false);
        }
        // Same headset check as on the incoming path, so audio routing is set up once the call
        // exists.
        if (BluetoothUtil.hasBluetoothA2dpConnected() || BluetoothUtil.isWiredHeadsetOn(this)) {
            HeadsetInfo headsetInfo = new HeadsetInfo(true, BluetoothUtil.insertedHeadsetType());
            headsetState(headsetInfo);
        }
        // Tells EventBus subscribers that a video call is active; onCallDisconnected posts false.
        EventBus.getDefault().post(new CallVideoNotify(true));
    }

    /**
     * Handles a remote participant joining. It stops the ring, then for a non-empty id in a VIDEO
     * call adds a connected tile with the remote SurfaceView and marks the user connected on the
     * answer screen. Other media types only stop the ring.
     */
    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {
        stopRing();
        if (!TextUtils.isEmpty(userId) && mediaType.equals(RongCallCommon.CallMediaType.VIDEO)) {
            if (newVideoSurfaceAdapter != null) {
                if (this.callSession == null) {
                    this.callSession = RongCallClient.getInstance().getCallSession();
                }
                LogUtils.e("----建立链接" + userId);
                AttendMeetingsUserModel model = new AttendMeetingsUserModel();
                model.setUserId(userId);
                model.setRemoteVideo(remoteVideo);
                model.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                newVideoSurfaceAdapter.addChild(model);
                getLayoutCenter(newVideoSurfaceAdapter.getData(), false);
                // Going from four to five tiles switches the span from 3 to 2 and reveals the
                // backdrop, so every tile is rebound with payload 100. Only a count of exactly 5
                // triggers this.
                if (newVideoSurfaceAdapter.getData().size() == 5) {
                    for (int j = 0; j < newVideoSurfaceAdapter.getData().size(); j++) {
                        newVideoSurfaceAdapter.notifyItemChanged(j, 100);
                    }
                }
            }
            if (mIncomingCallOGoAdapter != null)
                mIncomingCallOGoAdapter.updateChildState(userId, CallDisconnectedReasonEnum.ALREADYCONNECT);
            // Keeps the cache equal to the grid after the change.
            setDatamUserInfoManager();
        }
    }

    /**
     * Removes the leaving user's tile from the grid and the answer list, then re-spans with a
     * delayed full rebind and resyncs the cache. The reason argument is only logged.
     */
    @Override
    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
        LogUtils.e("BUGTAGS------onRemoteUserLeft--------" + userId);
        if (newVideoSurfaceAdapter != null) {
            List<AttendMeetingsUserModel> list = newVideoSurfaceAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(userId, list.get(i).getUserId())) {
                    newVideoSurfaceAdapter.remove(i);
                }
            }
            // Passes true so that the 500 ms rebind in getLayoutCenter runs after removal.
            getLayoutCenter(newVideoSurfaceAdapter.getData(), true);
        }
        if (mIncomingCallOGoAdapter != null) mIncomingCallOGoAdapter.removeItem(userId);
        setDatamUserInfoManager();
    }

    /**
     * Adds a placeholder tile built by the adapter from the user id alone. It applies the same
     * five-tile rebind as a join and mirrors the invitee on the answer screen.
     */
    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
        LogUtils.e("邀请参与者" + userId);
        if (!TextUtils.isEmpty(userId)) {

            if (newVideoSurfaceAdapter != null) {
                newVideoSurfaceAdapter.addChild(userId);
                getLayoutCenter(newVideoSurfaceAdapter.getData(), false);
                if (newVideoSurfaceAdapter.getData().size() == 5) {
                    for (int j = 0; j < newVideoSurfaceAdapter.getData().size(); j++) {
                        newVideoSurfaceAdapter.notifyItemChanged(j, 100);
                    }
                }
            }
            if (mIncomingCallOGoAdapter != null) mIncomingCallOGoAdapter.addChild(userId);
        }
        // Runs even for an empty id, so the cache is resynced either way.
        setDatamUserInfoManager();
    }

    /**
     * Handles the end of the call. It records an entry in the conversation, stops the timer and
     * ring, announces that the call is no longer active, and finishes after a short delay.
     * isFinishing is set at once, before the delayed finish().
     */
    @Override
    public void onCallDisconnected(final RongCallSession callProfile, RongCallCommon.CallDisconnectedReason reason) {
        super.onCallDisconnected(callProfile, reason);
        LogUtils.e("---通话结束1" + callProfile + reason);
        isFinishing = true;
        if (callSession == null) {
            callSession = RongCallClient.getInstance().getCallSession();
        }

        // Unanswered or busy outcomes are stored as a NotifyMessage tagged "no_response" with
        // content "VIDEO"; every other reason becomes a MultiCallEndMessage carrying that reason.
        if (reason.equals(RongCallCommon.CallDisconnectedReason.NO_RESPONSE)
                || reason.equals(RongCallCommon.CallDisconnectedReason.BUSY_LINE)
                || reason.equals(RongCallCommon.CallDisconnectedReason.REMOTE_NO_RESPONSE)) {

            NotifyMessage notifyMessage = NotifyMessage.obtain("", "no_response");
            notifyMessage.setNotifyContent("VIDEO");
            // Subtracts the client's delta time from the local clock so the stored timestamp lines
            // up with server time.
            long time = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();

            // Inserted with the caller as sender. On success it is posted as a sticky event, so a
            // chat screen that subscribes later still receives it; failures are ignored.
            RongIMClient.getInstance().insertMessage(callSession.getConversationType(), callSession.getTargetId(), callSession.getCallerUserId(), notifyMessage, time, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {

                    EventBus.getDefault().postSticky(message);

                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {

                }
            });

        } else {
            final MultiCallEndMessage message = new MultiCallEndMessage();
            message.setReason(reason);
            message.setMediaType(RongIMClient.MediaType.VIDEO);
            long time = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();

            RongIMClient.getInstance().insertMessage(callSession.getConversationType(), callSession.getTargetId(), callSession.getCallerUserId(), message, time, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {

                    EventBus.getDefault().postSticky(message);

                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {

                }
            });

        }


        // Stops the timer and ring before the delayed finish so nothing keeps running while the
        // screen closes.
        cancelTime();
        stopRing();
        EventBus.getDefault().post(new CallVideoNotify(false));
        postRunnableDelay(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });

    }

    /**
     * Called when the call connects. It enables local audio, resets both control icons to the
     * unmuted state, and then builds or keeps the in-call layout according to callAction and who
     * invited whom. Cache sync and the speaker helper always run last.
     */
    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        super.onCallConnected(callSession, localVideo);
        this.callSession = callSession;
        LogUtils.e("---MultiVideo建立通话");
        RongCallClient.getInstance().setEnableLocalAudio(true);
        if (null != this.muteMicView && null != this.muteCameraView) {
            this.muteMicView.setImageResource(R.mipmap.rc_voip_mute);
            this.muteCameraView.setImageResource(R.mipmap.rc_voip_camera_open);
        }
        // An answered incoming call always switches from the answer screen to the grid.
        if (callAction.equals(RongCallActionEnum.ACTION_INCOMING_CALL)) {
            callConnected(callSession);
        } else if (callAction.equals(RongCallActionEnum.ACTION_RESUME_CALL)) {
            // On a resumed call where this side was invited, the grid is rebuilt only if the
            // answer screen (rl_answer) is still showing. If the connected flag is not set yet, it
            // is rebuilt unconditionally, and an Error thrown by the lookup also leads to a
            // rebuild.
            if (!callSession.getInviterUserId().equals(callSession.getSelfUserId())) {
                if (CallKitUtils.callConnected) {
                    try {
                        RelativeLayout rl = (RelativeLayout) audioContainer.findViewById(R.id.rl_answer);
                        if (rl != null) {
                            callConnected(callSession);
                        }
                    } catch (Error er) {
                        callConnected(callSession);
                    }
                    LogUtils.e(TAG1, "建立通话已接听-->00000");

                } else {
                    callConnected(callSession);
                }
            } else {
                // The inviter already has the grid from onRestoreFloatBox, so only the timer is
                // started.
                TextView remindInfo = (TextView) outgoingLayout.findViewById(R.id.tv_vodeo_connect_timer);
                CallKitUtils.textViewShadowLayer(remindInfo, this);
                setupTime(remindInfo);
            }
        } else {
            // The outgoing path already has the grid, so only the timer text is set up.
            TextView remindInfo = (TextView) outgoingLayout.findViewById(R.id.tv_vodeo_connect_timer);
            CallKitUtils.textViewShadowLayer(remindInfo, this);
            setupTime(remindInfo);
        }
        setDatamUserInfoManager();
        onCallConnectedOpenSpeaker();
    }

    /**
     * Swaps to the in-call grid and fills it from the session's participant profiles, then records
     * that the call was answered. The caller's tile is always connected; other tiles follow each
     * profile's call status.
     */
    private void callConnected(RongCallSession callSession) {
        incomingAnswerView(callSession);
        TextView remindInfo = (TextView) outgoingLayout.findViewById(R.id.tv_vodeo_connect_timer);
        CallKitUtils.textViewShadowLayer(remindInfo, this);
        setupTime(remindInfo);
        List<AttendMeetingsUserModel> userList = new ArrayList<>();
        List<CallUserProfile> profileList = callSession.getParticipantProfileList();
        LogUtils.e("----接听融云数据" + profileList.size());
        for (int i = 0; i < profileList.size(); i++) {
            LogUtils.e("----接听融云数据" + profileList.get(i).getUserId());
        }
        for (CallUserProfile profile : profileList) {
            AttendMeetingsUserModel model = new AttendMeetingsUserModel();
            model.setUserId(profile.getUserId());
            // The caller counts as connected whatever its status, because this side has just
            // joined a call the caller placed.
            if (callSession.getCallerUserId().equals(profile.getUserId())) {
                model.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                model.setRemoteVideo(profile.getVideoView());
                model.setIfHomeView(false);
                userList.add(model);
                continue;
            }
            // CONNECTED adds a connected tile. OUTGOING, INCOMING and RINGING log and fall through
            // to IDLE, which adds a NOCONNECT tile for anyone but the own user. Any other status
            // adds nothing.
            switch (profile.getCallStatus()) {
                case CONNECTED:
                    model.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                    model.setRemoteVideo(profile.getVideoView());
                    userList.add(model);
                    break;
                case OUTGOING:
                    LogUtils.e(TAG1, "拨打中..........." + profile.getUserId());
                case INCOMING:
                    LogUtils.e(TAG1, "呼入中..........." + profile.getUserId());
                case RINGING:
                    LogUtils.e(TAG1, "响铃中..........." + profile.getUserId());
                case IDLE:
                    LogUtils.e(TAG1, "闲置的..........." + profile.getUserId());
                    if (!callSession.getSelfUserId().equals(profile.getUserId())) {
                        model.setIfHomeView(false);
                        model.setRemoteVideo(profile.getVideoView());
                        model.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                        userList.add(model);
                    }
                    break;
            }
        }
        for (int i = 0; i < userList.size(); i++) {
            LogUtils.e("----建立链接" + userList.get(i).getUserId());
        }
        // An empty result leaves the fresh adapter from incomingAnswerView unfilled.
        if (userList.size() > 0) {
            newVideoSurfaceAdapter.setNewData(userList);
            getLayoutCenter(newVideoSurfaceAdapter.getData(), false);
        }
        SharedPreferencesUtils.getInstance(this).put("audio_answer_state", true);
    }

    /**
     * Installs outgoingLayout as the in-call screen for the answering side. It finds the same
     * child views as addOutGoingCallView, resets the control icons, and binds new backdrop and
     * video adapters. Unlike addOutGoingCallView, it does not empty llButtonContainer or turn off
     * the grid animations.
     */
    private void incomingAnswerView(RongCallSession callSession) {
        audioContainer.removeAllViews();
        audioContainer.addView(outgoingLayout);
        llButtonContainer = (LinearLayout) outgoingLayout.findViewById(R.id.ll_bottom_button_container);
        flParticipantPortaitContainer = (FrameLayout) outgoingLayout.findViewById(R.id.rc_participant_portait_container);
        topContainer = (FrameLayout) outgoingLayout.findViewById(R.id.fl_top_container);
        // Looked up through audioContainer, which only works because outgoingLayout was added two
        // lines above.
        localViewContainer = audioContainer.findViewById(R.id.cl_local_user_view);
        outgoingLayout.findViewById(R.id.rc_voip_call_more);
        outgoingLayout.findViewById(R.id.fl_conferee);
        muteMicView = outgoingController.findViewById(R.id.rc_voip_call_mute_btn);
        muteCameraView = outgoingController.findViewById(R.id.rc_voip_disable_camera_btn);
        TextView remindInfo = (TextView) outgoingLayout.findViewById(R.id.tv_vodeo_connect_timer);
        // Starts the timer text as soon as the layout is attached.
        setupTime(remindInfo);

        llButtonContainer.addView(outgoingController);
        if (null != muteMicView && null != muteCameraView) {
            muteMicView.setImageResource(R.mipmap.rc_voip_mute);
            muteCameraView.setImageResource(R.mipmap.rc_voip_camera_open);
        }
        recyclerView = (RecyclerView) outgoingLayout.findViewById(R.id.rc_multi_vodeo_call);
        bgRecyclerView = (RecyclerView) outgoingLayout.findViewById(R.id.rc_bg);
        VideoBgAdapter bgAdapter = new VideoBgAdapter(R.layout.item_video_bg, listBgData);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        bgRecyclerView.setLayoutManager(gridLayoutManager);
        bgRecyclerView.setAdapter(bgAdapter);

        new LinearLayoutManager(this);
        gridLayoutManager2 = new GridLayoutManager(this, 6);
        recyclerView.setLayoutManager(gridLayoutManager2);
        // A new adapter drops all earlier tiles; callConnected refills it right after.
        newVideoSurfaceAdapter = new NewVideoSurfaceAdapter(this, null);
        newVideoSurfaceAdapter.bindToRecyclerView(recyclerView);
        setAdapterOnItemClick();
        setlocalViewContainerOnClick();
    }

    /**
     * Makes a tap on the enlarged view return to the grid. It empties and hides the container,
     * shows the grid, clears the first tile flagged as enlarged, re-spans and resyncs the cache.
     */
    public void setlocalViewContainerOnClick() {

        if (localViewContainer != null) {
            localViewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    localViewContainer.removeAllViews();
                    localViewContainer.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    List<AttendMeetingsUserModel> model = newVideoSurfaceAdapter.getData();
                    if (model != null && model.size() > 0) {
                        for (int i = 0; i < model.size(); i++) {
                            // At most one tile is flagged as enlarged, so the loop stops at the
                            // first match.
                            if (model.get(i).isIfHomeView()) {
                                model.get(i).setIfHomeView(false);
                                newVideoSurfaceAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                    getLayoutCenter(newVideoSurfaceAdapter.getData(), false);
                    setDatamUserInfoManager();

                }
            });
        }
    }

    //挂断按钮
    public void onHangupBtnClick(View view) {
        // Falls back to the client's session when none is stored.
        if (this.callSession == null) {
            this.callSession = RongCallClient.getInstance().getCallSession();
        }
        if (this.callSession != null) {
            // When this side is the caller, callHangupDialog hangs up and finishes at once.
            // Otherwise the call is hung up here and the screen closes through onCallDisconnected.
            if (TextUtils.equals(this.callSession.getCallerUserId(), this.callSession.getSelfUserId())) {
                callHangupDialog();
            } else {
                // Clears the shared connected flag before hanging up so mute and camera clicks
                // stop acting.
                CallKitUtils.callConnected = false;
                this.stopRing();
                RongCallClient.getInstance().hangUpCall(this.callSession.getCallId());
            }
        } else {
            // With no session there is nothing to hang up, so the screen simply closes.
            LogUtils.e("挂断通话.......失败");
            this.finish();
        }
        // Runs on every path, paired with regisHeadsetPlugReceiver in onCreate.
        unRegisterHeadsetplugReceiver();

    }

    //接听按钮
    public void onReceiveBtnClick(View view) {
        LogUtils.e("----接听，获取权限外");
        LogUtils.e(TAG1, "onReceiveBtnClick 点击事件----->");
        // Proceeds only when requestCallPermissions returns true for request code 100. Otherwise
        // the result arrives in onRequestPermissionsResult, which calls this method again with a
        // null view once permissions are granted.
        if (requestCallPermissions(RongCallCommon.CallMediaType.VIDEO, 100)) {
            MyApplication.IS_Whether = false;
            if (this.callSession == null) {
                this.callSession = RongCallClient.getInstance().getCallSession();
            }

            // The observer list is read only to be logged.
            List<String> list = this.callSession.getObserverUserList();
            LogUtils.e("----接听，获取权限内" + list.toString() + this.callSession.getCallId());
            setVideoProfile(false);
            // Sets the video profile before accepting; onCallConnected then builds the grid.
            RongCallClient.getInstance().acceptCall(this.callSession.getCallId());
            // Records a "group_video_accept" event through LogModelImpl with the id from
            // Constants.getUserId.
            logModel.httpLogNews(MultiVideoCallActivity.this, Constants.getUserId(this), "android", "group_video_accept", "android", "group_video_accept", "", "");

            stopRing();
        }
    }

    public void onSwitchCameraClick(View view) {
        RongCallClient.getInstance().switchCamera();
    }

    /**
     * Toggles the own microphone, but only once CallKitUtils.callConnected is set. The flag value
     * before the flip is passed to setEnableLocalAudio: when unmuted (false), audio is disabled,
     * the flag becomes true and the hover icon shows; a second tap re-enables audio.
     */
    public void onMuteButtonClick(View view) {
        if (CallKitUtils.callConnected) {
            LogUtils.e("----自己静音" + this.isMuteMIC);
            RongCallClient.getInstance().setEnableLocalAudio(this.isMuteMIC);
            this.isMuteMIC = !this.isMuteMIC;
            if (this.isMuteMIC) {
                muteMicView.setImageResource(R.mipmap.rc_voip_mute_hover);
            } else {
                muteMicView.setImageResource(R.mipmap.rc_voip_mute);
            }
            if (this.callSession == null) {
                this.callSession = RongCallClient.getInstance().getCallSession();
            }

            // Puts the new mute state on the own tile, so isAudio there is true while muted.
            setAudioswitch(this.callSession.getSelfUserId(), isMuteMIC);

        }


    }

    /**
     * Same toggle pattern as the microphone. While unmuted (false), video is disabled and
     * isMuteCamera becomes true; the own tile's isVideo then mirrors it, which is what cutView
     * checks.
     */
    public void onDisableCameraBtnClick(View view) {
        LogUtils.e("---点击摄像头开关" + this.isMuteCamera);
        if (CallKitUtils.callConnected) {

            RongCallClient.getInstance().setEnableLocalVideo(this.isMuteCamera);
            this.isMuteCamera = !this.isMuteCamera;
            if (this.isMuteCamera) {
                muteCameraView.setImageResource(R.mipmap.rc_voip_camera_close);
            } else {
                muteCameraView.setImageResource(R.mipmap.rc_voip_camera_open);
            }
            if (this.callSession == null) {
                this.callSession = (RongCallClient.getInstance()).getCallSession();
            }
            LogUtils.e("---点击摄像头开关" + this.callSession.getSelfUserId() + this.isMuteCamera);
            setVideoswitch(this.callSession.getSelfUserId(), isMuteCamera);
        }

    }


    //更多按钮
    public void onMoreButtonClick(View view) {
        // Same action as confereeClick without clearing IS_Whether or syncing the cache first.
        addButtionClickEvent();


    }

    /**
     * Opens the invite flow. The floating window is suppressed while another screen is in front
     * and re-enabled in onActivityResult. Group calls use the member picker; other conversation
     * types pass every current participant id to the inherited addMember.
     */
    private void addButtionClickEvent() {
        setShouldShowFloat(false);
        // Always refreshes the session from the client, replacing the stored one; with no active
        // call nothing happens.
        this.callSession = RongCallClient.getInstance().getCallSession();
        if (this.callSession != null) {
            if (this.callSession.getConversationType().equals(Conversation.ConversationType.GROUP)) {
                toSelectMemberActivity();
            } else {
                ArrayList<String> added = new ArrayList<>();
                List<CallUserProfile> list = RongCallClient.getInstance().getCallSession().getParticipantProfileList();
                for (CallUserProfile profile : list) {
                    added.add(profile.getUserId());
                }
                addMember(added);
            }
        }
    }

    //邀请成员
    private void toSelectMemberActivity() {
        Intent intent = new Intent(this, CallSelectMemberActivity.class);
        // Every id currently in the grid is sent as both the observer list and the already-invited
        // list.
        List<AttendMeetingsUserModel> participantProfiles = newVideoSurfaceAdapter.getData();
        ArrayList<String> added = new ArrayList<>();
        for (AttendMeetingsUserModel profile : participantProfiles) {
            added.add(profile.getUserId());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("allObserver", added);
        bundle.putStringArrayList("invitedMembers", added);
        bundle.putInt("conversationType", this.callSession.getConversationType().getValue());
        String roomId = this.callSession.getTargetId();
        bundle.putString("roomId", roomId);
        bundle.putInt("mediaType", RongCallCommon.CallMediaType.VIDEO.getValue());
        // The picker is launched only when isFastDoubleClick(300) returns true; its result comes
        // back under request code 110.
        if (ClickUtil.isFastDoubleClick(300)) {
            intent.putExtra("bundleParam", bundle);
            startActivityForResult(intent, 110);
        }
    }

    /**
     * Adds placeholder tiles for inviters only while no one other than the caller has connected;
     * isFlog becomes true at the first connected non-caller tile.
     */
    private void checkIfAddPersonnel(ArrayList<String> mInviters) {

        if (newVideoSurfaceAdapter == null) return;
        List<AttendMeetingsUserModel> callAdapterData = newVideoSurfaceAdapter.getData();
        if (callAdapterData == null || callAdapterData.size() <= 0) return;
        boolean isFlog = false;
        for (int i = 0; i < callAdapterData.size(); i++) {
            CallDisconnectedReasonEnum reasonEnum = callAdapterData.get(i).getConnectionStatus();
            String userId = callAdapterData.get(i).getUserId();
            if (callSession != null && !userId.equals(callSession.getCallerUserId())) {
                if (reasonEnum == CallDisconnectedReasonEnum.ALREADYCONNECT) {
                    isFlog = true;
                    break;
                }
            }
        }
        addPersonnel(mInviters, isFlog);
    }

    /**
     * Skips everything if someone is already connected or the grid has no adapter. Otherwise it
     * adds each inviter as an id-only tile and re-spans, which also happens when the list is
     * empty.
     */
    private void addPersonnel(ArrayList<String> mInviters, boolean isFlog) {
        if (isFlog || newVideoSurfaceAdapter == null) return;
        if (mInviters != null && mInviters.size() > 0) {
            for (int i = 0; i < mInviters.size(); i++) {
                String userId = mInviters.get(i);
                AttendMeetingsUserModel audioUserModel = new AttendMeetingsUserModel();
                audioUserModel.setUserId(userId);
                audioUserModel.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                newVideoSurfaceAdapter.addChild(userId);
            }
        }
        getLayoutCenter(newVideoSurfaceAdapter.getData(), false);
    }

    //会议
    public void confereeClick(View view) {
        // Clears IS_Whether and saves the grid to the cache before starting the same invite flow
        // as the more button.
        MyApplication.IS_Whether = false;
        setDatamUserInfoManager();
        addButtionClickEvent();
    }

    //缩小到应用内
    public void minimizeOnClick(View view) {
        // Clears the enlarged-tile flags first, then enters the floating window 200 ms later
        // through the base class.
        getBigCaream();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MyApplication.IS_Whether = false;
                MultiVideoCallActivity.super.getEnterwindow();
            }
        }, 200);

    }

    //挂断通话
    private void callHangupDialog() {
        // Caller-side hangup: clears the connected flag, stops the ring, hangs up and finishes
        // immediately instead of waiting for onCallDisconnected.
        if (this.callSession == null) {
            this.callSession = RongCallClient.getInstance().getCallSession();
        }
        CallKitUtils.callConnected = false;
        this.stopRing();
        RongCallClient.getInstance().hangUpCall(this.callSession.getCallId());
        this.finish();


    }

    //重拨提示
    private void anewCallDialog(final String userId) {
        // Asks whether to call a participant again, showing their name from CallKitUtils. Cancel
        // does nothing and the call button runs anewCall. An empty id shows no dialog.
        if (!TextUtils.isEmpty(userId)) {
            String userName = CallKitUtils.getParticipantName(MultiVideoCallActivity.this, userId);
            DialogUtils.showNoTitleDialogBack(MultiVideoCallActivity.this, getString(R.string.chat_voice_callagain_yesorno) + userName + " ？", "", getString(io.rong.callkit.R.string.rc_cancel), getString(R.string.txt_chatvoip_call), true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            anewCall(userId);
                        }
                    });
        }
    }

    /**
     * Re-invites one user into the running call. Their cache entry is removed first and the invite
     * is sent only once that removal reports success. Nothing happens without a session, and a
     * cache error is ignored.
     */
    private void anewCall(final String userId) {
        if (this.callSession != null) {
            if (this.mUserInfoManager == null) {
                this.mUserInfoManager = UserInfoManager.getInstance();
            }

            this.mUserInfoManager.removeUserInfo(userId, new ICacheListener() {
                @Override
                public void succeed() {
                    if (callSession == null) {
                        callSession = RongCallClient.getInstance().getCallSession();
                    }

                    ArrayList userIds = new ArrayList();
                    userIds.add(userId);
                    for (int i = 0; i < userIds.size(); i++) {
                        LogUtils.e("addParticipants" + userIds.get(i));
                    }


                    LogUtils.e(TAG1, "anewCall这里走了。。。。。。。。。。。。。。");
                    // Sends a single-element id list with an empty second list to addParticipants
                    // for the current call id.
                    RongCallClient.getInstance().addParticipants(callSession.getCallId(), userIds, new ArrayList());
                }

                @Override
                public void err() {

                }
            });
        }
    }

    /**
     * Tile tap handling: it acts only when isFastDoubleClick(150) returns true and resyncs the
     * cache after each accepted tap.
     */
    public void setAdapterOnItemClick() {
        newVideoSurfaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtil.isFastDoubleClick(150)) {
                    List<AttendMeetingsUserModel> model = newVideoSurfaceAdapter.getData();
                    AttendMeetingsUserModel bean = model.get(position);
                    CallDisconnectedReasonEnum connectionStatus = bean.getConnectionStatus();
                    SurfaceView surfaceView = bean.getRemoteVideo();
                    String userId = bean.getUserId();
                    // A connected tile is enlarged; a tile in any of the listed ended or failed
                    // states offers a redial. NOCONNECT and any other status do nothing.
                    switch (connectionStatus) {
                        case ALREADYCONNECT:
                            cutView(adapter, model, bean, surfaceView, position);

                            break;
                        case REMOTE_NO_RESPONSE:
                        case NETWORK_ERROR:
                        case REMOTE_CANCEL:
                        case REMOTE_HANGUP:
                        case REMOTE_REJECT:
                        case NO_RESPONSE:
                        case INIT_VIDEO_ERROR:
                        case HANGUP:
                        case BUSY_LINE:
                        case ENGINE_UNSUPPORTED:
                        case CANCEL:
                        case OTHER_DEVICE_HAD_ACCEPTED:
                        case REMOTE_BUSY_LINE:
                        case REMOTE_ENGINE_UNSUPPORTED:
                        case REJECT:
                        case REMOTE_NETWORK_ERROR:
                        case SERVICE_DISCONNECTED:
                            anewCallDialog(userId);
                            break;
                    }
                    setDatamUserInfoManager();

                }
            }
        });
    }

    /**
     * Moves a connected participant's SurfaceView into the full-size container and hides the grid.
     * This runs only when the tile's isVideo is false, which means the camera is on, since isVideo
     * holds the camera-disabled value. The tile is flagged as enlarged even when it has no
     * SurfaceView to move.
     */
    private void cutView(BaseQuickAdapter adapter, List<AttendMeetingsUserModel> model, AttendMeetingsUserModel bean, SurfaceView surfaceView, int position) {

        if (!bean.isVideo()) {
            bean.setIfHomeView(true);
            adapter.notifyItemChanged(position);
            if (surfaceView != null) {
                localViewContainer.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                localViewContainer.removeAllViews();
                // A view must be detached before it can be added elsewhere, so its current parent
                // is emptied first.
                if (surfaceView.getParent() != null)
                    ((ViewGroup) surfaceView.getParent()).removeAllViews();
                // Keeps the moved surface drawn above the grid's other surfaces.
                surfaceView.setZOrderOnTop(true);
                localViewContainer.addView(surfaceView);
            }
        }

    }

    //清除所有成员的大画面标记
    public void getBigCaream() {
        if (newVideoSurfaceAdapter != null) {
            List<AttendMeetingsUserModel> list = newVideoSurfaceAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIfHomeView(false);
            }
            // Saves the cleared flags to the cache so a later restore sees no enlarged tile.
            setDatamUserInfoManager();
        }
    }

    //获取权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 comes from onReceiveBtnClick. A grant answers the call. A denial with a
        // non-empty permissions array closes the screen. An empty array, as delivered for an
        // interrupted request, changes nothing.
        if (requestCode == 100) {
            // Checks the full video permission set again instead of reading grantResults, so a
            // partial grant counts as denied.
            String[] callPermissions = CallKitUtils.getCallVideoPermissions();
            boolean granted = CallKitUtils.checkPermissions(this, callPermissions);
            if (!granted) {
                if (permissions.length > 0) {
                    RongCallClient.getInstance().onPermissionDenied();
                    Toast.makeText(this, "请设置相关权限", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else {
                RongCallClient.getInstance().onPermissionGranted();
                onReceiveBtnClick(null);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Handles three request codes: 100 for a return from permission settings, 110 for the member
     * picker, and 120 for another screen after which the float is allowed again. Code 110 adds the
     * chosen users to the grid and the cache, then invites them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (PermissionCheckUtil.checkPermissions(this, VIDEO_CALL_PERMISSIONS)) {
                // When all video permissions are now held and this screen was opened just to check
                // them, the client is told once that they were granted.
                if (startForCheckPermissions) {
                    startForCheckPermissions = false;
                    RongCallClient.getInstance().onPermissionGranted();
                }
            } else {
                // When they are still missing, the client is told once in check mode; otherwise
                // the screen closes.
                if (startForCheckPermissions) {
                    startForCheckPermissions = false;
                    RongCallClient.getInstance().onPermissionDenied();
                } else {
                    finish();
                }
            }
        } else if (requestCode == 110) {
            // A non-zero end time means the call ended while the picker was open, so there is
            // nothing to add.
            if (callSession != null && callSession.getEndTime() != 0) {
                finish();
                return;
            }
            // Re-enables the floating window that addButtionClickEvent turned off, even when the
            // picker was cancelled.
            setShouldShowFloat(true);
            if (resultCode == Activity.RESULT_OK && this.callSession != null) {
                ArrayList<String> invited = data.getStringArrayListExtra("invited");
                for (int i = 0; i < invited.size(); i++) {
                    LogUtils.e("拨打方邀请的人------------" + invited.get(i));
                    AttendMeetingsUserModel meetingsUserModel = new AttendMeetingsUserModel();

                    meetingsUserModel.setUserId(invited.get(i));
                    meetingsUserModel.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                    // Each invitee goes into the cache as NOCONNECT before its tile is added, and
                    // setDatamUserInfoManager then rewrites the cache from the grid.
                    mUserInfoManager.updateVideoUserInfo(meetingsUserModel);

                    newVideoSurfaceAdapter.addChildTwo(meetingsUserModel);
                    getLayoutCenter(newVideoSurfaceAdapter.getData(), false);
                    // Same five-tile full rebind as in onRemoteUserJoined, checked after each
                    // single addition.
                    if (newVideoSurfaceAdapter.getData().size() == 5) {
                        for (int j = 0; j < newVideoSurfaceAdapter.getData().size(); j++) {
                            newVideoSurfaceAdapter.notifyItemChanged(j, 100);
                        }
                    }
                    setDatamUserInfoManager();

                }

                for (int i = 0; i < invited.size(); i++) {
                    LogUtils.e("addParticipants" + invited.get(i));
                }

                // Sends the whole picked list with an empty second list to addParticipants once
                // the tiles are in place.
                RongCallClient.getInstance().addParticipants(this.callSession.getCallId(), invited, new ArrayList());
            }
        } else if (requestCode == 120) {
            setShouldShowFloat(true);
        }
    }

    //监听耳机状态的改变
    public void headsetState(HeadsetInfo headsetInfo) {
        // Reroutes audio for a headset change, ignoring a null event or one that arrives while the
        // app is not in the foreground. Any exception is logged and the rest is skipped.
        if (headsetInfo == null) return;
        if (!BluetoothUtil.isForground(this)) return;

        try {
            if (headsetInfo.isInsert()) {
                // An inserted headset turns the speakerphone off and disables the hands-free
                // button on the incoming controller so it cannot be turned back on.
                RongCallClient.getInstance().setEnableSpeakerphone(false);
                ImageView handFreeV = null;
                if (this.incomingController != null) {
                    handFreeV = (ImageView) this.incomingController.findViewById(R.id.rc_voip_handfree_btn);
                }
                if (handFreeV != null) {
                    handFreeV.setSelected(false);
                    handFreeV.setEnabled(false);
                    handFreeV.setClickable(false);
                }

                // For Bluetooth A2DP, audio moves into communication mode and onto the SCO link;
                // for a wired headset, disabling the speaker is enough.
                if (headsetInfo.getType() == HeadsetInfo.HeadsetType.BluetoothA2dp) {
                    AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
                    am.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    am.startBluetoothSco();
                    am.setBluetoothScoOn(true);
                    am.setSpeakerphoneOn(false);
                }
            } else {
                // Removing a wired headset while Bluetooth A2DP is still connected keeps the
                // current routing and returns early.
                if (headsetInfo.getType() == HeadsetInfo.HeadsetType.WiredHeadset
                        && BluetoothUtil.hasBluetoothA2dpConnected()) return;
                // Otherwise the speakerphone comes back on and the hands-free button is enabled
                // again.
                RongCallClient.getInstance().setEnableSpeakerphone(true);
                ImageView handFreeV = (ImageView) this.incomingController.findViewById(R.id.rc_voip_handfree_btn);
                if (handFreeV != null) {
                    handFreeV.setSelected(false);
                    handFreeV.setEnabled(true);
                    handFreeV.setClickable(true);
                }
            }
        } catch (Exception e) {

            Log.e("Exception", "---Exception---" + e);

        }
    }

    //开关摄像头按钮
    public void setVideoswitch(String userId, boolean isEnable) {

        // Stores isEnable as the camera-disabled flag on every tile with this id. If such a tile
        // is currently enlarged, the enlarged view closes and the grid comes back. Each match is
        // rebound with payload 100. An empty id does nothing.
        if (TextUtils.isEmpty(userId)) return;
        if (this.newVideoSurfaceAdapter != null) {

            List<AttendMeetingsUserModel> listdata = this.newVideoSurfaceAdapter.getData();
            for (int i = 0; i < listdata.size(); i++) {
                if (TextUtils.equals(listdata.get(i).getUserId(), userId)) {
                    LogUtils.e("---点击摄像头开关进入判断" + isEnable + userId);
                    listdata.get(i).setVideo(isEnable);
                    // The container must be visible for the collapse to run; otherwise the
                    // enlarged flag stays set.
                    if (listdata.get(i).isIfHomeView()) {
                        if (localViewContainer.getVisibility() == View.VISIBLE) {
                            localViewContainer.removeAllViews();
                            localViewContainer.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            listdata.get(i).setIfHomeView(false);
                        }

                    }
                    newVideoSurfaceAdapter.notifyItemChanged(i, 100);
                }
            }
        }
    }

    //开关话筒按钮
    public void setAudioswitch(String userId, boolean isEnable) {
        // Stores isEnable as the microphone-disabled flag on the first tile with this id and sets
        // the iv_jy icon's visibility from it through ViewUtils.getVisible. When the tile is not
        // bound, the icon is left alone and only the data changes.
        if (TextUtils.isEmpty(userId)) return;
        if (this.newVideoSurfaceAdapter != null) {

            List<AttendMeetingsUserModel> listdata = this.newVideoSurfaceAdapter.getData();
            for (int i = 0; i < listdata.size(); i++) {
                if (TextUtils.equals(listdata.get(i).getUserId(), userId)) {
                    listdata.get(i).setAudio(isEnable);
                    ImageView imageView = (ImageView) this.newVideoSurfaceAdapter.getViewByPosition(i, R.id.iv_jy);
                    if (imageView != null) {
                        imageView.setVisibility(ViewUtils.getVisible(isEnable));
                    }
                    // Stops at the first match, unlike setVideoswitch, which updates every match.
                    return;
                }
            }
        }
    }

    /**
     * Puts the remote user's microphone-disabled state on their tile, then saves the grid to the
     * cache.
     */
    @Override
    public void onRemoteMicrophoneDisabled(String userId, boolean disabled) {
        LogUtils.e("-----MultiVideo静音onRemoteMicrophoneDisabled" + userId + disabled);
        setAudioswitch(userId, disabled);
        setDatamUserInfoManager();
    }

    /**
     * Puts the remote user's camera-disabled state on their tile, which may close their enlarged
     * view, then saves the grid to the cache.
     */
    @Override
    public void onRemoteCameraDisabled(String userId, boolean muted) {
        LogUtils.e("-----MultiVideo摄像头onRemoteCameraDisabled" + userId + muted);
        LogUtils.e("-----数据摄像头" + userId + muted);
        setVideoswitch(userId, muted);
        setDatamUserInfoManager();
    }

    /**
     * Assumes the RecyclerView still has its default animator, which is a SimpleItemAnimator; with
     * change animations off, notifyItemChanged rebinds the same holder instead of cross-fading a
     * second one.
     */
    public void closeDefaultAnimator(RecyclerView recyclerView) {
        // 关闭RecyclerView的默认动画
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Makes the UserInfoManager cache equal to the grid by clearing it and re-adding every tile in
     * order. It returns the grid data, or null when no grid adapter exists yet, in which case the
     * cache is left as it was. The manager is created and initialized here if it is still null.
     */
    public List<AttendMeetingsUserModel> setDatamUserInfoManager() {
        if (newVideoSurfaceAdapter != null) {

            List<AttendMeetingsUserModel> listData = newVideoSurfaceAdapter.getData();
            if (this.mUserInfoManager == null) {
                mUserInfoManager = UserInfoManager.getInstance();
                mUserInfoManager.init(this);
                mUserInfoManager.setIsCacheUserInfo(true);
            }
            // Clearing first means users removed from the grid also disappear from the cache.
            this.mUserInfoManager.clearUserInfoCache();

            for (int i = 0; i < listData.size(); i++) {
                LogUtils.e("------获取到的数据----" + listData.get(i).toString());
                mUserInfoManager.addUserInfo(listData.get(i));
            }
            return listData;
        }
        return null;
    }

    /**
     * Saves the grid to the cache before going to the background, so onRestoreFloatBox can read
     * it.
     */
    @Override
    protected void onPause() {

        setDatamUserInfoManager();
        LogUtils.e("当前程序切换到后台onPause---");

        super.onPause();
    }

    /**
     * Restarts capture whenever the screen returns and sets IS_Whether to true exactly when any
     * video call permission is missing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (RongCallClient.getInstance() != null) {
            RongCallClient.getInstance().startCapture();
        }

        AudioManager mAudioManager = this.getAudioManager();
        LogUtils.e("----接听--onResume---" + mAudioManager.isSpeakerphoneOn());
        boolean perMissionFlog = CallKitUtils.checkPermissions(this, CallKitUtils.getCallVideoPermissions());
        if (!perMissionFlog) {
            MyApplication.IS_Whether = true;
        } else {
            MyApplication.IS_Whether = false;
        }
    }

    /**
     * Left empty, so the back key does nothing; the screen is left through hang-up, minimize or
     * the end of the call.
     */
    @Override
    public void onBackPressed() {
    }


    @SuppressLint("WrongConstant")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives HeadsetInfo events on the main thread through the EventBus registration made in
     * onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNessagee(HeadsetInfo headsetInfo) {

        headsetState(headsetInfo);
    }

    private AudioManager getAudioManager() {
        return (AudioManager) getSystemService(AUDIO_SERVICE);
    }
}
