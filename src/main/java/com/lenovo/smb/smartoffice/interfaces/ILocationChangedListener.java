/*
 * Listener for a shared real-time location session: a user's new position, participants joining or
 * leaving, errors carrying the library's error code, and the end of sharing.
 */
package com.lenovo.smb.smartoffice.interfaces;

import io.rong.imlib.location.RealTimeLocationConstant;

public interface ILocationChangedListener {

    void onLocationChanged(double latitude, double longitude, String userId);

    void onParticipantJoinSharing(String userId);

    void onParticipantQuitSharing(String userId);

    void onError(RealTimeLocationConstant.RealTimeLocationErrorCode errorCode);

    void onSharingTerminated();
}
