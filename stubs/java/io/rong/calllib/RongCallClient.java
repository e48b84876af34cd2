/*
 * In-process stand-in written for this app: the audio/video call client. There is no call cloud
 * or media engine: calls live in this process. startCall opens a session in which the invited
 * users ring; a user who is invited and connects to the IM client while the call still rings gets
 * it through the received-call listener and can accept it; whoever hasn't answered after
 * RING_TIMEOUT_MS drops out as not answering, and a call that nobody answered ends. Hanging up,
 * inviting, media type changes, mute, camera and speaker switches change the session's state and
 * are reported to the listener that the app sets, on the main looper; remoteHangUp stands for
 * another user leaving the call on his phone. Video views draw nothing.
 * The instance exists only while a user is signed in to the IM client, which tells it (through
 * onUserConnected and onUserDisconnected) when a user signs in and out on this device.
 */
package io.rong.calllib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import cn.rongcloud.rtc.engine.view.RongRTCVideoView;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RongCallClient {
    /** How long an invited user rings before he counts as not answering. */
    static final long RING_TIMEOUT_MS = 60_000;

    private static RongCallClient sInstance;
    /** The IM client (one per Application) whose users the calls belong to. */
    private static RongIMClient sOwner;
    private static IRongReceivedCallListener sReceivedCallListener;

    private final Map<String, RongCallSession> calls = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private IRongCallListener listener;
    private RongCallSession current;
    private boolean localAudio = true;
    private boolean localVideo = true;
    private boolean speakerphone;
    private boolean frontCamera = true;
    private boolean capturing;

    private RongCallClient() {
    }

    /** The call client, or null while nobody is signed in to the IM client. */
    public static RongCallClient getInstance() {
        return RongIMClient.getInstance().getCurrentUserId() == null ? null : client();
    }

    private static RongCallClient client() {
        if (sInstance == null || sOwner != RongIMClient.getInstance()) {
            sInstance = new RongCallClient();
            sOwner = RongIMClient.getInstance();
        }
        return sInstance;
    }

    public static void setReceivedCallListener(IRongReceivedCallListener listener) {
        sReceivedCallListener = listener;
    }

    /**
     * Called by the IM client when userId has connected: a call that still rings for him is handed
     * to the received-call listener.
     */
    public static void onUserConnected(final String userId) {
        final RongCallClient client = client();
        for (final RongCallSession session : new ArrayList<>(client.calls.values())) {
            CallUserProfile me = session.profile(userId);
            if (me == null || session.getEndTime() != 0 || client.current != null
                    || (me.getCallStatus() != RongCallCommon.CallStatus.INCOMING
                    && me.getCallStatus() != RongCallCommon.CallStatus.RINGING)) {
                continue;
            }
            session.setSelfUserId(userId);
            client.current = session;
            client.main.post(new Runnable() {
                @Override
                public void run() {
                    if (sReceivedCallListener != null) {
                        sReceivedCallListener.onReceivedCall(session);
                    }
                }
            });
            return;
        }
    }

    /**
     * Called by the IM client when the signed-in user goes offline: this device leaves his call,
     * which goes on (and rings on) for the others until it times out or they hang up.
     */
    public static void onUserDisconnected() {
        client().current = null;
        client().capturing = false;
    }

    public void setVoIPCallListener(IRongCallListener listener) {
        this.listener = listener;
    }

    /** The call the connected user is in, or null. */
    public RongCallSession getCallSession() {
        return current;
    }

    /**
     * Opens a call from the connected user to userIds in the given conversation. The session is
     * reported through onCallOutgoing, then each invited user through onRemoteUserRinging.
     */
    public void startCall(Conversation.ConversationType conversationType, String targetId, List<String> userIds,
                          List<String> observerUserIds, RongCallCommon.CallMediaType mediaType, String extra) {
        final String self = RongIMClient.getInstance().getCurrentUserId();
        if (current != null) {
            error(RongCallCommon.CallErrorCode.ONE_CALL_EXISTED);
            return;
        }
        if (userIds == null || userIds.isEmpty() || mediaType == null) {
            error(RongCallCommon.CallErrorCode.PARAMETER_ERROR);
            return;
        }
        final RongCallSession session = new RongCallSession(UUID.randomUUID().toString(), conversationType, targetId,
                mediaType, self);
        CallUserProfile me = new CallUserProfile(self, mediaType, RongCallCommon.CallStatus.OUTGOING);
        me.setVideoView(videoView(mediaType));
        session.getParticipantProfileList().add(me);
        if (observerUserIds != null) {
            session.getObserverUserList().addAll(observerUserIds);
        }
        calls.put(session.getCallId(), session);
        current = session;
        capturing = mediaType == RongCallCommon.CallMediaType.VIDEO;
        final SurfaceView local = me.getVideoView();
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCallOutgoing(session, local);
                }
            }
        });
        invite(session, userIds, false);
    }

    /** Adds users to the current call; each is reported through onRemoteUserInvited and then rings. */
    public void addParticipants(String callId, List<String> userIds, List<String> observerUserIds) {
        RongCallSession session = current;
        if (session == null || !session.getCallId().equals(callId)) {
            error(RongCallCommon.CallErrorCode.NOT_IN_CALL);
            return;
        }
        if (observerUserIds != null) {
            session.getObserverUserList().addAll(observerUserIds);
        }
        List<String> fresh = new ArrayList<>();
        for (String id : userIds) {
            if (session.profile(id) == null) {
                fresh.add(id);
            }
        }
        invite(session, fresh, true);
    }

    private void invite(final RongCallSession session, final List<String> userIds, final boolean announce) {
        for (String id : userIds) {
            session.getParticipantProfileList().add(new CallUserProfile(id, session.getMediaType(), RongCallCommon.CallStatus.INCOMING));
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                for (String id : userIds) {
                    CallUserProfile p = session.profile(id);
                    if (p == null || session.getEndTime() != 0) {
                        continue;
                    }
                    if (announce && listener != null) {
                        listener.onRemoteUserInvited(id, session.getMediaType());
                    }
                    p.setCallStatus(RongCallCommon.CallStatus.RINGING);
                    if (listener != null && current == session) {
                        listener.onRemoteUserRinging(id);
                    }
                }
            }
        });
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                ringTimeout(session, userIds);
            }
        }, RING_TIMEOUT_MS);
    }

    /** Those of userIds who still ring drop out; a call that nobody answered ends. */
    private void ringTimeout(RongCallSession session, List<String> userIds) {
        if (session.getEndTime() != 0) {
            return;
        }
        String self = session.getSelfUserId();
        for (String id : userIds) {
            CallUserProfile p = session.profile(id);
            if (p == null || p.getCallStatus() == RongCallCommon.CallStatus.CONNECTED) {
                continue;
            }
            if (id.equals(self) && current == session) {
                end(session, RongCallCommon.CallDisconnectedReason.NO_RESPONSE);
                return;
            }
            session.getParticipantProfileList().remove(p);
            if (session.getActiveTime() != 0 && listener != null && current == session) {
                listener.onRemoteUserLeft(id, RongCallCommon.CallDisconnectedReason.REMOTE_NO_RESPONSE);
            }
        }
        if (session.getActiveTime() == 0 && session.getParticipantProfileList().size() <= 1) {
            end(session, RongCallCommon.CallDisconnectedReason.REMOTE_NO_RESPONSE);
        }
    }

    /** Answers the call that rings for the connected user. */
    public void acceptCall(String callId) {
        final RongCallSession session = current;
        if (session == null || !session.getCallId().equals(callId) || session.getEndTime() != 0) {
            error(RongCallCommon.CallErrorCode.NOT_IN_CALL);
            return;
        }
        final CallUserProfile me = session.profile(session.getSelfUserId());
        if (me == null || me.getCallStatus() == RongCallCommon.CallStatus.CONNECTED) {
            return;
        }
        me.setCallStatus(RongCallCommon.CallStatus.CONNECTED);
        me.setVideoView(videoView(session.getMediaType()));
        CallUserProfile caller = session.profile(session.getCallerUserId());
        if (caller != null) {
            caller.setCallStatus(RongCallCommon.CallStatus.CONNECTED);
        }
        if (session.getActiveTime() == 0) {
            session.setActiveTime(System.currentTimeMillis());
        }
        capturing = session.getMediaType() == RongCallCommon.CallMediaType.VIDEO;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onCallConnected(session, me.getVideoView());
                for (CallUserProfile p : session.getParticipantProfileList()) {
                    if (p != me && p.getCallStatus() == RongCallCommon.CallStatus.CONNECTED) {
                        if (p.getVideoView() == null) {
                            p.setVideoView(videoView(p.getMediaType()));
                        }
                        // The other user's video shows on this device in a view of its own (his
                        // profile's view is the one his own device shows).
                        listener.onRemoteUserJoined(p.getUserId(), p.getMediaType(), 1, videoView(p.getMediaType()));
                    }
                }
            }
        });
    }

    public void hangUpCall(String callId) {
        RongCallSession session = current;
        if (session != null && session.getCallId().equals(callId)) {
            hangUpCall();
        }
    }

    /**
     * Leaves the current call: a call not yet answered is canceled (by its caller) or rejected (by
     * an invited user), an answered one is hung up. A one-to-one call ends for both.
     */
    public void hangUpCall() {
        RongCallSession session = current;
        if (session == null) {
            return;
        }
        CallUserProfile me = session.profile(session.getSelfUserId());
        RongCallCommon.CallDisconnectedReason reason = leaving(session, session.getSelfUserId(), false);
        if (me != null) {
            session.getParticipantProfileList().remove(me);
        }
        end(session, reason);
    }

    /**
     * userId leaves the current call on his own phone (another phone of a test), as hangUpCall does
     * there: a call that rings for him is rejected, a call of his that nobody answered is canceled,
     * an answered one is hung up. The signed-in user hears it with the REMOTE_ reason: a one-to-one
     * call ends, a group call goes on without him while others are in it.
     */
    public static void remoteHangUp(final String userId) {
        final RongCallClient client = client();
        final RongCallSession session = client.current;
        CallUserProfile him = session == null ? null : session.profile(userId);
        if (him == null || userId.equals(session.getSelfUserId())) {
            return;
        }
        final RongCallCommon.CallDisconnectedReason reason = leaving(session, userId, true);
        session.getParticipantProfileList().remove(him);
        if (session.getConversationType() == Conversation.ConversationType.PRIVATE
                || session.getParticipantProfileList().size() <= 1) {
            client.end(session, reason);
            return;
        }
        client.main.post(new Runnable() {
            @Override
            public void run() {
                if (client.listener != null) {
                    client.listener.onRemoteUserLeft(userId, reason);
                }
            }
        });
    }

    /**
     * Why userId leaves the session, as he (remote false) or another device (true) tells it: an
     * answered call is hung up, an unanswered one canceled by its caller or rejected by the invited.
     */
    private static RongCallCommon.CallDisconnectedReason leaving(RongCallSession session, String userId, boolean remote) {
        CallUserProfile p = session.profile(userId);
        if (p != null && p.getCallStatus() == RongCallCommon.CallStatus.CONNECTED) {
            return remote ? RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP : RongCallCommon.CallDisconnectedReason.HANGUP;
        } else if (userId.equals(session.getCallerUserId())) {
            return remote ? RongCallCommon.CallDisconnectedReason.REMOTE_CANCEL : RongCallCommon.CallDisconnectedReason.CANCEL;
        }
        return remote ? RongCallCommon.CallDisconnectedReason.REMOTE_REJECT : RongCallCommon.CallDisconnectedReason.REJECT;
    }

    private void end(final RongCallSession session, final RongCallCommon.CallDisconnectedReason reason) {
        boolean multi = session.getConversationType() != Conversation.ConversationType.PRIVATE;
        if (!multi || session.getParticipantProfileList().size() <= 1) {
            session.setEndTime(System.currentTimeMillis());
            calls.remove(session.getCallId());
        }
        if (current == session) {
            current = null;
            capturing = false;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onCallDisconnected(session, reason);
                    }
                }
            });
        }
    }

    /** Switches the current call between audio and video. */
    public void changeCallMediaType(final RongCallCommon.CallMediaType mediaType) {
        final RongCallSession session = current;
        if (session == null) {
            return;
        }
        session.setMediaType(mediaType);
        final CallUserProfile me = session.profile(session.getSelfUserId());
        if (me != null) {
            me.setMediaType(mediaType);
            me.setVideoView(videoView(mediaType));
        }
        capturing = mediaType == RongCallCommon.CallMediaType.VIDEO && capturing;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && me != null) {
                    listener.onMediaTypeChanged(me.getUserId(), mediaType, me.getVideoView());
                }
            }
        });
    }

    /** Microphone on (true) or muted (false). */
    public void setEnableLocalAudio(boolean enabled) {
        localAudio = enabled;
    }

    /** Camera on (true) or off (false). */
    public void setEnableLocalVideo(boolean enabled) {
        localVideo = enabled;
    }

    public void setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
    }

    /** Swaps the front and back camera. */
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** Starts the camera preview of a video call. */
    public void startCapture() {
        capturing = current != null && current.getMediaType() == RongCallCommon.CallMediaType.VIDEO;
    }

    /** The app got the call permissions: the current call may go on. */
    public void onPermissionGranted() {
    }

    /** The app lacks the call permissions: the current call is left. */
    public void onPermissionDenied() {
        hangUpCall();
    }

    private void error(final RongCallCommon.CallErrorCode code) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(code);
                }
            }
        });
    }

    private static SurfaceView videoView(RongCallCommon.CallMediaType mediaType) {
        Context context = RongIMClient.getApplicationContext();
        return mediaType == RongCallCommon.CallMediaType.VIDEO && context != null ? new RongRTCVideoView(context) : null;
    }
}
