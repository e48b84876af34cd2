/*
 * Lists days around today and lets the user pick one. The list holds up to five past days marked
 * expired, skipping any that fall on today, followed by sixty days from getFetureDate. getYmdData
 * builds the rows at start-up and again each time the fragment is shown, marking today or the
 * earlier selection and scrolling to it. A tap on a non-expired day selects it through the adapter
 * and posts that row on EventBus, and getSelecteData returns the selected row's date string. In
 * all-meeting-room mode today's row is made expired instead of selected.
 */
package com.lenovo.smb.smartoffice.widget.dialog.newtimepicker.fragmet;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.dialog.newtimepicker.adapter.TimePickerYmdOrHmsAdapter;
import com.lenovo.smb.smartoffice.widget.dialog.newtimepicker.bean.TimePickerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * “年月日”选择组件fragment
 */

public class TimePickerYmdFragment extends Fragment {
    private RecyclerView mRv;
    private TimePickerYmdOrHmsAdapter mAdapter;
    private Context mContext;
    private String mServerCurrentTime;
    /**
     * Target row for the second step of an off-screen smoothMoveToPosition, consumed by the scroll
     * listener once scrolling is idle.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    private LinearLayoutManager layoutManager;
    private boolean ifAllMeeting;
    /**
     * Earlier selection: a "start,end" millisecond pair or a yyyy-MM-dd day. A non-empty value
     * with neither separator adds no future rows at all.
     */
    private String lastSelectedTime;

