/*
 * Drives a schedule screen: it loads a month's or a day's schedule through the model, marks the
 * month calendar and fills the week view, and feeds an adapter with the day's all-day items. Month
 * results only add marks to the calendar. Day results replace the shared `events` list, which is
 * collapsed for overlaps, and `onMonthChange` later decorates that list with display times and
 * colors for the week view. `mYear`, `mMonth` and `mDay` hold the viewed day; `init` sets them and
 * the scroll and title logic reads them. `init` must run before any day result arrives, because
 * `setResult` writes into the adapter it creates.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.AllDayAdapter;
import com.lenovo.smb.smartoffice.bean.SchdeuleTaskBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.enumeration.ScheduleType;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.SchduleModel;
import com.lenovo.smb.smartoffice.model.impl.ScheduleModeImpl;
import com.lenovo.smb.smartoffice.utils.CalendarUtil;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.view.IScheduleView;
import com.lenovo.smb.smartoffice.widget.calendar.DateTimeInterpreter;
import com.lenovo.smb.smartoffice.widget.calendar.MonthLoader;
import com.lenovo.smb.smartoffice.widget.calendar.WeekViewEvent;
import com.lenovo.smb.smartoffice.widget.calendar.WeekViewUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SchdeulePresenter extends BasePresenterImpl<IScheduleView> implements MonthLoader.MonthChangeListener {

    /**
     * Full timestamp pattern, used in `updateCalendar` to round-trip epoch millis so that the
     * milliseconds are dropped before the day range is computed.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Day-only pattern used to parse the date strings that `CalendarUtil.queryData` returns, so
     * those strings must match it.
     */
    private SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Day schedule shared between the network callback and the week view: `setResult` replaces it
     * and `dataProcessing` rewrites it, and `onMonthChange` reads it.
     */
    private List<SchdeuleTaskBean> events = new ArrayList<>();
    /**
     * Model that runs the month and day queries; both of its success callbacks end in `setResult`.
     */
    private SchduleModel mode;
    /**
     * Viewed day, with `mMonth` 1-based (1 to 12); `setTopBarTitle` subtracts 1 and indexes
     * `monthStrs` with it, so a value outside that range throws.
     */
    private int mYear, mMonth, mDay;
    /**
     * Created in `init`; it shows only the all-day items of the last day result.
     */
    private AllDayAdapter mAdapter;
    private String date;
    private static final String TAG1 = "SchdeulePresenter";

    /**
     * The model gets the same context as the presenter.
     */
    public SchdeulePresenter(Context mContext) {
        super(mContext);
        mode = new ScheduleModeImpl(mContext);
    }

    public int getmYear() {
        return mYear;
    }

    public void setmYear(int mYear) {
        this.mYear = mYear;
    }

    public int getmMonth() {
        return mMonth;
    }

    public void setmMonth(int mMonth) {
        this.mMonth = mMonth;
    }

    public int getmDay() {
        return mDay;
    }

    public void setmDay(int mDay) {
        this.mDay = mDay;
    }

    /**
     * `date` is either empty, meaning today, or an epoch-millisecond string; a non-numeric value
     * makes `Long.parseLong` throw `NumberFormatException`.
     */
    public void init(String date) {
        mAdapter = new AllDayAdapter(R.layout.item_all_day, null);
        getView().setAllDayAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        if (TextUtils.isEmpty(date)) {
            // Stores whether an explicit date was passed: false here for today, true in the other
            // branch.
            SharedPreferencesUtils.getInstance(getContext()).put("other_calendar_self", false);
            // Time 0 makes `getCalendarTime` use now, so this is 00:00:00 of today.
            Calendar selfCalendar = getCalendarTime(0, true, true, false);

            mYear = selfCalendar.get(Calendar.YEAR);
            mMonth = selfCalendar.get(Calendar.MONTH) + 1;
            mDay = selfCalendar.get(Calendar.DAY_OF_MONTH);
            // Both branches pass the current time to the view, not the requested date.
            getView().setTime(Calendar.getInstance().getTimeInMillis());
            setTopBarTitle();
        } else {
            SharedPreferencesUtils.getInstance(getContext()).put("other_calendar_self", true);
            Calendar calendar = getCalendarTime(Long.parseLong(date), true, true, false);
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH) + 1;
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
            getView().setTime(Calendar.getInstance().getTimeInMillis());
            Date data = new Date(Long.parseLong(date));
            // Moves the month calendar to the requested day; year, month and day are passed as
            // formatted strings.
            getView().getCalendarView().scrollToCalendar(TimeUtils.getDate("yyyy", data), TimeUtils.getDate("MM", data), TimeUtils.getDate("dd", data));
            // Aligns the week view with the same day-start calendar used for `mYear`, `mMonth` and
            // `mDay`.
            getView().getWeekView().goToDate(calendar);
            setTopBarTitle();
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the list last given to the adapter by `setResult`, that is,
                // the all-day items only.
                SchdeuleTaskBean schdeuleTaskBean = mAdapter.getItem(position);
                // 日程已被取消  不跳转
                if (schdeuleTaskBean.isCancelled()) {
                    return;
                }
                // 在议程中没有，只在日历中存在的日程 如果参会人不包含当前人 对当前人是不可见状态 不跳转
                if (TextUtils.isEmpty(schdeuleTaskBean.getId())) {
                    return;
                }
                getView().jumpScheduleDetailsActivity(schdeuleTaskBean.getId());
            }
        });
    }

    /**
     * Both arguments are ignored: every loaded event is returned whatever month the week view asks
     * for.
     */
    @Override
    public List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth) {
        return onMonthChange();
    }

    /**
     * 获取日程 并设置展示用的时间和颜色
     */
    public List<? extends WeekViewEvent> onMonthChange() {
        // This local list shadows the field, but it holds the same bean objects, so the display
        // times, flags and colors set below also stay on the beans in `this.events`.
        List<SchdeuleTaskBean> events = new ArrayList();
        for (SchdeuleTaskBean i : this.events) {
            Calendar mStartTime = Calendar.getInstance();
            mStartTime.setTimeInMillis(i.getStartDateTime());
            i.setmStartTime(mStartTime);
            // 如果结束时间是零点  取前一天的23：59
            Calendar mEndTime = Calendar.getInstance();
            mEndTime.setTimeInMillis(i.getEndDateTime());
            // Hour and minute are read from formatted strings, so seconds are ignored: an end at
            // 00:00 of a day, or 00:00:40, counts as midnight.
            if (Long.parseLong(TimeUtils.getFormatTime(mEndTime.getTimeInMillis(), "HH")) == 0 && Long.parseLong(TimeUtils.getFormatTime(mEndTime.getTimeInMillis(), "mm")) == 0) {
                // Calendar is lenient by default, so when the end is on the 1st, day 0 rolls back
                // to the last day of the previous month.
                mEndTime.set(mEndTime.get(Calendar.YEAR), mEndTime.get(Calendar.MONTH), mEndTime.get(Calendar.DATE) - 1, 23, 59, 59);
            }
            i.setmEndTime(mEndTime);
            //同一天内时长小于15分钟的日程  结束时间强制设为开始时间后15分钟
            if (WeekViewUtil.isSameDay(i.getmStartTime(), i.getmEndTime())) {
                // This only applies when start and end fall in the same clock hour. Example:
                // 9:05–9:12 has a gap of 7 minutes, so the end becomes 9:20 and `oneMinute` is set
                // to true. An event from 9:50 to 10:02 is left unchanged.
                if (i.getmEndTime().get(Calendar.HOUR_OF_DAY) == i.getmStartTime().get(Calendar.HOUR_OF_DAY) && (i.getmEndTime().get(Calendar.MINUTE) - i.getmStartTime().get(Calendar.MINUTE) < 15)) {
                    Calendar oneMinuteCalendar = (Calendar) i.getmStartTime().clone();
                    // A start at minute 55 gives minute 70, which the lenient calendar rolls into
                    // the next hour: 10:55 becomes 11:10.
                    oneMinuteCalendar.set(Calendar.MINUTE, (oneMinuteCalendar.get(Calendar.MINUTE) + 15));
                    i.setmEndTime(oneMinuteCalendar);
                    i.setOneMinute(true);
                } else {
                    i.setOneMinute(false);
                }
            } else {
                i.setOneMinute(false);
            }
            // The bean is itself a `WeekViewEvent`, so its schedule name and all-day flag are
            // copied into the fields the week view draws from.
            i.setName(i.getScheduleName());
            i.setAllDay(i.isAllDaySchedule());
            // The cancelled check comes first, so a cancelled net meeting gets the cancelled
            // colors. Each branch sets a fill color and a second color through `setbColor`.
            if (i.isCancelled()) {
                i.setColor(getContext().getResources().getColor(R.color.c_ffecebef));
                i.setbColor(getContext().getResources().getColor(R.color.c_ffe0e1e1));
                LogUtils.e("event", i.toString());
            } else if (i.isNetMeeting()) {
                i.setColor(getContext().getResources().getColor(R.color.c_12ff8e0d));
                i.setbColor(getContext().getResources().getColor(R.color.c_4dff8e0d));
            } else {
                i.setColor(getContext().getResources().getColor(R.color.c_EEF2FF));
                i.setbColor(getContext().getResources().getColor(R.color.c_ffbdcdfe));
            }
            events.add(i);
        }
        return events;
    }

    /**
     * Set up a date time interpreter which will show short date values when in week view and long
     * date values otherwise.
     *
     * @param shortDate True if the date values should be short.
     */
    public void setupDateTimeInterpreter(final boolean shortDate) {
        // Installs the labels the week view uses for date headers and for the time axis.
        getView().getWeekView().setDateTimeInterpreter(new DateTimeInterpreter() {
            @Override
            public String interpretDate(Calendar date) {
                SimpleDateFormat weekdayNameFormat = new SimpleDateFormat("EEE", Locale.getDefault());
                String weekday = weekdayNameFormat.format(date.getTime());
                SimpleDateFormat format = new SimpleDateFormat(" M/d", Locale.getDefault());

                // Short dates use only the first char of the week day name.
                if (shortDate)
                    weekday = String.valueOf(weekday.charAt(0));
                // Example: for a Monday on the 5th of the third month in an English locale, the
                // short form gives "M 3/5" and the long form gives "MON 3/5".
                return weekday.toUpperCase() + format.format(date.getTime());
            }

            @Override
            public String interpretTime(int hour) {
                // `hour` is read as a half-hour slot index: odd slots give ":30" and even slots
                // give ":00", so 1 gives "0:30", 5 gives "2:30" and 6 gives "3:00".
                if (hour == 0) {
                    return 0 + ":00";
                } else if (hour == 1) {
                    return 0 + ":30";
                } else {
                    return hour % 2 == 1 ? hour / 2 + ":30" : hour / 2 + ":00";
                }
            }
        });
    }

    /**
     * Both dates are passed to the model as given, along with the current user's id from
     * `Constants`; the loading indicator is hidden on either outcome.
     */
    public void getMonthSchedule(String startLocalDate, String endLocalDate) {
        getView().showLoading();
        mode.querMonthSchedule(startLocalDate, endLocalDate, Constants.getLenovoId(getContext()), new OnResponseListener<String>() {
            @Override
            public void onSuccess(String json) {
                getView().hideLoading();
                LogUtils.e("getMonthSchedule()");
                setResult(ScheduleType.M.value(), json);
            }

            @Override
            public void onFailed(String msg, String code) {
                getView().hideLoading();
                // Only the message is shown; the failure code is ignored.
                getView().showFailing(msg);
            }
        });
    }

    /**
     * A day result does more than mark the calendar: it refreshes the week view events, the
     * all-day list and the scroll position through `setResult`.
     */
    public void getDaySchedule(String localDate) {
        getView().showLoading();
        mode.querDaySchedule(localDate, Constants.getLenovoId(getContext()), new OnResponseListener<String>() {
            @Override
            public void onSuccess(String json) {
                getView().hideLoading();
                LogUtils.e("getDaySchedule()");
                setResult(ScheduleType.D.value(), json);
            }

            @Override
            public void onFailed(String msg, String code) {
                getView().hideLoading();
                getView().showFailing(msg);
            }
        });
    }

    /**
     * An empty JSON string does nothing, so the previous events, marks and adapter data stay in
     * place. `type` selects month handling (calendar marks only) or day handling.
     */
    private void setResult(String type, String json) {
        if (!TextUtils.isEmpty(json)) {
            List<SchdeuleTaskBean> schduleTaskBeans = JsonUtils.getArrayBean(json, SchdeuleTaskBean.class);
            if (type.equals(ScheduleType.M.value())) {
                updateCalendar(schduleTaskBeans);
            }
            if (type.equals(ScheduleType.D.value())) {
                // Collects the all-day items for the adapter. The full list, all-day items
                // included, still becomes the week view events below.
                List<SchdeuleTaskBean> list = new ArrayList<>();
                for (SchdeuleTaskBean item : schduleTaskBeans) {
                    if (item.isAllDaySchedule()) {
                        list.add(item);
                    }
                }
                if (schduleTaskBeans != null) {
                    // `dataProcessing` replaces `this.events` again with its collapsed list, so
                    // the week view sees the processed list when it is notified.
                    events = schduleTaskBeans;
                    dataProcessing(events);
                    //weekView可能为空
                    if (getView().getWeekView() != null) {
                        getView().getWeekView().notifyDatasetChanged();
                    }
                } else {
                    events = new ArrayList<>();
                }
                //更新适配器
                if (list.size() != 0) {
                    getView().setAllDayVisible(true);
                    mAdapter.setNewData(list);
                } else {
                    getView().setAllDayVisible(false);
                    mAdapter.setNewData(list);
                }
                //滚动到当前时间
                if (schduleTaskBeans != null) {
                    if (schduleTaskBeans.size() > 0) {
                        // The week view is made visible in every branch; it is scrolled only when
                        // the day has at least one item.
                        getView().setWeekViewVisible(true);
                        scrollToCurrentTime(schduleTaskBeans);
                    } else {
                        getView().setWeekViewVisible(true);
                    }
                } else {
                    getView().setWeekViewVisible(true);
                }


            }
        }


    }


    //处理 会议时间重叠的数据  替换成XX个会议的格式
    private void dataProcessing(List<SchdeuleTaskBean> events) {
        // Builds a list the same size as the input, in the same order. Each item after the first
        // is either kept as it is or replaced by a copy flagged as a multiple meeting, when it
        // overlaps any earlier item.
        List<SchdeuleTaskBean> processedEvents = new ArrayList<>();
        List<SchdeuleTaskBean> earlierEvents = new ArrayList<>();
        for (int i = 0; i < events.size(); i++) {
            SchdeuleTaskBean schdeuleTaskBean = events.get(i);
            // For the first item this loop does not run, because `earlierEvents` is still empty;
            // that item is added by the `i == 0` check below and is never flagged.
            for (int j = 0; j < earlierEvents.size(); j++) {
                if (TimeUtils.isOverlap(events.get(i).getStartDateTime(), events.get(i).getEndDateTime(),
                        earlierEvents.get(j).getStartDateTime(), earlierEvents.get(j).getEndDateTime())) {
                    // Example: with A 9:00–10:00, B 9:30–10:30 and C 11:00–12:00, A is kept, B
                    // overlaps A and becomes this flagged copy, and C overlaps neither and is kept
                    // as it is. Only the fields listed here are copied; the display fields are set
                    // later in `onMonthChange`.
                    SchdeuleTaskBean item = new SchdeuleTaskBean();
                    item.setMultipleMeeting(true);
                    item.setAllDaySchedule(schdeuleTaskBean.isAllDaySchedule());
                    item.setAllDay(schdeuleTaskBean.isAllDay());
                    item.setCancelled(schdeuleTaskBean.isCancelled());
                    item.setCreateTime(schdeuleTaskBean.getCreateTime());
                    item.setEndDateTime(schdeuleTaskBean.getEndDateTime());
                    item.setEntryList(schdeuleTaskBean.getEntryList());
                    item.setId(schdeuleTaskBean.getId());
                    item.setMeetingDesc(schdeuleTaskBean.getMeetingDesc());
                    item.setMeetingPlace(schdeuleTaskBean.getMeetingPlace());
                    item.setMesId(schdeuleTaskBean.getMesId());
                    item.setNetMeeting(schdeuleTaskBean.isNetMeeting());
                    item.setScheduleName(schdeuleTaskBean.getScheduleName());
                    item.setStartDateTime(schdeuleTaskBean.getStartDateTime());
                    item.setType(schdeuleTaskBean.getType());
                    item.setUpdateTime(schdeuleTaskBean.getUpdateTime());
                    processedEvents.add(item);
                    break;

                } else {
                    //与之前所有日程都不重叠时 放到 list中
                    if (j == (earlierEvents.size() - 1)) {
                        processedEvents.add(schdeuleTaskBean);
                    }
                    continue;
                }
            }

            // Adds the first item without a check, since there is nothing before it to overlap.
            if (i == 0) {
                processedEvents.add(events.get(i));
            }

            // The original item, not the flagged copy, is what later items are compared against.
            earlierEvents.add(events.get(i));
        }
        this.events = processedEvents;

    }

    /**
     * 按结束时间排序
     */
    private static void userRechargeListSort(List<SchdeuleTaskBean> list) {
        // Ascending order, so the event that ends first comes first. `Collections.sort` is stable,
        // so events with equal end times keep their relative order.
        Collections.sort(list, new Comparator<SchdeuleTaskBean>() {
            @Override
            public int compare(SchdeuleTaskBean o1, SchdeuleTaskBean o2) {
                try {
                    Date dt1 = new Date(o1.getEndDateTime());
                    Date dt2 = new Date(o2.getEndDateTime());
                    // The millisecond values are compared directly, so the result is only ever -1,
                    // 0 or 1.
                    if (dt1.getTime() > dt2.getTime()) {
                        return 1;
                    } else if (dt1.getTime() < dt2.getTime()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    Log.e(TAG1, String.valueOf(e.getMessage()));
                }
                return 0;
            }
        });
    }

    /**
     * 如果没有日程  则滚动到当前小时时间数
     * 如果有日程   ->  查看的是今天则滚动到当前时间  否则滚动到第一个非零点开始的非全天日程的小时数
     * 都没有则滚动到当前小时时间数
     */
    private void scrollToCurrentTime(List<SchdeuleTaskBean> schduleTaskBeans) {
        // Events are scanned in list order, not sorted, so "first" below means the first matching
        // item as returned by the server.
        long currentTimeMillis = System.currentTimeMillis();
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeInMillis(currentTimeMillis);
        boolean scroll = false;
        if (schduleTaskBeans != null && schduleTaskBeans.size() > 0) {
            for (int i = 0; i < schduleTaskBeans.size(); i++) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(schduleTaskBeans.get(i).getStartDateTime());
                LogUtils.e("------startCalendar-----" + TimeUtils.getMinTimeDefault(c.getTimeInMillis()));
                // "Today" is decided by year, month and day of month. In that case the loop stops at
                // the first event and scrolls to the current hour and minute.
                if (mYear == currentTime.get(Calendar.YEAR) && mMonth == currentTime.get(Calendar.MONTH) + 1 && mDay == currentTime.get(Calendar.DATE)) {
                    scroll = true;
                    //当前时间的小时和分钟数
                    Calendar startCalendar = Calendar.getInstance();
                    int minute = startCalendar.get(Calendar.MINUTE);
                    int hour = startCalendar.get(Calendar.HOUR_OF_DAY);
                    getView().scrollToPosition(hour, minute);
                    break;
                } else {
                    //零点开始的日程或全天日程  跳过
                    if (c.get(Calendar.HOUR_OF_DAY) == 0 || schduleTaskBeans.get(i).isAllDaySchedule()) {
                        continue;
                    }
                    Calendar c1 = Calendar.getInstance();
                    c1.setTimeInMillis(schduleTaskBeans.get(i).getEndDateTime());
                    // Example: viewing another day, with an all-day item followed by an
                    // 08:00–09:00 event, the all-day item is skipped and the view scrolls to hour
                    // 8.
                    if (WeekViewUtil.isSameDay(c, c1)) {
                        getView().scrollToPosition((c.get(Calendar.HOUR_OF_DAY)), 0);
                    } else {
                        //如果是其他日期的日程  0点即可
                        if (c.get(Calendar.DATE) != this.mDay) {
                            getView().scrollToPosition((float) 0.0, 0);
                        } else {
                            getView().scrollToPosition((c.get(Calendar.HOUR_OF_DAY)), 0);
                        }
                    }
                    scroll = true;
                    break;
                }
            }
            //没有可滚动到的日程
            if (!scroll) {
                // Reached when the viewed day is not today and every event starts at hour 0 or is
                // all-day.
                getView().scrollToPosition((Calendar.getInstance().get(Calendar.HOUR_OF_DAY)), 0);
            }

        } else {

            //无日程   ->  滚到当前小时时间数位置
            getView().scrollToPosition((Calendar.getInstance().get(Calendar.HOUR_OF_DAY)), 0);
        }
    }

    /**
     * 更新月视图 的对应的 日程标志
     */
    private void updateCalendar(List<SchdeuleTaskBean> schduleTaskBeans) {
        // Keyed by each mark's `toString()`, so a day covered by several events holds a single
        // mark.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        if (schduleTaskBeans != null && schduleTaskBeans.size() > 0) {
            for (int i = 0; i < schduleTaskBeans.size(); i++) {
                try {
                    Date endDatastr;
                    // When start equals end, one second is added so the range passed to
                    // `queryData` is not empty.
                    if (schduleTaskBeans.get(i).getStartDateTime() == schduleTaskBeans.get(i).getEndDateTime()) {
                        Date endDate = new Date(schduleTaskBeans.get(i).getEndDateTime() + 1000);
                        endDatastr = format.parse(format.format(endDate));
                    } else {
                        endDatastr = format.parse(format.format(schduleTaskBeans.get(i).getEndDateTime()));
                    }
                    // Both ends go through the seconds-precision pattern, so any milliseconds are
                    // dropped before the day list is built.
                    Date startDatastr = format.parse(format.format(new Long(schduleTaskBeans.get(i).getStartDateTime())));
                    // Returns day strings covering the range, which are parsed back with the
                    // `yyyy-MM-dd` pattern below; a `ParseException` skips only the current event.
                    List<String> dates = CalendarUtil.queryData(startDatastr, endDatastr, true);
                    for (int m = 0; m < dates.size(); m++) {
                        Date date = formats.parse(dates.get(m));
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(date.getTime());
                        // The month is converted to 1-based for the calendar library. Each day
                        // gets a red mark with a one-character label.
                        com.haibin.calendarview.Calendar calendar1 = getSchemeCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), getContext().getResources().getColor(R.color.c_ffff0000), "议");
                        map.put(calendar1.toString(), calendar1);
                    }
                } catch (ParseException e) {
                    Log.e(TAG1, String.valueOf(e.getMessage()));
                }
            }
            if (getView().getCalendarView() != null) {
                getView().getCalendarView().setSchemeDate(map);
            }
        } else {
            // An empty or null result still sets an empty map, which removes the marks from the
            // previous month result.
            if (getView().getCalendarView() != null) {
                getView().getCalendarView().setSchemeDate(map);
            }
        }
    }

    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a scheme entry for the month calendar library; the month must already be 1-based.
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 获取 当天或当月的开始/结束时间
     *
     * @param isStride 是否跨周
     */
    public Calendar getCalendarTime(long time, boolean isDay, boolean isStart, boolean isStride) {
        // A time of 0 means now. `isDay` picks the day's bounds or the month's bounds, `isStart`
        // picks the start or the end, and `isStride` widens the result by one week.
        Calendar mCalendar = Calendar.getInstance();
        if (time != 0) {
            mCalendar.setTimeInMillis(time);
        }
        if (isStart) {
            // The start is 00:00:00 of the same day, or of the 1st when `isDay` is false;
            // `isStride` then moves it back 7 days, into the previous month for a month start.
            mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), isDay ? mCalendar.get(Calendar.DATE) : 1, 0, 0, 0);
            if (isStride) {
                mCalendar.add(mCalendar.DAY_OF_MONTH, -7);
            }
            LogUtils.e("----开始时间---" + TimeUtils.getMinTimeDefault(mCalendar.getTimeInMillis()));
        } else {
            // The end is 23:59:59 of the same day or of the month's last day, found with
            // `getActualMaximum`. Example: a 30-day month ends on day 30, and `isStride` moves
            // that to day 7 of the next month.
            mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), isDay ? mCalendar.get(Calendar.DATE) : mCalendar.getActualMaximum(Calendar.DATE), 23, 59, 59);
            if (isStride) {
                mCalendar.add(mCalendar.DAY_OF_MONTH, 7);
            }
            LogUtils.e("----结束时间---" + TimeUtils.getMinTimeDefault(mCalendar.getTimeInMillis()));
        }
        return mCalendar;
    }

    public void setTopBarTitle() {
        Calendar calendar = Calendar.getInstance();
        // `Calendar` months are 0-based, hence `mMonth - 1`.
        calendar.set(mYear, mMonth - 1, mDay);
        // English locales get the formatted month text. Other locales get the numeral from
        // `monthStrs` followed by the month string resource.
        getView().setTitle(Constants.isEnglish(getContext()) ? TimeUtils.getStringMonth(getContext(), calendar.getTimeInMillis()) : monthStrs[mMonth - 1] + getString(R.string.text_month), false);
    }

    /**
     * Chinese numerals for months one to twelve, indexed by `mMonth - 1`.
     */
    private String[] monthStrs = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
}
