/*
 * In-process stand-in written for this app: one participant of a call, with his state and his
 * video view (a view that draws nothing).
 */
package io.rong.calllib;

import android.view.SurfaceView;

public class CallUserProfile {
    private final String userId;
    private RongCallCommon.CallMediaType mediaType;
    private RongCallCommon.CallStatus callStatus;
    private SurfaceView videoView;

    public CallUserProfile(String userId, RongCallCommon.CallMediaType mediaType, RongCallCommon.CallStatus callStatus) {
        this.userId = userId;
        this.mediaType = mediaType;
        this.callStatus = callStatus;
    }

    public String getUserId() {
        return userId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    void setMediaType(RongCallCommon.CallMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public RongCallCommon.CallStatus getCallStatus() {
        return callStatus;
    }

    void setCallStatus(RongCallCommon.CallStatus callStatus) {
        this.callStatus = callStatus;
    }

    public SurfaceView getVideoView() {
        return videoView;
    }

    void setVideoView(SurfaceView videoView) {
        this.videoView = videoView;
    }
}
