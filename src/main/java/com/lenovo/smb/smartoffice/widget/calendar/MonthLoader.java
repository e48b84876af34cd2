package com.lenovo.smb.smartoffice.widget.calendar;

import java.util.Calendar;
import java.util.List;

/**
 * Loads the WeekView's events a month at a time from a MonthChangeListener. A period is a month,
 * counted from year 0: period = year * 12 + month - 1.
 */
public class MonthLoader implements WeekViewLoader {

    public interface MonthChangeListener {
        /**
         * The events of the given month (1 to 12).
         */
        List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth);
    }

    private MonthChangeListener onMonthChangeListener;

    public MonthLoader(MonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    /**
     * The month of the date, plus the fraction of the month passed (day 1 gives a whole number).
     */
    @Override
    public double toWeekViewPeriodIndex(Calendar instance) {
        return instance.get(Calendar.YEAR) * 12
                + instance.get(Calendar.MONTH)
                + (instance.get(Calendar.DAY_OF_MONTH) - 1) / 30.0;
    }

    @Override
    public List<? extends WeekViewEvent> onLoad(int periodIndex) {
        return onMonthChangeListener.onMonthChange(periodIndex / 12, periodIndex % 12 + 1);
    }
}
