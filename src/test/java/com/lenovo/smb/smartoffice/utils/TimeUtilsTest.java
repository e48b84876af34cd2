/*
 * Checks the TimeUtils date helpers against local times built by at() in a fixed time zone. The
 * areas covered are picker day strings and their parsing, and same-day, yesterday, tomorrow and
 * next-day tests. They also include spans that wrap past midnight, shift clock times with
 * allowances, interval overlap, formatted strings and the 48 half-hour slots of a day. The default
 * zone is switched before each test and put back afterwards, so the expected strings do not depend
 * on the zone of the machine running them.
 */
package com.lenovo.smb.smartoffice.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The date rules the time pickers, clock-in, quiet hours and schedule queries rely on.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {
    /**
     * Holds the zone found before the test; tearDown restores it so later tests in the same JVM
     * see the original default.
     */
    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    /**
     * Builds epoch milliseconds for a local wall-clock time with a 1-based month, since Calendar
     * months start at 0. clear() zeroes the fields that are not set, including milliseconds, so
     * values compare exactly. For example, at(2024, 3, 1, 0, 0) is the midnight that starts the
     * first of March.
     */
    private static long at(int y, int m, int d, int h, int min) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, min, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void pickerDayStringsRoundTripAndCompareByCalendarDay() {
        long midnight = TimeUtils.onversioncLillisecondM("2024-03-01");
        assertEquals(at(2024, 3, 1, 0, 0), midnight);
        assertEquals("2024-03-01", TimeUtils.getDayTime1(at(2024, 3, 1, 23, 59)));
        assertEquals("2024/3/1", TimeUtils.getDayTime(at(2024, 3, 1, 8, 0)));
        // Month 13 makes the parse give 0 instead of rolling over into the next year.
        assertEquals(0, TimeUtils.onversioncLillisecondM("2024-13-01"));
        // Yesterday/tomorrow across a month end, and same day at both ends of it.
        assertTrue(TimeUtils.isYesterday(at(2024, 3, 1, 0, 5), at(2024, 2, 29, 23, 55)));
        assertTrue(TimeUtils.ifomorrow(at(2024, 2, 29, 23, 55), at(2024, 3, 1, 0, 5)));
        assertTrue(TimeUtils.sameDay(at(2024, 3, 1, 0, 0), at(2024, 3, 1, 23, 59)));
        assertFalse(TimeUtils.sameDay(at(2024, 3, 1, 23, 59), at(2024, 3, 2, 0, 0)));
        // getNextDay takes the milliseconds as a decimal string and returns the midnight that
        // starts the following day. Here 15:30 on the first of March becomes midnight on the
        // second.
        assertEquals(at(2024, 3, 2, 0, 0), TimeUtils.getNextDay(String.valueOf(at(2024, 3, 1, 15, 30))));
    }

    @Test
    public void quietHoursSpanWrapsPastMidnight() {
        // 21:00 to 08:00 wraps midnight: 3 hours before it plus 8 after gives 660 minutes. A span
        // inside one day, 9:30 to 11:00, is the plain 90.
        assertEquals(660, TimeUtils.getSpanMinutes(21, 0, 8, 0));
        assertEquals(90, TimeUtils.getSpanMinutes(9, 30, 11, 0));
        // getEndTime accepts a start with or without seconds and answers HH:mm, wrapping past
        // midnight: 23:45 plus 30 minutes is 00:15. An empty start gives an empty result.
        assertEquals("08:00", TimeUtils.getEndTime("21:00:00", 660));
        assertEquals("00:15", TimeUtils.getEndTime("23:45", 30));
        assertEquals("", TimeUtils.getEndTime("", 30));
    }

    @Test
    public void clockInTimesAreTodayAtTheShiftClockWithAllowances() {
        // getDaka places the clock time on the current date, so its day of year is compared with
        // today's.
        Calendar today = Calendar.getInstance();
        long nine = TimeUtils.getDaka("09:00");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(nine);
        assertEquals(today.get(Calendar.DAY_OF_YEAR), c.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, c.get(Calendar.MINUTE));
        // Allowances are in minutes: 15 after 09:00 adds 900 000 ms to the 09:00 time, and 30
        // before 18:00 subtracts 1 800 000 ms. A text that is not a clock time gives 0.
        assertEquals(nine + 15 * 60_000L, TimeUtils.getDakaTimeAfter("09:00", 15));
        assertEquals(TimeUtils.getDaka("18:00") - 30 * 60_000L, TimeUtils.getDakaTimeBefore("18:00", 30));
        assertEquals(0, TimeUtils.getDaka("late"));
    }

    @Test
    public void overlapAndQueryFormats() {
        long nine = at(2024, 3, 1, 9, 0);
        long ten = at(2024, 3, 1, 10, 0);
        long eleven = at(2024, 3, 1, 11, 0);
        // isOverlap treats intervals that only touch, 9–10 and 10–11, as not overlapping, while
        // isOverlap2 counts the shared endpoint. A one-millisecond interval inside 9–11 overlaps
        // for isOverlap.
        assertFalse(TimeUtils.isOverlap(nine, ten, ten, eleven));
        assertTrue(TimeUtils.isOverlap2(nine, ten, ten, eleven));
        assertTrue(TimeUtils.isOverlap(nine, eleven, ten, ten + 1));
        assertEquals("2024-03-01 09:00:00", TimeUtils.getMinTimeDefault(nine));
        assertEquals("09:00", TimeUtils.getHourAndMin(nine));
        // 65 000 ms is 1 minute 5 seconds, shown as 01:05. From one hour on, the hour is added
        // unpadded, so 3 601 000 ms becomes 1:00:01.
        assertEquals("01:05", TimeUtils.millisToStringShort(65_000));
        assertEquals("1:00:01", TimeUtils.millisToStringShort(3_601_000));
    }

    @Test
    public void halfHourSlotsOfADayMarkThePastExpired() {
        // Slot index is hour times two plus the half, so 10:00–10:30 is slot 20. Its date holds
        // the start and end milliseconds joined by a comma. With the reference time 10:15, slot 19
        // has ended and is expired, while the running slot 20 is not.
        java.util.List<com.lenovo.smb.smartoffice.widget.dialog.newtimepicker.bean.TimePickerBean> slots =
                TimeUtils.hourClock(new java.util.Date(at(2024, 3, 1, 10, 15)), 2024, 3, 1);
        assertEquals(48, slots.size());
        assertEquals("00:00", slots.get(0).getDisplayDate());
        assertEquals(at(2024, 3, 1, 10, 0) + "," + at(2024, 3, 1, 10, 30), slots.get(20).getDate());
        assertTrue(slots.get(19).isWhetherExpired());
        assertFalse(slots.get(20).isWhetherExpired());
    }
}
