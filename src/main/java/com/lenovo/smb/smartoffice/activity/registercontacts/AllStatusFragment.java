/*
 * Lists records for a date range in a refreshable list, loading only once the fragment is both
 * shown to the user and has its views built. The range is held as two millisecond strings. It
 * defaults to the start of the current month through the moment of creation, and it is replaced by
 * sticky ScreenDateMessage events from EventBus. Visibility and view readiness are tracked in two
 * flags that checkRefresh combines. Pull-to-refresh and load-more hand the current range to
 * AllStatusPresenter, which closes the indicators again through finishRefresh and finishLoad.
 */
package com.lenovo.smb.smartoffice.activity.registercontacts;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.AllStatusPresenter;
import com.lenovo.smb.smartoffice.view.IAllStatusView;
import com.lenovo.smb.smartoffice.widget.ScreenDateMessage;
import com.lenovo.smb.smartoffice.widget.loadrefresh.RefreshLayout;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllStatusFragment extends BaseFragment<IAllStatusView,AllStatusPresenter> implements IAllStatusView{
    /**
     * Epoch milliseconds as a decimal string, in the same form as endTime.
     */
    private String startTime;
    private String endTime;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Set only by setUserVisibleHint.
     */
    private boolean fragmentIsVisible;//当前Fragment是否可见
    /**
     * True from the end of initSubViews until onDestroyView, so no refresh runs against a
     * torn-down view.
     */
    private boolean fragmentViewIsUsable;//初始化View成功
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, if it is 15 March at 10:30, startTime is 1 March at 00:00:00.000 local time
        // and endTime is the current time.
        startTime = getDefaultStartDate(System.currentTimeMillis());
        endTime = String.valueOf(System.currentTimeMillis());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = null;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The flag is cleared and the subscriber is unregistered here, pairing the registration in
        // initSubViews, so each view creation registers exactly once.
        fragmentViewIsUsable = false;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_all_status_layout;
    }

    @Override
    protected AllStatusPresenter initPresenter() {
        return new AllStatusPresenter(getContext());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        refreshLayout =  mView.findViewById(R.id.fragment_all_status_layout_rl);
        recyclerView = mView.findViewById(R.id.fragment_all_status_layout_rv);
        mPresenter.init();
        fragmentViewIsUsable = true;
        // EventBus delivers the latest sticky ScreenDateMessage on registration, so a range chosen
        // before this view existed replaces the default range.
        EventBus.getDefault().register(this);
        // Covers the case where the visibility hint arrived before the views were ready.
        checkRefresh();
    }
    /**
     * Called from both initSubViews and setUserVisibleHint, so whichever of the two happens last
     * triggers the load.
     */
    private void checkRefresh(){
        if (currentUsable()){
            mPresenter.refreshAllStatusData(startTime, endTime);
        }
    }

    private boolean currentUsable(){
        return fragmentIsVisible && fragmentViewIsUsable;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Both the refresh and the load-more listener read the fields at call time, so they use
        // the most recently received range.
        refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshed() {
                mPresenter.refreshAllStatusData(startTime, endTime);
            }
        });
        refreshLayout.setLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoaded() {
                mPresenter.loadAllStatusData(startTime, endTime);
            }
        });
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter, RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }
    //根据此方法状态判断当前Fragment是否显示给了用户
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A false hint only clears the flag. A true hint with ready views reloads every time the
        // fragment becomes visible again.
        fragmentIsVisible = isVisibleToUser;
        checkRefresh();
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
     * The range is stored even while the fragment is hidden or its views are gone, so the next
     * checkRefresh uses it. MAIN delivery keeps the presenter calls on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(ScreenDateMessage message){
        Log.e("ALlStatusF", "-----------------------------onReceiveMessage: 收到一条选择更新消息 ScreenDateMessage：");
        startTime = message.getStartTime();
        endTime = message.getEndTime();
        if (currentUsable())
            mPresenter.refreshAllStatusData(startTime, endTime);
    }

    /**
     * 获取默认的开始时间，即当月1日0点0分0秒
     */
    private String getDefaultStartDate(long endTime) {
        //获取默认的当月的开始时间
        Calendar calendar = Calendar.getInstance();
        // Starts from the given instant in the default time zone, then zeroes everything below the
        // month.
        calendar.setTimeInMillis(endTime);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE,  0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();

        Log.e("AllStatusFragment", "getDefaultStartDate: 默认开始时间=" + start);
        // Returned as a millisecond string to match endTime and the values from ScreenDateMessage.
        return String.valueOf(start);
    }
}
