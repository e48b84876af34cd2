/*
 * Runs a schedule screen with a collapsible month calendar above a timeline, an all-day list and
 * an empty-state panel, acting as the view for a presenter that loads data and drives the widgets
 * through this class's setters and getters. Picking a date copies year, month and day into the
 * presenter, updates the header text, moves the timeline and requests that day's schedule, plus
 * the month's schedule after a month change. Tapping a timeline event opens its details, the
 * create button opens a creation screen, and OK results from either reload data. Each resume also
 * reloads the presenter's current month and day.
 */
package com.lenovo.smb.smartoffice.activity.meeting.schedule;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.SchdeuleTaskBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.SchdeulePresenter;
import com.lenovo.smb.smartoffice.utils.CalendarReminderUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IScheduleView;
import com.lenovo.smb.smartoffice.widget.calendar.WeekView;
import com.lenovo.smb.smartoffice.widget.calendar.WeekViewEvent;

import java.util.Calendar;

public class ScheduleActivity extends BaseActivity<IScheduleView, SchdeulePresenter> implements IScheduleView, View.OnClickListener,
        WeekView.EventClickListener, WeekView.EmptyViewClickListener, CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener {
    private static final String TAG1 = "ScheduleActivity";

    private CalendarLayout calendarLayout;
    private CalendarView calendarView;
    private ImageView scheduleTopIv;
    private TextView scheduleTimeIv;
    private ImageView establishIv;
    private WeekView mWeekView;
    private LinearLayout allDayLL;
    private RecyclerView recyclerview;
    private LinearLayout noMeetingLL;
    /**
     * Colours handed to the presenter through getTxtColor and getBgColor; set in initData and
     * replaced by other values in onResume, which also applies them to the date header.
     */
    private int colorTxt;
    private int colorStatus;
    /**
     * Start of the chosen day, first set in initData and replaced by onEmptyViewClicked;
     * jumpCreateScheduleActivity declares a local of the same name that shadows it.
     */
    private Calendar mCurrentDate;
    /**
     * Set by onMonthChange and cleared by the next onCalendarSelect, so only the first selection
     * after a month switch also reloads the whole month's schedule.
     */
    private boolean isMonthAlter = false;
    private boolean isRefresh = false;

    @Override
    protected SchdeulePresenter initPresenter() {
        return new SchdeulePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_schedule;
    }

    @Override
    public void initData() {
        // Clearing hour, minute and second leaves the current date at midnight; milliseconds are
        // left as they were.
        mCurrentDate = Calendar.getInstance();
        mCurrentDate.set(Calendar.HOUR_OF_DAY, 0);
        mCurrentDate.set(Calendar.MINUTE, 0);
        mCurrentDate.set(Calendar.SECOND, 0);
        colorStatus = getResources().getColor(R.color.c_EEF9FF);
        colorTxt = getResources().getColor(R.color.c_FFF6F6F9);
    }

    @Override
    public void initSubViews() {
        calendarLayout = (CalendarLayout) findViewById(R.id.calendarLayout);
        calendarView = (CalendarView) findViewById(R.id.calendarView);
        scheduleTopIv = (ImageView) findViewById(R.id.iv_schedule_top);
        scheduleTimeIv = (TextView) findViewById(R.id.tv_schedule_time);
        establishIv = (ImageView) findViewById(R.id.iv_schedule_establish);
        mWeekView = (WeekView) findViewById(R.id.weekView);
        allDayLL = (LinearLayout) findViewById(R.id.ll_all_day);
        recyclerview = (RecyclerView) findViewById(R.id.lv_all_day);
        noMeetingLL = (LinearLayout) findViewById(R.id.ll_no_meeting);

        // The arrow is synced before the presenter starts, so it already matches whether the
        // calendar begins expanded.
        setTopVisible(calendarLayout.isExpand());
        // Views must be bound first because the presenter pushes data through the setters below;
        // the date string from the launching intent may be null.
        mPresenter.init(getIntentDate());
    }

    @Override
    public void initListeners() {
        establishIv.setOnClickListener(this);
        scheduleTopIv.setOnClickListener(this);

        mWeekView.setOnEventClickListener(this);
        mWeekView.setEmptyViewClickListener(this);
        // Month loading for the timeline is handled by the presenter itself, not by this activity.
        mWeekView.setMonthChangeListener(mPresenter);

        mPresenter.setupDateTimeInterpreter(false);

        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnMonthChangeListener(this);

        // Dragging the calendar open or shut changes its layout without going through onClick, so
        // the arrow is resynced on every layout pass.
        calendarLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                setTopVisible(calendarLayout.isExpand());
            }
        });
    }

    @Override
    public String getIntentDate() {
        return getIntent().getStringExtra("date");
    }

    @Override
    public CalendarView getCalendarView() {
        return calendarView;
    }

    @Override
    public boolean getCalendarMoth() {
        return (boolean) SharedPreferencesUtils.getInstance(this)
                .get("calendarState ", false);
    }

    @Override
    public void setTime(long time) {
        String weekDay = "";
        // Header shows the date followed by the weekday name, using a year-month-day pattern with
        // Chinese unit characters unless the app is in English, where a dashed pattern is used.
        if (!Constants.isEnglish(mContext)) {
            weekDay = TimeUtils.getFormatTimeDefault(time, "yyyy年MM月dd日") + " " + TimeUtils.getStringWeek(mContext, time);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);

            weekDay = TimeUtils.getFormatTimeDefault(time, "yyyy-MM-dd") + " " + TimeUtils.getStringWeek(mContext, time);
        }
        scheduleTimeIv.setText(weekDay);
    }

    @Override
    public void setAllDayAdapter(BaseQuickAdapter baseQuickAdapter, RecyclerView.LayoutManager layoutManager) {
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(baseQuickAdapter);
    }

    @Override
    public void setAllDayVisible(boolean isVisible) {
        allDayLL.setVisibility(ViewUtils.getVisible(isVisible));
    }

    @Override
    public void setEstablishVisible(boolean isVisible) {
        establishIv.setVisibility(ViewUtils.getVisible(isVisible));
    }

    @Override
    public void setTitle(String content, boolean isVisible) {
    }

    @Override
    public void setTopVisible(boolean topVisible) {
        Log.e("ScheduleActivity", "setTopVisible: " + topVisible);
        scheduleTopIv.setImageResource(R.mipmap.icon_x_top);
        // One icon serves both states: unrotated while the calendar is expanded, flipped 180
        // degrees while shrunk.
        scheduleTopIv.setRotation(topVisible ? 0f : 180f);
    }

    @Override
    public int getBgColor() {
        return colorStatus;
    }

    @Override
    public int getTxtColor() {
        return colorTxt;
    }

    @Override
    public WeekView getWeekView() {
        return mWeekView;
    }

    @Override
    public void setNoMeetingVisible(boolean isVisible) {
        noMeetingLL.setVisibility(ViewUtils.getVisible(isVisible));
    }

    @Override
    public void setWeekViewVisible(boolean isVisible) {
        mWeekView.setVisibility(ViewUtils.getVisible(isVisible));
    }

    /**
     * Row index passed to the week view is twice the time, plus one when the minutes pass 30. For
     * example time 9 with minute 0 gives goToHour(18), minute 45 gives goToHour(19, 45) and minute
     * 15 gives goToHour(18, 15).
     */
    @Override
    public void scrollToPosition(float time, int minute) {
        if (minute == 0) {
            mWeekView.goToHour(time * 2);
        } else {
            if (minute > 30) {
                mWeekView.goToHour(time * 2 + 1, minute);
            } else {
                mWeekView.goToHour(time * 2, minute);
            }
        }
    }

    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {
        // Timeline events are cast to the schedule bean, so the presenter must fill the week view
        // with that type; cancelled events are ignored and events without an id open nothing.
        SchdeuleTaskBean meetBean = (SchdeuleTaskBean) event;
        if (!meetBean.isCancelled()) {
        } else {
            return;
        }

        if (!TextUtils.isEmpty(meetBean.getId())) {
            jumpScheduleDetailsActivity(meetBean.getId());
        }
    }

    @Override
    public void jumpScheduleDetailsActivity(String id) {
        Intent intent = new Intent(mContext, ScheduleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("scheduleId", id);
        intent.putExtra("bundleParam", bundle);
        // Request code 3000 is handled in onActivityResult by reloading the current month and day.
        startActivityForResult(intent, 3000);
    }

    @Override
    public void jumpCreateScheduleActivity() {
        // Presenter months are 1-based, hence the minus one for java.util.Calendar. The hour is
        // the current hour plus one on the selected day; at 23:xx the lenient Calendar rolls 24
        // over to midnight of the following day.
        Calendar mCurrentDate = Calendar.getInstance();
        mCurrentDate.set(Calendar.YEAR, mPresenter.getmYear());
        mCurrentDate.set(Calendar.MONTH, mPresenter.getmMonth() - 1);
        mCurrentDate.set(Calendar.DAY_OF_MONTH, mPresenter.getmDay());
        mCurrentDate.set(Calendar.HOUR_OF_DAY, Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1);
        mCurrentDate.set(Calendar.MINUTE, 0);
        mCurrentDate.set(Calendar.SECOND, 0);

        Intent intent = new Intent(mContext, CreateScheduleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", false);
        // Start time travels as a string of epoch milliseconds; request code 1000 makes the OK
        // result reinitialise the presenter with the returned date.
        bundle.putString("currentDate", "" + mCurrentDate.getTimeInMillis());
        intent.putExtra("bundleParam", bundle);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_schedule_establish:
                jumpCreateScheduleActivity();
                break;
            case R.id.iv_schedule_top:
                // The arrow is set right away as well as by the layout listener, so it flips even
                // before the next layout pass.
                if (calendarLayout.isExpand()) {
                    calendarLayout.shrink();
                    setTopVisible(false);
                } else {
                    calendarLayout.expand();
                    setTopVisible(true);
                }

                break;
            default:
                LogUtils.e("default impl");
                break;
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing; only OK results refresh the screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000://创建会议主页刷新
                    // The created schedule's date string is passed back into presenter init, the
                    // same entry point used at startup.
                    String date = data.getStringExtra("date");
                    homeRefresh(date);
                    LogUtils.e("date111", data.getStringExtra("date"));
                    break;
                case 3000:
                // Returns from details (3000) or request code 2001 reload the stored month and day
                // without touching the selection.
                case 2001:
                    isRefresh = false;
                    refresh();
                    break;
                default:
                    LogUtils.e("default impl");
                    break;
            }
        }

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // The library's month is 1-based and is stored unchanged; every later java.util.Calendar
        // use subtracts one.
        mPresenter.setmYear(calendar.getYear());
        mPresenter.setmMonth(calendar.getMonth());
        mPresenter.setmDay(calendar.getDay());
        setTime(calendar.getTimeInMillis());
        mPresenter.setTopBarTitle();

        Calendar mDate = Calendar.getInstance();

        mDate.setTimeInMillis(calendar.getTimeInMillis());
        // Moves the timeline to the selected day, keeping the week view in step with the month
        // calendar.
        getWeekView().goToDate(mDate);

        if (isClick) {
            mPresenter.setmDay(calendar.getDay());
        }

        if (isMonthAlter) {
            isMonthAlter = false;
            Calendar mDate1 = Calendar.getInstance();
            // Month index here is the 1-based month unchanged and the day is 0, so the lenient
            // Calendar rolls back one day. For month 3 this is index 3 (April) day 0, that is the
            // last day of March; the presenter then derives the month's bounds from it.
            mDate1.set(calendar.getYear(), calendar.getMonth(), 0, 0, 0, 0);
//月的起始日
            mPresenter.getMonthSchedule(TimeUtils.getMinTimeDefault(mPresenter.getCalendarTime(mDate1.getTimeInMillis(), false, true, true).getTimeInMillis()),
//月末
                    TimeUtils.getMinTimeDefault(mPresenter.getCalendarTime(mDate1.getTimeInMillis(), false, false, true).getTimeInMillis())
            );

            mDate1 = Calendar.getInstance();
            // Day request uses the 1-based month minus one, placing the date on the selected day
            // at midnight.
            mDate1.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay(), 0, 0, 0);
            mPresenter.getDaySchedule(TimeUtils.getMinTimeDefault(mPresenter.getCalendarTime(mDate1.getTimeInMillis(), true, true, false).getTimeInMillis()));

        } else {
            Calendar mDate1 = Calendar.getInstance();
            mDate1.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay(), 0, 0, 0);
            mPresenter.getDaySchedule(TimeUtils.getMinTimeDefault(mPresenter.getCalendarTime(mDate1.getTimeInMillis(), true, true, false).getTimeInMillis()));
        }
    }

    @Override
    public void onYearChange(int year) {
    }

    @Override
    public void onMonthChange(int year, int month) {
        isMonthAlter = true;
    }

    /**
     * Reloads the presenter's stored month, starting from day 1, then its stored day; onResume and
     * OK results from details call it, so it runs often and depends on the presenter already
     * holding a year, month and day.
     */
    public void refresh() {
        Calendar mDate1 = Calendar.getInstance();
        mDate1.set(mPresenter.getmYear(), mPresenter.getmMonth() - 1, 1, 0, 0, 0);
        mPresenter.getMonthSchedule(TimeUtils.getMinTimeDefault(mPresenter.getCalendarTime(mDate1.getTimeInMillis(), false, true, true).getTimeInMillis()),
                TimeUtils.getMinTimeDefault(mPresenter.getCalendarTime(mDate1.getTimeInMillis(), false, false, true).getTimeInMillis())
        );

        mDate1 = Calendar.getInstance();
        mDate1.set(mPresenter.getmYear(), mPresenter.getmMonth() - 1, mPresenter.getmDay(), 0, 0, 0);
        mPresenter.getDaySchedule(TimeUtils.getMinTimeDefault(mPresenter.getCalendarTime(mDate1.getTimeInMillis(), true, true, false).getTimeInMillis()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // These colours replace the ones set in initData, so after the first resume the header and
        // the presenter use this pair.
        colorStatus = getResources().getColor(R.color.c_FFF6F6F9);
        colorTxt = getResources().getColor(R.color.c_FFA29FB3);
        scheduleTimeIv.setTextColor(colorTxt);
        scheduleTimeIv.setBackgroundColor(colorStatus);
        mPresenter.setTopBarTitle();

        refresh();
        // Reminder data is reloaded through the shared utility on every resume, together with the
        // schedule refresh.
        CalendarReminderUtils calendarReminderUtils = CalendarReminderUtils.getInstance(this);
        calendarReminderUtils.getRemindData();

    }

    @Override
    public void onEmptyViewClicked(Calendar time) {
        // The week view's calendar object itself is kept and changed in place, so its hour, minute
        // and second are cleared to midnight on that shared instance.
        mCurrentDate = time;
        time.set(Calendar.HOUR_OF_DAY, 0);
        mCurrentDate.set(Calendar.MINUTE, 0);
        mCurrentDate.set(Calendar.SECOND, 0);
    }

    /**
     * Goes back through presenter init with a date string, rebuilding the screen around that date
     * instead of the stored selection.
     */
    public void homeRefresh(String date) {
        mPresenter.init(date);
    }
}
