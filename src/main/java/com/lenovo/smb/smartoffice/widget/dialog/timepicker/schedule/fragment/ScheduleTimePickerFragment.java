/*
 * Lets the user pick a schedule time on scroll wheels, in one of two modes chosen by the type
 * argument. With type 1 it shows year, month and day wheels and returns the start (00:00:00) or
 * end (23:59:59) of the chosen day. Otherwise it shows a date wheel built from seven past and
 * seven future dates from TimeUtils, an hour wheel and a quarter-hour minute wheel. onCreateView
 * reads the arguments from newInstance and finds only the chosen mode's wheels; onActivityCreated
 * then fills the lists, styles the wheels and selects the starting time. getDateTime maps wheel
 * positions back through the same lists, so each list must stay index-aligned with its wheel.
 */
package com.lenovo.smb.smartoffice.widget.dialog.timepicker.schedule.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.StringUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ScheduleTimePickerFragment extends Fragment {

    /**
     * Date, hour and minute wheels of the default mode. They stay null when type is 1, so only
     * code in the matching type branch may touch them.
     */
    private WheelPicker mYmd;
    private WheelPicker mH;
    private WheelPicker mM;
    /**
     * Year, month and day wheels of the all-day mode (type 1). They are null in the default mode.
     */
    private WheelPicker mYv;
    private WheelPicker mMv;
    private WheelPicker mDv;
    /**
     * 1 selects the all-day year/month/day wheels and any other value the date/hour/minute wheels.
     * Every method that touches wheels branches on it the same way.
     */
    private int type;
    /**
     * 0 means the start of a range and any other value the end. It picks the default time (now, or
     * now plus 30 minutes) and, in all-day mode, whether getDateTime returns 00:00:00 or 23:59:59.
     */
    private int startOrEnd;
    /**
     * Epoch milliseconds as a decimal string. "0" means no time was given, and initData replaces
     * it with the current time.
     */
    private String timestamp;
    /**
     * Raw date strings for the date wheel, one per wheel position and in the same order as its
     * labels. Position i of mYmd maps to mDataList.get(i) in getDateTime and setDataTime.
     */
    private List<String> mDataList = new ArrayList<>();
    private List<String> mHList;
    private List<String> mMList;
    /**
     * Label lists behind the wheels, looked up by wheel position in getDateTime and setDate.
     * mDvList is replaced each time the day list is rebuilt.
     */
    private List<String> mYvList;
    private List<String> mMvList;
    private List<String> mDvList;

    /**
     * Fixed labels by index: 0 for yesterday, 1 for today and 2 for tomorrow. The English array is
     * used when Constants.isEnglish holds.
     */
    private String[] times = {"昨天", "今天", "明天"};
    private String[] timesEn = {"Yesterday", "Today", "Tomorrow"};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments are expected to come from newInstance, and both modes read the same three
        // keys.
        type = getArguments().getInt("type");
        timestamp = getArguments().getString("timestamp");
        startOrEnd =  getArguments().getInt("startOrEnd");
        // Only the chosen layout's wheels are looked up, so initData and getDateTime must branch
        // on type exactly as here.
        if (type == 1) {
            View defaultLayout = View.inflate(getActivity(), R.layout.fragment_time_picker_all, null);
            mYv = defaultLayout.findViewById(R.id.wv_y);
            mMv = defaultLayout.findViewById(R.id.wv_m);
            mDv = defaultLayout.findViewById(R.id.wv_d);
            return defaultLayout;
        } else {
            View defaultLayout = View.inflate(getActivity(), R.layout.fragment_time_picker, null);
            mYmd = defaultLayout.findViewById(R.id.wv_ymd);
            mH = defaultLayout.findViewById(R.id.wv_h);
            mM = defaultLayout.findViewById(R.id.wv_m);
            return defaultLayout;
        }
    }


    /**
     * Packs the three values that onCreateView reads into the fragment arguments. Fragment
     * arguments outlive recreation of the fragment, which plain fields do not.
     */
    public static ScheduleTimePickerFragment newInstance(int type, String timestamp, int startOrEnd) {
        ScheduleTimePickerFragment fragment = new ScheduleTimePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("startOrEnd", startOrEnd);
        bundle.putInt("type", type);
        bundle.putString("timestamp", timestamp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the wheels have already been found and the fragment is
        // attached for getResources and getContext.
        initData();
    }

    private void initData() {
        if (type == 1) {
            // The year and month lists must exist before setDate, which searches them for the
            // timestamp's labels.
            getAllY();
            getAllM();
            Calendar instance = Calendar.getInstance();
            if (!timestamp.equals("0")) {
                instance.setTimeInMillis(Long.parseLong(timestamp));
            }
            // The day wheel starts with the days of the timestamp's month, or of the current month
            // when none is given, so that setDate can find the day before any month is chosen.
            mDv.setDataList(howManyDaysAreThereInACertainMonth(instance.get(Calendar.YEAR) + "年", (instance.get(Calendar.MONTH) + 1) + "月"));
            initAllAdapter();
            if (timestamp.equals("0")) {
                timestamp = System.currentTimeMillis() + "";
            }
            // setDate needs numeric milliseconds, so a missing timestamp is swapped for the
            // current time first.
            setDate(Long.parseLong(timestamp));
        } else {
            // The lists must be filled before setDataTime, which matches the timestamp against
            // mDataList and mHList.
            getHOrMData();
            getYmdData();
            initAdapter();
            // With no timestamp, a start defaults to now and an end to now plus 30 minutes. For
            // example, 10:05 and 10:35 are rounded up by setDataTime to 10:15 and 10:45.
            if (timestamp.equals("0")) {
                if (startOrEnd == 0) {//开始
                    LogUtils.e("-----开始");
                    timestamp = (System.currentTimeMillis()) + "";
                } else {//结束
                    LogUtils.e("-----结束");
                    timestamp = (System.currentTimeMillis() + (30 * 60 * 1000)) + "";
                }
            }
            setDataTime(Long.parseLong(timestamp));
        }
    }

    /**
     * Gives the three default-mode wheels the same look and turns off cyclic scrolling. As a
     * result, the hour wheel cannot be scrolled from 23 round to 00, and the date wheel stops at
     * its first and last entries.
     */
    private void initAdapter() {
        mYmd.setItemMaximumWidthText("0000");
        mYmd.setHalfVisibleItemCount(3);
        mYmd.setShowCurtain(false);
        mYmd.setShowCurtainBorder(true);
        mYmd.setSelectedItemTextColor(getResources().getColor(R.color.c_ff4d7cfe));
        mYmd.setCurtainBorderColor(getResources().getColor(R.color.c_e3e3e3));

        mH.setItemMaximumWidthText("0000");
        mH.setHalfVisibleItemCount(3);
        mH.setShowCurtain(false);
        mH.setShowCurtainBorder(true);
        mH.setSelectedItemTextColor(getResources().getColor(R.color.c_ff4d7cfe));
        mH.setCurtainBorderColor(getResources().getColor(R.color.c_e3e3e3));

        mM.setItemMaximumWidthText("0000");
        mM.setHalfVisibleItemCount(3);
        mM.setShowCurtain(false);
        mM.setShowCurtainBorder(true);
        mM.setSelectedItemTextColor(getResources().getColor(R.color.c_ff4d7cfe));
        mM.setCurtainBorderColor(getResources().getColor(R.color.c_e3e3e3));

        mM.setItemMaximumWidthText("0000");
        mYmd.setCyclic(false);
        mH.setCyclic(false);
        mM.setCyclic(false);
    }

    /**
     * Styles the all-day wheels the same way as initAdapter. It also adds listeners that rebuild
     * the day list whenever the year or month changes, which keeps mDvList in step with the day
     * wheel.
     */
    private void initAllAdapter() {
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

        mMv.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelSelected(Object item, int position) {
                // When the month changes, the day list is rebuilt from the selected year and
                // month, for example "2024年" and "2月" gives 29 entries. The year wheel does
                // the same.
                mDv.setDataList(howManyDaysAreThereInACertainMonth(mYvList.get(mYv.getCurrentPosition()), mMvList.get(mMv.getCurrentPosition())));
            }
        });
        mYv.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelSelected(Object item, int position) {
                mDv.setDataList(howManyDaysAreThereInACertainMonth(mYvList.get(mYv.getCurrentPosition()), mMvList.get(mMv.getCurrentPosition())));
            }
        });
    }

    /**
     * Builds the year wheel from last year, this year and next year, taken from the first
     * dash-separated field of today's date. For example, 2024 gives 2023年, 2024年 and 2025年.
     * setDate leaves the year wheel where it is for a timestamp outside these three years.
     */
    private void getAllY() {
        String dayTime = TimeUtils.getDayTime1(System.currentTimeMillis());
        int year = Integer.parseInt(dayTime.split("-")[0]);
        mYvList = new ArrayList<>();
        mYvList.add((year - 1) + "年");
        mYvList.add(year + "年");
        mYvList.add((year + 1) + "年");
        mYv.setDataList(mYvList);
    }

    /**
     * Labels run from 1月 to 12月, so wheel position p is month p + 1.
     */
    private void getAllM() {
        mMvList = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            mMvList.add(i + "月");
        }
        mMv.setDataList(mMvList);
    }

    /**
     * Strips the 年 and 月 suffixes, asks Calendar for the length of that month and returns the
     * labels from 1日 up to that length. It also replaces mDvList, which getDateTime and setDate
     * read, so the returned list and the field are the same object.
     */
    private List howManyDaysAreThereInACertainMonth(String y, String m) {
        int yyy = 0;
        int mmm = 0;
        if (!TextUtils.isEmpty(y) && !TextUtils.isEmpty(m)) {
            y = y.replace("年", "");
            m = m.replace("月", "");
            yyy = Integer.parseInt(y);
            mmm = Integer.parseInt(m);
        }
        mDvList = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        // Start from the first day so a short target month does not roll over into the next one
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, yyy);
        cal.set(Calendar.MONTH, mmm - 1);
        int maxDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH); // 获取月份中的最大天数
        for (int i = 1; i < maxDate + 1; i++) {
            mDvList.add(i + "日");
        }
        return mDvList;
    }

    /**
     * 获取时/分
     */
    private void getHOrMData() {
        // Hours are zero-padded, so 7 becomes "07". Integer.parseInt in getDateTime and
        // setDataTime reads them back as numbers.
        mHList = new ArrayList<>();
        mMList = new ArrayList<>();

        for (int j = 0; j < 24; j++) {
            if (j < 10) {
                mHList.add("0" + j);
            } else {
                mHList.add(j + "");
            }
        }

        mH.setDataList(mHList);

        // The minute wheel holds only quarter hours. setDataTime relies on positions 0 to 3
        // meaning 00, 15, 30 and 45.
        for (int j = 0; j < 4; j++) {
            switch (j) {
                case 0:
                    mMList.add("00");
                    break;
                case 1:
                    mMList.add("15");
                    break;
                case 2:
                    mMList.add("30");
                    break;
                case 3:
                    mMList.add("45");
                    break;
            }
        }
        mM.setDataList(mMList);
    }

    /**
     * 获取月/日
     */
    private void getYmdData() {
        // Builds the date wheel labels together with mDataList, which holds the matching raw date
        // strings. Both lists are appended in the same order, so one wheel position indexes both.
        HashMap<String, List<String>> map = getArbitraryDate(7);
        List<String> fd = map.get("pastDays");
        List<String> pd = map.get("fetureDay");

        List<String> mYmdQList = new ArrayList<>();
        List<String> mYmdHList = new ArrayList<>();

        for (int i = 0; i < fd.size(); i++) {
            String currentTime = fd.get(i);
            // Past dates: yesterday gets a fixed label and other days get "month-day weekday". A
            // date that falls on today is dropped, so this loop never adds today.
            if (TimeUtils.isYesterday(TimeUtils.getDayDate(), TimeUtils.onversioncLillisecondM(currentTime))) {
                if (Constants.isEnglish(getContext())) {
                    mYmdQList.add(timesEn[0]);
                } else {
                    mYmdQList.add(times[0]);
                }
                mDataList.add(currentTime);
            } else if (!TimeUtils.sameDay(TimeUtils.getDayDate(), TimeUtils.onversioncLillisecondM(currentTime))) {
                String week = TimeUtils.getStringWeek(getContext(), TimeUtils.onversioncLillisecondM(currentTime));
                mYmdQList.add(assembleTime(currentTime) + " " + week);
                mDataList.add(currentTime);
            }
        }

        // Both lists are reversed together, so each label stays at the same index as its raw date.
        Collections.reverse(mYmdQList);
        Collections.reverse(mDataList);

        for (int i = 0; i < pd.size(); i++) {
            String currentTime = pd.get(i);
            // Future dates: today and tomorrow get fixed labels and the rest get "month-day
            // weekday". Every entry is kept and appended after the past ones.
            if (TimeUtils.sameDay(TimeUtils.getDayDate(), TimeUtils.onversioncLillisecondM(currentTime))) {
                if (Constants.isEnglish(getContext())) {
                    mYmdHList.add(timesEn[1]);
                } else {
                    mYmdHList.add(times[1]);
                }
                mDataList.add(currentTime);
            } else if (TimeUtils.ifomorrow(TimeUtils.getDayDate(), TimeUtils.onversioncLillisecondM(currentTime))) {
                if (Constants.isEnglish(getContext())) {
                    mYmdHList.add(timesEn[2]);
                } else {
                    mYmdHList.add(times[2]);
                }
                mDataList.add(currentTime);
            } else {
                String week = TimeUtils.getStringWeek(getContext(), TimeUtils.onversioncLillisecondM(currentTime));
                mYmdHList.add(assembleTime(currentTime) + " " + week);
                mDataList.add(currentTime);
            }
        }

        // The past labels come first, matching the order already in mDataList.
        mYmdQList.addAll(mYmdHList);
        mYmd.setDataList(mYmdQList);
    }


    /**
     * For i from 0 to date - 1, collects TimeUtils.getPastDate(i) under "pastDays" and
     * TimeUtils.getFetureDate(i) under "fetureDay". getYmdData reads the lists by those keys.
     */
    private static HashMap<String, List<String>> getArbitraryDate(int date) {
        HashMap<String, List<String>> map = new HashMap<>();
        ArrayList<String> pastDaysList = new ArrayList<>();
        ArrayList<String> fetureDaysList = new ArrayList<>();
        for (int i = 0; i < date; i++) {
            String greatDay = TimeUtils.getPastDate(i);
            String little = TimeUtils.getFetureDate(i);
            pastDaysList.add(greatDay);
            fetureDaysList.add(little);
            LogUtils.e("time", "前面 :" + TimeUtils.getPastDate(i));
            LogUtils.e("time1", "后面 :" + TimeUtils.getFetureDate(i));
        }

        map.put("pastDays", pastDaysList);
        map.put("fetureDay", fetureDaysList);
        return map;
    }

    /**
     * Reduces a dash-separated date to its month and day. For example, "2024-03-05" becomes
     * "03-05" in English and "03月05日" otherwise, while an empty string stays empty.
     */
    private String assembleTime(String date) {
        if (!TextUtils.isEmpty(date)) {
            if (Constants.isEnglish(getContext())) {
                String[] st = date.split("-");
                return st[1] + "-" + st[2];
            } else {
                String[] st = date.split("-");
                return st[1] + "月" + st[2] + "日";
            }
        }
        return "";
    }

    /**
     * Returns the current wheel selection as epoch milliseconds in a string, using the device time
     * zone that Calendar.getInstance supplies.
     */
    public String getDateTime() {
        if (type == 1) {
            int year = StringUtils.getMatcherNum(mYvList.get(mYv.getCurrentPosition()));
            int month = StringUtils.getMatcherNum(mMvList.get(mMv.getCurrentPosition()));
            int day = StringUtils.getMatcherNum(mDvList.get(mDv.getCurrentPosition()));
            Calendar calendar = Calendar.getInstance();
            // For example, the labels 2024年, 3月 and 5日 give 2024-03-05 00:00:00 for a start and
            // 2024-03-05 23:59:59 for an end.
            if (startOrEnd == 0){
                calendar.set(year, month - 1, day, 0, 0, 0);
            }else {
                calendar.set(year, month - 1, day, 23, 59, 59);
            }
            // Calendar.getInstance keeps the current milliseconds, so clearing them makes the
            // result land exactly on the second.
            calendar.set(Calendar.MILLISECOND, 0);
            LogUtils.e("----全天"+calendar.getTimeInMillis());
            return calendar.getTimeInMillis() + "";
        } else {
            Calendar calendar = Calendar.getInstance();
            // The date wheel's position indexes mDataList, whose entries are dash-separated
            // year-month-day strings.
            String data = mDataList.get(mYmd.getCurrentPosition());
            LogUtils.e("----点击日历设置"+ mYmd.getCurrentPosition() + "----" +data );
            String[] dataList = data.split("-");
            int year = Integer.parseInt(dataList[0]);
            int month = Integer.parseInt(dataList[1]);
            int day = Integer.parseInt(dataList[2]);
            int hour = Integer.parseInt(mHList.get(mH.getCurrentPosition()));
            int minute = Integer.parseInt(mMList.get(mM.getCurrentPosition()));
            // Calendar months are zero-based, hence month - 1.
            calendar.set(year, month - 1, day, hour, minute, 0);
            LogUtils.e("----点击日历设置"+calendar.getTime() + "----" + calendar.getTimeInMillis() );
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis() + "";
        }
    }

    /**
     * Moves the default-mode wheels to the given time and rounds the minute up to the next quarter
     * hour.
     */
    public void setDataTime(long time){
        LogUtils.e("-----设置"+time);
        String data = TimeUtils.getDayTime1(time);
        LogUtils.e("-----设置"+data);
        for (int i = 0; i < mDataList.size(); i++) {
            LogUtils.e("-----设置---" + mDataList.get(i));
            // There is no break, so the last matching entry wins. When nothing matches, the date
            // wheel keeps its current position.
            if(TextUtils.equals(data,mDataList.get(i))){
                mYmd.setCurrentPosition(i);
            }

        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int mHour =  calendar.get(Calendar.HOUR_OF_DAY);
        int mMinute = calendar.get(Calendar.MINUTE);
        // Rounding examples: 10:00 stays 10:00, any minute from 10:01 to 10:15 gives 10:15, 10:20
        // gives 10:30, 10:40 gives 10:45 and 10:50 gives 11:00.
        for (int i = 0; i < mHList.size(); i++) {
            if(mHour == Integer.parseInt(mHList.get(i))){
                if(mMinute > 0 && mMinute <= 15){
                    mH.setCurrentPosition(i);
                    mM.setCurrentPosition(1);
                    break;
                }else if(mMinute > 15 && mMinute <= 30){
                    mH.setCurrentPosition(i);
                    mM.setCurrentPosition(2);
                    break;
                }else if(mMinute > 30 && mMinute <= 45){
                    mH.setCurrentPosition(i);
                    mM.setCurrentPosition(3);
                    break;
                }else if(mMinute > 45){
                    // Minute above 45 moves to the next hour; at 23 it wraps to position 0 ("00").
                    // The date wheel then moves to the next day when that day is listed.
                    if (i + 1 > mHList.size() -1){
                        mH.setCurrentPosition(0);
                        // Adding 24 hours and formatting with getDayTime1 gives the same string
                        // form that was matched against mDataList above. If the next day is not
                        // listed, indexOf returns -1 and only the hour and minute move.
                        int next = mDataList.indexOf(TimeUtils.getDayTime1(time + 24L * 60 * 60 * 1000));
                        if (next >= 0) {
                            mYmd.setCurrentPosition(next);
                        }
                    }else {
                        mH.setCurrentPosition(i + 1);
                    }
                    mM.setCurrentPosition(0);
                    break;
                }else {
                    mH.setCurrentPosition(i);
                    mM.setCurrentPosition(0);
                    break;
                }
            }
        }
    }

    /**
     * Selects the all-day wheels by rebuilding labels in the wheels' own format. Integer.parseInt
     * drops leading zeros, so "03" becomes 3月 and matches the month list.
     */
    public void setDate(long date){
        String[] dataList = TimeUtils.getDayTime1(date).split("-");
        String year = Integer.parseInt(dataList[0]) + "年";
        String month = Integer.parseInt(dataList[1]) + "月";
        String day = Integer.parseInt(dataList[2]) + "日";
        LogUtils.e("----全天"+year + month + day);
        for (int i = 0; i < mYvList.size(); i++) {
            if(TextUtils.equals(year,mYvList.get(i))){
                LogUtils.e("----全天年"+year+i);
                mYv.setCurrentPosition(i);
            }
        }
        for (int i = 0; i < mMvList.size(); i++) {
            if(TextUtils.equals(month,mMvList.get(i))){
                LogUtils.e("----全天月"+mMvList.get(i)+i);
                mMv.setCurrentPosition(i);
            }
        }
        // mDvList is not rebuilt here. initData builds it from the same month beforehand, so the
        // day label can be found in it.
        for (int i = 0; i < mDvList.size(); i++) {
            if(TextUtils.equals(day,mDvList.get(i))){
                LogUtils.e("----全天日"+mDvList.get(i)+i);
                mDv.setCurrentPosition(i);
            }
        }

    }
}
