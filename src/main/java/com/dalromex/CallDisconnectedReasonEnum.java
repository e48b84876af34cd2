package com.dalromex;

/**
 * Where a participant of a call stands, as the call screens show it: still ringing (NOCONNECT), in
 * the call (ALREADYCONNECT), in the call with the microphone off (MUTE) or the camera off
 * (CAMERACLOSE), or gone for one of the call client's disconnect reasons, which keep their names.
 */
public enum CallDisconnectedReasonEnum {
    NOCONNECT,
    ALREADYCONNECT,
    MUTE,
    CAMERACLOSE,
    CANCEL,
    REJECT,
    HANGUP,
    BUSY_LINE,
    NO_RESPONSE,
    ENGINE_UNSUPPORTED,
    NETWORK_ERROR,
    INIT_VIDEO_ERROR,
    SERVICE_DISCONNECTED,
    OTHER_DEVICE_HAD_ACCEPTED,
    REMOTE_CANCEL,
    REMOTE_REJECT,
    REMOTE_HANGUP,
    REMOTE_BUSY_LINE,
    REMOTE_NO_RESPONSE,
    REMOTE_ENGINE_UNSUPPORTED,
    REMOTE_NETWORK_ERROR
}
