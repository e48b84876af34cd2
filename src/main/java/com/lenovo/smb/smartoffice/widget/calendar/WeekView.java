/*
 * Draws one day's agenda as a scrollable time grid. Events are pulled lazily: setting the month
 * listener, notifyDatasetChanged and goToDate only mark refreshEvents, and the next onDraw runs
 * loadEvents. loadEvents fetches the day's month, clips each event to the day and assigns overlap
 * columns. onDraw then computes and stores each event's rectangle, and onTap hit-tests those
 * stored rectangles, so taps match what was last drawn. Drags and flings move scrollY, which stays
 * clamped between 0 and maxScrollY.
 */
package com.lenovo.smb.smartoffice.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The time grid of one day: 48 half-hour rows, labelled on the left by the date time interpreter
 * (its interpretTime gets the row number, 0 to 47), scrolled vertically. The events come from the
 * month loader; those of the shown day are drawn in their time span, side by side where they
 * overlap. A tap on an event goes to the event click listener, a tap on the free grid to the empty
 * view click listener with the time tapped.
 */
public class WeekView extends View {

    /**
     * 48 rows of 30 minutes cover the 1440 minutes of a day; yOf, onTap and goToHour all rely on
     * this product.
     */
    private static final int ROWS = 48;
    private static final int MINUTES_PER_ROW = 30;

    public interface EventClickListener {
        void onEventClick(WeekViewEvent event, RectF eventRect);
    }

    public interface EmptyViewClickListener {
        void onEmptyViewClicked(Calendar time);
    }

    /**
     * An event of the shown day and where it was last drawn.
     */
    private static class EventRect {
        final WeekViewEvent event;
        /**
         * start and end are the event's times clipped to the shown day, in epoch milliseconds.
         */
        final long start;
        final long end;
        /**
         * column is the event's slot within its overlap group, and columns is the group's slot
         * count. rect stays null until the event is first drawn.
         */
        int column;
        int columns;
        RectF rect;

        EventRect(WeekViewEvent event, long start, long end) {
            this.event = event;
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Null until setMonthChangeListener is called, and while it is null loadEvents yields no
     * events.
     */
    private WeekViewLoader weekViewLoader;
    private DateTimeInterpreter dateTimeInterpreter;
    private EventClickListener eventClickListener;
    private EmptyViewClickListener emptyViewClickListener;

    private Calendar day = WeekViewUtil.startOfDay(Calendar.getInstance());
    private final List<EventRect> eventRects = new ArrayList<>();
    /**
     * Starts true so the first draw loads events.
     */
    private boolean refreshEvents = true;

    private final float rowHeight;
    private final float timeColumnWidth;
    private final float eventPadding;
    /**
     * The pixels of grid scrolled above the top padding.
     */
    private float scrollY;
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    private final TextPaint timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint eventTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Paint eventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rowHeight = dp(30);
        timeColumnWidth = dp(56);
        eventPadding = dp(2);
        timePaint.setTextSize(sp(12));
        timePaint.setColor(Color.parseColor("#999999"));
        timePaint.setTextAlign(Paint.Align.RIGHT);
        eventTextPaint.setTextSize(sp(12));
        eventTextPaint.setColor(Color.parseColor("#242133"));
        linePaint.setColor(Color.parseColor("#E3E3E3"));
        linePaint.setStrokeWidth(1);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling when a finger lands. Returning true is what lets the
                // detector receive the rest of the gesture.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the last position minus the new one, so dragging upward brings
                // later hours into view.
                scrollToY(scrollY + distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because a downward fling should reduce scrollY; the x
                // range is fixed at 0.
                scroller.fling(0, Math.round(scrollY), 0, Math.round(-velocityY), 0, 0, 0, Math.round(maxScrollY()));
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onTap(e.getX(), e.getY());
            }
        });
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setMonthChangeListener(MonthLoader.MonthChangeListener monthChangeListener) {
        this.weekViewLoader = new MonthLoader(monthChangeListener);
        notifyDatasetChanged();
    }

