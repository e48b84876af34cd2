/*
 * Shows a pull-to-refresh list of invitation records that TotalInvitePresenter loads with the
 * fixed first argument "2" and a start/end time window held as millisecond strings. The window
 * runs from the start of the current month to creation time, and sticky ScreenDateMessage events
 * replace it. A refresh runs only when the fragment is visible to the user and its views have been
 * built. setUserVisibleHint and initSubViews can arrive in either order, and whichever sets the
 * second of the two flags starts the first load. The presenter hands back its adapter and
 * end-of-load signals through the ITotalInviteView callbacks.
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

public class UnableInviteFragment extends BaseFragment<ITotalInviteView, TotalInvitePresenter> implements ITotalInviteView {

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    //开始时间和结束时间
    private String startTime;
    private String endTime;
    private final String TAG1="UnableInviteFragment";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default window: a fragment created on the 15th at 10:30 gets the 1st of that month at
        // 00:00:00.000 local time as start, and the creation instant as end.
        startTime = getDefaultStartDate(System.currentTimeMillis());
        endTime = String.valueOf(System.currentTimeMillis());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG1, "---------------onCreateView4: " );
        // Drops any root view held from an earlier view creation before the base class builds the
        // view.
        mView=null;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Clears the usable flag before unregistering, so no later refresh or event reaches views
        // that are being torn down; the unregister pairs with the register in initSubViews.
        fragmentViewIsUsable=false;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        Log.e(TAG1, "---------------onDestroyView4: " );
    }

    @Override
    protected TotalInvitePresenter initPresenter() {
        return new TotalInvitePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_unable_invite_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        refreshLayout = mView.findViewById(R.id.fragment_unable_invite_layout_rl);
        recyclerView = mView.findViewById(R.id.fragment_unable_invite_layout_rv);

        // The presenter is initialised before the flag is set and events are registered, so any
        // refresh that follows finds it ready.
        mPresenter.init();
        fragmentViewIsUsable=true;
        // Registration delivers a pending sticky ScreenDateMessage at once, so the window can
        // change and trigger a refresh before checkRefresh runs.
        EventBus.getDefault().register(this);
        checkRefresh();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshed() {
                Log.e(TAG1, "onRefresh: -----------------------开始刷新" );
                // A pull-down reloads with whatever window is current, including one set by the
                // latest ScreenDateMessage.
                mPresenter.refreshData("2", startTime, endTime);
            }
        });

        refreshLayout.setLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoaded() {
                Log.e(TAG1, "onRefresh: -----------------------开始加载" );
                mPresenter.loadData("2", startTime, endTime);
            }
        });
    }

    /**
     * Both flags must be true before the presenter is asked for data; see currentUsable.
     */
    private boolean fragmentIsVisible;
    private boolean fragmentViewIsUsable;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG1, "--------------setUserVisibleHint4: "+isVisibleToUser);
        // This can be called before the views exist; checkRefresh then does nothing until
        // initSubViews sets fragmentViewIsUsable.
        fragmentIsVisible=isVisibleToUser;
        checkRefresh();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        // The presenter supplies both objects, so the list's layout and row binding are fully
        // decided outside this fragment.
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
    /**
     * Shared by the visibility and view-ready paths, so the first load happens on whichever of
     * them completes the pair.
     */
    private void checkRefresh(){
        if (currentUsable()) {
            mPresenter.refreshData("2", startTime, endTime);
        }
    }
    /**
     * 用来接收选择更新状态， 比如调用了 菜单多选操作之后，需要通知，刷新是否可用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(ChoiceUpdateMessage message) {
        Log.e(TAG1, "-----------------------------onReceiveMessage: 收到一条选择更新消息 ChoiceUpdateMessage：" +
                ""+message.isChoice());
        // While a multi-select is active, isChoice is true and pull-to-refresh and load-more are
        // turned off; when the fragment is not usable, the message is simply ignored.
        if (currentUsable()) {
            refreshLayout.setUseAble(!message.isChoice());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(ScreenDateMessage message) {
        Log.e(TAG1, "-----------------------------onReceiveMessage: 收到一条选择更新消息 ScreenDateMessage：");
        // The new dates are kept even when the fragment is not usable, so the next checkRefresh or
        // pull-down uses them.
        startTime = message.getStartTime();
        endTime = message.getEndTime();
        if (currentUsable()) {
            mPresenter.refreshData("2", startTime, endTime);
        }
    }
    private boolean currentUsable(){
        return fragmentIsVisible && fragmentViewIsUsable;
    }
    /**
     * Returns the first instant of the month that contains endTime, in the device's default time
     * zone, as a decimal millisecond string.
     */
    private String getDefaultStartDate(long endTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endTime);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        Log.e("AllStatusFragment", "getDefaultStartDate: 默认开始时间=" + startTime);
        return String.valueOf(startTime);
    }
}
