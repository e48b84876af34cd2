/*
 * Draws a ring for a progress value from 0 to 100: a full circle in one colour with an opaque
 * white arc over it that starts at the top and sweeps clockwise. setProgress clamps the value and
 * then either stores it at once or runs a ValueAnimator. The animator writes each frame's value
 * into shownProgress and redraws. onDraw reads only shownProgress, so both paths meet there. A
 * running animation is cancelled before any new value is set and when the view leaves the window.
 */
package com.lenovo.smb.smartoffice.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A download ring: a faint full circle with an arc over it for the progress, 0 to 100.
 */
public class CircleProgressView extends View {

    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float shownProgress;
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Sets the progress, kept within 0..100. With animate the arc moves there over a short time,
     * otherwise it jumps.
     */
    public void setProgress(int progress, boolean animate) {
        // Clamps first, so -5 becomes 0 and 150 becomes 100; a float lets the animator interpolate
        // between whole values.
        float target = Math.max(0, Math.min(MAX, progress));
        // Without this cancel, the old animation's listener would keep overwriting shownProgress
        // after the new value is set.
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            shownProgress = target;
            invalidate();
            return;
        }
        // Starts from the value on screen, not from the last target, so an interrupted animation
        // carries on without a jump: if the arc is at 45 on its way to 60, a new target of 80
        // animates from 45 to 80 over 200 ms.
        animator = ValueAnimator.ofFloat(shownProgress, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shownProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator from redrawing a view that is no longer attached.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the smaller side of the padded content box; a 120x80 content area gives a
        // size of 80.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // The stroke is a twelfth of the size but at least 2 px, so a size of 80 gives about 6.67.
        float stroke = Math.max(2f, size / 12f);
        paint.setStrokeWidth(stroke);
        // Centres the square in the content box and insets it by half the stroke, because a stroke
        // is drawn centred on the oval's edge and half of it would otherwise be clipped.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f + stroke / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        paint.setColor(Color.parseColor("#66FFFFFF"));
        canvas.drawOval(oval, paint);
        paint.setColor(Color.WHITE);
        // -90 degrees is twelve o'clock; a progress of 25 gives a 90-degree clockwise sweep.
        canvas.drawArc(oval, -90, 360f * shownProgress / MAX, false, paint);
    }
}
