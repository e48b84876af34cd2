package com.dalromex;

import android.content.Context;
import android.content.Intent;

import com.dalromex.model.RemoveUserBean;
import com.dalromex.model.VoiceStatusModel;
import com.dalromex.widget.CallCmdMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.rong.calllib.IRongReceivedCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The call kit's module, started by InternalModuleManager when the app starts: it takes the calls
 * that ring for the signed-in user from the call client and opens the answer screen for them
 * (SingleCallActivity for a one-to-one call, the group audio or video screen for a group call),
 * and it gives the call client RongCallProxy as its listener once a user is signed in, so that the
 * call's events reach the screen in front. It also acts on the host commands of the group call
 * the user is in (CallCmdMessage, posted on EventBus like every message received).
 */
public class RongCallModule {
    private static final RongCallModule INSTANCE = new RongCallModule();

    private Context mContext;

    private RongCallModule() {
    }

    public static RongCallModule getInstance() {
        return INSTANCE;
    }

    public void onCreate(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * A host command of the call this user is in, from another participant: "allMute" turns this
     * user's microphone off (microAble "YES") or on again, "singleMute" does so for the user it
     * names (executor), "remove" takes the executor out of the call's list. The call screens and
     * the float box get it as VoiceStatusModel or RemoveUserBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallCommand(Message message) {
        if (!(message.getContent() instanceof CallCmdMessage)) {
            return;
        }
        CallCmdMessage command = (CallCmdMessage) message.getContent();
        RongCallClient client = RongCallClient.getInstance();
        RongCallSession session = client == null ? null : client.getCallSession();
        if (session == null || !session.getCallId().equals(command.getCallId())
                || session.getSelfUserId().equals(message.getSenderUserId())) {
            return;
        }
        if ("remove".equals(command.getContent())) {
            RemoveUserBean removed = new RemoveUserBean();
            removed.setUserId(command.getExecutor());
            EventBus.getDefault().postSticky(removed);
            return;
        }
        String userId = "allMute".equals(command.getContent()) ? session.getSelfUserId()
                : "singleMute".equals(command.getContent()) ? command.getExecutor() : null;
        if (userId == null) {
            return;
        }
        boolean mute = "YES".equals(command.getMicroAble());
        if (userId.equals(session.getSelfUserId())) {
            client.setEnableLocalAudio(!mute);
        }
        VoiceStatusModel status = new VoiceStatusModel();
        status.setId(userId);
        status.setMute(mute);
        EventBus.getDefault().postSticky(status);
    }

    /** The IM client is set up: from now on a call that rings for the user opens its screen. */
    public void onInitialized(String appKey) {
        RongCallClient.setReceivedCallListener(new IRongReceivedCallListener() {
            @Override
            public void onReceivedCall(RongCallSession callSession) {
                startAnswerScreen(callSession, false);
            }

            @Override
            public void onCheckPermission(RongCallSession callSession) {
                startAnswerScreen(callSession, true);
            }
        });
    }

    /** A user has signed in: the call client's events go through RongCallProxy. */
    public void onConnected() {
        RongCallClient client = RongCallClient.getInstance();
        if (client != null) {
            client.setVoIPCallListener(RongCallProxy.getInstance());
        }
    }

    /**
     * The app's screens exist: a call that still rings for the user and has no call screen in front
     * gets its answer screen.
     */
    public void onViewCreated() {
        if (RongCallProxy.getInstance().getCallListener() != null) {
            return;
        }
        RongCallClient client = RongCallClient.getInstance();
        RongCallSession session = client == null ? null : client.getCallSession();
        if (session != null && session.getActiveTime() == 0
                && !session.getSelfUserId().equals(session.getCallerUserId())) {
            startAnswerScreen(session, false);
        }
    }

    /**
     * Opens the answer screen of callSession, handed to it under "callSession" as the call SDK does.
     * checkPermissions: the screen is opened only to get the call permissions, and reports them to
     * the call client.
     */
    private void startAnswerScreen(RongCallSession callSession, boolean checkPermissions) {
        if (mContext == null || callSession == null) {
            return;
        }
        boolean group = callSession.getConversationType() != Conversation.ConversationType.PRIVATE;
        boolean video = callSession.getMediaType() == RongCallCommon.CallMediaType.VIDEO;
        Intent intent = RongCallKit.screenIntent(mContext, group, video);
        intent.putExtra("callAction", RongCallActionEnum.ACTION_INCOMING_CALL.getName());
        intent.putExtra("callSession", callSession);
        intent.putExtra("checkPermissions", checkPermissions);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
