/*
 * Draws a vertical wheel of list items and turns it by touch. One pixel field, offset, drives
 * everything: onDraw maps it to the rows in view, onTouchEvent changes it directly while dragging
 * and hands it to a Scroller on release, and computeScroll copies the scroller's position back
 * each frame. When the wheel stops exactly on an item, computeScroll maps offset to a list index,
 * folds a cyclic offset back into range and reports a changed selection to the listener. The data
 * and position setters jump offset straight to the chosen item without calling the listener.
 */
package com.lenovo.smb.smartoffice.widget.wheelpicker;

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
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling wheel of texts (the strings of its data list). The item in the middle is the
 * selected one, drawn in the selected colour, optionally on a band (curtain) with border lines.
 * A drag or fling always comes to rest on an item, and the listener then gets that item and its
 * position. A cyclic wheel runs on past its last item to the first.
 */
public class WheelPicker extends View {

    public interface OnWheelChangeListener {
        void onWheelSelected(Object item, int position);
    }

    /**
     * Never null after setDataList; each item is shown through String.valueOf.
     */
    private List<?> dataList = new ArrayList<>();
    private OnWheelChangeListener onWheelChangeListener;
    private boolean cyclic;
    /**
     * The default of 2 shows five rows: two above, the selected one, and two below.
     */
    private int halfVisibleItemCount = 2;
    /**
     * When null, the width comes from the widest item instead.
     */
    private String itemMaximumWidthText;
    private boolean showCurtain;
    private boolean showCurtainBorder = true;
    private int curtainColor = Color.parseColor("#303D3D3D");
    private int curtainBorderColor = Color.BLACK;
    private int textColor = Color.parseColor("#999999");
    private int selectedItemTextColor = Color.parseColor("#333333");

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemSpace;
    /**
     * Height of one row: the text line height plus itemSpace.
     */
    private int itemHeight;

