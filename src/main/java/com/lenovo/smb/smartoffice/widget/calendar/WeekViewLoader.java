package com.lenovo.smb.smartoffice.widget.calendar;

import java.util.Calendar;
import java.util.List;

/**
 * toWeekViewPeriodIndex returns a double while onLoad takes an int. Callers must round or truncate
 * before loading a period.
 */
public interface WeekViewLoader {

    /**
     * Load the week view events of the given period.
     *
     * @param periodIndex The period to load.
     * @return A list of WeekViewEvents in that period.
     */
    List<? extends WeekViewEvent> onLoad(int periodIndex);

    /**
     * Converts a date to the index of the period it belongs to.
     *
     * @param date The date to convert.
     * @return The period index of the date.
     */
    double toWeekViewPeriodIndex(Calendar date);
}
