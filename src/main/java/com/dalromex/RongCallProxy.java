/*
 * Forwards each call client event to the one screen held in mCallListener, and drops the event
 * when that field is null. BaseCallActivity sets itself here in onCreate and onResume, and clears
 * the field in onDestroy only if it is still the one held, so a newer screen keeps its events.
 * RongCallModule.onConnected installs the proxy on the call client, and onViewCreated takes a
 * non-null listener to mean a call screen is in front. With no screen, only the connect and
 * disconnect events do any work: they write the CallKitUtils flags that the screens would
 * otherwise set.
 */
package com.dalromex;

import android.view.SurfaceView;

import com.dalromex.util.CallKitUtils;

import java.util.HashMap;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

/**
 * The call listener the app gives the call client. It passes every event on to the call screen in
 * front (set by the screen while it is shown). The float box takes the client's listener over while
 * it is up and hands it back here when it goes. With no screen to tell, an ended call still resets
 * the shared call state.
 */
public class RongCallProxy implements IRongCallListener {
    /**
     * A single instance for the process, shared by the call client and every screen, so the
     * listener it holds is global state.
     */
    private static final RongCallProxy INSTANCE = new RongCallProxy();

    /**
     * The only receiver of events: when a second screen calls setCallListener, the first gets
     * nothing until its own onResume sets it back.
     */
    private IRongCallListener mCallListener;

    private RongCallProxy() {
    }

    public static RongCallProxy getInstance() {
        return INSTANCE;
    }

    /** The screen that gets the events from now on; null for none. */
    public void setCallListener(IRongCallListener listener) {
        // Doesn't install the proxy on the call client; RongCallModule.onConnected and
        // BaseCallActivity.onCreate do that.
        mCallListener = listener;
    }

    public IRongCallListener getCallListener() {
        return mCallListener;
    }

    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        // With no screen the event is dropped, not queued, so a screen that registers later sees
        // only events that come after it.
        if (mCallListener != null) {
            mCallListener.onCallOutgoing(callSession, localVideo);
        }
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        if (mCallListener != null) {
            mCallListener.onCallConnected(callSession, localVideo);
        } else {
            // Writes the same values BaseCallActivity.onCallConnected writes (not dialling,
            // connected), so the shared state is correct even while no screen listens.
            CallKitUtils.isDial = false;
            CallKitUtils.callConnected = true;
        }
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        if (mCallListener != null) {
            mCallListener.onCallDisconnected(callSession, reason);
        } else {
            // Resets the same four flags as BaseCallActivity.onCallDisconnected, with isDial set
            // back to true; stopRing and the float box flag are left out because they belong to a
            // screen.
            CallKitUtils.callConnected = false;
            CallKitUtils.isDial = true;
            CallKitUtils.isOpenCamera = false;
            CallKitUtils.isLocalOpenCamera = false;
        }
    }

    @Override
    public void onRemoteUserRinging(String userId) {
        if (mCallListener != null) {
            mCallListener.onRemoteUserRinging(userId);
        }
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {
        if (mCallListener != null) {
            mCallListener.onRemoteUserJoined(userId, mediaType, userType, remoteVideo);
        }
    }

    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
        if (mCallListener != null) {
            mCallListener.onRemoteUserInvited(userId, mediaType);
        }
    }

    @Override
    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
        if (mCallListener != null) {
            mCallListener.onRemoteUserLeft(userId, reason);
        }
    }

    @Override
    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {
        if (mCallListener != null) {
            mCallListener.onMediaTypeChanged(userId, mediaType, video);
        }
    }

    @Override
    public void onError(RongCallCommon.CallErrorCode errorCode) {
        // An error with no screen is only dropped; a screen held here would stop ringing and close
        // itself after DELAY_TIME.
        if (mCallListener != null) {
            mCallListener.onError(errorCode);
        }
    }

    @Override
    public void onRemoteCameraDisabled(String userId, boolean disabled) {
        if (mCallListener != null) {
            mCallListener.onRemoteCameraDisabled(userId, disabled);
        }
    }

    @Override
    public void onRemoteMicrophoneDisabled(String userId, boolean disabled) {
        if (mCallListener != null) {
            mCallListener.onRemoteMicrophoneDisabled(userId, disabled);
        }
    }

    @Override
    public void onNetworkReceiveLost(String userId, int lossRate) {
        if (mCallListener != null) {
            mCallListener.onNetworkReceiveLost(userId, lossRate);
        }
    }

    @Override
    public void onNetworkSendLost(int lossRate, int delay) {
        if (mCallListener != null) {
            mCallListener.onNetworkSendLost(lossRate, delay);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, int height, int width) {
        if (mCallListener != null) {
            mCallListener.onFirstRemoteVideoFrame(userId, height, width);
        }
    }

    @Override
    public void onAudioLevelSend(String audioLevel) {
        if (mCallListener != null) {
            mCallListener.onAudioLevelSend(audioLevel);
        }
    }

    @Override
    public void onAudioLevelReceive(HashMap<String, String> audioLevel) {
        if (mCallListener != null) {
            mCallListener.onAudioLevelReceive(audioLevel);
        }
    }

    @Override
    public void onRemoteUserPublishVideoStream(String userId, String streamId, String tag, SurfaceView surfaceView) {
        if (mCallListener != null) {
            mCallListener.onRemoteUserPublishVideoStream(userId, streamId, tag, surfaceView);
        }
    }

    @Override
    public void onRemoteUserUnpublishVideoStream(String userId, String streamId, String tag) {
        if (mCallListener != null) {
            mCallListener.onRemoteUserUnpublishVideoStream(userId, streamId, tag);
        }
    }
}
