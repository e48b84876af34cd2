/*
 * Dialog that pairs a scrolling month calendar with either a half-day wheel or hour and minute
 * wheels, and on confirm hands the chosen moment to OnTimeSelectListener as a Date. The
 * constructor stores the current clock in the selection fields and wires date clicks. Then
 * initDayPickerView or initTimePickerView sets type and looks up the time-pane views; the last one
 * called decides the mode. Calendar clicks fill mYear, mMonth and mDay and flip to the time pane,
 * and wheel moves fill mDayType or mHour and mMin. The confirm click dismisses, formats the fields
 * with getTime and parses them back with a pattern chosen by type.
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
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.haibin.calendarview.CalendarView;
import com.lenovo.smb.smartoffice.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/***
 * 日历与时间（半天或时分）选择弹窗
 */
public class CalendarAndTimePickerView2 extends BasePickerView implements View.OnClickListener,CalendarView.OnCalendarSelectListener{

    private WheelView mDayView;
    private ArrayList<String> dayList = new ArrayList<>();
    /**
     * Set to halfDay or time by the two init methods. While it is empty, pane switching and
     * setCyclic do nothing, and confirm uses the date-only pattern.
     */
    private String type = "";
    /**
     * Only the half-day wheel writes this, yet it is passed to the listener in every mode and
     * stays empty unless initDayPickerView ran.
     */
    private String mDayType = "";

    private OnTimeSelectListener timeSelectListener;
    private WheelView mHourView;
    private WheelView mMinView;
    private TextView calendarTv;
    private TextView timeTv;
    private View viewCalendar;
    private View viewTime;
    private final CalendarView calendarView;
    private final LinearLayout timePickerLl;
    private final LinearLayout timePickerLl2;

    private static final String TAG1 = "CalendarAndTime";



    //当前选择的时间
    private int mYear;
    /**
     * Month is 1-based. In time mode, hour 0 to 23 and minute 0 to 59 double as wheel indices.
     */
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMin;

    public CalendarAndTimePickerView2(Context context) {
        super(context);
        // Each later findViewById searches the views inflated here into BasePickerView's
        // contentContainer.
        LayoutInflater.from(context).inflate(R.layout.calendar_timepicker2, contentContainer);
        calendarTv = (TextView) findViewById(R.id.tv_calendar);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        viewCalendar = findViewById(R.id.view_calendar);
        calendarView=(CalendarView) findViewById(R.id.calendarView);
        //两个布局
        timePickerLl = (LinearLayout) findViewById(R.id.timepicker);
        timePickerLl2 = (LinearLayout) findViewById(R.id.timepicker2);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        mYear = calendar.get(Calendar.YEAR);
        // Shifts the 0-based java.util.Calendar month to the value shown and parsed later; for
        // example, 11 becomes 12.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMin = calendar.get(Calendar.MINUTE);
        setTv_calendar(mYear, mMonth, mDay);
        // Only date clicks are wired; this class keeps no month header and registers no
        // month-change listener.
        initCalendarView();
    }

