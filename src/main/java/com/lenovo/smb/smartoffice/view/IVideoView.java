/*
 * Exposes an AudioRecordLayout and sends a recording by absolute path and int time.
 */
package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.widget.voice.AudioRecordLayout;

public interface IVideoView extends IBaseView {
    void sendVoice(String absolutePath, int time);

    AudioRecordLayout getAudioRecordLayoutView();
}
