/*
 * Records microphone audio to an AMR-NB file and plays back recordings, URLs or raw resources
 * through one shared instance. The recorder is a static field. startRecord configures it only when
 * none exists, stopRecord and start failures release it and set it to null, and getMaxAmplitude
 * samples it while recording. The player field is reused across playRecorder calls and released on
 * completion, error, stopPlayer or a new play call. playPath holds the source given to
 * playRecorder and is cleared when that playback ends, fails or is stopped, so callers can tell
 * which item is playing.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class SoundUtils implements MediaRecorder.OnErrorListener {

    /**
     * 默认单次录制最大时长(毫秒)
     **/
    public static final int MAX_LENGTH = 1000 * 60 * 10;// 最大录音时长1000*60*10;
    private MediaPlayer mMediaPlayer;
    /**
     * Path or URL passed to the latest playRecorder call; static and shared by all callers.
     */
    private static String playPath;
    private static final String TAG1 = "SoundUtils";

    private SoundUtils() {
    }

    /**
     * 单例
     *
     * @return SoundRecorder
     */
    public static SoundUtils getInstance() {
        return InnerHolder.instance;
    }

    private static MediaRecorder mMediaRecorder;
    private static int SAMPLE_RATE_IN_HZ = 8000;

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, with class
     * loading doing the locking.
     */
    private static class InnerHolder {
        private final static SoundUtils instance = new SoundUtils();
    }

    /**
     * Configures a recorder only if none exists; if one is already open, its earlier output path
     * is kept and path is ignored. The setters run in the order MediaRecorder requires: source,
     * then output format, then encoder and its settings, then output file.
     */
    private void initMedia(String path) throws Exception {
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setOnErrorListener(this);// 设置异常监听
            // 设置麦克风为音频源
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 输出格式为 amr 格式
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            // 使用 amr 编码
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // 8000 Hz is the sampling rate AMR-NB is defined for.
            mMediaRecorder.setAudioSamplingRate(SAMPLE_RATE_IN_HZ);
            // Recording stops on its own after MAX_LENGTH, 600000 ms or ten minutes.
            mMediaRecorder.setMaxDuration(MAX_LENGTH);
            // 输出文件
            mMediaRecorder.setOutputFile(path);
        }
    }

    /**
     * 开始录制 检测麦克风权限
     */
    public boolean startRecord(Context context, String path) {
        boolean result = true;
        try {
            initMedia(path);
        } catch (Exception e) {
            Log.e(TAG1, "---Exception---" + e);
            result = false;
            Toast.makeText(context, "麦克风不可用", Toast.LENGTH_SHORT).show();
        }
        Log.e("fff", "录音路径:" + path);
        // prepare and start run only if configuration succeeded. On failure a toast is shown
        // instead, a recorder that fails to prepare or start is released, and false is returned.
        if (result) {
            try {
                // prepare must come before start; either throws if the recorder is in the wrong
                // state or the output file cannot be opened.
                mMediaRecorder.prepare();
                mMediaRecorder.start();
            } catch (IllegalStateException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
                result = false;
            } catch (IOException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
                result = false;
            }
            if (!result) {
                mMediaRecorder.release();
                mMediaRecorder = null;
                Toast.makeText(context, "麦克风不可用", Toast.LENGTH_SHORT).show();
            }
        }
        return result;
    }

    /**
     * 停止录制
     */
    public void stopRecord() {
        // stop can throw, for example when too little audio was captured. Those errors are only
        // logged, and release still runs so the next startRecord builds a new recorder.
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.setOnErrorListener(null);
                mMediaRecorder.setOnInfoListener(null);
                mMediaRecorder.setPreviewDisplay(null);
                mMediaRecorder.stop();

            } catch (IllegalStateException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            } catch (RuntimeException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            } catch (Exception e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * 播放本地录音
     */
    public void playRecorder(Context context, String path,
                             final IOnCompletionListener listener) {
        // Stopping and then reset bring a reused player back to the idle state, the only state
        // where setDataSource is allowed.
        if (mMediaPlayer == null)
            mMediaPlayer = new MediaPlayer();
        try {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();

            // 判断path是否为本地文件，不存在时按url地址处理
            File file = new File(path);
            setPlayPath(path);
            // Both branches pass path to setDataSource unchanged, so a local file and a URL are
            // handled alike; prepare is synchronous and blocks until the source is ready.
            if (file.exists()) {
                mMediaPlayer.setDataSource(path);
                // On completion the player is released and nulled and playPath is cleared before
                // the caller's listener runs.
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        Log.e("fff", "播放方程");
                        setPlayPath("");
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                        if (listener != null)
                            listener.onComplete();
                    }
                });
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            } else {
                mMediaPlayer.setDataSource(path);
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        setPlayPath("");
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                        if (listener != null)
                            listener.onComplete();
                    }
                });
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            }
        } catch (Exception e) {
            // Any failure during setup or prepare releases the player and still calls onComplete,
            // so callers treat an error as finished playback.
            Log.e(TAG1, String.valueOf(e.getMessage()));
            setPlayPath("");
            mMediaPlayer.release();
            mMediaPlayer = null;
            if (listener != null)
                listener.onComplete();
        }
    }

    /**
     * 播放指定声音
     */
    public void play(Context context, int resId) {
        // 播放资源中的声音
        if (mMediaPlayer != null)
            mMediaPlayer.release();
        // MediaPlayer.create returns a player that is already prepared, so start follows directly;
        // playPath is left unchanged here.
        mMediaPlayer = MediaPlayer.create(context, resId);
        mMediaPlayer.start();
    }

    /**
     * 停止播放
     */
    public void stopPlayer() {
        // Returning when no player exists keeps isPlaying from running on null. A playing player
        // is stopped, and any player is released.
        setPlayPath("");
        if (mMediaPlayer == null)
            return;
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        mMediaPlayer.release();
        mMediaPlayer = null;
    }

    /**
     * False when no player exists, including after completion, an error or stopPlayer has released
     * it.
     */
    public boolean isPlay() {
        if (mMediaPlayer == null)
            return false;
        return mMediaPlayer.isPlaying();
    }

    public interface IOnCompletionListener {
        void onComplete();
    }

    /**
     * 获取当前相对音量
     *
     * @return
     */
    public double getMaxAmplitude() {
        double ratioDouble = 0;
        try {
            if (mMediaRecorder != null) {
                // getMaxAmplitude gives the peak since the previous call, up to 32767; dividing by
                // 32768 yields a ratio from 0 to just under 1, e.g. 16384 gives 0.5.
                double ratio = mMediaRecorder.getMaxAmplitude() * 1.0f / 32768;
                ratioDouble = ratio;
            }
        } catch (RuntimeException e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
        return ratioDouble;
    }

    /**
     * Registered in initMedia. reset returns the failed recorder to its initial state but leaves
     * it in the field, and any exception from reset is only logged.
     */
    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        if (mr != null) {
            try {
                mr.reset();
            } catch (IllegalStateException e) {
                Log.w("Yixia", "stopRecord", e);
            } catch (Exception localException) {
                Log.w("Yixia", "stopRecord", localException);
            }
        }
    }

    public String getPlayPath() {
        return playPath;
    }

    public void setPlayPath(String playPath) {
        SoundUtils.playPath = playPath;
    }

    /**
     * 获取音频文件总长
     *
     * @return
     */
    public int getDuration() {
        // Total length in milliseconds, or 0 when no player exists or the player throws.
        int duration = 0;
        try {
            if (mMediaPlayer != null) {
                duration = mMediaPlayer.getDuration();
            }
        } catch (RuntimeException e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
        return duration;
    }

    /**
     * 获取音频进度
     *
     * @return
     */
    public int getCurrentPosition() {
        // Playback position in milliseconds, or 0 when no player exists or the player throws.
        int position = 0;
        try {
            if (mMediaPlayer != null) {
                position = mMediaPlayer.getCurrentPosition();
            }
        } catch (RuntimeException e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
        return position;
    }
}
