/*
 * Wraps a 60-second CountDownTimer that ticks once a second, and forwards each tick in whole
 * seconds, plus the finish, to an optional listener. The listener is read at each callback, so it
 * can be set or replaced while the timer runs. stop cancels and drops the current timer; calling
 * it before start, or twice, does nothing.
 */
package com.lenovo.smb.smartoffice.tool;

import android.os.CountDownTimer;

public class CountDown {

    private CountDownTimer mTimer;
    private CountDownListener downListener;

    public interface CountDownListener {
        void onTick(int time);

        void onFinish();
    }

    public void setDownListener(CountDownListener downListener) {
        this.downListener = downListener;
    }

    public void start() {

        // Counts down 60000 ms in steps of 1000 ms.
        mTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (downListener != null) {
                    // Integer division truncates, e.g. 59400 ms left is reported as 59.
                    downListener.onTick((int) (millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (downListener != null) {
                    downListener.onFinish();
                }
            }
        }
                .start();
    }

    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
