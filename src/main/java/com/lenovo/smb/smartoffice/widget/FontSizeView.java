/*
 * Draws a horizontal track with six evenly spaced ticks and a thumb, and turns touches into a step
 * index from 0 to 5. While the finger is down, the thumb follows it freely through thumbX, clamped
 * to the track. On lift, the x is snapped by nearestStep, stored in position and reported to the
 * listener, and thumbX goes back to -1 so onDraw puts the thumb on the stored step. Cancel resets
 * the thumb without changing position or calling the listener. Both track ends are inset by half
 * the view height, leaving room for the thumb circle.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The font size slider: a line with a tick for each of the steps (smallest to largest) and a round
 * thumb. A tap or a drag moves the thumb to the nearest step, and the listener gets that step when
 * the finger is lifted.
 */
public class FontSizeView extends View {

    /**
     * The number of positions; the listener receives 0 to STEPS - 1.
     */
    private static final int STEPS = 6;

    public interface OnChangeCallbackListener {
        void onChangeListener(int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnChangeCallbackListener listener;
    /**
     * The last chosen step; it starts at 0, and here only a finished touch changes it.
     */
    private int position;
    /**
     * -1 means no drag is running and onDraw uses position; a drag value is clamped to the track,
     * so it is not negative while lineStart is not.
     */
    private float thumbX = -1;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        this.listener = listener;
    }

    private float lineStart() {
        return getPaddingLeft() + getHeight() / 2f;
    }

    private float lineEnd() {
        return getWidth() - getPaddingRight() - getHeight() / 2f;
    }

    private float stepX(int step) {
        // Even spacing: with 6 steps and a 500 px track starting at 50, step 2 lies at 50 + 500 *
        // 2 / 5 = 250.
        return lineStart() + (lineEnd() - lineStart()) * step / (STEPS - 1);
    }

    private int nearestStep(float x) {
        float width = lineEnd() - lineStart();
        // A zero or negative track, as before layout or in a very narrow view, keeps the current
        // step instead of dividing by zero.
        if (width <= 0) {
            return position;
        }
        // Rounds to the closest tick: on that track, x = 180 gives 130 / 500 * 5 = 1.3, which
        // rounds to step 1.
        int step = Math.round((x - lineStart()) / width * (STEPS - 1));
        return Math.max(0, Math.min(STEPS - 1, step));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Keeps a scrolling parent from taking over the drag partway.
                getParent().requestDisallowInterceptTouchEvent(true);
                thumbX = Math.max(lineStart(), Math.min(lineEnd(), event.getX()));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Snaps the raw lift x rather than thumbX; the clamp in nearestStep means a lift
                // past either end picks the end step.
                position = nearestStep(event.getX());
                thumbX = -1;
                invalidate();
                if (listener != null) {
                    // Called on every lift, even when the step is the same as before.
                    listener.onChangeListener(position);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                thumbX = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float tick = getHeight() / 6f;
        paint.setColor(Color.parseColor("#999999"));
        paint.setStrokeWidth(Math.max(1f, getHeight() / 30f));
        canvas.drawLine(lineStart(), cy, lineEnd(), cy, paint);
        for (int i = 0; i < STEPS; i++) {
            canvas.drawLine(stepX(i), cy - tick, stepX(i), cy + tick, paint);
        }
        paint.setColor(Color.parseColor("#4D7CFE"));
        // The thumb has a radius of a quarter of the height; the half-height inset at the track
        // ends leaves room for it.
        canvas.drawCircle(thumbX >= 0 ? thumbX : stepX(position), cy, getHeight() / 4f, paint);
    }
}
