/*
 * Turns a downward drag into a header stretch. onInterceptTouchEvent and onTouchEvent decide when
 * a drag begins, setPull turns finger distance into header scale and spinner rotation, and release
 * may start a refresh before animating the stretch back to zero. These steps share the pull,
 * dragging and animator fields, and refreshing stays set until onRefreshComplete.
 */
package com.lenovo.smb.smartoffice.widget.flexible;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A layout whose header picture stretches when the page is pulled down while the ready listener
 * says the content is at its top, and springs back on release. With refreshing on, a pull past the
 * refresh distance shows a spinner and calls the refresh listener; onRefreshComplete() hides it.
 */
public class FlexibleLayout extends FrameLayout {

    public interface OnReadyPullListener {
        boolean isReady();
    }

    public interface OnRefreshListener {
        void onRefreshing();
    }

    /**
     * The finger moves twice as far as the header stretches.
     */
    private static final float DRAG_RATE = 0.5f;

    private View header;
    private OnReadyPullListener readyListener;
    private OnRefreshListener refreshListener;
    private ProgressBar refreshView;
    private boolean refreshable;
    private boolean refreshing;
    private final int touchSlop;
    private final int refreshDistance;
    /**
     * Cap on the stretch in pixels; at DRAG_RATE the finger reaches it after moving 400dp.
     */
    private final int maxPull;
    /**
     * Y of the down event, later moved to where the drag began so that the stretch starts from
     * zero.
     */
    private float downY;
    private boolean dragging;
    private float pull;
    private ValueAnimator animator;

    public FlexibleLayout(Context context) {
        this(context, null);
    }

    public FlexibleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexibleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = dp(60);
        maxPull = dp(200);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /**
     * The view that stretches; it grows from its top edge.
     */
    public FlexibleLayout setHeader(View header) {
        this.header = header;
        return this;
    }

    /**
     * Asked at the start of each pull whether the content is at its top.
     */
    public FlexibleLayout setReadyListener(OnReadyPullListener readyListener) {
        this.readyListener = readyListener;
        return this;
    }

    public FlexibleLayout setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
        return this;
    }

    /**
     * Uses the built-in spinner, shown at the top centre, as the refresh view.
     */
    public FlexibleLayout setDefaultRefreshView(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
        if (refreshView == null) {
            refreshView = new ProgressBar(getContext());
            refreshView.setVisibility(GONE);
            LayoutParams params = new LayoutParams(dp(32), dp(32), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            params.topMargin = dp(24);
            addView(refreshView, params);
        }
        return this;
    }

    /**
     * Ends a refresh and hides the spinner.
     */
    public void onRefreshComplete() {
        refreshing = false;
        if (refreshView != null) {
            refreshView.setVisibility(GONE);
        }
    }

    private boolean isReady() {
        // Without a header nothing can stretch; without a ready listener every pull counts as
        // being at the top.
        return header != null && (readyListener == null || readyListener.isReady());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move counts; readiness is asked on each move past the slop until
                // a drag starts.
                if (!dragging && ev.getY() - downY > touchSlop && isReady()) {
                    dragging = true;
                    downY = ev.getY();
                    if (animator != null) {
                        animator.cancel();
                    }
                }
                break;
            default:
                dragging = false;
                break;
        }
        // Returning true takes the rest of the gesture away from the child, so later events go to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // When no child took the down, the gesture is accepted only if a pull could start;
                // later events then arrive here without passing onInterceptTouchEvent, so the move
                // case repeats the start check.
                return isReady();
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (event.getY() - downY > touchSlop && isReady()) {
                        dragging = true;
                        downY = event.getY();
                        if (animator != null) {
                            animator.cancel();
                        }
                    }
                    return true;
                }
                // Example: a finger 150px below the drag start gives a pull of 75px, kept between
                // 0 and maxPull; moving back above the start gives 0.
                setPull(Math.max(0, Math.min(maxPull, (event.getY() - downY) * DRAG_RATE)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                // Ending a drag springs the header back; a tap or a short move that never became a
                // drag changes nothing.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setPull(float value) {
        pull = value;
        if (header != null && header.getHeight() > 0) {
            header.setPivotX(header.getWidth() / 2f);
            // With the pivot at the top centre the header grows downward and evenly to both sides,
            // and its top edge stays fixed.
            header.setPivotY(0);
            // Example: a 300px header pulled 75px scales to 1.25; while its height is 0 (not yet
            // laid out) the scale is left alone.
            float scale = 1 + pull / header.getHeight();
            header.setScaleX(scale);
            header.setScaleY(scale);
        }
        // While a refresh runs, the spinner is left visible and no longer turned.
        if (refreshView != null && refreshable && !refreshing) {
            refreshView.setVisibility(pull > 0 ? VISIBLE : GONE);
            // The spinner makes one full turn over the refresh distance: a pull of 30dp against
            // the 60dp distance turns it 180 degrees, and it stays at 360 beyond that.
            refreshView.setRotation(360f * Math.min(1f, pull / refreshDistance));
        }
    }

    private void release() {
        // A refresh starts only when refreshing is enabled, none is running, the pull reached 60dp
        // and the default spinner exists.
        if (refreshable && !refreshing && pull >= refreshDistance && refreshView != null) {
            refreshing = true;
            refreshView.setVisibility(VISIBLE);
            if (refreshListener != null) {
                refreshListener.onRefreshing();
            }
        } else if (!refreshing && refreshView != null) {
            refreshView.setVisibility(GONE);
        }
        // Springs from the current stretch to zero in 250ms, scaling the header like setPull and
        // reusing its pivot, but leaving the spinner as it is.
        animator = ValueAnimator.ofFloat(pull, 0);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                pull = value;
                if (header != null && header.getHeight() > 0) {
                    float scale = 1 + value / header.getHeight();
                    header.setScaleX(scale);
                    header.setScaleY(scale);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running spring-back so it does not keep scaling the header of a detached layout.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
