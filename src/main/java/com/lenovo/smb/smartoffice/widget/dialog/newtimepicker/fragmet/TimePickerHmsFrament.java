/*
 * Shows the time slots of one day in a vertical list and lets the user toggle several of them. The
 * day arrives through setYmdTime, either from the caller or from the last saved selection during
 * creation. getHmsData then rebuilds the rows with TimeUtils.hourClock, restores the earlier
 * selection, scrolls to it and posts the whole row list on EventBus. Each tap on a non-expired
 * slot toggles it and posts the list again. getSelecteData folds the selected slots into one
 * "start,end" value.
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

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * “小时分钟秒”选择组件fragment
 */

public class TimePickerHmsFrament extends Fragment {
    private String mServerCurrentTime;
    /**
     * Day currently shown. setYmdTime compares new days against it, so a repeated day only scrolls
     * and does not rebuild the rows.
     */
    private String mYmd;
    private RecyclerView mRv;
    private TimePickerYmdOrHmsAdapter mAdapter;
    private Context mContext;
    LinearLayoutManager layoutManager;
    /**
     * Target row for the second step of an off-screen smoothMoveToPosition, read by the scroll
     * listener while mShouldScroll is true.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    private boolean ifAllMeeting;
    /**
     * Earlier selection from the arguments, handled in two forms: a "start,end" pair of
     * millisecond values, or a yyyy-MM-dd day recognised by its "-".
     */
    private String lastSelectedTime;
    /**
     * Set true once onHiddenChanged reports the fragment shown, and never reset. After that,
     * getHmsData jumps through the layout manager instead of the RecyclerView scroll.
     */
    private boolean aBoolean;