    /**
     * How far the wheel is turned, in px: item n is in the middle at n * itemHeight.
     */
    private int offset;
    /**
     * Index of the item last settled on, kept within the list whenever the list isn't empty.
     */
    private int currentPosition;
    private final Scroller scroller;
    /**
     * Non-null only while a touch is in progress; computeScroll uses this to wait until the finger
     * is up.
     */
    private VelocityTracker velocityTracker;
    private final int minimumVelocity;
    private final int maximumVelocity;
    /**
     * Y of the previous touch event; each move adds the difference to offset.
     */
    private float lastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        // The gap between rows, which is also the extra width added beside the text.
        itemSpace = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // With an ascent of -15, a descent of 4 and a 30 px gap, each row is 19 + 30 = 49 px.
        itemHeight = Math.round(metrics.descent - metrics.ascent) + itemSpace;
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Replaces the items; the selection moves back inside the new list when it falls outside.
     */
    public void setDataList(List<?> dataList) {
        // A null list becomes an empty one, so later code can call size() and isEmpty() freely.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        // A selection past the end moves to the last item; an empty list gives 0.
        if (currentPosition >= this.dataList.size()) {
            currentPosition = Math.max(0, this.dataList.size() - 1);
        }
        // Stops any fling so that computeScroll doesn't carry offset away from the new item.
        scroller.forceFinished(true);
        offset = currentPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Turns the wheel to the item at once; the listener is not told.
     */
    public void setCurrentPosition(int position) {
        if (dataList.isEmpty()) {
            return;
        }
        // Clamped into the list: with five items, -3 becomes 0 and 9 becomes 4.
        currentPosition = Math.max(0, Math.min(dataList.size() - 1, position));
        scroller.forceFinished(true);
        offset = currentPosition * itemHeight;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * How many items show above (and below) the selected one.
     */
    public void setHalfVisibleItemCount(int halfVisibleItemCount) {
        // Negative counts become 0, which shows only the selected row.
        this.halfVisibleItemCount = Math.max(0, halfVisibleItemCount);
        requestLayout();
    }

    /**
     * The wheel is made wide enough for this text.
     */
    public void setItemMaximumWidthText(String itemMaximumWidthText) {
        this.itemMaximumWidthText = itemMaximumWidthText;
        requestLayout();
    }

    public void setShowCurtain(boolean showCurtain) {
        this.showCurtain = showCurtain;
        invalidate();
    }

    public void setShowCurtainBorder(boolean showCurtainBorder) {
        this.showCurtainBorder = showCurtainBorder;
        invalidate();
    }

    public void setCurtainBorderColor(int curtainBorderColor) {
        this.curtainBorderColor = curtainBorderColor;
        invalidate();
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        this.selectedItemTextColor = selectedItemTextColor;
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener onWheelChangeListener) {
        this.onWheelChangeListener = onWheelChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth;
        if (itemMaximumWidthText != null) {
            textWidth = textPaint.measureText(itemMaximumWidthText);
        } else {
            textWidth = 0;
            for (Object item : dataList) {
                textWidth = Math.max(textWidth, textPaint.measureText(String.valueOf(item)));
            }
        }
        int width = Math.round(textWidth) + itemSpace + getPaddingLeft() + getPaddingRight();
        // h rows above, h below and the middle one: h = 2 gives 5 rows.
        int height = itemHeight * (halfVisibleItemCount * 2 + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private int minOffset() {
        // A cyclic wheel gets half the int range each way, so adding a drag step or a fling
        // distance to offset cannot overflow.
        return cyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxOffset() {
        // A non-cyclic wheel runs from 0 to the last item's offset; 10 items of 60 px give 0 to
        // 540.
        return cyclic ? Integer.MAX_VALUE / 2 : Math.max(0, dataList.size() - 1) * itemHeight;
    }

    /**
     * The list index shown at wheel step n, or -1 when a non-cyclic wheel has nothing there.
     */
    private int indexAt(int step) {
        int size = dataList.size();
        if (size == 0) {
            return -1;
        }
        if (cyclic) {
            // Java's % keeps the sign, so the size is added back: with 5 items, step -1 gives 4
            // and step 7 gives 2.
            return ((step % size) + size) % size;
        }
        return step >= 0 && step < size ? step : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre of the area inside the padding; the selected band is one row tall around it.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        if (showCurtain) {
            curtainPaint.setStyle(Paint.Style.FILL);
            curtainPaint.setColor(curtainColor);
            canvas.drawRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom, curtainPaint);
        }
        if (showCurtainBorder) {
            curtainPaint.setStyle(Paint.Style.STROKE);
            curtainPaint.setColor(curtainBorderColor);
            curtainPaint.setStrokeWidth(1);
            canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, curtainPaint);
            canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, curtainPaint);
        }
        // floor keeps firstStep at or below the true step for negative offsets too, so shift stays
        // within 0..itemHeight-1. With 60 px rows, offset 150 gives step 2 and shift 30, and
        // offset -30 gives step -1 and shift 30.
        int firstStep = (int) Math.floor(offset / (double) itemHeight);
        int shift = offset - firstStep * itemHeight;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Moves the baseline so the glyphs are centred on y rather than standing on it.
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        // One extra row on each side covers rows that are only partly in view while the wheel is
        // between items.
        for (int i = -halfVisibleItemCount - 1; i <= halfVisibleItemCount + 1; i++) {
            int index = indexAt(firstStep + i);
            // The ends of a non-cyclic wheel leave blank rows instead of wrapping.
            if (index < 0) {
                continue;
            }
            float y = centerY + i * itemHeight - shift;
            // The selected colour goes to whichever row lies within half a row of the centre, so
            // it follows the text during a drag.
            boolean selected = Math.abs(y - centerY) < itemHeight / 2f;
            textPaint.setColor(selected ? selectedItemTextColor : textColor);
            canvas.drawText(String.valueOf(dataList.get(index)), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, the wheel ignores touches entirely.
        if (dataList.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A new touch stops a running fling where it is.
                scroller.forceFinished(true);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises offset and brings later items to the middle; the
                // result is clamped to the offset range.
                offset = Math.max(minOffset(), Math.min(maxOffset(), offset + Math.round(lastY - event.getY())));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in px per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minimumVelocity) {
                    // A finger moving down has positive velocity but must lower offset, hence
                    // -velocity. The fling's end point is then moved to the nearest item, so it
                    // comes to rest on one.
                    scroller.fling(0, offset, 0, -velocity, 0, 0, minOffset(), maxOffset());
                    scroller.setFinalY(snap(scroller.getFinalY()));
                } else {
                    // A slow release just slides to the nearest item.
                    scroller.startScroll(0, offset, 0, snap(offset) - offset);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The offset of the item nearest to the given one.
     */
    private int snap(int value) {
        // Rounds to the nearest step and then clamps to the offset range: with 60 px rows, 100
        // gives 1.67, which rounds to step 2 and offset 120.
        int step = Math.round(value / (float) itemHeight);
        return Math.max(minOffset(), Math.min(maxOffset(), step * itemHeight));
    }

    @Override
    public void computeScroll() {
        // Runs on every draw; while the scroller is active, offset follows it and another frame is
        // requested.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
            if (!scroller.isFinished()) {
                return;
            }
        } else if (offset % itemHeight != 0 || velocityTracker != null) {
            return;
        }
        // Reached only when the scroller has just finished, or when the wheel is idle on an item
        // boundary with no touch in progress. With 5 items of 60 px, a cyclic offset of -60 is
        // step -1, which is index 4, and offset becomes 240.
        int position = indexAt(Math.round(offset / (float) itemHeight));
        if (position >= 0) {
            // A cyclic wheel may have turned past either end; it rests on the same item in range.
            offset = position * itemHeight;
        }
        // The listener hears only of a real change; settling again on the same index stays silent.
        if (position >= 0 && position != currentPosition) {
            currentPosition = position;
            if (onWheelChangeListener != null) {
                onWheelChangeListener.onWheelSelected(dataList.get(position), position);
            }
        }
    }
}
