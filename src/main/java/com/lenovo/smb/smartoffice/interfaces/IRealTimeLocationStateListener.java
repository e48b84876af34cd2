/*
 * Reports the current list of joined participant ids, or that an error occurred.
 */
package com.lenovo.smb.smartoffice.interfaces;

import java.util.List;

/**
 * 描述：实时位置共享出错时的回调
 */
public interface IRealTimeLocationStateListener {

    void onParticipantChanged(List<String> joinedParticipant);

    void onErrorException();
}