    /**
     * The values go into the arguments Bundle and are read back in onCreateView, so a recreated
     * fragment gets the same three values.
     */
    public static TimePickerHmsFrament newInstance(String serverCurrentTime, boolean ifAllMeeting, String lastSelectedTime) {
        TimePickerHmsFrament fragment = new TimePickerHmsFrament();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ifAllMeeting", ifAllMeeting);
        bundle.putString("serverCurrentTime", serverCurrentTime);
        bundle.putString("lastSelectedTime", lastSelectedTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 向该碎片传递年月日信息，并刷新时分秒
     *
     * @param ymd
     * @param expiredOrSelected
     */
    public void setYmdTime(String ymd, boolean expiredOrSelected) {
        // An empty mYmd means no day has been set yet, so the first day always goes down the
        // rebuild path. Rows are only built once mAdapter exists. Before that, the day is only
        // stored.
        if (TextUtils.isEmpty(mYmd)) {

            mYmd = ymd;
            //刷新“时分秒耗时组件显示日期”
            if (mAdapter != null) {
                getHmsData(ymd, expiredOrSelected);
            }
        } else {
            if (!ymd.equals(mYmd)) {
                mYmd = ymd;
                //刷新“时分秒耗时组件显示日期”
                if (mAdapter != null) {
                    getHmsData(ymd, expiredOrSelected);
                }
            } else {
                // Same day as before: nothing is rebuilt and only the scroll position changes. The
                // server time is parsed below, hence the empty check.
                if (!TextUtils.isEmpty(mServerCurrentTime)) {
                    int currentlySelectedViewPosition = mAdapter.getCurrentlySelectedViewPosition();

                    // On the server's current day, a selected position of 0 or less falls back to
                    // the adapter's expired-based position. On any other day the selected position
                    // is used as is.
                    if (TimeUtils.sameDay(TimeUtils.onversioncLillisecondM(mServerCurrentTime), TimeUtils.onversioncLillisecondM(ymd))) {
                        if (currentlySelectedViewPosition > 0) {
                            smoothMoveToPosition(currentlySelectedViewPosition);
                        } else {
                            smoothMoveToPosition(mAdapter.getCurrentlyExpiredSelectedViewPosition());
                        }
                    } else {
                        smoothMoveToPosition(currentlySelectedViewPosition);
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for LayoutManagerUtils in initRcView, which runs later from onCreateView.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化View
        mServerCurrentTime = getArguments().getString("serverCurrentTime");
        // All three arguments must be read before initData, because determineTheTimeFormat
        // branches on them.
        ifAllMeeting = getArguments().getBoolean("ifAllMeeting");
        lastSelectedTime = getArguments().getString("lastSelectedTime");
        // Inflated without the container, so the root's layout params do not come from the parent.
        View view = View.inflate(getActivity(), R.layout.fragment_timepicker_hms_or_ymd, null);
        mRv = (RecyclerView) view.findViewById(R.id.rv);
        // Must follow findViewById: initRcView attaches the listener, layout manager and adapter
        // to mRv.
        initData();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 初始化页面
     */
    private void initData() {
        // Order matters: the adapter must exist before the click listener is set and before
        // determineTheTimeFormat calls into mAdapter.
        initRcView();
        setAdapterOnClickListener();
        determineTheTimeFormat();
    }

    /**
     * 确定数据格式
     */
    private void determineTheTimeFormat() {
        // Comma form: the start value's day goes to setYmdTime with false, so scrolling targets
        // the selected slot. Dash form: the day's 00:00:00 and 23:59:59 bounds mark slots through
        // hmsCheckLastSelected. No earlier selection: the server time is passed with true. In
        // all-meeting mode setYmdTime is skipped in every branch.
        if (!TextUtils.isEmpty(lastSelectedTime)) {
            if (lastSelectedTime.contains(",")) {
                if (!ifAllMeeting) {
                    String[] strings = lastSelectedTime.split(",");
                    String ymdDate = TimeUtils.getTime(Long.parseLong(strings[0]), "yyyy-MM-dd");
                    setYmdTime(ymdDate, false);
                }
            }

            if (lastSelectedTime.contains("-")) {
                String[] timelist = lastSelectedTime.split("-");
                Calendar cal_1 = Calendar.getInstance();//获取当前日期
                Calendar cal_2 = Calendar.getInstance();//获取当前日期
                // Calendar months are zero-based, so the month part is reduced by one; a "03"
                // month becomes index 2.
                cal_1.set(Integer.parseInt(timelist[0]), Integer.parseInt(timelist[1]) - 1, Integer.parseInt(timelist[2]), 0, 0, 0);
                cal_2.set(Integer.parseInt(timelist[0]), Integer.parseInt(timelist[1]) - 1, Integer.parseInt(timelist[2]), 23, 59, 59);
                if (!ifAllMeeting) {
                    String ymdDate = TimeUtils.getTime(cal_1.getTimeInMillis(), "yyyy-MM-dd");
                    setYmdTime(ymdDate, false);
                }
                // Runs whether or not setYmdTime was called above, so in all-meeting mode it marks
                // whatever rows the adapter already holds.
                mAdapter.hmsCheckLastSelected(cal_1.getTimeInMillis(), cal_2.getTimeInMillis());
                smoothMoveToPosition(mRv, mAdapter.getCurrentlySelectedViewPosition());
            }
        } else {
            if (!ifAllMeeting) {
                setYmdTime(mServerCurrentTime, true);
            }
        }
    }

    /**
     * 初始化“小时分钟秒 组件 RecyclerView ”
     */
    private void initRcView() {
        //设置滚动监听
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second step of an off-screen jump. The first smoothScrollToPosition only brings
                // the target into view; on the next scroll state change it is scrolled again so it
                // reaches the top. Here any state change triggers it, not only idle.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mRv, mToPosition);
                }
            }
        });

        //初始化一个adapter
        mAdapter = new TimePickerYmdOrHmsAdapter();

        //设置滚动工具
        layoutManager = LayoutManagerUtils.getLayoutVertical(mContext);

        //设置布局工具
        mRv.setLayoutManager(layoutManager);
        //绑定adapter
        mRv.setAdapter(mAdapter);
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
                // Expired slots ignore taps entirely and post nothing.
                if (!bean.isWhetherExpired()) {
                    // Toggles rather than sets, so a second tap on a slot clears it, and several
                    // slots can be selected at once.
                    mAdapter.setHmsSelected(position, !bean.isWhetherSelected());
                    // Posts the full row list, not the tapped row, so subscribers see every slot's
                    // flag.
                    EventBus.getDefault().post(list);
                }
            }
        });
    }


