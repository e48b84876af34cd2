/*
 * Holds one meeting participant's state: an id, a disconnect-reason status, a SurfaceView for
 * remote video, a home-view flag, and audio and video flags. Every field is read and written
 * through plain getters and setters with no checks.
 */
package com.dalromex.model;

import android.view.SurfaceView;

import com.dalromex.CallDisconnectedReasonEnum;

import java.io.Serializable;

public class AttendMeetingsUserModel implements Serializable {
    private String userId;

    /**
     * Stays null until setConnectionStatus is called; nothing here derives it from the other
     * fields.
     */
    private CallDisconnectedReasonEnum connectionStatus;

    /**
     * setRemoteVideo stores whatever view instance it is given, including null.
     */
    private SurfaceView remoteVideo;

    private boolean ifHomeView;

    /**
     * Both media flags start false, so a new participant has neither audio nor video until a
     * setter changes them.
     */
    private boolean isAudio = false;

    private boolean isVideo = false;

    public boolean isAudio() {
        return isAudio;
    }

    public void setAudio(boolean audio) {
        isAudio = audio;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public boolean isIfHomeView() {
        return ifHomeView;
    }

    public void setIfHomeView(boolean ifHomeView) {
        this.ifHomeView = ifHomeView;
    }

    public SurfaceView getRemoteVideo() {
        return remoteVideo;
    }

    public void setRemoteVideo(SurfaceView remoteVideo) {
        this.remoteVideo = remoteVideo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public CallDisconnectedReasonEnum getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(CallDisconnectedReasonEnum connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    @Override
    public String toString() {
        // Prints every field, including the SurfaceView's own toString text.
        return "AttendMeetingsUserModel{" +
                "userId='" + userId + '\'' +
                ", connectionStatus=" + connectionStatus +
                ", remoteVideo=" + remoteVideo +
                ", ifHomeView=" + ifHomeView +
                ", isAudio=" + isAudio +
                ", isVideo=" + isVideo +
                '}';
    }
}
