/*
 * Callbacks an EasyVideoPlayer host gets for playback stages, buffering percent, errors,
 * completion, close and onSightListRequest events.
 */
package com.lenovo.smb.smartoffice.widget.player;

public interface EasyVideoCallback {

    void onStarted(EasyVideoPlayer player);

    void onPaused(EasyVideoPlayer player);

    void onPreparing(EasyVideoPlayer player);

    void onPrepared(EasyVideoPlayer player);

    void onBuffering(int percent);

    void onError(EasyVideoPlayer player, Exception e);

    void onCompletion(EasyVideoPlayer player);

    void onClose();

    void onSightListRequest();

}
