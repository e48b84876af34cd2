/*
 * Shows a fixed image spun about its centre: while the view is attached, a runnable that reposts
 * itself advances the angle and calls invalidate, and onDraw draws the image at that angle;
 * attaching starts the loop and detaching stops it.
 */
package com.lenovo.smb.smartoffice.widget.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lenovo.smb.smartoffice.R;

public class PicturebluettothView extends ImageView implements PictureIndeterminate {

    private int mFrameTime;

    private boolean mNeedToUpdateView;

    private float mRotateDegrees;

    private Runnable mUpdateViewRunnable;

    public PicturebluettothView(Context context) {

        super(context);
        init();
    }


    public PicturebluettothView(Context context, AttributeSet attrs) {

        super(context, attrs);
        init();
    }


    private void init() {

        setImageResource(R.drawable.icon_bluetooth_lodimg);
        // Integer division gives 83 ms per frame, so 12 frames of 30 degrees make about one full
        // turn per second.
        mFrameTime = 1000 / 12;
        mUpdateViewRunnable = new Runnable() {

            @Override
            public void run() {

                mRotateDegrees += 360 / 12;
                // Keeps the angle in 0..359: 330 + 30 gives 360, which wraps back to 0.
                mRotateDegrees = mRotateDegrees < 360 ? mRotateDegrees : mRotateDegrees - 360;
                invalidate();
                // The runnable reposts only while attached; once detach clears the flag, the loop
                // ends after its current frame.
                if (mNeedToUpdateView) {
                    postDelayed(this, mFrameTime);
                }
            }
        };
    }


    @Override
    public void setAnimationSpeed(float scale) {

        // Divides the default delay by scale, so 2 gives 41 ms per frame and 0.5 gives 166 ms.
        mFrameTime = (int) (1000f / 12 / scale);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // The rotation has to come before super.onDraw so that the image is drawn into the rotated
        // canvas.
        canvas.rotate(mRotateDegrees, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
    }


    @Override
    protected void onAttachedToWindow() {

        super.onAttachedToWindow();
        mNeedToUpdateView = true;
        post(mUpdateViewRunnable);
    }


    @Override
    protected void onDetachedFromWindow() {

        mNeedToUpdateView = false;
        super.onDetachedFromWindow();
    }

}
