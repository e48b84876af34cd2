/*
 * Receives playback progress as current and total int values.
 */
package com.lenovo.smb.smartoffice.widget.player;

public interface EasyVideoProgressCallback {

    void onVideoProgressUpdate(int current, int total);
}