    /**
     * 半天
     */
    public void initDayPickerView() {
        // Puts the dialog in half-day mode and makes the time label clickable; onClick reads the
        // viewTime found here.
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
        // The starting half comes from the constructor hour: 11 picks index 0 and 12 picks index
        // 1.
        if (mHour < 12) {
            mDayType="上午";
            mDayView.setCurrentItem(0);

        } else {
            mDayType="下午";
            mDayView.setCurrentItem(1);
        }
        timeTv.setText(mDayType);
        mDayView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int item) {
                mDayType = item == 0 ? "上午" : "下午";
                timeTv.setText(mDayType);
            }
        });
    }

    /**
     * 初始化时间选择器
     */
    public void initTimePickerView() {
        // Puts the dialog in time mode. Both adapters start at 0, so a wheel index equals its
        // value and mHour and mMin go straight into setCurrentItem.
        this.type = "time";
        viewTime = findViewById(R.id.view_time);
        timeTv = (TextView) findViewById(R.id.tv_time);
        mHourView = (WheelView) findViewById(R.id.hour);
        mMinView = (WheelView) findViewById(R.id.min);
        mHourView.setAdapter(new NumericWheelAdapter(0, 23));
        mHourView.setCurrentItem(mHour);
        mMinView.setAdapter(new NumericWheelAdapter(0, 59));
        mMinView.setCurrentItem(mMin);
        setTv_time(mHour, mMin);

        mHourView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int item) {
                // Stores the wheel's current index as the hour, then refreshes the padded label
                // with the stored minute.
                mHour = mHourView.getCurrentItem();
                setTv_time(mHour, mMin);
            }
        });

        mMinView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int item) {
                // Same for minutes; the label shows the stored hour beside the new minute.
                mMin = mMinView.getCurrentItem();
                setTv_time(mHour, mMin);
            }
        });

        // Making the time label clickable is what lets onClick reach its time-pane branch.
        timeTv.setVisibility(View.VISIBLE);
        viewCalendar.setVisibility(View.VISIBLE);
        timeTv.setOnClickListener(this);
        calendarTv.setOnClickListener(this);
    }

    /**
     * Date clicks reach onCalendarSelect; the calendar is set to full mode with vertical
     * scrolling.
     */
    private void initCalendarView() {
        //设置全模式
        calendarView.setAllMode();
        //滚动模式
        calendarView.setVerticalScroll(true);
        calendarView.setOnCalendarSelectListener(this);
    }


    /**
     * The pane labels return early when their pane is already visible. The confirm path calls
     * dismiss before reporting, so a ParseException only logs and skips the listener while the
     * dialog still closes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 选择日期
            case R.id.tv_calendar:
                if(viewCalendar.getVisibility()==View.VISIBLE){
                    return;
                }
                setCalendarVisible(true);
                break;
            // 选择时间
            case R.id.tv_time:
                if(viewTime.getVisibility()==View.VISIBLE){
                    return;
                }
                setCalendarVisible(false);
                // Re-syncs the wheels with mHour and mMin each time the time pane opens in time
                // mode.
                if (type.equals("time")) {
                    mHourView.setCurrentItem(mHour);
                    mMinView.setCurrentItem(mMin);
                }
                break;
            case R.id.tv_sure:
                dismiss();
                if(timeSelectListener!=null){
                    try {
                        if (type.equals("time")) {
                            // getTime yields unpadded fields such as 9:5 for 09:05;
                            // SimpleDateFormat accepts the single digits here because a separator
                            // follows each field.
                            SimpleDateFormat timeFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            timeSelectListener.onTimeSelect(timeFmt.parse(getTime()), mDayType);
                        }else{
                            // Half-day and unset modes parse only the date, giving midnight of
                            // that day; the trailing space from getTime is left unread.
                            SimpleDateFormat timeFmt = new SimpleDateFormat("yyyy-MM-dd");
                            timeSelectListener.onTimeSelect(timeFmt.parse(getTime()), mDayType);
                        }
                    } catch (ParseException e) {
                        Log.e(TAG1,String.valueOf(e.getMessage()));
                    }
                }
                break;
            default:
                Log.e(TAG1, "onClick: ");
        }
    }

    //设置日历可见
    private void setCalendarVisible(boolean visibile) {
        // viewTime is found only by the init methods, so the swap is guarded by a non-empty type;
        // with no mode set, the method changes nothing.
        if (!TextUtils.isEmpty(type)) {
            viewCalendar.setVisibility(visibile ? View.VISIBLE : View.GONE);
            viewTime.setVisibility(visibile ? View.GONE : View.VISIBLE);
            calendarView.setVisibility(visibile ? View.VISIBLE : View.GONE);
        }


            // Shows the active mode's picker row whenever the calendar hides, and hides it again
            // when the calendar returns.
            if (type.equals("halfDay")) {
                timePickerLl2.setVisibility(visibile ? View.GONE : View.VISIBLE);
            } else if (type.equals("time")) {
                timePickerLl.setVisibility(visibile ? View.GONE : View.VISIBLE);
            }
    }

    /**
     * Applies to whichever wheels the current mode created; called before an init method, it does
     * nothing.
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
        // Non-click selections are ignored. A clicked day is stored as the library gives it, shown
        // in the date label, and the dialog swaps to the time pane.
        if(isClick){
            mYear=calendar.getYear();
            mMonth=calendar.getMonth();
            mDay=calendar.getDay();
            setTv_calendar( calendar.getYear(),calendar.getMonth(),calendar.getDay());
            setCalendarVisible(false);
        }

    }

    private void setTv_calendar(int year, int month, int day) {
        calendarTv.setText( year+"年"+month+"月"+day+"日" );
    }

    /**
     * Zero-pads both parts for display, so hour 9 and minute 5 show as 09:05, while the text from
     * getTime stays unpadded.
     */
    private void setTv_time(int hour, int min) {
        String s_hour = hour + "";
        String s_min = min + "";
        if (hour < 10) {
            s_hour = "0" + hour;
        }
        if (min < 10) {
            s_min = "0" + min;
        }
        timeTv.setText(s_hour + ":" + s_min);
    }

    /**
     * With a null listener, the confirm click is a plain dismiss.
     */
    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;

    }

    /**
     * Concatenates the selection fields without padding. Only time mode appends hour and minute;
     * every other mode ends the date with one space, matching the patterns chosen in onClick.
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
        } else if(type.equals("halfDay")){
            sb.append(mYear)
                    .append("-")
                    .append(mMonth)
                    .append("-")
                    .append(mDay)
                    .append(" ");
        } else{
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
     * halfDayType carries mDayType, which is empty in time mode unless initDayPickerView also ran.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, String halfDayType);
    }

}