    public void setDateTimeInterpreter(DateTimeInterpreter dateTimeInterpreter) {
        this.dateTimeInterpreter = dateTimeInterpreter;
        invalidate();
    }

    public void setOnEventClickListener(EventClickListener eventClickListener) {
        this.eventClickListener = eventClickListener;
    }

    public void setEmptyViewClickListener(EmptyViewClickListener emptyViewClickListener) {
        this.emptyViewClickListener = emptyViewClickListener;
    }

    /**
     * Asks the loader for the events again at the next draw.
     */
    public void notifyDatasetChanged() {
        refreshEvents = true;
        invalidate();
    }

    /**
     * Shows the day of the given date.
     */
    public void goToDate(Calendar date) {
        // scrollY is kept, so the same hours stay in view on the new day.
        scroller.forceFinished(true);
        day = WeekViewUtil.startOfDay(date);
        notifyDatasetChanged();
    }

    /**
     * Scrolls so that the given row (a half hour: row 18 is 9:00) is at the top.
     */
    public void goToHour(float row) {
        goToHour(row, 0);
    }

    /**
     * Scrolls so that the given row is at the top, moved on by the minutes past the row's own
     * start (a row spans 30 minutes, so minute 45 of row 19 is a half row further).
     */
    public void goToHour(float row, int minute) {
        scroller.forceFinished(true);
        // Only the minutes past the row's start count, taken modulo 30. goToHour(18, 10) scrolls a
        // third of a row past row 18, and minute 30 adds nothing.
        float minutesIntoRow = minute % MINUTES_PER_ROW;
        scrollToY((row + minutesIntoRow / MINUTES_PER_ROW) * rowHeight);
    }

