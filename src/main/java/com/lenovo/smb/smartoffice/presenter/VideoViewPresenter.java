/*
 * Drives a hold-to-talk voice recorder for the view's AudioRecordLayout: init registers a listener
 * whose start, complete and cancel callbacks call startRecord and stopRecord. startRecord begins
 * recording through SoundUtils and starts a worker thread that posts mPollTask to mHandler every
 * 200 ms, advancing the timer, the progress bar and the amplitude display. stopRecord either hands
 * the file and its whole seconds to the view or deletes it, depending on elapsed time and
 * isFileSave. recordState is shared by the worker and the handler thread, and init needs an
 * attached view because it calls getView().
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.utils.FileDelSingle;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SoundUtils;
import com.lenovo.smb.smartoffice.view.IVideoView;
import com.lenovo.smb.smartoffice.widget.voice.AudioRecordLayout;

import java.io.File;

public class VideoViewPresenter extends BasePresenterImpl<IVideoView> {

    private static final String TAG1 = "VideoViewP";

    private SoundUtils mSoundUtil;

    /**
     * Elapsed seconds, advanced by 0.2 per tick on the handler thread and read by the worker for
     * the 60-second cutoff; stopRecord resets it to 0.
     */
    private float recodeTime = 0.0f;
    /**
     * Same elapsed time in milliseconds, passed to the layout's timer display.
     */
    private long recodeTimeMillis = 0;
    private String recordFile;

    private final int unRecord = 0;
    private final int recording = 1;
    private final int finishRecord = 2;

    /**
     * Volatile so the worker's loop sees a stop made on the handler thread and exits;
     * finishRecord, like unRecord, lets startRecord begin again.
     */
    private volatile int recordState = unRecord;

    /**
     * Decides at stop time whether a long-enough recording is sent (true) or deleted (false);
     * cancel clears it, while start and the max-time stop set it.
     */
    private boolean isFileSave = false;

    private float progressBarProgress = 0;// 用于存放进度条的当前值

    private final int minTime = 1;//最短录制时间（秒）
    private final int maxTime = 60;//60秒最长录制时间

    /**
     * Bound to the looper of the thread that constructs the presenter; the worker sends every UI
     * update and its stopRecord call through it.
     */
    private Handler mHandler = new Handler();

    public VideoViewPresenter(Context context) {
        super(context);
    }

    public void init() {
        mSoundUtil = SoundUtils.getInstance();
        audioRecordLayoutIistener();

    }

    /**
     * Worker loop that wakes every 200 ms while recording and posts one poll tick; once recodeTime
     * passes 60 it posts a saving stop and exits, which at 0.2 s per tick is about 301 ticks.
     */
    private Runnable ImageThread = new Runnable() {
        @Override
        public void run() {
            recodeTime = 0.0f;
            while (recordState == recording) {
                try {
                    Thread.sleep(200);
                    if (recordState == recording) {
                        if (recodeTime > maxTime) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    isFileSave = true;
                                    stopRecord();
                                }
                            });
                            break;
                        } else {
                            mHandler.post(mPollTask);
                        }
                    }
                } catch (InterruptedException e) {
                    Log.e(TAG1, String.valueOf(e.getMessage()));
                    // Restores the interrupt flag that sleep cleared.
                    Thread.currentThread().interrupt();
                }
            }
        }
    };

    /**
     * Runs on mHandler's thread once per tick: after 10 ticks the timer shows 2000 ms, recodeTime
     * is about 2.0 and progress about 11.5; any failure, such as a detached view, is logged and
     * that tick skipped.
     */
    private Runnable mPollTask = new Runnable() {
        @Override
        public void run() {
            try {
                recodeTimeMillis += 200;
                recodeTime += 0.2;
                progressBarProgress += 1.15;
                getView().getAudioRecordLayoutView().setTime(recodeTimeMillis);
                getView().getAudioRecordLayoutView().setProgressBar(progressBarProgress);
                double ratio = mSoundUtil.getMaxAmplitude();
                getView().getAudioRecordLayoutView().getmAuditionBtn().refreshElement(ratio);

            } catch (Exception e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }

        }
    };

    /**
     * Maps the layout's three gestures to start, stop and discard; cancel clears isFileSave before
     * stopping so that stopRecord deletes the file.
     */
    private void audioRecordLayoutIistener() {
        getView().getAudioRecordLayoutView().setOnRecordStatusListener(new AudioRecordLayout.onRecordStatusListener() {

            @Override
            public void onRecordStart() {
                LogUtils.e("onRecordStart", "onRecordStart----->");
                startRecord();
            }

            @Override
            public void onRecordComplete() {
                LogUtils.e("onRecordComplete", "onRecordComplete----->");
                stopRecord();
            }

            @Override
            public void onRecordCancle() {
                LogUtils.e("onRecordCancle", "onRecordCancle----->");
                isFileSave = false;
                stopRecord();
            }
        });
    }


    public void startRecord() {
        if (recodeTime >= maxTime) {//如果超过最长时间还是没有松开，直接停止
            // stopRecord also zeroes the counters here, so the next start begins from 0.
            stopRecord();
            getView().getAudioRecordLayoutView().recordingStop();
            return;
        }
        // Vibrates on every start call, even when already recording.
        startVibrator();
        // Prevents a second start while recording from opening another file and another worker.
        if (recordState != recording) {
            recordState = recording;
            // A fresh path per recording; stopRecord later sends or deletes exactly this path.
            recordFile = FileUtils.getFilePath(getContext(), FileUtils.getRecordFileName());
            isFileSave = true;
            if (!mSoundUtil.startRecord(getContext(), recordFile)) {
                // Nothing records, so letting go sends nothing.
                recordState = unRecord;
                return;
            }
            startThread();
        }
    }

    private void startThread() {
        Thread timeThread = new Thread(ImageThread);
        timeThread.start();
    }


    /**
     * Always stops SoundUtils, but only a call that finds recordState == recording sends or
     * deletes the file, so repeated stops leave the file alone.
     */
    public void stopRecord() {
        try {
            if (mSoundUtil != null) {
                mSoundUtil.stopRecord();
            }
            if (recordState == recording) {
                // Leaving the recording state ends the worker's loop at its next wake-up.
                recordState = finishRecord;
                if (recodeTime < minTime) {//录制时间太短，弹出提示
                    getView().showFailing(getString(R.string.txt_talk_short));
                    // Too-short recordings go back to unRecord and their file is deleted; e.g. 4
                    // ticks give 0.8 s, below the 1-second minimum.
                    recordState = unRecord;
                    File file = new File(recordFile);
                    FileDelSingle.getInstance().cleanUp(file);

                } else {
                    if (isFileSave) {
                        // Duration is truncated to whole seconds: 7.8 s is sent as 7.
                        getView().sendVoice(recordFile, (int) recodeTime);
                    } else {
                        File file = new File(recordFile);
                        FileDelSingle.getInstance().cleanUp(file);
                    }
                }

            }
            // Reset on every call, so the next recording's timer and progress start from zero.
            recodeTimeMillis = 0;
            recodeTime = 0;
            progressBarProgress = 0;

        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
    }

    //震动
    private void startVibrator() {
        // 20 ms pulse through the application context's vibrator service.
        Vibrator vibrator = (Vibrator) MyApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(20);
    }

}
