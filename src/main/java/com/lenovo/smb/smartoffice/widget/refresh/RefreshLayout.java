/*
 * Lets one content child be pulled down to reveal a header view and start a refresh. Touches go
 * through onInterceptTouchEvent and onTouchEvent, which turn finger travel into offset through
 * moveTo. moveTo shifts both children in onLayout and reports the position to the header, while
 * changeState keeps the state field and the header's callbacks in step. On release the layout
 * either settles at the header's height in LOADING and calls the listener, or animates back to 0.
 * refreshComplete() later moves LOADING to COMPLETE, and the state returns to RESET once offset
 * reaches 0.
 */
package com.lenovo.smb.smartoffice.widget.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh around one content view (a list). When the content is at its top, pulling down
 * brings the header in; released past the header's height it starts refreshing (the header stays
 * in view and the listener's onRefresh runs), otherwise it slides back. refreshComplete() ends the
 * refresh and hides the header.
 */
public class RefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Pulled distance is halved, so the finger travels twice as far as the header.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Length of every slide in ms, both back to 0 and to the header's height.
     */
    private static final long ANIMATION_DURATION = 250;

    private View header;
    private RefreshHeader refreshHeader;
    private View content;
    private OnRefreshListener refreshListener;
    /**
     * Moves RESET to PULL to LOADING to COMPLETE and back to RESET; only RESET and PULL accept a
     * new drag.
     */
    private State state = State.RESET;
    /**
     * How far, in px, the content and header are pushed down; the touch code never lets it go
     * below 0.
     */
    private int offset;
    private final int touchSlop;
    /**
     * Y of the last DOWN, used for the touch-slop test; lastY is the point the next move is
     * measured from.
     */
    private float downY;
    private float lastY;
    /**
     * True once a downward move has passed the slop while pulling was allowed; from then on, moves
     * change offset.
     */
    private boolean dragging;
    private ValueAnimator animator;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Puts the header above the content; a header set before is replaced.
     */
    public <T extends View & RefreshHeader> void setRefreshHeader(T header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        this.refreshHeader = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Ends a refresh: the header reports completion and slides away.
     */
    public void refreshComplete() {
        // Outside LOADING there is no refresh to end, so extra calls do nothing.
        if (state != State.LOADING) {
            return;
        }
        changeState(State.COMPLETE);
        animateTo(0);
    }

    private View getContent() {
        // The content is the first child that isn't the header; the cached view is dropped and
        // searched for again when it has been removed from this layout. Returns null when the
        // header is the only child.
        if (content == null || content.getParent() != this) {
            content = null;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != header) {
                    content = getChildAt(i);
                    break;
                }
            }
        }
        return content;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View view = getContent();
        if (view != null) {
            // The content fills the inner area exactly, whatever its own layout params say.
            view.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        if (header != null) {
            // An unspecified height lets the header measure to its full natural size, which
            // headerHeight() then uses as the refresh threshold.
            measureChild(header, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View view = getContent();
        int left = getPaddingLeft();
        // Both children move down by offset: the content's top sits at padding plus offset, and
        // the header ends where the content begins, so at offset 0 the header lies wholly above
        // the visible area.
        int top = getPaddingTop() + offset;
        if (view != null) {
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        }
        if (header != null) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
    }

    private int headerHeight() {
        return header == null ? 0 : header.getMeasuredHeight();
    }

    private boolean canPull() {
        View view = getContent();
        // canScrollVertically(-1) being false means the content is already at its top, so a
        // downward drag pulls the header instead of scrolling the list.
        return header != null && view != null && !view.canScrollVertically(-1)
                && (state == State.RESET || state == State.PULL);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN only records the start and returns false, so children still receive taps
                // and their own scrolling.
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move past the slop counts; upward moves, or a list that can
                // still scroll, stay with the child. lastY restarts here so the slop distance
                // isn't added to the pull, and a running slide is cancelled so it can't fight the
                // finger.
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                    lastY = ev.getY();
                    if (animator != null) {
                        animator.cancel();
                    }
                }
                break;
            default:
                // UP, CANCEL and any other action end the check for this gesture.
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the DOWN; claiming it only when a pull is possible
                // keeps the later moves coming here.
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (event.getY() - downY > touchSlop && canPull()) {
                        dragging = true;
                        lastY = event.getY();
                        if (animator != null) {
                            animator.cancel();
                        }
                    }
                    return true;
                }
                // Finger travel is halved, added to offset and floored at 0. From offset 30,
                // moving 40 px down gives 30 + 20 = 50, and moving 100 px up gives 0.
                int pulled = Math.max(0, offset + Math.round((event.getY() - lastY) * DRAG_RATE));
                lastY = event.getY();
                // The first real pull leaves RESET, so the header hears pull() before its first
                // position report.
                if (state == State.RESET && pulled > 0) {
                    changeState(State.PULL);
                }
                moveTo(pulled, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void release() {
        // With a 120 px header, releasing at 130 settles at 120 and refreshes, while releasing at
        // 80 slides back to 0. A header measured at 0 px never triggers a refresh.
        if (offset >= headerHeight() && headerHeight() > 0) {
            // The state is set before the slide, so the header is already spinning while it
            // settles, and moveTo won't reset a LOADING state.
            changeState(State.LOADING);
            animateTo(headerHeight());
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else {
            animateTo(0);
        }
    }

    private void changeState(State newState) {
        // The state changes even when there is no header; the header's callback runs after it, so
        // the header sees the new state.
        state = newState;
        if (refreshHeader == null) {
            return;
        }
        switch (newState) {
            case RESET:
                refreshHeader.reset();
                break;
            case PULL:
                refreshHeader.pull();
                break;
            case LOADING:
                refreshHeader.refreshing();
                break;
            case COMPLETE:
                refreshHeader.complete();
                break;
        }
    }

    private void moveTo(int newOffset, boolean touch) {
        offset = newOffset;
        // Only asks for a layout pass; onLayout applies the new offset.
        requestLayout();
        if (refreshHeader != null) {
            // The ratio is offset over header height: 60 of 120 px gives 0.5. It is 0 when the
            // header has no height, which avoids dividing by zero.
            float ratio = headerHeight() == 0 ? 0 : offset / (float) headerHeight();
            refreshHeader.onPositionChange(0, offset, ratio, touch, state);
        }
        // Back at the top, a pull or a finished refresh is over.
        if (offset == 0 && (state == State.PULL || state == State.COMPLETE) && !touch) {
            changeState(State.RESET);
        }
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        // Slides from the current offset. Each frame goes through moveTo with touch false, so
        // reaching 0 can end PULL or COMPLETE.
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((int) animation.getAnimatedValue(), false);
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the slide so its update listener no longer moves a view that has left the window.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
