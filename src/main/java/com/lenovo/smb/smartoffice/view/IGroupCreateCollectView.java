/*
 * Supplies the room id, entered text and a list of Long send times, and lets callers close the
 * screen.
 */
package com.lenovo.smb.smartoffice.view;

import java.util.ArrayList;

public interface IGroupCreateCollectView extends IBaseView {
    void finishActivity();
    ArrayList<Long> getSendTime();
    String getEtContent();
    String getRoomId();
}
