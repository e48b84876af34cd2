/*
 * Lets the user choose a meeting's start and end and hands them to a GetTimeListener as strings of
 * epoch milliseconds. initData picks one of two modes from ifAllMeeting. In all-day mode, three
 * wheels (year, month, day) give a single day, which is returned as its 00:00:00 and 23:59:59
 * instants. Otherwise a two-tab ViewPager holds start and end TimePickerFragments built by
 * PageAdapter. initData reads the values set by setDate, currentType and setIfAllMeeting, so they
 * take effect only if set before it runs. While the dialog is open it is registered with
 * MeetManager, which pushes the start value into the end fragment.
 */
package com.lenovo.smb.smartoffice.widget.dialog.timepicker;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.StringUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.widget.MeetManager;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.adapter.PageAdapter;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.fragment.TimePickerFragment;
import com.lenovo.smb.smartoffice.widget.wheelpicker.WheelPicker;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TimePickerDialog extends BaseDialog implements View.OnClickListener, MeetManager.DralayoutManagerListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String[] titles;
    private static final String TAG = "TimePickerDialog";
    /**
     * Used only by setCurrentTime; its output is split on '-' into year, month and day.
     */
    private DateFormat dfYmd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private TextView currentTimeTv;
    private GetTimeListener timeListener;
    private String startTime;
    private String endTime;
    /**
     * Index of the tab and page opened first, START_TYPE or END_TYPE; it is passed to getTabAt, so
     * it must be 0 or 1.
     */
    private int currentType;
    private PageAdapter adapter;
    private LinearLayout allDayLl, timeLl;
    private WheelPicker mYv, mMv, mDv;
    /**
     * Labels behind the wheels, such as "3月"; getTime and setDateTime index them by wheel
     * position, and mDvList is replaced whenever the day wheel is rebuilt.
     */
    private List<String> mYvList, mMvList, mDvList;
    private boolean ifAllMeeting;


    public boolean isIfAllMeeting() {
        return ifAllMeeting;
    }

    public void setIfAllMeeting(boolean ifAllMeeting) {
        this.ifAllMeeting = ifAllMeeting;
    }

    /**
     * 开始时间
     */
    public static final int START_TYPE = 0;
    /**
     * 结束时间
     */
    public static final int END_TYPE = 1;

    public static TimePickerDialog newInstance() {
        return new TimePickerDialog();
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.layout_time_picker;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        // Registration is undone in onStop, so onDrawLayoutUpdate is only called between these two
        // points.
        MeetManager.getInstance().addListener(this);
        // Index 0 is the start and index 1 the end, matching the tab positions and the fragment
        // keys in the adapter's map.
        titles = new String[]{getString(R.string.txt_starting_time), getString(R.string.txt_end_time)};
        tabLayout = holder.getView(R.id.tl_tabs);
        viewPager = holder.getView(R.id.vp_content);
        ImageView imageView = holder.getView(R.id.image_determine);
        currentTimeTv = (TextView) holder.getView(R.id.tv_current_time);

        //全天
        allDayLl = holder.getView(R.id.ll_allday);
        timeLl = holder.getView(R.id.ll_time);
        mYv = holder.getView(R.id.wv_y);
        mMv = holder.getView(R.id.wv_m);
        mDv = holder.getView(R.id.wv_d);
        imageView.setOnClickListener(this);
    }

    /**
     * Refreshed from the adapter each time it is needed, with key 0 as the start fragment and key
     * 1 as the end fragment.
     */
    private HashMap<Integer, Fragment> map;
    private TimePickerFragment startFragment, endFragment;

    @Override
    public void initData() {
        // Runs in both modes, so the header always shows today rather than the selected day.
        setCurrentTime();
        if (isIfAllMeeting()) {
            timeLl.setVisibility(View.GONE);
            allDayLl.setVisibility(View.VISIBLE);
            setAllDay();
        } else {
            timeLl.setVisibility(View.VISIBLE);
            allDayLl.setVisibility(View.GONE);
            setNotAllDay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        MeetManager.getInstance().removeListener(this);
    }

    public void setNotAllDay() {

        // Posted so the reflection runs after this method returns, when both tabs below exist as
        // children of the indicator strip.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, 30, 30);
            }
        });

        tabLayout.addTab(tabLayout.newTab().setText(titles[0]));
        tabLayout.addTab(tabLayout.newTab().setText(titles[1]));

        // The tab count (2) sets the number of pages; the start and end strings seed the
        // fragments.
        adapter = new PageAdapter(getChildFragmentManager(), tabLayout.getTabCount(), startTime, endTime, isIfAllMeeting());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentType);
        // Swipes update the selected tab, and the tab listener below moves the page, keeping the
        // two in step in both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.getTabAt(currentType).select();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Opening the end tab passes the start fragment's value to the end fragment, as
                // onDrawLayoutUpdate also does.
                if (tab.getPosition() == 1) {
                    map = adapter.getFragments();
                    startFragment = (TimePickerFragment) map.get(0);
                    endFragment = (TimePickerFragment) map.get(1);
                    endFragment.setEndYear(startFragment.getDateTime());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * 设置标签页指示器的左右边距
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads TabLayout's private "slidingTabIndicator" field by reflection. If the field is
        // missing or has another type, the exception is logged and the tabs keep their layout.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");

            tabStrip.setAccessible(true);
            LinearLayout llTab = null;
            llTab = (LinearLayout) tabStrip.get(tabs);

            // Uses the system display metrics, not the dialog's context, and the cast truncates;
            // for example 30 dip at density 1.5 gives 45 px.
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 gives each tab an equal share of the strip after its
                // margins.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (Exception e) {

            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    //设置当前时间
    private void setCurrentTime() {
        Date date = new Date(System.currentTimeMillis());
        String st = dfYmd.format(date);
        String[] split = st.split("-");
        // The weekday label comes from TimeUtils, given the same yyyy-MM-dd string.
        String weekMMdd = TimeUtils.getStringWeek(getContext(), TimeUtils.onversioncLillisecondM((st)));
        if (Constants.isEnglish(getContext())) {
            // split[1] is the two-digit month and split[2] the day; English shows "MM-dd weekday",
            // other languages use the 月/日 suffixes.
            currentTimeTv.setText(split[1] + "-" + split[2] + " " + weekMMdd);
        } else {
            currentTimeTv.setText(split[1] + "月" + split[2] + "日 " + weekMMdd);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_determine: {
                //回调给添加会议界面  并且进行判断
                getTime();
                break;
            }
            default:
        }
    }

    /**
     * 回调给添加会议界面
     */
    public void getTime() {

        if (isIfAllMeeting()) {
            // Each wheel's selected label is read from its backing list by the wheel's current
            // position and turned into a number.
            int yyyy = StringUtils.getMatcherNum(mYvList.get(mYv.getCurrentPosition()));
            int MM = StringUtils.getMatcherNum(mMvList.get(mMv.getCurrentPosition()));
            int dd = StringUtils.getMatcherNum(mDvList.get(mDv.getCurrentPosition()));

            Calendar dayStart = Calendar.getInstance();
            Calendar dayEnd = Calendar.getInstance();
            // Calendar months are zero-based, so month label 3 becomes 2; both instants fall on
            // the same day.
            dayStart.set(yyyy, MM - 1, dd, 0, 0, 0);
            dayEnd.set(yyyy, MM - 1, dd, 23, 59, 59);
            // Clearing milliseconds makes the start exactly midnight and the end 23:59:59.000,
            // rather than carrying over the current millisecond.
            dayStart.set(Calendar.MILLISECOND, 0);
            dayEnd.set(Calendar.MILLISECOND, 0);

            // timeListener must have been set through selectTimeToListen before the confirm button
            // is pressed.
            timeListener.getStarTime(dayStart.getTimeInMillis() + "");
            timeListener.getEndTime(dayEnd.getTimeInMillis() + "");
            dismiss();
        } else {
            if (adapter != null) {
                HashMap<Integer, Fragment> fragments = adapter.getFragments();
                TimePickerFragment startFragment = (TimePickerFragment) fragments.get(0);
                TimePickerFragment endFragment = (TimePickerFragment) fragments.get(1);
                // If either side has no value yet, the dialog stays open without a message.
                if (TextUtils.isEmpty(startFragment.getDateTime()) || TextUtils.isEmpty(endFragment.getDateTime())) {
                    return;
                }
                // The comparison is strict, so equal start and end are rejected with the toast,
                // just like an end before the start.
                if (Long.parseLong(startFragment.getDateTime()) < Long.parseLong(endFragment.getDateTime())) {
                    timeListener.getStarTime(startFragment.getDateTime());
                    timeListener.getEndTime(endFragment.getDateTime());
                    dismiss();
                } else {
                    ToastUtils.showText(getContext(), getContext().getString(R.string.text_end_time_then_start));
                }
            }
        }
    }

    /**
     * Returns the dialog so the call can be chained.
     */
    public BaseDialog selectTimeToListen(GetTimeListener time) {
        this.timeListener = time;
        return this;
    }


    /**
     * 开始时间和结束时间
     */
    public void setDate(String start, String end) {
        // Expected to be epoch milliseconds as text, or empty; all-day mode reads only start.
        this.startTime = start;
        this.endTime = end;
    }

    /**
     * 当前那个选中
     *
     * @param type
     */
    public void currentType(int type) {
        this.currentType = type;
    }

    //============================全天日期选择======================
    public void setAllDay() {
        // The year wheel covers only the previous, current and next year, and the day list starts
        // from the month of startTime. An empty startTime means now.
        getAllY();
        getAllM();
        // When startTime is empty, this calendar stays at now, so the day list is for the current
        // month.
        Calendar c = Calendar.getInstance();
        if (!TextUtils.isEmpty(startTime)) {
            c.setTimeInMillis(Long.parseLong(startTime));
        }
        int y = c.get(Calendar.YEAR);
        int M = c.get(Calendar.MONTH) + 1;
        // Builds the day list before initAllAdapter and setDateTime, which both need mDvList to
        // exist.
        List list = howManyDaysAreThereInACertainMonth(y + "年", M + "月");
        mDv.setDataList(list);
        initAllAdapter();
        // Overwrites the field, so a later read of startTime also sees the present moment.
        if (TextUtils.isEmpty(startTime)) {
            startTime = System.currentTimeMillis() + "";
        }
        // If startTime's year lies outside the three years on the wheel, no year label matches and
        // the year wheel keeps its position.
        setDateTime(Long.parseLong(startTime));
    }

    private void getAllY() {
        Long l = System.currentTimeMillis();
        // The first '-'-separated part of the formatted current time is parsed as the year.
        String[] split = TimeUtils.getDayTime1(l).split("-");
        int year = Integer.parseInt(split[0]);
        mYvList = new ArrayList<>();
        // For a current year Y the wheel shows Y-1, Y and Y+1, in that order.
        mYvList.add(year - 1 + "年");
        mYvList.add(year + "年");
        mYvList.add(year + 1 + "年");
        mYv.setDataList(mYvList);
    }

    private void getAllM() {
        mMvList = new ArrayList<>();
        // Twelve labels, "1月" to "12月", so list index i is month i+1.
        for (int i = 1; i < 13; i++) {
            mMvList.add(i + "月");
        }
        mMv.setDataList(mMvList);
    }

    private List howManyDaysAreThereInACertainMonth(String Y, String M) {
        int yyyy = 0;
        int mm = 0;
        // Empty labels leave year and month at 0.
        if (!TextUtils.isEmpty(Y) && !TextUtils.isEmpty(M)) {
            String substring1 = Y.replace("年", "");
            String substring2 = M.replace("月", "");
            yyyy = Integer.parseInt(substring1);
            mm = Integer.parseInt(substring2);
        }

        // A new list replaces the old one, so the getTime and setDateTime that follow see only the
        // rebuilt day labels.
        mDvList = new ArrayList<>();
        //获取Calendar实例
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, yyyy);
        // The day is set to 1 before the month so that a current day of 31 does not roll over into
        // the next month when the target month is shorter; that would give the wrong maximum.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, mm - 1);
        // 获得本月可有多少天
        int maxDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        //计算这个月有多少天并且设置成字符串的集合

        for (int i = 1; i < maxDate + 1; i++) {
            mDvList.add(i + "日");
        }
        return mDvList;
    }

    private void initAllAdapter() {
        // "0000" sets the width used to lay out each wheel's items.
        mYv.setItemMaximumWidthText("0000");
        mYv.setHalfVisibleItemCount(3);
        mYv.setShowCurtain(false);
        mYv.setShowCurtainBorder(true);
        mYv.setSelectedItemTextColor(getResources().getColor(R.color.c_ff4d7cfe));
        mYv.setCurtainBorderColor(getResources().getColor(R.color.c_e3e3e3));

        mMv.setItemMaximumWidthText("0000");
        mMv.setHalfVisibleItemCount(3);
        mMv.setShowCurtain(false);
        mMv.setShowCurtainBorder(true);
        mMv.setSelectedItemTextColor(getResources().getColor(R.color.c_ff4d7cfe));
        mMv.setCurtainBorderColor(getResources().getColor(R.color.c_e3e3e3));

        mDv.setItemMaximumWidthText("0000");
        mDv.setHalfVisibleItemCount(3);
        mDv.setShowCurtain(false);
        mDv.setShowCurtainBorder(true);
        mDv.setSelectedItemTextColor(getResources().getColor(R.color.c_ff4d7cfe));
        mDv.setCurtainBorderColor(getResources().getColor(R.color.c_e3e3e3));

        mYv.setCyclic(false);
        mMv.setCyclic(false);
        mDv.setCyclic(false);
        // A month or year change rebuilds the day wheel, using the current year and month selection.
        mYv.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelSelected(Object item, int position) {
                // Both wheels' current positions are read, not only the changed item, so the day
                // list always matches the visible year and month.
                mDv.setDataList(howManyDaysAreThereInACertainMonth(mYvList.get(mYv.getCurrentPosition()), mMvList.get(mMv.getCurrentPosition())));
            }
        });
        mMv.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelSelected(Object item, int position) {
                mDv.setDataList(howManyDaysAreThereInACertainMonth(mYvList.get(mYv.getCurrentPosition()), mMvList.get(mMv.getCurrentPosition())));
            }
        });
    }

    public void setDateTime(long currentTime) {
        String[] split = TimeUtils.getDayTime1(currentTime).split("-");
        // Integer.parseInt drops leading zeros, so "03" becomes "3月", the same form as the wheel
        // labels; this form is needed for the TextUtils.equals matches below.
        String str_y = Integer.parseInt(split[0]) + "年";
        String str_M = Integer.parseInt(split[1]) + "月";
        String str_d = Integer.parseInt(split[2]) + "日";

        LogUtils.e("----全天" + str_y + str_M + str_d);
        // A wheel whose label has no match keeps its current position.
        for (int i = 0; i < mYvList.size(); i++) {
            if (TextUtils.equals(str_y, mYvList.get(i))) {
                LogUtils.e("----全天年" + str_y + i);
                mYv.setCurrentPosition(i);
            }
        }

        for (int j = 0; j < mMvList.size(); j++) {
            if (TextUtils.equals(str_M, mMvList.get(j))) {
                LogUtils.e("----全天月" + mMvList.get(j) + j);
                mMv.setCurrentPosition(j);
            }
        }

        // This assumes mDvList was already built for this month; otherwise a day such as 31 may
        // not be found.
        for (int k = 0; k < mDvList.size(); k++) {
            if (TextUtils.equals(str_d, mDvList.get(k))) {
                LogUtils.e("----全天日" + mDvList.get(k) + k);
                mDv.setCurrentPosition(k);
            }
        }

    }

    @Override
    public void onDrawLayoutUpdate() {
        LogUtils.e("---滚动监听");
        // In all-day mode no adapter is created, so MeetManager updates have no effect there.
        if (adapter == null) {
            return;
        }
        map = adapter.getFragments();
        startFragment = (TimePickerFragment) map.get(0);
        endFragment = (TimePickerFragment) map.get(1);
        endFragment.setEndYear(startFragment.getDateTime());
    }
}