    /**
     * 生成时分秒列表数据并滚动到对应位置
     *
     * @param ymd
     * @param expiredOrSelected
     */
    private void getHmsData(String ymd, boolean expiredOrSelected) {
        if (!TextUtils.isEmpty(ymd)) {
            // ymd is either a yyyy-MM-dd day or a millisecond number string (the server time);
            // its yyyy-MM-dd form is split on "-" into year, month and day.
            String formatTimeDefault = ymd.contains("-") ? ymd : TimeUtils.getFormatTimeDefault(Long.parseLong(ymd), "yyyy-MM-dd");
            String[] dateParts = formatTimeDefault.split("-");
            // Rows are built for the parsed year, month and day, with the current device time
            // passed alongside.
            List<TimePickerBean> hmsDataList = TimeUtils.hourClock(new Date(), Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]));
            // Replaces all rows, so toggles made on the previous day's list are dropped.
            mAdapter.setNewData(hmsDataList);

            if (!TextUtils.isEmpty(lastSelectedTime)) {
                if (mAdapter != null && lastSelectedTime.contains(",")) {
                    // Only the comma form is parsed here. The dash form is marked by
                    // determineTheTimeFormat.
                    String[] strings = lastSelectedTime.split(",");
                    mAdapter.hmsCheckLastSelected(Long.parseLong(strings[0]), Long.parseLong(strings[1]));
                }
            }

            // True (server-time start) targets the adapter's expired-based position, using an
            // instant jump once the fragment has been shown and the RecyclerView scroll before
            // that. False targets the selected slot.
            if (expiredOrSelected) {
                if (aBoolean) {
                    smoothMoveToPosition(mAdapter.getCurrentlyExpiredSelectedViewPosition());
                } else {
                    smoothMoveToPosition(mRv, mAdapter.getCurrentlyExpiredSelectedViewPosition());
                }
            } else {
                smoothMoveToPosition(mRv, mAdapter.getCurrentlySelectedViewPosition());
            }
            // Posts even without a tap, so subscribers get the new day's rows right after a
            // rebuild.
            EventBus.getDefault().post(mAdapter.getData());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Only the switch to visible is recorded; hiding leaves the flag as it is.
            aBoolean = true;
        }
    }

    /**
     * 滑动到指定位置
     *
     * @param mRecyclerView
     * @param position
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // The visible range comes from the first and last attached children. Example: rows 3 to 10
        // visible and target 6 gives movePosition 3, and scrolling by that child's top puts row 6
        // at the top. Target 15 takes the last branch, and the listener's second call then lands
        // in the middle branch.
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
        // Instant jump with no animation that puts the row at the top with zero offset; it does
        // nothing before initRcView has created the layout manager.
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * 获取选中时间 判断选中个数
     */
    public String getSelecteData() {
        // First pass counts the selected slots, because one slot and several slots are returned
        // differently.
        if (mAdapter != null) {
            int num = 0;
            List<TimePickerBean> beans = mAdapter.getData();
            for (int i = 0; i < beans.size(); i++) {
                TimePickerBean bean = beans.get(i);
                if (bean.isWhetherSelected()) {
                    num++;
                }
            }

            // A single slot returns its own date string unchanged, already in "start,end" form.
            if (num == 1) {
                for (int i = 0; i < beans.size(); i++) {
                    TimePickerBean bean = beans.get(i);
                    if (bean.isWhetherSelected()) {
                        return bean.getDate();
                    }
                }
            } else {
                // Covers zero and several slots. Several give the start of the first selected slot
                // and the end of the last: "a1,a2", "b1,b2", "c1,c2" give "a1,c2". Slots between
                // them that are not selected are not checked. Zero gives ",".
                int ifbest = 0;
                String bestStime = "";
                String bottomEtime = "";

                for (int i = 0; i < beans.size(); i++) {
                    TimePickerBean bean = beans.get(i);
                    if (bean.isWhetherSelected()) {
                        if (ifbest == 0) {
                            ifbest++;
                            String[] strings = bean.getDate().split(",");
                            bestStime = strings[0];
                        } else {
                            String[] strings = bean.getDate().split(",");
                            bottomEtime = strings[1];
                        }
                    }
                }
                return bestStime + "," + bottomEtime;
            }
        }
        // Reached only when there is no adapter, since the single-slot loop always finds its row.
        return "";
    }
}
