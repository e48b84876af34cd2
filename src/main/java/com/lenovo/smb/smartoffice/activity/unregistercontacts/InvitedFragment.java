/*
 * Shows one filtered page of the invite list in a RecyclerView with pull-to-refresh and load-more.
 * Every fetch goes to a TotalInvitePresenter with the fixed first argument "0" and a start/end
 * window held as millisecond strings. The window starts at the first of the current month and ends
 * at the moment of creation, and any ScreenDateMessage from EventBus replaces it. A fetch runs
 * only while the page is both visible (setUserVisibleHint) and has a built view (from initSubViews
 * until onDestroyView). The presenter fills the list back through setAdapter, finishRefresh and
 * finishLoad.
 */
package com.lenovo.smb.smartoffice.activity.unregistercontacts;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.TotalInvitePresenter;
import com.lenovo.smb.smartoffice.view.ITotalInviteView;
import com.lenovo.smb.smartoffice.widget.ChoiceUpdateMessage;
import com.lenovo.smb.smartoffice.widget.ScreenDateMessage;
import com.lenovo.smb.smartoffice.widget.loadrefresh.RefreshLayout;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 已邀请 Fragment
 */
public class InvitedFragment extends BaseFragment<ITotalInviteView, TotalInvitePresenter> implements ITotalInviteView {

    private final String TAG1 = "InvitedFragment";
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    /**
     * Window bounds are epoch milliseconds as decimal strings, passed unchanged to every presenter
     * call. ScreenDateMessage overwrites them even while the page is idle, so the next fetch uses
     * the newest range.
     */
    private String startTime;
    private String endTime;
    //该Fragment是否可见
    private boolean fragmentIsVisible;
    //该Fragment的视图是否可用
    private boolean fragmentViewIsUsable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = getDefaultStartDate(System.currentTimeMillis());
        // The end is taken once at creation, so later refreshes keep the same end unless a
        // ScreenDateMessage replaces it.
        endTime = String.valueOf(System.currentTimeMillis());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG1, "---------------onCreateView2: ");
        // mView is reset before the superclass builds the view, so the field no longer points at a
        // view kept from an earlier pass.
        mView = null;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The flag is cleared before unregistering and before the superclass tears down the view,
        // so no handler gated by currentUsable reaches refreshLayout or recyclerView after this.
        fragmentViewIsUsable = false;
        // This pairs with the register in initSubViews. EventBus rejects registering the same
        // subscriber twice, so each view creation needs this matching unregister.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        Log.e(TAG1, "---------------onDestroyView2: ");
    }

    @Override
    protected TotalInvitePresenter initPresenter() {
        return new TotalInvitePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_invited_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        refreshLayout = mView.findViewById(R.id.fragment_invited_layout_rl);
        recyclerView = mView.findViewById(R.id.fragment_invited_layout_rv);
        mPresenter.init();
        // The flag is set before registering, so the sticky ScreenDateMessage that EventBus
        // delivers during register on the main thread already sees a usable view and updates the
        // window before checkRefresh runs.
        fragmentViewIsUsable = true;
        EventBus.getDefault().register(this);
        // This fetches at once only if the page is already visible; otherwise the first fetch
        // waits for setUserVisibleHint(true).
        checkRefresh();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshed() {
                Log.e(TAG1, "onRefresh: -----------------------开始刷新");
                // Both listeners read startTime and endTime when the gesture happens, so a window
                // changed by ScreenDateMessage applies to the next pull without setting the
                // listeners again.
                mPresenter.refreshData("0", startTime, endTime);
            }
        });

        refreshLayout.setLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoaded() {
                Log.e(TAG1, "onRefresh: -----------------------开始加载");
                mPresenter.loadData("0", startTime, endTime);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG1, "--------------setUserVisibleHint2: " + isVisibleToUser);
        // This can run before the view exists or after it is destroyed; then only the flag is
        // stored and checkRefresh does nothing. Each switch to visible with a built view triggers
        // a fresh fetch.
        fragmentIsVisible = isVisibleToUser;
        checkRefresh();
    }

    private void checkRefresh() {
        if (currentUsable()) {
            mPresenter.refreshData("0", startTime, endTime);
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void finishLoad() {
        refreshLayout.finishLoad();
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(ChoiceUpdateMessage message) {
        Log.e(TAG1, "-----------------------------onReceiveMessage: 收到一条选择更新消息 ChoiceUpdateMessage：" + message.isChoice());
        if (currentUsable()) {
            // While selection mode is on (isChoice true), pull-to-refresh and load-more are
            // disabled, and they return when it ends. This page does not pass the choice to its
            // presenter.
            refreshLayout.setUseAble(!message.isChoice());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(ScreenDateMessage message) {
        Log.e(TAG1, "-----------------------------onReceiveMessage: 收到一条选择更新消息 ScreenDateMessage：");
        startTime = message.getStartTime();
        endTime = message.getEndTime();
        if (currentUsable()) {
            mPresenter.refreshData("0", startTime, endTime);
        }
    }

    private boolean currentUsable() {
        // Both flags must hold: a visible page whose view is destroyed gives false, and so does a
        // built view on a hidden tab.
        return fragmentIsVisible && fragmentViewIsUsable;
    }


    /**
     * Truncates the given instant to midnight on the 1st of its month in the device's default time
     * zone. For example, the 15th at 10:30:00.250 becomes the 1st at 00:00:00.000, returned as its
     * millisecond value in text.
     */
    private String getDefaultStartDate(long startDate) { // 点进去时应该是默认展示当月的数据
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startDate);
        calendar.set(Calendar.DAY_OF_MONTH, 1); // 设置为1号
        calendar.set(Calendar.HOUR_OF_DAY, 0);// 设置为12：00：00 AM（午夜）
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long resultStartDate = calendar.getTimeInMillis();
        Log.e("AllStatusFragment", "getDefaultStartDate: 默认开始时间=" + resultStartDate);
        return String.valueOf(resultStartDate);
    }
}