    private float maxScrollY() {
        // The grid height minus the visible content height, or 0 when the grid fits. 48 rows of 60
        // px against 1000 px visible allow 1880 px of scroll.
        return Math.max(0, ROWS * rowHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    private void scrollToY(float y) {
        scrollY = Math.max(0, Math.min(maxScrollY(), y));
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // The fling position is clamped again because the size, and with it the maximum, may
            // have changed mid-fling.
            scrollY = Math.max(0, Math.min(maxScrollY(), scroller.getCurrY()));
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A taller view lowers the maximum, so the offset is pulled back into range.
        scrollY = Math.min(scrollY, maxScrollY());
    }

    /**
     * Loads the shown day's month and keeps the timed events that reach into the day, cut to it,
     * with a column each so that overlapping events stand side by side.
     */
    private void loadEvents() {
        // The flag is cleared and the list emptied first, so a missing loader or a null result
        // leaves an empty day instead of retrying on every draw.
        refreshEvents = false;
        eventRects.clear();
        if (weekViewLoader == null) {
            return;
        }
        // The cast drops the fraction of the period index, leaving the whole month of the shown
        // day.
        List<? extends WeekViewEvent> events = weekViewLoader.onLoad((int) weekViewLoader.toWeekViewPeriodIndex(day));
        if (events == null) {
            return;
        }
        long dayStart = day.getTimeInMillis();
        // The clone keeps day itself from moving. Adding one calendar day, rather than 24 hours,
        // follows the day's real length.
        Calendar next = (Calendar) day.clone();
        next.add(Calendar.DATE, 1);
        long dayEnd = next.getTimeInMillis();
        for (WeekViewEvent event : events) {
            if (event.isAllDay() || event.getmStartTime() == null || event.getmEndTime() == null) {
                continue;
            }
            // Clipping keeps events that cross midnight: one running from 23:00 the day before to
            // 01:00 starts at dayStart and ends at 01:00. Events wholly outside the day, or of
            // zero length, fail the end > start check.
            long start = Math.max(dayStart, event.getmStartTime().getTimeInMillis());
            long end = Math.min(dayEnd, event.getmEndTime().getTimeInMillis());
            if (end > start) {
                eventRects.add(new EventRect(event, start, end));
            }
        }
        // The column pass below needs events in start order. Collections.sort is stable, so events
        // with equal starts keep the loader's order.
        Collections.sort(eventRects, (a, b) -> Long.compare(a.start, b.start));
        // Events that overlap, directly or through others, form a group; each event takes the
        // first column free at its start, and the group shares the width out by its column count.
        int groupStart = 0;
        // Long.MIN_VALUE makes the first event open a group.
        long groupEnd = Long.MIN_VALUE;
        List<Long> columnEnds = new ArrayList<>();
        // One pass past the end, with a null rect, writes the column count of the last group.
        for (int i = 0; i <= eventRects.size(); i++) {
            EventRect rect = i < eventRects.size() ? eventRects.get(i) : null;
            // An event that starts exactly when the group ends does not overlap it. It opens a new
            // group once the finished group has its column count.
            if (rect == null || rect.start >= groupEnd) {
                for (int j = groupStart; j < i; j++) {
                    eventRects.get(j).columns = columnEnds.size();
                }
                if (rect == null) {
                    break;
                }
                groupStart = i;
                columnEnds.clear();
            }
            int column = 0;
            // A column is free when its last event ends at or before this start. For example, A
            // 9:00-10:00 takes column 0, B 9:30-11:00 finds column 0 busy and takes 1, and C
            // 10:00-10:30 reuses column 0. All three form one group of two columns.
            while (column < columnEnds.size() && columnEnds.get(column) > rect.start) {
                column++;
            }
            if (column == columnEnds.size()) {
                columnEnds.add(rect.end);
            } else {
                columnEnds.set(column, rect.end);
            }
            rect.column = column;
            groupEnd = Math.max(groupEnd, rect.end);
        }
    }

    private float yOf(long time) {
        // Minutes since the day's start become rows. 9:15 is 555 minutes, or 18.5 rows, drawn 18.5
        // row heights below the top padding, less scrollY.
        float minutes = (time - day.getTimeInMillis()) / 60000f;
        return getPaddingTop() + minutes / MINUTES_PER_ROW * rowHeight - scrollY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (refreshEvents) {
            loadEvents();
        }
        float left = getPaddingLeft() + timeColumnWidth;
        float right = getWidth() - getPaddingRight();

        // Rows 0 to 48 give 49 lines. The last one closes the bottom of row 47 and gets no label.
        for (int row = 0; row <= ROWS; row++) {
            float y = getPaddingTop() + row * rowHeight - scrollY;
            // Lines more than a row above the top padding, or below the view, are skipped.
            if (y < getPaddingTop() - rowHeight || y > getHeight()) {
                continue;
            }
            canvas.drawLine(left, y, right, y, linePaint);
            if (row < ROWS) {
                // Without an interpreter, row 19 reads 9:30 and row 0 reads 0:00.
                String label = dateTimeInterpreter != null ? dateTimeInterpreter.interpretTime(row)
                        : (row / 2) + (row % 2 == 0 ? ":00" : ":30");
                // The label is right-aligned to end two paddings left of the grid. Because ascent
                // is negative, subtracting half of it centres the text on the line.
                canvas.drawText(label, left - eventPadding * 2, y - timePaint.ascent() / 2, timePaint);
            }
        }

        float width = right - left;
        for (EventRect eventRect : eventRects) {
            // loadEvents gives every kept event at least one column; the max only keeps a zero
            // from being used as a divisor.
            float columnWidth = width / Math.max(1, eventRect.columns);
            // With a 600 px grid and two columns, column 1 spans left + 300 to left + 600, each
            // side inset by eventPadding.
            RectF rect = new RectF(left + columnWidth * eventRect.column + eventPadding, yOf(eventRect.start) + eventPadding,
                    left + columnWidth * (eventRect.column + 1) - eventPadding, yOf(eventRect.end) - eventPadding);
            // The rectangle is stored before the visibility check, so taps are tested against
            // every event's latest position.
            eventRect.rect = rect;
            if (rect.bottom < 0 || rect.top > getHeight()) {
                continue;
            }
            WeekViewEvent event = eventRect.event;
            eventPaint.setStyle(Paint.Style.FILL);
            // A colour of 0 counts as unset and gets the default fill.
            eventPaint.setColor(event.getColor() != 0 ? event.getColor() : Color.parseColor("#EEF2FF"));
            canvas.drawRect(rect, eventPaint);
            if (event.getbColor() != 0) {
                // The paint's stroke width is never set, so the border is a hairline.
                eventPaint.setStyle(Paint.Style.STROKE);
                eventPaint.setColor(event.getbColor());
                canvas.drawRect(rect, eventPaint);
            }
            drawEventName(canvas, event, rect);
        }
    }

    /**
     * The name, ellipsized, as many lines as fit (one line for a stretched short event).
     */
    private void drawEventName(Canvas canvas, WeekViewEvent event, RectF rect) {
        if (TextUtils.isEmpty(event.getName())) {
            return;
        }
        // Set on every call because one paint is shared by all events.
        eventTextPaint.setStrikeThruText(event.isCancelled());
        float lineHeight = eventTextPaint.getFontSpacing();
        float textWidth = rect.width() - eventPadding * 2;
        if (textWidth <= 0) {
            return;
        }
        // As many whole lines as fit in the padded height, and at least one even when none fit.
        int maxLines = event.isOneMinute() ? 1 : Math.max(1, (int) ((rect.height() - eventPadding * 2) / lineHeight));
        String rest = event.getName();
        float y = rect.top + eventPadding - eventTextPaint.ascent();
        for (int line = 0; line < maxLines && rest.length() > 0; line++) {
            int count = eventTextPaint.breakText(rest, true, textWidth, null);
            String text;
            // On the last allowed line with text still left over, the whole rest is ellipsized to
            // the width.
            if (line == maxLines - 1 && count < rest.length()) {
                text = TextUtils.ellipsize(rest, eventTextPaint, textWidth, TextUtils.TruncateAt.END).toString();
            } else {
                // At least one character goes on each line, so a width too narrow for any
                // character still shortens rest and the loop ends.
                text = rest.substring(0, Math.max(1, count));
            }
            canvas.drawText(text, rect.left + eventPadding, y, eventTextPaint);
            rest = rest.substring(Math.min(rest.length(), Math.max(1, count)));
            y += lineHeight;
        }
    }

    private boolean onTap(float x, float y) {
        // The search runs backwards, so of overlapping rectangles the one drawn last, which is on
        // top, takes the tap.
        for (int i = eventRects.size() - 1; i >= 0; i--) {
            EventRect eventRect = eventRects.get(i);
            if (eventRect.rect != null && eventRect.rect.contains(x, y)) {
                if (eventClickListener != null) {
                    eventClickListener.onEventClick(eventRect.event, eventRect.rect);
                }
                // The tap is consumed even without a listener, so it never falls through to the
                // empty-grid case.
                return true;
            }
        }
        // Taps on the time column reach neither listener.
        if (x > getPaddingLeft() + timeColumnWidth && emptyViewClickListener != null) {
            // Content y becomes minutes. At 60 px a row, 570 px down the grid is 9.5 rows, or 285
            // minutes, which is 4:45. The result is clamped to 0-1439.
            float minutes = (y - getPaddingTop() + scrollY) / rowHeight * MINUTES_PER_ROW;
            Calendar time = (Calendar) day.clone();
            time.add(Calendar.MINUTE, Math.max(0, Math.min(ROWS * MINUTES_PER_ROW - 1, (int) minutes)));
            emptyViewClickListener.onEmptyViewClicked(time);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
