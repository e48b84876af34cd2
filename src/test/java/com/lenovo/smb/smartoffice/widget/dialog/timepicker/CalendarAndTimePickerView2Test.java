package com.lenovo.smb.smartoffice.widget.dialog.timepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.lib.WheelView;
import com.lenovo.smb.smartoffice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

/**
 * The date and half-day picker of the approval form: a tapped day of the calendar and the half of
 * the day the wheel is scrolled to make the picked value.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarAndTimePickerView2Test {

    private static void touch(View view, int action, float x, float y, long time) {
        MotionEvent event = MotionEvent.obtain(0, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aTappedDayAndTheScrolledHalfOfTheDayArePicked() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // as the approval form opens it
        CalendarAndTimePickerView2 picker = new CalendarAndTimePickerView2(activity);
        picker.initDayPickerView();
        picker.setCyclic(false);
        picker.setCancelable(true);
        picker.show();
        final Date[] pickedDate = {null};
        final String[] pickedHalf = {null};
        picker.setOnTimeSelectListener(new CalendarAndTimePickerView2.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, String half) {
                pickedDate[0] = date;
                pickedHalf[0] = half;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        // tap the 15th (the 16th when today is the 15th, which is selected already) in the month
        // grid below the weekday row, Sunday first
        Calendar now = Calendar.getInstance();
        int day = now.get(Calendar.DAY_OF_MONTH) == 15 ? 16 : 15;
        Calendar first = (Calendar) now.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int leading = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int rows = (leading + now.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        View month = ((ViewGroup) picker.findViewById(R.id.calendarView)).getChildAt(1);
        int cell = leading + day - 1;
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * month.getHeight() / (float) rows;
        long t = SystemClock.uptimeMillis();
        touch(month, MotionEvent.ACTION_DOWN, x, y, t);
        touch(month, MotionEvent.ACTION_UP, x, y, t + 50);
        // the picked day turns the panel to the half-day wheel
        shadowOf(Looper.getMainLooper()).idle();

        // drag the half-day wheel one row towards the other half, slowly, and let go
        WheelView wheel = (WheelView) picker.findViewById(R.id.day);
        int start = wheel.getCurrentItem();
        float row = wheel.getHeight() / 7f;
        float from = wheel.getHeight() / 2f;
        float to = start == 0 ? from - row : from + row;
        float cx = wheel.getWidth() / 2f;
        t = SystemClock.uptimeMillis();
        touch(wheel, MotionEvent.ACTION_DOWN, cx, from, t);
        for (int step = 1; step <= 10; step++) {
            touch(wheel, MotionEvent.ACTION_MOVE, cx, from + (to - from) * step / 10, t + step * 100);
        }
        touch(wheel, MotionEvent.ACTION_UP, cx, to, t + 1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1 - start, wheel.getCurrentItem());

        // OK stands on the phone-sized screen, as a user taps it
        View sure = picker.findViewById(R.id.tv_sure);
        assertTrue(sure.isShown() && sure.getWidth() > 0 && sure.getHeight() > 0);
        sure.performClick();

        assertNotNull(pickedDate[0]);
        Calendar picked = Calendar.getInstance();
        picked.setTime(pickedDate[0]);
        assertEquals(now.get(Calendar.YEAR), picked.get(Calendar.YEAR));
        assertEquals(now.get(Calendar.MONTH), picked.get(Calendar.MONTH));
        assertEquals(day, picked.get(Calendar.DAY_OF_MONTH));
        assertEquals(start == 0 ? "下午" : "上午", pickedHalf[0]);
    }
}
