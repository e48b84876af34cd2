package com.lenovo.smb.smartoffice.widget.calendar;

import java.util.Calendar;

/**
 * Interface used to determine the date and time.
 */
public interface DateTimeInterpreter {
    /**
     * Interpret the date to a string for labels.
     * 用于生成日期文本
     *
     * @param date A date.
     * @return The date as a string.
     */
    String interpretDate(Calendar date);

    /**
     * Interpret the hour to a string for labels.
     * 用于生成时间文本
     *
     * @param hour The hour.
     * @return The time as a string.
     */
    String interpretTime(int hour);
}
