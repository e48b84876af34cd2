package com.dalromex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalromex.activity.MultiAudioCallActivity;
import com.dalromex.activity.MultiVideoCallActivity;
import com.dalromex.activity.SingleCallActivity;

import java.util.ArrayList;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

/**
 * Starts the call screens for a call this user places: SingleCallActivity for a one-to-one call,
 * MultiAudioCallActivity or MultiVideoCallActivity for a group call. The screen then asks the call
 * client to place the call. Each screen is opened with its call action
 * ("io.rong.intent.action.voip.SINGLEAUDIO" and so on), which tells it audio from video and which
 * the float box opens it again with.
 */
public class RongCallKit {
    static final String ACTION_SINGLE_AUDIO = "io.rong.intent.action.voip.SINGLEAUDIO";
    static final String ACTION_SINGLE_VIDEO = "io.rong.intent.action.voip.SINGLEVIDEO";
    static final String ACTION_MULTI_AUDIO = "io.rong.intent.action.voip.MULTIAUDIO";
    static final String ACTION_MULTI_VIDEO = "io.rong.intent.action.voip.MULTIVIDEO";

    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO,
        CALL_MEDIA_TYPE_VIDEO
    }

    private RongCallKit() {
    }

    /** True while this user is in a call that has not ended. */
    public static boolean isInVoipCall(Context context) {
        RongCallClient client = RongCallClient.getInstance();
        RongCallSession session = client == null ? null : client.getCallSession();
        return session != null && session.getEndTime() == 0;
    }

    /** Calls targetId one to one; nothing happens while this user is in a call already. */
    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        if (isInVoipCall(context)) {
            return;
        }
        Intent intent = screenIntent(context, false, mediaType == CallMediaType.CALL_MEDIA_TYPE_VIDEO);
        intent.putExtra("conversationType", ConversationTypeEnum.PRIVATE.getName());
        intent.putExtra("targetId", targetId);
        intent.putExtra("callAction", RongCallActionEnum.ACTION_OUTGOING_CALL.getName());
        context.startActivity(intent);
    }

    /**
     * Calls userIds in the conversation targetId (a group); nothing happens while this user is in a
     * call already.
     */
    public static void startMultiCall(Context context, ConversationTypeEnum conversationType, String targetId,
                                      CallMediaType mediaType, ArrayList<String> userIds) {
        if (isInVoipCall(context)) {
            return;
        }
        context.startActivity(multiCallIntent(context, conversationType, targetId, mediaType, userIds));
    }

    /**
     * Like startMultiCall, with the screen's "calltype": 1 asks the group video screen of the call
     * going on to invite userIds into it, so this one is sent during a call too. A voice call going
     * on has no video screen: userIds are added to it, as its own screen adds them.
     */
    public static void startMultiCall(Context context, ConversationTypeEnum conversationType, String targetId,
                                      CallMediaType mediaType, ArrayList<String> userIds, int type) {
        if (isInVoipCall(context)) {
            RongCallSession session = RongCallClient.getInstance().getCallSession();
            if (type != 1) {
                return;
            } else if (session.getMediaType() == RongCallCommon.CallMediaType.AUDIO) {
                RongCallClient.getInstance().addParticipants(session.getCallId(), userIds, new ArrayList<String>());
                return;
            }
        }
        Intent intent = multiCallIntent(context, conversationType, targetId, mediaType, userIds);
        intent.putExtra("calltype", type);
        context.startActivity(intent);
    }

    private static Intent multiCallIntent(Context context, ConversationTypeEnum conversationType, String targetId,
                                          CallMediaType mediaType, ArrayList<String> userIds) {
        Intent intent = screenIntent(context, true, mediaType == CallMediaType.CALL_MEDIA_TYPE_VIDEO);
        intent.putExtra("conversationType", conversationType.getName());
        intent.putExtra("targetId", targetId);
        intent.putStringArrayListExtra("invitedUsers", userIds);
        intent.putExtra("callAction", RongCallActionEnum.ACTION_OUTGOING_CALL.getName());
        return intent;
    }

    /**
     * The intent of the call screen for a one-to-one or group, audio or video call, with its call
     * action. From outside an Activity it opens in a new task.
     */
    static Intent screenIntent(Context context, boolean group, boolean video) {
        Intent intent;
        if (group) {
            intent = new Intent(context, video ? MultiVideoCallActivity.class : MultiAudioCallActivity.class);
            intent.setAction(video ? ACTION_MULTI_VIDEO : ACTION_MULTI_AUDIO);
        } else {
            intent = new Intent(context, SingleCallActivity.class);
            intent.setAction(video ? ACTION_SINGLE_VIDEO : ACTION_SINGLE_AUDIO);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
