/*
 * Replacement, written for this app, of haibin CalendarView's CalendarView (the library is served
 * by no registry): a month calendar. It shows the weekday row and the days of one month (in all
 * mode also the neighbouring months' days that fill its weeks), today and the selected day
 * marked, and a dot under each day that has a scheme. A tap on a day inside the range selects it
 * (onCalendarSelect with isClick true; outside the range onCalendarOutOfRange); a fling
 * (vertical, or horizontal when vertical scroll is off) shows the next or previous month, which
 * is reported by onMonthChange (and onYearChange) and then selects a day of it (onCalendarSelect
 * with isClick false): today when it is in that month, else the 1st.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private static final int ACCENT = 0xFF4D7CFE;
    private static final int DEFAULT_SCHEME_COLOR = 0xFFFF0000;

    private final MonthView monthView;

    private OnCalendarSelectListener onCalendarSelectListener;
    private OnMonthChangeListener onMonthChangeListener;
    private OnYearChangeListener onYearChangeListener;

    private final Map<String, Calendar> schemes = new HashMap<>();
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private final Calendar today;
    private int minKey = 19710101;
    private int maxKey = 20551231;
    private boolean allMode;
    private boolean verticalScroll;
    private boolean weekMode;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the library's XML attributes (colours, week start, range, view classes): attrs
     * only reach LinearLayout, while the library styles itself from them. The week always starts
     * on Sunday here.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        addView(new WeekBar(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView = new MonthView(context);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /**
     * Only stores the listener. The library also calls onCalendarSelect(selected, false) at once
     * when the selected day is in range, so code that waits for that first call gets none here
     * until a day is tapped, flung to or scrolled to.
     */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.onYearChangeListener = listener;
    }

    /**
     * The grid also shows the neighbouring months' days that fill the first and last week.
     */
    public void setAllMode() {
        allMode = true;
        monthView.requestLayout();
        monthView.invalidate();
    }

    public void setVerticalScroll(boolean verticalScroll) {
        this.verticalScroll = verticalScroll;
    }

    /**
     * Days outside this range (months 1 to 12) cannot be selected.
     */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minKey = key(minYear, minYearMonth, minYearDay);
        maxKey = key(maxYear, maxYearMonth, maxYearDay);
        monthView.invalidate();
    }

    /**
     * Replaces the marked days; keys are Calendar.toString() of the days.
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        monthView.invalidate();
    }

    /**
     * Shows the month of the day and selects it (not a click).
     */
    public void scrollToCalendar(int year, int month, int day) {
        // Moves and selects even when the day lies outside setRange. The library's
        // scrollToCalendar returns without moving or selecting for a day out of range.
        showMonth(year, month);
        select(day(year, month, day), false);
    }

    /**
     * Week mode (CalendarLayout shrunk) shows only the week of the selected day.
     */
    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        monthView.requestLayout();
        monthView.invalidate();
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private static int key(Calendar calendar) {
        return key(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /**
     * The Calendars built here, which are the ones given to the listeners, carry only year, month
     * and day, plus a scheme copied in select. The library's also fill weekday, lunar text and the
     * current-month and current-day flags, so those read as unset here.
     */
    private static Calendar day(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar calendar = new Calendar();
        calendar.setYear(c.get(java.util.Calendar.YEAR));
        calendar.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }

    private void showMonth(int year, int month) {
        if (year == shownYear && month == shownMonth) {
            return;
        }
        boolean yearChanged = year != shownYear;
        shownYear = year;
        shownMonth = month;
        monthView.requestLayout();
        monthView.invalidate();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month);
        }
        if (yearChanged && onYearChangeListener != null) {
            onYearChangeListener.onYearChange(year);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        selected = calendar;
        monthView.invalidate();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void onDayTapped(Calendar calendar) {
        int dayKey = key(calendar);
        if (dayKey < minKey || dayKey > maxKey) {
            if (onCalendarSelectListener != null) {
                onCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        showMonth(calendar.getYear(), calendar.getMonth());
        select(calendar, true);
    }

    private void moveMonth(int delta) {
        Calendar first = day(shownYear, shownMonth + delta, 1);
        Calendar last = day(first.getYear(), first.getMonth() + 1, 0);
        if (key(last) < minKey || key(first) > maxKey) {
            return;
        }
        showMonth(first.getYear(), first.getMonth());
        Calendar pick = today.getYear() == first.getYear() && today.getMonth() == first.getMonth() ? today : first;
        if (key(pick) < minKey) {
            pick = day(minKey / 10000, minKey / 100 % 100, minKey % 100);
        } else if (key(pick) > maxKey) {
            pick = day(maxKey / 10000, maxKey / 100 % 100, maxKey % 100);
        }
        select(day(pick.getYear(), pick.getMonth(), pick.getDay()), false);
    }

    /**
     * The grid of the shown month: cell 0 is the Sunday of its first week.
     */
    private class MonthView extends View {

        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float cellHeight;
        private final GestureDetector gestureDetector;

        MonthView(Context context) {
            super(context);
            float density = getResources().getDisplayMetrics().density;
            cellHeight = 44 * density;
            textPaint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
            textPaint.setTextAlign(Paint.Align.CENTER);
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    Calendar tapped = dayAt(e.getX(), e.getY());
                    if (tapped != null) {
                        onDayTapped(tapped);
                    }
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    float velocity = verticalScroll ? velocityY : velocityX;
                    float across = verticalScroll ? velocityX : velocityY;
                    if (Math.abs(velocity) > Math.abs(across)) {
                        moveMonth(velocity < 0 ? 1 : -1);
                        return true;
                    }
                    return false;
                }
            });
        }

        private int leadingDays() {
            java.util.Calendar first = java.util.Calendar.getInstance();
            first.clear();
            first.set(shownYear, shownMonth - 1, 1);
            return first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        }

        private int daysInMonth() {
            return day(shownYear, shownMonth + 1, 0).getDay();
        }

        private int rows() {
            return (leadingDays() + daysInMonth() + 6) / 7;
        }

        /**
         * First grid row drawn: in week mode the row of the selected day (or the first row).
         */
        private int firstRow() {
            if (!weekMode || selected.getYear() != shownYear || selected.getMonth() != shownMonth) {
                return 0;
            }
            return (leadingDays() + selected.getDay() - 1) / 7;
        }

        private int shownRows() {
            return weekMode ? 1 : rows();
        }

        /**
         * The day in grid cell (row, column of the whole month).
         */
        private Calendar dayOfCell(int row, int column) {
            return day(shownYear, shownMonth, row * 7 + column - leadingDays() + 1);
        }

        private Calendar dayAt(float x, float y) {
            int column = (int) (x / (getWidth() / 7f));
            int row = firstRow() + (int) (y / cellHeight);
            if (column < 0 || column > 6 || row >= firstRow() + shownRows()) {
                return null;
            }
            Calendar calendar = dayOfCell(row, column);
            boolean inMonth = calendar.getMonth() == shownMonth;
            return inMonth || allMode ? calendar : null;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    resolveSize((int) (cellHeight * shownRows()), heightMeasureSpec));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return gestureDetector.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / 7f;
            int firstRow = firstRow();
            int todayKey = key(today);
            int selectedKey = key(selected);
            for (int r = 0; r < shownRows(); r++) {
                for (int column = 0; column < 7; column++) {
                    Calendar calendar = dayOfCell(firstRow + r, column);
                    boolean inMonth = calendar.getMonth() == shownMonth;
                    if (!inMonth && !allMode) {
                        continue;
                    }
                    int dayKey = key(calendar);
                    float cx = cellWidth * column + cellWidth / 2;
                    float cy = cellHeight * r + cellHeight / 2;
                    boolean isSelected = dayKey == selectedKey;
                    if (isSelected) {
                        markPaint.setColor(ACCENT);
                        canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) * 0.4f, markPaint);
                    }
                    if (isSelected) {
                        textPaint.setColor(0xFFFFFFFF);
                    } else if (!inMonth || dayKey < minKey || dayKey > maxKey) {
                        textPaint.setColor(0xFFCCCCCC);
                    } else if (dayKey == todayKey) {
                        textPaint.setColor(ACCENT);
                    } else {
                        textPaint.setColor(0xFF333333);
                    }
                    float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2;
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baseline, textPaint);
                    Calendar scheme = schemes.get(calendar.toString());
                    if (scheme != null) {
                        markPaint.setColor(scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : DEFAULT_SCHEME_COLOR);
                        canvas.drawCircle(cx, cy + cellHeight * 0.32f, cellHeight * 0.05f, markPaint);
                    }
                }
            }
        }
    }
}
