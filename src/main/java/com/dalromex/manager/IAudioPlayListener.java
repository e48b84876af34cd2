/*
 * Callbacks for audio playback starting, stopping and completing, each given a Uri.
 */
package com.dalromex.manager;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri path);
}
