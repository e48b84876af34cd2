/*
 * In-process stand-in written for this app: the call library's enums (media type, participant
 * state, why a call or a participant ended, errors).
 */
package io.rong.calllib;

public class RongCallCommon {

    public enum CallMediaType {
        AUDIO(0),
        VIDEO(1);

        private final int value;

        CallMediaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static CallMediaType valueOf(int value) {
            return value == VIDEO.value ? VIDEO : AUDIO;
        }
    }

    /** Where one participant stands in a call. */
    public enum CallStatus {
        OUTGOING,
        INCOMING,
        RINGING,
        CONNECTED,
        IDLE
    }

    /** Why the call (or a participant) ended; REMOTE_ ones come from the other side. */
    public enum CallDisconnectedReason {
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

    public enum CallErrorCode {
        ENGINE_NOT_FOUND,
        NETWORK_UNAVAILABLE,
        ONE_CALL_EXISTED,
        PARAMETER_ERROR,
        NOT_IN_CALL
    }
}
