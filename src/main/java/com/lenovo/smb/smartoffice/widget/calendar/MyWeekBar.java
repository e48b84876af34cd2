/*
 * A WeekBar from the calendar library that keeps the context it was built with.
 */
package com.lenovo.smb.smartoffice.widget.calendar;

import android.content.Context;

import com.haibin.calendarview.WeekBar;

public class MyWeekBar extends WeekBar {

    Context context;

    public MyWeekBar(Context context) {
        super(context);
        this.context = context;
    }
}
