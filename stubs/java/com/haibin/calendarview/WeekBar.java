/*
 * Replacement, written for this app, of haibin CalendarView's WeekBar: the row of weekday names
 * (Sunday first, in the device language) above the month grid.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int day = java.util.Calendar.SUNDAY; day <= java.util.Calendar.SATURDAY; day++) {
            TextView name = new TextView(context);
            name.setText(names[day]);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(0xFF8A8A8A);
            name.setPadding(0, padding, 0, padding);
            addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
