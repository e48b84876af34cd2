/*
 * Replacement, written for this app, of Android-PickerView 2.x/3.x's WheelView (the library is
 * served by no registry): a vertical wheel of the adapter's items. Dragging or flinging scrolls
 * it, a tap on an item above or below the middle scrolls that item in, and when the wheel comes to
 * rest on the item in the middle, that item is the current one and OnItemSelectedListener hears
 * of it. Cyclic (the default) wraps from the last item to the first.
 */
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int currentItem;

    /**
     * Scroll position in pixels: item i is in the middle at offset i * itemHeight.
     */
    private float offset;
    private final float itemHeight;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float lastY;
    private float downY;
    private boolean scrolling;

    private static final int IDLE = 0;
    private static final int FLINGING = 1;
    private static final int SETTLING = 2;
    private int state = IDLE;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        itemHeight = textSize * 2.2f;
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize * 0.9f);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Moves the wheel to the item at once; the listener is not called.
     */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        removeCallbacks(animation);
        state = IDLE;
        currentItem = index;
        offset = index * itemHeight;
        invalidate();
    }

    /**
     * The item in the middle; kept inside the adapter when its list got shorter.
     */
    public int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * Item index of wheel position i, or -1 when a non-cyclic wheel has no item there.
     */
    private int indexAt(int position) {
        int count = count();
        if (count == 0) {
            return -1;
        }
        if (cyclic) {
            return ((position % count) + count) % count;
        }
        return position >= 0 && position < count ? position : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        int width = resolveSize((int) (centerPaint.getTextSize() * 4), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int middle = Math.round(offset / itemHeight);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int position = middle - half; position <= middle + half; position++) {
            int index = indexAt(position);
            if (index < 0) {
                continue;
            }
            float y = centerY + position * itemHeight - offset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            Object item = adapter.getItem(index);
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(item == null ? "" : String.valueOf(item), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(animation);
                state = IDLE;
                lastY = downY = event.getY();
                scrolling = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    scrolling = true;
                }
                if (scrolling) {
                    offset = clamp(offset - (event.getY() - lastY));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                if (scrolling && Math.abs(velocity) > minFlingVelocity) {
                    int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((count() - 1) * itemHeight);
                    scroller.fling(0, (int) offset, 0, (int) -velocity, 0, 0, min, max);
                    state = FLINGING;
                    removeCallbacks(animation);
                    postOnAnimation(animation);
                } else if (scrolling) {
                    settle();
                } else {
                    // a tap: the tapped row comes to the middle
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    scrollTo(Math.round(offset / itemHeight) + rows);
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                settle();
                return true;
            default:
                return true;
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private float clamp(float value) {
        if (cyclic) {
            return value;
        }
        return Math.max(0, Math.min(value, (count() - 1) * itemHeight));
    }

    private void settle() {
        scrollTo(Math.round(offset / itemHeight));
    }

    private void scrollTo(int position) {
        if (!cyclic) {
            position = Math.max(0, Math.min(position, count() - 1));
        }
        int target = Math.round(position * itemHeight);
        offset = Math.round(offset);
        scroller.startScroll(0, (int) offset, 0, target - (int) offset, 250);
        state = SETTLING;
        removeCallbacks(animation);
        postOnAnimation(animation);
    }

    /**
     * One frame of a fling or settle; a fling ends in a settle on the nearest item, a settle in
     * the item being chosen.
     */
    private final Runnable animation = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                offset = clamp(scroller.getCurrY());
                invalidate();
                postOnAnimation(this);
            } else if (state == FLINGING) {
                settle();
            } else if (state == SETTLING) {
                state = IDLE;
                onScrollEnd();
            }
        }
    };

    /**
     * At rest on an item: it becomes the current one and the listener hears of it.
     */
    private void onScrollEnd() {
        int index = indexAt(Math.round(offset / itemHeight));
        if (index < 0) {
            return;
        }
        // a cyclic wheel is brought back to its first turn
        offset = index * itemHeight;
        currentItem = index;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }
}
