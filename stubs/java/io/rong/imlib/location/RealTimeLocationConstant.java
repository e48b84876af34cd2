/*
 * In-process stand-in written for this app: the error codes of live location sharing.
 */
package io.rong.imlib.location;

public class RealTimeLocationConstant {

    public enum RealTimeLocationErrorCode {
        RC_REAL_TIME_LOCATION_NOT_INIT(-1),
        RC_REAL_TIME_LOCATION_SUCCESS(0),
        RC_REAL_TIME_LOCATION_NOT_JOINED(1),
        RC_REAL_TIME_LOCATION_EXCEPTION(2);

        private final int value;

        RealTimeLocationErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
