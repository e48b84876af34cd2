/*
 * Plays a video with a MediaPlayer that draws onto a TextureView child, with a centred spinner and
 * play icon drawn over it. setSource builds a fresh player and prepares it asynchronously.
 * onPrepared sets the prepared flag, and start, pause and isPlaying act only once that flag is
 * set. The Surface comes and goes with the TextureView's texture and is attached to whichever
 * player exists at that moment, so the source may be set before or after the texture is ready.
 * Detaching from the window releases the player, after which setSource must run again.
 */
package com.lenovo.smb.smartoffice.widget.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Plays one video through MediaPlayer onto a TextureView. setSource prepares it (and starts it when
 * auto play is on); a tap plays or pauses. Every step is reported to the callback. The player is
 * released when the view leaves the window.
 */
public class EasyVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener {

    private static final String TAG = "EasyVideoPlayer";

    private TextureView textureView;
    private ImageView playButton;
    private ProgressBar loadingView;
    private MediaPlayer player;
    /**
     * Created in onSurfaceTextureAvailable and released in onSurfaceTextureDestroyed; it is null
     * whenever there is no texture.
     */
    private Surface surface;
    /**
     * Used to name the video in the exception that onError reports.
     */
    private Uri source;
    private EasyVideoCallback callback;
    private boolean autoPlay;
    /**
     * Set only in onPrepared and cleared by releasePlayer. Playback calls are gated on it because
     * a MediaPlayer may only start once preparation has finished.
     */
    private boolean prepared;

    public EasyVideoPlayer(Context context) {
        this(context, null);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        // The texture is added first, so the spinner and play icon added after it are drawn on top
        // of the video.
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before preparation, start() returns at once, so taps while the video loads do
                // nothing.
                if (isPlaying()) {
                    pause();
                } else {
                    start();
                }
            }
        });
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    /**
     * Whether playback starts by itself once the video is prepared.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Drops any video played before and prepares this one.
     */
    public void setSource(Uri source) {
        this.source = source;
        // The old player is released before the new one is built, which also clears prepared, so
        // nothing from the earlier video can start or report as playing.
        releasePlayer();
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnVideoSizeChangedListener(this);
        // When the texture is not ready yet, onSurfaceTextureAvailable attaches the surface later.
        if (surface != null) {
            player.setSurface(surface);
        }
        try {
            player.setDataSource(getContext(), source);
            loadingView.setVisibility(VISIBLE);
            playButton.setVisibility(GONE);
            if (callback != null) {
                callback.onPreparing(this);
            }
            // prepareAsync returns at once; the result arrives later through onPrepared or
            // onError.
            player.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException | SecurityException e) {
            // On failure the new player stays in place but unprepared, so start() keeps doing
            // nothing until setSource is called again.
            Log.e(TAG, "setSource: " + e.getMessage());
            loadingView.setVisibility(GONE);
            if (callback != null) {
                callback.onError(this, e);
            }
        }
    }

    public boolean isPlaying() {
        // Short-circuits, so a missing or unprepared player reports false without calling into
        // MediaPlayer.
        return player != null && prepared && player.isPlaying();
    }

    /**
     * Starts or resumes a prepared video; before that it does nothing.
     */
    public void start() {
        if (player == null || !prepared) {
            return;
        }
        player.start();
        playButton.setVisibility(GONE);
        if (callback != null) {
            callback.onStarted(this);
        }
    }

    public void pause() {
        // Because this goes through isPlaying, a null, unprepared, paused or finished player is
        // left alone and no second onPaused is sent.
        if (!isPlaying()) {
            return;
        }
        player.pause();
        playButton.setVisibility(VISIBLE);
        if (callback != null) {
            callback.onPaused(this);
        }
    }

    /**
     * Frees the player; setSource has to be called again to play anything.
     */
    public void release() {
        releasePlayer();
        playButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
    }

    private void releasePlayer() {
        prepared = false;
        if (player != null) {
            try {
                player.reset();
            } catch (IllegalStateException e) {
                Log.e(TAG, "release: " + e.getMessage());
            }
            player.release();
            player = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        loadingView.setVisibility(GONE);
        playButton.setVisibility(VISIBLE);
        if (callback != null) {
            callback.onPrepared(this);
        }
        // autoPlay is read at this moment, so setAutoPlay only takes effect if it is called before
        // preparation finishes.
        if (autoPlay) {
            start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // After completion isPlaying() is false, so the next tap calls start(), which plays the
        // video again from the beginning.
        playButton.setVisibility(VISIBLE);
        if (callback != null) {
            callback.onCompletion(this);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        loadingView.setVisibility(GONE);
        playButton.setVisibility(VISIBLE);
        if (callback != null) {
            callback.onError(this, new Exception("Cannot play " + source + " (what " + what + ", extra " + extra + ")"));
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (callback != null) {
            callback.onBuffering(percent);
        }
    }

    /**
     * Fits the picture into the view without stretching it.
     */
    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // A zero video size means the size is not known yet, and a zero view size means layout has
        // not happened; either way the texture keeps its current size.
        if (width == 0 || height == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The smaller ratio makes the whole frame fit. Example: a 1280x720 video in a 1080x1920
        // view gives min(0.84375, 2.67) = 0.84375, so the texture becomes 1080x608 (720 × 0.84375
        // = 607.5, rounded), centred by its gravity.
        float scale = Math.min(getWidth() / (float) width, getHeight() / (float) height);
        LayoutParams params = (LayoutParams) textureView.getLayoutParams();
        params.width = Math.round(width * scale);
        params.height = Math.round(height * scale);
        textureView.setLayoutParams(params);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        if (player != null) {
            // The player is detached first so it does not keep drawing into a surface that is
            // about to be released.
            player.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releasing here frees the decoder when the view goes away; a reattached view needs a new
        // setSource before it can play.
        release();
        super.onDetachedFromWindow();
    }
}
