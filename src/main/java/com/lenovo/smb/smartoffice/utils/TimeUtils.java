package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.widget.dialog.newtimepicker.bean.TimePickerBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date and time formatting for the screens, in the device time zone. Patterns used here:
 * "yyyy-MM-dd" for the day strings the time pickers pass around, "yyyy/M/d" for getDayTime,
 * "HH:mm" for clock times, "yyyy-MM-dd HH:mm:ss" for the schedule queries. Texts that a person
 * reads come in Chinese, or in English when Constants.isEnglish says so.
 */
public class TimeUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final String DAY_PATTERN = "yyyy-MM-dd";

    private static String format(long time, String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(new Date(time));
    }

    private static boolean english(Context context) {
        return context != null && Constants.isEnglish(context);
    }

    private static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /**
     * Local midnight that starts the day holding time.
     */
    private static long startOfDay(long time) {
        Calendar calendar = calendar(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Whole calendar days from the day of from to the day of to (negative when to is earlier).
     */
    private static long daysBetween(long from, long to) {
        Calendar a = calendar(startOfDay(from));
        Calendar b = calendar(startOfDay(to));
        // Rounded, so a day of 23 or 25 hours at a daylight-saving change still counts as one.
        return Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / (double) DAY);
    }

    // ---------------------------------------------------------------- plain patterns

    public static String getFormatTime(long time, String pattern) {
        return format(time, pattern, Locale.getDefault());
    }

    public static String getFormatTimeDefault(long time, String pattern) {
        return format(time, pattern, Locale.getDefault());
    }

    public static String getTime(long time, String pattern) {
        return format(time, pattern, Locale.getDefault());
    }

    public static String getTime(Long time, String pattern) {
        return format(time == null ? 0 : time, pattern, Locale.getDefault());
    }

    /**
     * One field of the date, e.g. getDate("MM", date) gives 3 for a March date.
     */
    public static int getDate(String pattern, Date date) {
        return Integer.parseInt(new SimpleDateFormat(pattern, Locale.US).format(date));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss", the form the schedule queries send.
     */
    public static String getMinTimeDefault(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    public static String getHourAndMin(long time) {
        return format(time, "HH:mm", Locale.US);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss", as the exported chat history shows each message.
     */
    public static String getDayTimeString(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    /**
     * The day as "yyyy/M/d" with a 1-based month, e.g. "2024/3/5".
     */
    public static String getDayTime(long time) {
        Calendar c = calendar(time);
        return c.get(Calendar.YEAR) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH);
    }

    public static String getDayTime() {
        return getDayTime(System.currentTimeMillis());
    }

    /**
     * The day as "yyyy-MM-dd".
     */
    public static String getDayTime1(long time) {
        return format(time, DAY_PATTERN, Locale.US);
    }

    public static String getDayTime1(Long time) {
        return getDayTime1(time == null ? System.currentTimeMillis() : time.longValue());
    }

    /**
     * Millisecond value of local midnight of a "yyyy-MM-dd" day; 0 when the text is not one.
     */
    public static long onversioncLillisecondM(String day) {
        if (TextUtils.isEmpty(day)) return 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat(DAY_PATTERN, Locale.US);
            format.setLenient(false);
            return format.parse(day.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Local midnight of today.
     */
    public static long getDayDate() {
        return startOfDay(System.currentTimeMillis());
    }

    /**
     * "yyyy-MM-dd" of the day past days before today.
     */
    public static String getPastDate(int past) {
        Calendar c = calendar(System.currentTimeMillis());
        c.add(Calendar.DAY_OF_YEAR, -past);
        return getDayTime1(c.getTimeInMillis());
    }

    /**
     * "yyyy-MM-dd" of the day future days after today.
     */
    public static String getFetureDate(int future) {
        Calendar c = calendar(System.currentTimeMillis());
        c.add(Calendar.DAY_OF_YEAR, future);
        return getDayTime1(c.getTimeInMillis());
    }

    /**
     * Local midnight that ends the day of startTime (a millisecond string).
     */
    public static long getNextDay(String startTime) {
        Calendar c = calendar(startOfDay(Long.parseLong(startTime)));
        c.add(Calendar.DAY_OF_YEAR, 1);
        return c.getTimeInMillis();
    }

    // ---------------------------------------------------------------- day comparisons

    public static boolean sameDay(long a, long b) {
        return daysBetween(a, b) == 0;
    }

    public static boolean isSamDay(long a, long b) {
        return sameDay(a, b);
    }

    public static boolean isSameData(long a, long b) {
        return sameDay(a, b);
    }

    /**
     * True when other falls on the day before the day of today.
     */
    public static boolean isYesterday(long today, long other) {
        return daysBetween(other, today) == 1;
    }

    /**
     * True when other falls on the day after the day of today.
     */
    public static boolean ifomorrow(long today, long other) {
        return daysBetween(today, other) == 1;
    }

    /**
     * A number that is equal for two times on the same local day and grows by one a day.
     */
    public static long getDay(long time) {
        Calendar c = calendar(time);
        return c.get(Calendar.YEAR) * 1000L + c.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Whole days from the day of time to today: 0 today, 1 yesterday, 7 a week ago.
     */
    public static long setDayTime(long time) {
        return daysBetween(time, System.currentTimeMillis());
    }

    /**
     * True when time falls in the current week (Monday to Sunday). Declared like the other
     * date-text helpers the photo lists call inside one try.
     */
    public static boolean isThisWeek(long time) throws ParseException {
        Calendar now = Calendar.getInstance();
        now.setFirstDayOfWeek(Calendar.MONDAY);
        Calendar other = Calendar.getInstance();
        other.setFirstDayOfWeek(Calendar.MONDAY);
        other.setTimeInMillis(time);
        return now.getWeekYear() == other.getWeekYear()
                && now.get(Calendar.WEEK_OF_YEAR) == other.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * The month of time as "yyyy年MM月", the section title of the photo lists.
     */
    public static String getTimeInTime(long time) {
        return format(time, "yyyy年MM月", Locale.CHINA);
    }

    /**
     * The current month in the form of getTimeInTime.
     */
    public static String getToday() {
        return getTimeInTime(System.currentTimeMillis());
    }

    /**
     * True when [s1, e1] and [s2, e2] share more than a point: ranges that only touch do not
     * overlap.
     */
    public static boolean isOverlap(long s1, long e1, long s2, long e2) {
        return s1 < e2 && s2 < e1;
    }

    /**
     * Like isOverlap, but ranges that touch count as overlapping.
     */
    public static boolean isOverlap2(long s1, long e1, long s2, long e2) {
        return s1 <= e2 && s2 <= e1;
    }

    // ---------------------------------------------------------------- texts a person reads

    /**
     * Day of the week, "星期二" or "Tuesday".
     */
    public static String getStringWeek(Context context, long time) {
        return format(time, "EEEE", english(context) ? Locale.ENGLISH : Locale.CHINA);
    }

    /**
     * Month name of time, e.g. "March 2024" (English screens) or "2024年3月".
     */
    public static String getStringMonth(Context context, long time) {
        return english(context) ? format(time, "MMMM yyyy", Locale.ENGLISH) : format(time, "yyyy年M月", Locale.CHINA);
    }

    /**
     * Month and day of a millisecond string: "3月5日" or "Mar 5".
     */
    public static String assembleTime1(Context context, String millis) {
        long time = TextUtils.isEmpty(millis) ? System.currentTimeMillis() : Long.parseLong(millis);
        return english(context) ? format(time, "MMM d", Locale.ENGLISH) : format(time, "M月d日", Locale.CHINA);
    }

    /**
     * Month and day of a "yyyy-MM-dd" day, in the form of assembleTime1.
     */
    public static String assembleTime(Context context, String day) {
        return assembleTime1(context, String.valueOf(onversioncLillisecondM(day)));
    }

    /**
     * Date, day of the week and, unless allDay, the clock time: "3月5日 星期二 09:30".
     */
    public static String getRoomData(Context context, long time, boolean allDay) {
        String date = assembleTime1(context, String.valueOf(time)) + " " + getStringWeek(context, time);
        return allDay ? date : date + " " + getHourAndMin(time);
    }

    public static String getRoomData(Context context, long time) {
        return getRoomData(context, time, false);
    }

    /**
     * The clock time "HH:mm"; with withDate the month and day come first.
     */
    public static String getRoomDataTime(Context context, long time, boolean withDate) {
        return withDate ? assembleTime1(context, String.valueOf(time)) + " " + getHourAndMin(time) : getHourAndMin(time);
    }

    /**
     * Date, day of the week and clock time of a meeting start.
     */
    public static String getTimemeeting(Context context, long time) {
        return getRoomData(context, time, false);
    }

    /**
     * Date and day of the week of a meeting day.
     */
    public static String getTimemeetingData(Context context, long time) {
        return getRoomData(context, time, true);
    }

    /**
     * A meeting range: "3月5日 09:00-10:00", or both full ends when it spans days.
     */
    public static String getTimeScheduleReminder(Context context, long start, long end) {
        String day = assembleTime1(context, String.valueOf(start));
        if (sameDay(start, end)) {
            return day + " " + getHourAndMin(start) + "-" + getHourAndMin(end);
        }
        return day + " " + getHourAndMin(start) + " - " + assembleTime1(context, String.valueOf(end)) + " " + getHourAndMin(end);
    }

    /**
     * A schedule range with the day of the week: "3月5日 星期二 09:00-10:00".
     */
    public static String getScheduleTime(Context context, long start, long end) {
        String day = assembleTime1(context, String.valueOf(start)) + " " + getStringWeek(context, start);
        if (sameDay(start, end)) {
            return day + " " + getHourAndMin(start) + "-" + getHourAndMin(end);
        }
        return day + " " + getHourAndMin(start) + " - " + getRoomData(context, end, false);
    }

    /**
     * Chat time: "09:30" today, "昨天 09:30" yesterday, "03-05 09:30" this year, else
     * "2023-03-05 09:30".
     */
    public static String getNewChatTime(Context context, long time) {
        long now = System.currentTimeMillis();
        if (sameDay(time, now)) return getHourAndMin(time);
        if (isYesterday(now, time)) return (english(context) ? "Yesterday " : "昨天 ") + getHourAndMin(time);
        if (calendar(time).get(Calendar.YEAR) == calendar(now).get(Calendar.YEAR)) {
            return format(time, "MM-dd HH:mm", Locale.US);
        }
        return format(time, "yyyy-MM-dd HH:mm", Locale.US);
    }

    public static String getChatTime(long time) {
        return getNewChatTime(null, time);
    }

    /**
     * Time of a day other than today: "昨天 09:30" yesterday, else "yyyy-MM-dd HH:mm".
     */
    public static String getPrefixTime(long time, Context context) {
        if (isYesterday(System.currentTimeMillis(), time)) {
            return (english(context) ? "Yesterday " : "昨天 ") + getHourAndMin(time);
        }
        return format(time, "yyyy-MM-dd HH:mm", Locale.US);
    }

    /**
     * Conversation list time: "09:30" today, "昨天" yesterday, the day of the week within the last
     * week, "MM-dd" this year, else "yyyy-MM-dd".
     */
    public static String getMsgPrefixTime(long time, Context context) {
        long now = System.currentTimeMillis();
        long days = daysBetween(time, now);
        if (days == 0) return getHourAndMin(time);
        if (days == 1) return english(context) ? "Yesterday" : "昨天";
        if (days > 1 && days < 7) return getStringWeek(context, time);
        if (calendar(time).get(Calendar.YEAR) == calendar(now).get(Calendar.YEAR)) {
            return format(time, "MM-dd", Locale.US);
        }
        return format(time, DAY_PATTERN, Locale.US);
    }

    /**
     * Header time of a combined (forwarded) message: "yyyy-MM-dd HH:mm".
     */
    public static String getCombTime(long time) {
        return format(time, "yyyy-MM-dd HH:mm", Locale.US);
    }

    /**
     * How long ago: "刚刚" under a minute, "N分钟前", "N小时前", "N天前" up to 30 days, then the date.
     */
    public static String getStandardDate(long time) {
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) return "刚刚";
        if (diff < HOUR) return diff / MINUTE + "分钟前";
        if (diff < DAY) return diff / HOUR + "小时前";
        if (diff < 30 * DAY) return diff / DAY + "天前";
        return format(time, DAY_PATTERN, Locale.US);
    }

    /**
     * A media duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String millisToStringShort(int millis) {
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        if (h > 0) return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    // ---------------------------------------------------------------- clock-in and no-disturb

    /**
     * Today at the clock time "HH:mm" (or "HH:mm:ss"), in milliseconds; 0 when it is not one.
     */
    public static long getDaka(String clock) {
        if (TextUtils.isEmpty(clock)) return 0;
        String[] parts = clock.trim().split(":");
        try {
            Calendar c = calendar(System.currentTimeMillis());
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
            c.set(Calendar.MINUTE, parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
            c.set(Calendar.SECOND, parts.length > 2 ? Integer.parseInt(parts[2]) : 0);
            c.set(Calendar.MILLISECOND, 0);
            return c.getTimeInMillis();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * getDaka of the clock time moved minutes later (the late allowance of a shift start).
     */
    public static long getDakaTimeAfter(String clock, int minutes) {
        return getDaka(clock) + minutes * MINUTE;
    }

    /**
     * getDaka of the clock time moved minutes earlier (the early-leave allowance of a shift end).
     */
    public static long getDakaTimeBefore(String clock, int minutes) {
        return getDaka(clock) - minutes * MINUTE;
    }

    /**
     * Minutes from start to end clock time; an end not after the start runs into the next day,
     * e.g. 21:00 to 08:00 gives 660.
     */
    public static int getSpanMinutes(Integer startH, Integer startM, Integer endH, Integer endM) {
        int start = startH * 60 + startM;
        int end = endH * 60 + endM;
        int span = end - start;
        if (span <= 0) span += 24 * 60;
        return span;
    }

    /**
     * The clock time "HH:mm" that lies span minutes after start ("HH:mm"), wrapping at midnight;
     * "" when start is not a clock time.
     */
    public static String getEndTime(String start, int span) {
        if (TextUtils.isEmpty(start)) return "";
        String[] parts = start.trim().split(":");
        try {
            int minutes = Integer.parseInt(parts[0]) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
            int end = ((minutes + span) % (24 * 60) + 24 * 60) % (24 * 60);
            return String.format(Locale.US, "%02d:%02d", end / 60, end % 60);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- meeting room time picker

    /**
     * The half-hour slots of a day (year, 1-based month, day) for the time picker: 48 rows shown
     * as "HH:mm", each dated "startMillis,endMillis"; a slot whose end is not after now is
     * expired.
     */
    public static List<TimePickerBean> hourClock(Date now, int year, int month, int day) {
        List<TimePickerBean> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 0, 0, 0);
        for (int i = 0; i < 48; i++) {
            long start = c.getTimeInMillis();
            c.add(Calendar.MINUTE, 30);
            long end = c.getTimeInMillis();
            TimePickerBean bean = new TimePickerBean();
            bean.setDisplayDate(getHourAndMin(start));
            bean.setDate(start + "," + end);
            bean.setisWhetherYmd(false);
            bean.setWhetherSelected(false);
            bean.setWhetherExpired(end <= now.getTime());
            list.add(bean);
        }
        return list;
    }
}
