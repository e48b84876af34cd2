/*
 * Dialog that lets the user pick a date on a scrolling month calendar, then a morning or afternoon
 * slot on a wheel, and reports both when the confirm view is tapped. The constructor seeds mYear,
 * mMonth, mDay, mHour and mMin from the current clock and wires the calendar listeners.
 * initDayPickerView sets type and looks up the time-pane views; until it runs, type is empty, so
 * setCalendarVisible and setCyclic change nothing and the time label has no click handler.
 * Calendar clicks store the date and swap to the time pane, and wheel moves store mDayType. The
 * confirm click dismisses, rebuilds a string with getTime, parses it and passes the Date plus
 * mDayType to OnTimeSelectListener.
 */
package com.lenovo.smb.smartoffice.widget.dialog.timepicker;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.haibin.calendarview.CalendarView;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/***
 * 日历与时间（半天）选择弹窗
 */
public class CalendarAndTimePickerView extends BasePickerView implements View.OnClickListener, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Wheel holding the two half-day labels; it is looked up only in initDayPickerView.
     */
    private WheelView mDayView;
    /**
     * Backing list for mDayView; each initDayPickerView call appends two more entries to it.
     */
    private ArrayList<String> dayList = new ArrayList<>();
    /**
     * Mode read by onClick, setCalendarVisible, setCyclic and getTime; here only initDayPickerView
     * sets it, to halfDay, and while it is empty those methods either do nothing or fall back to
     * the date-only format.
     */
    private String type = "";
    /**
     * Half-day label passed unchanged as the second argument of onTimeSelect; it stays empty
     * unless initDayPickerView has run.
     */
    private String mDayType = "";

    /**
     * Receiver of the confirm result; while it is null, the confirm click only dismisses the
     * dialog.
     */
    private OnTimeSelectListener timeSelectListener;
    private WheelView mHourView;
    private WheelView mMinView;
    private TextView calendarTv;
    private TextView timeTv;
    private View viewCalendar;
    private View viewTime;
    private final CalendarView calendarView;
    private final LinearLayout timePickerLl;
    private LinearLayout timePickerLl2;

    private static final String TAG1 = "CalendarAndT";
    /**
     * Month header text, kept in step by onMonthChange and setDataTime.
     */
    private TextView dataTv;


    //当前选择的时间
    private int mYear;
    /**
     * The month is kept 1-based for display, which is why the java.util.Calendar reads add one;
     * onCalendarSelect stores the library's month as it arrives.
     */
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMin;

    public CalendarAndTimePickerView(Context context) {
        super(context);
        // Inflates into contentContainer from BasePickerView, so each findViewById below has to
        // run after this line.
        LayoutInflater.from(context).inflate(R.layout.calendar_timepicker, contentContainer);
        calendarTv = (TextView) findViewById(R.id.tv_calendar);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        viewCalendar = findViewById(R.id.view_calendar);
        calendarView = (CalendarView) findViewById(R.id.calendarView);
        //两个布局
        timePickerLl = (LinearLayout) findViewById(R.id.timepicker);
        timePickerLl2 = (LinearLayout) findViewById(R.id.timepicker2);
        dataTv = (TextView) findViewById(R.id.tv_data);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        mYear = calendar.get(Calendar.YEAR);
        // java.util.Calendar counts months from 0, so adding one gives the value shown in labels
        // and written by getTime; for example, MONTH 0 becomes 1.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMin = calendar.get(Calendar.MINUTE);
        setTv_calendar(mYear, mMonth, mDay);
        // Registers this object for date clicks and month changes; the half-day wheel is still
        // unset at this point.
        initCalendarView();
    }

    //设置默认的时间
    public void setDataTime(long alltime){
        // A value of 0 means no preset and keeps the clock-based date. Only the date fields change
        // here; mHour and mMin keep their constructor values.
        if(alltime!=0){
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(alltime);
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH) + 1;
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
            LogUtils.e("---指定日期-"+mYear+mMonth+mDay);
            // Moves the calendar to the preset day; the header and the date label are then set by
            // hand.
            calendarView.scrollToCalendar(mYear,mMonth,mDay);
            dataTv.setText( mYear + "年" +mMonth +"月");
            setTv_calendar(mYear,mMonth,mDay);
        }
    }

    //标记从指定时间往前第 i 天到第 34 天的日期
    public void getExpiredData(long alltime,int i) {
        // Builds one scheme entry per day for offsets i through 34 before alltime. So i = 1 marks
        // 34 days, and i of 35 or more passes an empty map.
        Map<String, com.haibin.calendarview.Calendar> mMap = new HashMap<>();
        for (int j = i; j < 35; j++) {
            // Subtracts whole 24-hour blocks in milliseconds. The long cast keeps j * 86400000 out
            // of int arithmetic; for example, j = 30 gives 2592000000, above the int maximum.
            long alltime2 = alltime - ((long)j * 24 * 60 * 60 * 1000);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeInMillis(alltime2);
            // These locals shadow the selection fields of the same names, so marking days never
            // alters the stored selection.
            int mYear = calendar1.get(Calendar.YEAR);
            int mMonth = calendar1.get(Calendar.MONTH) + 1;
            int mDay = calendar1.get(Calendar.DAY_OF_MONTH);
            com.haibin.calendarview.Calendar calendar = getSchemeCalendar(mYear, mMonth, mDay);
            mMap.put(calendar.toString(), calendar);
        }
        setSchemeDate(mMap);
    }

    /**
     * Sets only year, month and day on the calendar library's own Calendar type, for use as a
     * scheme map value.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    //选择日历的范围
    public void setSelectCalendarRange(int minYear,int minYearMonth,int minYearDay,int maxYear,int maxYearMonth,int maxYearDay){
        // Passes the six bounds straight to the calendar view without checking their order.
        calendarView.setRange(minYear, minYearMonth, minYearDay, maxYear, maxYearMonth, maxYearDay);
    }

    /**
     * Hands the map to the calendar view; getExpiredData fills such a map keyed by each entry's
     * toString.
     */
    public void setSchemeDate(Map<String, com.haibin.calendarview.Calendar> mSchemeDates){
        calendarView.setSchemeDate(mSchemeDates);
    }

    /**
     * 半天
     */
    public void initDayPickerView() {
        // Switches the dialog into half-day mode and looks up the time-pane views that onClick and
        // setCalendarVisible later read. It also makes both labels clickable.
        this.type = "halfDay";
        viewTime = findViewById(R.id.view_time);
        timeTv = (TextView) findViewById(R.id.tv_time);
        mDayView = (WheelView) findViewById(R.id.day);
        timeTv.setVisibility(View.VISIBLE);
        viewCalendar.setVisibility(View.VISIBLE);
        timeTv.setOnClickListener(this);
        calendarTv.setOnClickListener(this);
        dayList.add("上午");
        dayList.add("下午");
        mDayView.setAdapter(new ArrayWheelAdapter<>(dayList));

        // Preselects from the constructor's clock hour: hours 0 to 11 pick index 0 and 12 to 23
        // pick index 1, so 14 gives index 1.
        if (mHour < 12) {
            mDayType = "上午";
            mDayView.setCurrentItem(0);

        } else {
            mDayType = "下午";
            mDayView.setCurrentItem(1);
        }
        timeTv.setText(mDayType);
        // Index 0 maps to the first label and any other index to the second, keeping mDayType and
        // the time label in step.
        mDayView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int item) {
                mDayType = item == 0 ? "上午" : "下午";
                timeTv.setText(mDayType);
            }
        });
    }


    /*
    初始化日历view
     */
    public void initCalendarView() {
        //设置全模式
        calendarView.setAllMode();
        //滚动模式
        calendarView.setVerticalScroll(true);
        // Routes date clicks to onCalendarSelect and page scrolling to onMonthChange.
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
    }


    /**
     * The two label clicks switch panes and return early when the wanted pane is already showing.
     * The confirm view dismisses first and only then reports, so a failed parse is logged and the
     * listener is skipped while the dialog still closes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 选择日期
            case R.id.tv_calendar:
                if (viewCalendar.getVisibility() == View.VISIBLE) {
                    return;
                }
                setCalendarVisible(true);
                break;
            // 选择时间
            case R.id.tv_time:
                if (viewTime.getVisibility() == View.VISIBLE) {
                    return;
                }
                setCalendarVisible(false);
                // In time mode, realigns the hour and minute wheels with the stored values
                // whenever the time pane opens.
                if (type.equals("time")) {
                    mHourView.setCurrentItem(mHour);
                    mMinView.setCurrentItem(mMin);
                }
                break;
            case R.id.tv_sure:
                dismiss();
                if (timeSelectListener != null) {
                    try {
                        if (type.equals("time")) {
                            SimpleDateFormat timeFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            timeSelectListener.onTimeSelect(timeFmt.parse(getTime()), mDayType);
                        } else {
                            // getTime gives unpadded text with a trailing space, such as month 5
                            // and day 7 as -5-7 followed by a space. parse reads only what the
                            // pattern needs, so the Date lands at midnight of the chosen day, and
                            // the half day travels separately as mDayType.
                            SimpleDateFormat timeFmt = new SimpleDateFormat("yyyy-MM-dd");
                            timeSelectListener.onTimeSelect(timeFmt.parse(getTime()), mDayType);
                        }
                    } catch (ParseException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                    }
                }
                break;
            default:
                Log.e(TAG1, "onClick: ");
        }
    }

    //设置日历可见
    private void setCalendarVisible(boolean visibile) {
        // The pane swap runs only once a mode is set, because viewTime comes from the init method;
        // with an empty type this method changes nothing.
        if (!TextUtils.isEmpty(type)) {
            viewCalendar.setVisibility(visibile ? View.VISIBLE : View.GONE);
            viewTime.setVisibility(visibile ? View.GONE : View.VISIBLE);
            calendarView.setVisibility(visibile ? View.VISIBLE : View.GONE);
        }


        // Toggles only the picker row of the current mode, always opposite to the calendar.
        if (type.equals("halfDay")) {
            timePickerLl2.setVisibility(visibile ? View.GONE : View.VISIBLE);
        } else if (type.equals("time")) {
            timePickerLl.setVisibility(visibile ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Takes effect only after the init method has set type; before that, neither branch matches.
     */
    public void setCyclic(boolean cyclic) {
        if (type.equals("halfDay")) {
            mDayView.setCyclic(cyclic);
        } else if (type.equals("time")) {
            mMinView.setCyclic(cyclic);
            mHourView.setCyclic(cyclic);
        }
    }


    /***
     * 选择超出范围日期的回调
     * @param calendar
     */
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    /***
     * 选择结果的回调
     * @param calendar
     * @param isClick
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Selections reported with isClick false leave the stored date alone. After a click, the
        // dialog moves straight to the time pane.
        if (isClick) {
            mYear = calendar.getYear();
            mMonth = calendar.getMonth();
            mDay = calendar.getDay();
            setTv_calendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            setCalendarVisible(false);
        }
    }

    /**
     * Writes year, month and day into the label without zero padding.
     */
    private void setTv_calendar(int year, int month, int day) {
        calendarTv.setText(year + "年" + month + "月"+day+"日");
    }

    /**
     * 月份改变监听
     * @param year
     * @param month
     */
    @Override
    public void onMonthChange(int year, int month) {
        // Keeps the header in step as the user scrolls months; the selected date does not change.
        dataTv.setText(year + "年" + month + "月");
    }


    /**
     * Replaces any earlier listener; with null, the confirm click just closes the dialog.
     */
    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;

    }

    /**
     * Builds the text that onClick parses: year, month and day joined by dashes without padding.
     * In time mode, hour and minute follow after a colon, so 9 and 5 give 9:5, which HH:mm reads
     * as 09:05; the other modes end with a single space.
     */
    public String getTime() {
        StringBuffer sb = new StringBuffer();
        if (type.equals("time")) {
            sb.append(mYear)
                    .append("-")
                    .append(mMonth)
                    .append("-")
                    .append(mDay)
                    .append(" ")
                    .append(mHour)
                    .append(":")
                    .append(mMin);
        } else if (type.equals("halfDay")) {
            sb.append(mYear)
                    .append("-")
                    .append(mMonth)
                    .append("-")
                    .append(mDay)
                    .append(" ");
        } else {
            // Any mode other than the two named ones falls back to the same date-only text as
            // half-day mode.
            sb.append(mYear)
                    .append("-")
                    .append(mMonth)
                    .append("-")
                    .append(mDay)
                    .append(" ");
        }

        return sb.toString();
    }


    /**
     * Receives the parsed date and the half-day label; the label is empty unless initDayPickerView
     * ran.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, String halfDayType);
    }

}
