/*
 * Shows a wheel picker for one end of a time range in one of two layouts chosen by the type
 * argument. Type 1 offers year, month and day wheels; any other type offers a date wheel with
 * twelve hour steps and two half-hour steps. newInstance stores type, a millisecond timestamp
 * string and startOrEnd as arguments; onCreateView reads them and binds the wheels;
 * onActivityCreated fills the lists, configures the wheels and preselects the timestamp. The date
 * wheel's labels and mDataList are parallel lists, so getDateTime and setDataTime turn a wheel
 * position into a dash-separated year-month-day string and back.
 */
package com.lenovo.smb.smartoffice.widget.dialog.timepicker.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.StringUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.MeetManager;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.adapter.TimePickerAdapter;
import com.lenovo.smb.smartoffice.widget.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class TimePickerFragment extends Fragment {
    /**
     * 1 selects the all-day layout with its year, month and day wheels; every other value selects
     * the date and time layout.
     */
    private int type;
    /**
     * 0 marks the start picker and anything else the end picker. This chooses the default
     * timestamp, whether the date wheel reports changes, and whether an all-day result is 00:00:00
     * or 23:59:59.
     */
    private int startOrEnd;
    /**
     * Bound only when type is 1; they stay null in the other layout, so the all-day methods must
     * not run there.
     */
    private WheelView mYv, mMv, mDv;
    /**
     * Bound only when type is not 1, the mirror image of the all-day wheels above.
     */
    private WheelPicker mYmd, mH, mM;
    private TimePickerAdapter mYvAdapter, mMvAdapter, mDvAdapter;
    /**
     * mYmdQList holds the date wheel labels; entry i names the date kept at index i of mDataList.
     */
    private List<String> mYvList, mMvList, mDvList, mYmdQList, mHList;
    private String[] times = new String[]{"昨天", "今天", "明天"};
    private String[] timesEn = new String[]{"Yesterday", "Today", "Tomorrow"};
    /**
     * Milliseconds as a decimal string. It may be empty, in which case initData substitutes a
     * default.
     */
    private String timestamp;
    private OnItemScrollLitener mOnItemScrollLitener;
    /**
     * Dash-separated year-month-day strings in the same order as the date wheel labels. getYmdData
     * appends to it and relies on it starting empty; setEndYear replaces it.
     */
    private List<String>mDataList=new ArrayList<>();

    public void setOnItemScrollLitener(OnItemScrollLitener onItemScrollLitener) {
        mOnItemScrollLitener = onItemScrollLitener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires the arguments bundle set by newInstance; a fragment created any other way has
        // no arguments at this point.
        type = getArguments().getInt("type");
        timestamp = getArguments().getString("timestamp");
        startOrEnd = getArguments().getInt("startOrEnd");
        View view;
        // Only the chosen layout's three wheels are looked up, and the other three fields stay
        // null.
        if (type == 1) {
            view = View.inflate(getActivity(), R.layout.fragment_time_picker_all, null);
            mYv = view.findViewById(R.id.wv_y);
            mMv = view.findViewById(R.id.wv_m);
            mDv = view.findViewById(R.id.wv_d);
        } else {
            view = View.inflate(getActivity(), R.layout.fragment_time_picker, null);
            mYmd = view.findViewById(R.id.wv_ymd);
            mH = view.findViewById(R.id.wv_h);
            mM = view.findViewById(R.id.wv_m);
        }
        return view;
    }

    /**
     * Fragment arguments survive fragment re-creation. PageAdapter passes its page index as
     * startOrEnd.
     */
    public static TimePickerFragment newInstance(int type, String timestamp, int startOrEnd) {
        TimePickerFragment fragment = new TimePickerFragment();
        Bundle args = new Bundle();
        args.putInt("startOrEnd", startOrEnd);
        args.putInt("type", type);
        args.putString("timestamp", timestamp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Data setup waits until this point because it writes into the wheels bound in
        // onCreateView.
        initData();
    }

    /**
     * Collapses the date wheel to a single entry for startTime's day. The entry is labelled
     * yesterday, today or tomorrow in the current language, or else month-day plus weekday; the
     * checks run in that order and the first match wins. Both lists are replaced before the empty
     * check, so an empty startTime leaves them empty and returns without touching the wheel. A
     * non-numeric startTime throws NumberFormatException. The wheel itself is updated only once
     * the view has been bound.
     */
    public void setEndYear(String startTime) {
        mYmdQList = new ArrayList<>();
        mDataList=new ArrayList<>();
        LogUtils.e("-----开始时间"+ startTime);
        if (TextUtils.isEmpty(startTime)) return;
        // Reduces the timestamp to a dash-separated date string. The same string is stored in
        // mDataList so that setDataTime can match it later.
        String mendTime = TimeUtils.getDayTime1(Long.parseLong(startTime));
        if (TimeUtils.isYesterday(TimeUtils.getDayDate(), TimeUtils.onversioncLillisecondM(mendTime))) {
            //昨天
            if (Constants.isEnglish(getContext())) {
                mYmdQList.add(timesEn[0]);
            } else {
                mYmdQList.add(times[0]);
            }
            mDataList.add(mendTime);
        } else if (TimeUtils.sameDay(TimeUtils.getDayDate(), TimeUtils.onversioncLillisecondM(mendTime))) {
            //今天
            if (Constants.isEnglish(getContext())) {
                mYmdQList.add(timesEn[1]);
            } else {
                mYmdQList.add(times[1]);
            }
            mDataList.add(mendTime);
        } else if (TimeUtils.ifomorrow(TimeUtils.getDayDate(), TimeUtils.onversioncLillisecondM(mendTime))) {
            //明天
            if (Constants.isEnglish(getContext())) {
                mYmdQList.add(timesEn[2]);
            } else {
                mYmdQList.add(times[2]);
            }
            mDataList.add(mendTime);
        } else {
            String week = TimeUtils.getStringWeek(getContext(), TimeUtils.onversioncLillisecondM(mendTime));
            mYmdQList.add(assembleTime(mendTime) + " " + week);
            mDataList.add(mendTime);
        }
        if (mYmd != null) mYmd.setDataList(mYmdQList);
    }

    private void initData() {
        // The all-day lists must exist before initAllAdapter wraps them, and the adapters must be
        // set before setDate moves the wheels.
        if (type == 1) {
            getAllY();
            getAllM();
            Calendar cal = Calendar.getInstance();
            if (!TextUtils.isEmpty(timestamp)) cal.setTimeInMillis(Long.parseLong(timestamp));
            // The day list is built for the month of timestamp, or the current month when none is
            // given, before the adapters take it. setDate then matches the day against this list.
            howManyDaysAreThereInACertainMonth(cal.get(Calendar.YEAR) + "年", cal.get(Calendar.MONTH) + 1 + "月");
            initAllAdapter();
            // The day list above already fell back to the current month, so defaulting timestamp
            // to now keeps setDate consistent with that list.
            if(TextUtils.isEmpty(timestamp)){
                timestamp=System.currentTimeMillis()+"";
            }
            setDate(Long.parseLong(timestamp));
        } else {
            // Fills the hour and minute lists, then the date lists, then styles the wheels.
            // setDataTime comes last because it looks the date up in mDataList.
            getHOrMData();
            getYmdData();
            initAdapter();
            if(startOrEnd==0){
                // The start picker defaults to the current time.
                if(TextUtils.isEmpty(timestamp)){
                    timestamp=System.currentTimeMillis()+"";
                }
            }else{
                // The end picker defaults to now plus 1800000 ms, which is 30 minutes. setEndYear
                // then narrows its date wheel to that one day.
                if (TextUtils.isEmpty(timestamp)) {
                    timestamp = (System.currentTimeMillis() + 1800000) + "";
                }
                setEndYear(timestamp);
            }
            setDataTime(Long.parseLong(timestamp));
        }
    }

    /**
     * 初始化数据(时、分)
     */
    private void initAdapter() {
        // Applies the same non-cyclic styling to the date, hour and minute wheels: three items
        // visible on each side of the selection, a curtain border instead of a curtain, and the
        // accent color for the selected text.
        mYmd.setCyclic(false);
        mH.setCyclic(false);
        mM.setCyclic(false);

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
        // Only the start picker reports date changes, by calling MeetManager's onDrawLayoutUpdate.
        if (startOrEnd == 0) {
            mYmd.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
                @Override
                public void onWheelSelected(Object item, int position) {
                    //更新背景View
                    MeetManager.getInstance().onDrawLayoutUpdate();
                    LogUtils.e("----滚动"+position);
                }
            });
        }
    }

    /**
     * 初始化数据(全天)
     */
    private void initAllAdapter() {
        // The day adapter starts on the list built in initData. Changing the year or month
        // rebuilds mDvList for the selected pair and swaps it into the day adapter. This keeps
        // mDvList and the day wheel in step for getDateTime and setDate.
        mYvAdapter = new TimePickerAdapter(mYvList);
        mMvAdapter = new TimePickerAdapter(mMvList);
        mDvAdapter = new TimePickerAdapter(mDvList);
        mYv.setAdapter(mYvAdapter);
        mMv.setAdapter(mMvAdapter);
        mDv.setAdapter(mDvAdapter);
        mYv.setCyclic(false);
        mMv.setCyclic(false);
        mDv.setCyclic(false);
        mYv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mDvAdapter.updateDate(howManyDaysAreThereInACertainMonth(mYvAdapter.getItem(mYv.getCurrentItem()),
                        mMvAdapter.getItem(mMv.getCurrentItem())));
            }
        });
        mMv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mDvAdapter.updateDate(howManyDaysAreThereInACertainMonth(mYvAdapter.getItem(mYv.getCurrentItem()),
                        mMvAdapter.getItem(mMv.getCurrentItem())));
            }
        });
    }

    //获取年份
    private void getAllY() {
        // Years come from the current clock, not from timestamp: for a current year Y the list is
        // Y-1, Y and Y+1, each with the year suffix. A timestamp outside that range matches no
        // entry in setDate.
        String data = TimeUtils.getDayTime1(System.currentTimeMillis());
        String[] dataList = data.split("-");
        int year = Integer.parseInt(dataList[0]);
        mYvList = new ArrayList<>();
        mYvList.add((year - 1) + "年");
        mYvList.add(year + "年");
        mYvList.add((year + 1) + "年");
    }

    //获取月份
    private void getAllM() {
        // Twelve month labels, so each list index equals the month number minus one.
        mMvList = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            mMvList.add(i + "月");
        }
    }


    // 获取一个月天数
    private List howManyDaysAreThereInACertainMonth(String y, String m) {
        // Strips the suffixes and parses the year and month; if either string is empty, both stay
        // 0. mDvList is replaced and returned, with one label per day of that month.
        int maxDate, yyy = 0, mmm = 0;
        if (!TextUtils.isEmpty(y) && !TextUtils.isEmpty(m)) {
            String s = y.replace("年", "");
            String s1 = m.replace("月", "");
            yyy = Integer.parseInt(s);
            mmm = Integer.parseInt(s1);
        }
        mDvList = new ArrayList<>();
        Calendar cal = Calendar.getInstance();// 获得一个日历的实例
        // The day is set to 1 before the year and month so the pending date falls inside the
        // target month. Keeping day 31 while setting a 30-day month would roll into the following
        // month and report that month's length.
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.YEAR, yyy);
        cal.set(Calendar.MONTH, mmm - 1);
        // For February of a leap year this is 29, giving labels 1 through 29, each with the day
        // suffix.
        maxDate = cal.getActualMaximum(Calendar.DATE);
        for (int i = 1; i < maxDate + 1; i++) {
            mDvList.add(i + "日");
        }
        return mDvList;
    }

    //时分数据
    private void getHOrMData() {
        // Hours run from 1 to 12, and minutes offer only 00 and 30, so setDataTime rounds to the
        // half hour. The wheels are written directly, so this must run after onCreateView.
        mHList = new ArrayList<>();
        List<String> mMList = new ArrayList<>();
        List<String> mAmOrPmList = new ArrayList<>();
        for (int i = 1; i < 13; i += 1) {
            mHList.add(i + "");
        }
        mH.setDataList(mHList);
        mMList.add("00");
        if (Constants.isEnglish(getContext())) {
            mAmOrPmList.add("AM");
        } else {
            mAmOrPmList.add("上午");
        }
        mMList.add("30");
        if (Constants.isEnglish(getContext())) {
            mAmOrPmList.add("PM");
        } else {
            mAmOrPmList.add("下午");
        }
        mM.setDataList(mMList);
    }

    /**
     * 显示数据
     */
    private void getYmdData() {
        // Builds the date wheel from seven past and seven future dates. Past dates are labelled
        // yesterday or month-day plus weekday; today is skipped there so it appears only once,
        // from the future list. Future dates are labelled today, tomorrow or month-day plus
        // weekday. Each label added is paired with its raw date in mDataList.
        HashMap<String, List<String>> map = getArbitraryDate(7);
        List<String> pastDaysList = map.get("pastDays");//获取过去天数
        List<String> fetureDayList = map.get("fetureDay");//获取未来天数
        mYmdQList = new ArrayList<>();
        List<String> mYmdHList = new ArrayList<>();
        for (int i = 0; i < pastDaysList.size(); i++) {
            String currentTime = pastDaysList.get(i);
            String week;
            if (TimeUtils.isYesterday(TimeUtils.getDayDate(), TimeUtils.onversioncLillisecondM(currentTime))) {
                if (Constants.isEnglish(getContext())) {
                    mYmdQList.add(timesEn[0]);
                } else {
                    mYmdQList.add(times[0]);
                }
                mDataList.add(currentTime);
            } else if (!TimeUtils.sameDay(TimeUtils.getDayDate(), TimeUtils.onversioncLillisecondM(currentTime))) {
                week = TimeUtils.getStringWeek(getContext(), TimeUtils.onversioncLillisecondM(currentTime));
                mYmdQList.add(assembleTime(currentTime) + " " + week);
                mDataList.add(currentTime);
            }
        }
        // Reversing both lists keeps them aligned only because mDataList holds just the past dates
        // at this point. Future entries are then appended in their own order.
        Collections.reverse(mYmdQList);
        Collections.reverse(mDataList);
        for (int i = 0; i < fetureDayList.size(); i++) {
            String currentTime = fetureDayList.get(i);
            String week;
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
                week = TimeUtils.getStringWeek(getContext(), TimeUtils.onversioncLillisecondM(currentTime));
                mYmdHList.add(assembleTime(currentTime) + " " + week);
                mDataList.add(currentTime);
            }
        }
        mYmdQList.addAll(mYmdHList);
        mYmd.setDataList(mYmdQList);
    }

    /**
     * 获取任意时间的字符串
     */
    private static HashMap<String, List<String>> getArbitraryDate(int intervals) {
        // Entry i of each list comes from TimeUtils with offset i, for i from 0 to intervals minus
        // 1. The map keys must match the lookups in getYmdData.
        HashMap<String, List<String>> map = new HashMap<>();
        ArrayList<String> pastDaysList = new ArrayList<>();
        ArrayList<String> fetureDaysList = new ArrayList<>();
        for (int i = 0; i < intervals; i++) {
            pastDaysList.add(TimeUtils.getPastDate(i));
            fetureDaysList.add(TimeUtils.getFetureDate(i));
            LogUtils.e("time", "前面 :"+TimeUtils.getPastDate(i));
            LogUtils.e("time1", "后面 :"+TimeUtils.getFetureDate(i));
        }
        map.put("pastDays", pastDaysList);
        map.put("fetureDay", fetureDaysList);
        return map;
    }

    /**
     * 获取出  xx月xx日
     */
    private String assembleTime(String date) {
        // Input is a dash-separated year-month-day string. English output is month and day joined
        // by a dash; otherwise month and day carry their Chinese suffixes. Empty input returns an
        // empty string, and input with fewer than three parts throws.
        if (!TextUtils.isEmpty(date)) {
            if (Constants.isEnglish(getContext())) {
                String[] st = date.split("-");
                return st[1] + "-" + st[2];
            } else {
                String st[] = date.split("-");
                return st[1] + "月" + st[2] + "日";
            }
        }
        return "";
    }

    /**
     * 获取时间戳(时分)，根据type区分
     */
    public String getDateTime() {
        // All-day layout: each selected label is converted with StringUtils.getMatcherNum. The day
        // is pinned to 00:00:00 for a start picker or 23:59:59 for an end picker, with
        // milliseconds zeroed. Calendar months count from zero, hence month minus 1.
        if (type == 1) {//用户选择全天
            int year = StringUtils.getMatcherNum(mYvList.get(mYv.getCurrentItem()));
            int month = StringUtils.getMatcherNum(mMvList.get(mMv.getCurrentItem()));
            int day = StringUtils.getMatcherNum(mDvList.get(mDv.getCurrentItem()));
            Calendar calendar = Calendar.getInstance();
            if (startOrEnd == 0) {
                calendar.set(year, month - 1, day, 0, 0, 0);
            } else {
                calendar.set(year, month - 1, day, 23, 59, 59);
            }
            calendar.set(Calendar.MILLISECOND, 0);
            LogUtils.e("----全天"+calendar.getTimeInMillis());
            return calendar.getTimeInMillis() + "";
        }
        // Date and time layout: the date comes from mDataList at the date wheel's position. The
        // hour and minute stay 0, so the result is midnight of the chosen day.
        int hour = 0;
        int minimum =0;
        Calendar calendar = Calendar.getInstance();
        String data = mDataList.get(mYmd.getCurrentPosition());
        LogUtils.e("----点击日历设置"+mYmd.getCurrentPosition()+"----"+data);
        String[] dataList = data.split("-");
        int year = Integer.parseInt(dataList[0]);
        int month = Integer.parseInt(dataList[1]);
        int day = Integer.parseInt(dataList[2]);
        calendar.set(year, month-1, day, hour, minimum,0);
        LogUtils.e("----点击日历设置"+calendar.getTime()+"----"+calendar.getTimeInMillis());
        // Calendar.set leaves the millisecond field from getInstance in place, so it is cleared
        // here to give whole seconds.
        calendar.set(Calendar.MILLISECOND,0);
        return calendar.getTimeInMillis() + "";
    }

    /**
     * 初始化时间(时分)
     */
    public void setDataTime(long time) {
        // Selects the date wheel entry whose raw date equals the date of time; with no match, the
        // position stays as it was. The hour is then converted for the 12-hour list: 0 and 12
        // become 12, and 13 becomes 1.
        LogUtils.e("-----设置"+time);
        String data = TimeUtils.getDayTime1(time);
        LogUtils.e("-----设置"+data);
        for(int i=0;i<mDataList.size();i++){
            LogUtils.e("-----设置---"+mDataList.get(i));
            if(TextUtils.equals(data, mDataList.get(i))){
                mYmd.setCurrentPosition(i);
            }
        }
        Calendar calendar = Calendar.getInstance();//日历对象
        calendar.setTimeInMillis(time);
        int mHour = calendar.get(Calendar.HOUR_OF_DAY);
        int mMinute = calendar.get(Calendar.MINUTE);
        if (mHour >= 12) {
            mHour -= 12;
        }
        if (mHour == 0) {
            mHour = 12;
        }
        // Minutes round up to the wheel's half hours. At 0 minutes the hour is kept with 00; from
        // 1 to 30 it is kept with 30; from 31 to 59 the next hour is chosen with 00. For 14:45 the
        // hour is 2 at index 1, so index 2 (hour 3) is chosen. From 12 at the last index it wraps
        // to index 0, which is hour 1.
        for (int i = 0; i < mHList.size(); i++) {
            if (mHour == Integer.parseInt(mHList.get(i))) {
                if (mMinute > 0 && mMinute <= 30) {
                    mH.setCurrentPosition(i);
                    mM.setCurrentPosition(1);
                } else if (mMinute > 30) {
                    mH.setCurrentPosition(i == mHList.size() - 1 ? 0 : ++i);
                    mM.setCurrentPosition(0);
                } else {
                    mH.setCurrentPosition(i);
                    mM.setCurrentPosition(0);
                }
                break;
            }
        }
    }

    /**
     * 初始化时间(全天)
     */
    public void setDate(long time) {
        // Parsing through Integer drops leading zeros, so a month part like 05 becomes 5 plus the
        // suffix and matches the unpadded labels. Each wheel keeps its position when nothing
        // matches. The day is searched in mDvList as built for the timestamp's month in initData.
        String dataTime = TimeUtils.getDayTime1(time);
        String[] dataList = dataTime.split("-");
        String year = Integer.parseInt(dataList[0]) + "年";
        String month = Integer.parseInt(dataList[1]) + "月";
        String day = Integer.parseInt(dataList[2]) + "日";
        LogUtils.e("----全天"+year+month+day);
        for (int i = 0; i < mYvList.size(); i++) {
            if (TextUtils.equals(year, mYvList.get(i))) {
                LogUtils.e("----全天年"+year+i);
                mYv.setCurrentItem(i);
            }
        }
        for (int i = 0; i < mMvList.size(); i++) {
            if (TextUtils.equals(month, mMvList.get(i))) {
                LogUtils.e("----全天月"+mMvList.get(i)+i);
                mMv.setCurrentItem(i);
            }
        }
        for (int i = 0; i < mDvList.size(); i++) {
            if (TextUtils.equals(day, mDvList.get(i))) {
                LogUtils.e("----全天日"+mDvList.get(i)+i);
                mDv.setCurrentItem(i);
            }
        }
    }

    public interface OnItemScrollLitener {
        void onItemClick();
    }
}
