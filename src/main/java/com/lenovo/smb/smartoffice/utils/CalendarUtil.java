package com.lenovo.smb.smartoffice.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Dates for the photo lists and the schedule marks.
 */
public class CalendarUtil {

    /**
     * A millisecond time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String stampToDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }

    /**
     * Every day from the day of start to the day of end as "yyyy-MM-dd", in order; the end day
     * is included when includeEnd is true. An end before the start gives only the start day.
     */
    public static List<String> queryData(Date start, Date end, boolean includeEnd) {
        List<String> days = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar day = Calendar.getInstance();
        day.setTime(start);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        String last = format.format(end);
        days.add(format.format(day.getTime()));
        while (format.format(day.getTime()).compareTo(last) < 0) {
            day.add(Calendar.DAY_OF_YEAR, 1);
            String text = format.format(day.getTime());
            if (text.equals(last) && !includeEnd) break;
            days.add(text);
        }
        return days;
    }
}