    /**
     * Arguments are read back in onCreateView, so a recreated fragment gets the same three values.
     */
    public static TimePickerYmdFragment newInstance(String serverCurrentTime, boolean ifAllMeeting, String lastSelectedTime) {
        TimePickerYmdFragment fragment = new TimePickerYmdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lastSelectedTime", lastSelectedTime);
        bundle.putBoolean("ifAllMeeting", ifAllMeeting);
        bundle.putString("serverCurrentTime", serverCurrentTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only reads the arguments and finds the list here; building waits for onActivityCreated,
        // when mContext from onAttach and mRv are both set.
        mServerCurrentTime = getArguments().getString("serverCurrentTime");
        ifAllMeeting = getArguments().getBoolean("ifAllMeeting");
        lastSelectedTime = getArguments().getString("lastSelectedTime");
        View view = View.inflate(getActivity(), R.layout.fragment_timepicker_hms_or_ymd, null);
        mRv = (RecyclerView) view.findViewById(R.id.rv);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /*初始化*/
        initData();
    }

    /**
     * 初始化页面
     */
    private void initData() {
        // The adapter must exist before the listener is set, and getYmdData checks mAdapter before
        // filling it.
        initRcView();
        setAdapterOnClickListener();
        getYmdData();
    }


    /**
     * 初始化“年月日 组件 RecyclerView ”
     */
    private void initRcView() {
        //初始化一个adapter
        mAdapter = new TimePickerYmdOrHmsAdapter();

        //设置滚动工具
        layoutManager = LayoutManagerUtils.getLayoutVertical(mContext);

        //设置布局工具
        mRv.setLayoutManager(layoutManager);

        //绑定adapter
        mRv.setAdapter(mAdapter);

        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Unlike an immediate retry, the second scroll waits for SCROLL_STATE_IDLE, so it
                // starts after the first smooth scroll has settled.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mRv, mToPosition);
                }
            }
        });
    }


    /**
     * adapter 的点击事件
     */
    private void setAdapterOnClickListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<TimePickerBean> list = adapter.getData();
                TimePickerBean bean = list.get(position);
                // Expired days, including today in all-meeting mode, ignore taps.
                if (!bean.isWhetherExpired()) {
                    mAdapter.setYmdSelected(position);
                    // Posts the single tapped row, while the time-slot fragment posts its whole
                    // list.
                    EventBus.getDefault().post(bean);
                }
            }
        });
    }

    /**
     * 获取为年月日 格式的时间戳
     * getArbitraryDate(5, 60)：当前时间之前5天，以及当前时间起60天
     */
    private void getYmdData() {

        // Five entries back and sixty forward. The two lists are read by the exact keys
        // getArbitraryDate writes.
        HashMap<String, List<String>> map = getArbitraryDate(5, 60);
        List<String> pastDaysList = map.get("pastDays");
        List<String> fetureDayList = map.get("fetureDay");

        List<TimePickerBean> ymdDataList = new ArrayList<>();

        /*更新过期时间*/
        for (int i = pastDaysList.size() - 1; i >= 0; i--) {
            String currentTime = pastDaysList.get(i);
            // Any past entry on today's date is skipped, so today is not added as an expired row.
            if (!TimeUtils.sameDay(TimeUtils.getDayDate(),TimeUtils.onversioncLillisecondM(currentTime))) {
                TimePickerBean bean = new TimePickerBean();
                // The shown text is the day text from assembleTime, a space, then the weekday
                // name.
                bean.setDisplayDate(TimeUtils.assembleTime(mContext, currentTime) + " " + TimeUtils.getStringWeek(mContext, TimeUtils.onversioncLillisecondM(currentTime)));
                bean.setWhetherExpired(true);
                bean.setWhetherSelected(false);
                bean.setisWhetherYmd(true);
                bean.setDate(currentTime);
                bean.setAllMeetingRoom(ifAllMeeting);
                ymdDataList.add(bean);
            }
        }

        for (int i = 0; i < fetureDayList.size(); i++) {
            String currentTime = fetureDayList.get(i);
            TimePickerBean bean = new TimePickerBean();
            bean.setDisplayDate(TimeUtils.assembleTime(mContext, currentTime) + " " + TimeUtils.getStringWeek(mContext, TimeUtils.onversioncLillisecondM(currentTime)));
            bean.setWhetherExpired(false);
            bean.setisWhetherYmd(true);
            bean.setAllMeetingRoom(ifAllMeeting);
            bean.setDate(currentTime);
            /* 判断时间是不是今日*/
            if (TextUtils.isEmpty(lastSelectedTime)) {
                if (TimeUtils.sameDay(TimeUtils.getDayDate(),TimeUtils.onversioncLillisecondM(currentTime))) {
                    if (ifAllMeeting) {
                        bean.setWhetherExpired(true);
                    } else {
                        bean.setWhetherSelected(true);
                    }
                } else {
                    bean.setWhetherSelected(false);
                }
                ymdDataList.add(bean);
            } else {
                // Comma form takes the day of the end value, strings[1]. Its rows are added only
                // when mAdapter exists.
                if (lastSelectedTime.contains(",")) {
                    if (mAdapter != null) {
                        String[] strings = lastSelectedTime.split(",");
                        String ymdDate = TimeUtils.getTime(Long.parseLong(strings[1]), "yyyy-MM-dd");
                        // Today's row in the comma form is selected only when the end value also
                        // falls on today. In all-meeting mode it becomes expired.
                        if (TimeUtils.sameDay(TimeUtils.getDayDate(),TimeUtils.onversioncLillisecondM(currentTime))) {
                            if (ifAllMeeting) {
                                bean.setWhetherExpired(true);
                            } else {
                                if (TimeUtils.sameDay(TimeUtils.getDayDate(),TimeUtils.onversioncLillisecondM(ymdDate))) {
                                    bean.setWhetherSelected(true);
                                } else {
                                    bean.setWhetherSelected(false);
                                }
                            }
                        } else {
                            if (TimeUtils.sameDay(TimeUtils.onversioncLillisecondM(ymdDate), TimeUtils.onversioncLillisecondM(currentTime))) {
                                bean.setWhetherSelected(true);
                            } else {
                                bean.setWhetherSelected(false);
                            }
                        }
                        ymdDataList.add(bean);
                    }
                }
                // Dash form: lastSelectedTime is itself the date. In all-meeting mode today's row
                // becomes expired; otherwise it is selected when it matches.
                if (lastSelectedTime.contains("-")) {
                    if (TimeUtils.sameDay(TimeUtils.getDayDate(),TimeUtils.onversioncLillisecondM(currentTime))) {
                        if (ifAllMeeting) {
                            bean.setWhetherExpired(true);
                        } else {
                            bean.setWhetherSelected(TimeUtils.sameDay(TimeUtils.onversioncLillisecondM(lastSelectedTime),TimeUtils.onversioncLillisecondM(currentTime)));
                        }
                    } else {
                        if (TimeUtils.sameDay(TimeUtils.onversioncLillisecondM(lastSelectedTime),TimeUtils.onversioncLillisecondM(currentTime))) {
                            bean.setWhetherSelected(true);
                        } else {
                            bean.setWhetherSelected(false);
                        }
                    }
                    // Added after the flags are set, so the row list matches what the adapter will
                    // show.
                    ymdDataList.add(bean);
                }
            }
        }

        // An empty list leaves the adapter's previous rows and scroll position untouched.
        if (mAdapter != null && ymdDataList.size() > 0) {
            mAdapter.setNewData(ymdDataList);

            // All-meeting mode scrolls through the RecyclerView; otherwise it jumps through the
            // layout manager.
            if (ifAllMeeting) {
                smoothMoveToPosition(mRv, mAdapter.getCurrentlySelectedViewPosition());
            } else {
                smoothMoveToPosition(mAdapter.getCurrentlySelectedViewPosition());
            }
        }
    }

    /**
     * @param pastNum   获取当前时间 之前几天
     * @param fetureNum 获取当前时间 之后几天
     * @return
     */
    private static HashMap<String, List<String>> getArbitraryDate(int pastNum, int fetureNum) {
        // Entry i in each list comes from TimeUtils with i from 0 upward, so both lists include i
        // = 0.
        HashMap<String, List<String>> map = new HashMap<>();
        ArrayList<String> pastDaysList = new ArrayList<>();
        ArrayList<String> fetureDaysList = new ArrayList<>();
        for (int i = 0; i < pastNum; i++) {
            pastDaysList.add(TimeUtils.getPastDate(i));
        }
        for (int i = 0; i < fetureNum; i++) {
            fetureDaysList.add(TimeUtils.getFetureDate(i));
        }
        map.put("pastDays", pastDaysList);
        map.put("fetureDay", fetureDaysList);
        return map;
    }

    /**
     * 获取选中的时间
     */
    public String getSelecteData() {
        // Returns the first selected row's date, or "" when nothing is selected or there is no
        // adapter.
        if (mAdapter != null) {
            List<TimePickerBean> beans = mAdapter.getData();
            for (int i = 0; i < beans.size(); i++) {
                TimePickerBean bean = beans.get(i);
                if (bean.isWhetherSelected()) {
                    return bean.getDate();
                }
            }
        }
        return "";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown the rows are rebuilt from today and the unchanged
        // lastSelectedTime, so a day picked by tapping is replaced.
        if (!hidden) {
            getYmdData();
        }
    }


    /**
     * 滑动到指定位置
     *
     * @param mRecyclerView
     * @param position
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // Same two-step scroll as in the time-slot fragment. Example: rows 2 to 9 visible and
        // target 5 gives movePosition 3, scrolled to the top. Target 20 is brought into view, then
        // scrolled again once idle.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 如果跳转位置firstItem 之前(滑动后不可见，跳转位置在firstItem之前)
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) { // 跳转位置在firstItem 与lastItem之间(可见项)
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在lastItem 之后，则先让recyclerView滚动到lastItem，再通过onScrollStateChanged控制再次滚动让recyclerView跳转到lastItem
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            // 这里这个变量是用在RecyclerView滚动监听里面的
            mShouldScroll = true;
        }
    }

    /**
     * 滑动到指定位置
     *
     * @param position
     */
    private void smoothMoveToPosition(int position) {
        if (layoutManager != null) {
            // Targets 0 to 8 jump to row 0 instead, so selected row 6 shows the list from its top,
            // while row 9 is placed at the top itself.
            if (position <= 8) {
                layoutManager.scrollToPositionWithOffset(0, 0);
            } else {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }
}
