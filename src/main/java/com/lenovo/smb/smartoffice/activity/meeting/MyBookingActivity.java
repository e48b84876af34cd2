/*
 * "My bookings" screen with two tabs, upcoming and ended, each backed by its own RecyclerView;
 * setTabStatus keeps exactly one list and one underline visible. MyBookingPresenter supplies both
 * adapters and opens schedule details through jumpScheduleDetailsActivity. Tapping a tab header
 * switches tabs without reloading data. A RESULT_OK return for request code 1000, 2000 or 3000
 * makes the presenter reload through getMyRoomList. Every onResume asks CalendarReminderUtils for
 * reminder data.
 */
package com.lenovo.smb.smartoffice.activity.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.meeting.schedule.ScheduleDetailActivity;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.MyBookingPresenter;
import com.lenovo.smb.smartoffice.utils.CalendarReminderUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.IMyBookingView;

/**
 * 我的预订
 */
public class MyBookingActivity extends BaseActivity<IMyBookingView, MyBookingPresenter>
        implements IMyBookingView, View.OnClickListener {

    private RelativeLayout bookRL;
    private TextView bookTextView;
    private RelativeLayout endRL;
    private TextView endTextView;
    private RecyclerView scheduledRv;
    private RecyclerView endedRv;
    private TextView bookLineTextView;
    private TextView endLineTextView;

    @Override
    protected MyBookingPresenter initPresenter() {
        return new MyBookingPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_booking;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        bookRL = findViewById(R.id.rl_book);
        endRL = findViewById(R.id.rl_end);
        bookTextView = findViewById(R.id.tv_book);
        bookLineTextView = findViewById(R.id.tv_line1);
        endTextView = findViewById(R.id.tv_end);
        endLineTextView = findViewById(R.id.tv_line2);
        scheduledRv = findViewById(R.id.lv_scheduled);
        endedRv = findViewById(R.id.lv_has_ended);
        // Selects the upcoming tab before the presenter starts, so that list is the one shown
        // first.
        setTabStatus(0);
        mPresenter.init();

    }

    @Override
    public void initListeners() {
        endRL.setOnClickListener(this);
        bookRL.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including each return from the details screen, not only on first
        // display.
        CalendarReminderUtils.getInstance(this).getRemindData();
    }

    /**
     * 设置 即将开始
     * @param adapter
     */
    @Override
    public void setScheduledAdapter(BaseQuickAdapter adapter) {
        LinearLayoutManager layoutManager = LayoutManagerUtils.getLayoutVertical(this);
        scheduledRv.setLayoutManager(layoutManager);
        scheduledRv.setAdapter(adapter);
    }

    /**
     * 设置已经结束
     * @param adapter
     */
    @Override
    public void setHasEndedAdapter(BaseQuickAdapter adapter) {
        LinearLayoutManager layoutManager = LayoutManagerUtils.getLayoutVertical(this);
        endedRv.setLayoutManager(layoutManager);
        endedRv.setAdapter(adapter);
    }

    /**
     * 跳转到详情页面界面
     * @param id
     */
    @Override
    public void jumpScheduleDetailsActivity(String id) {
        Intent i = new Intent(mContext, ScheduleDetailActivity.class);
        Bundle bundle = new Bundle();
        // The id travels as "scheduleId" inside a nested bundle stored under "bundleParam";
        // request code 3000 pairs with the refresh case in onActivityResult.
        bundle.putString("scheduleId", id);
        i.putExtra("bundleParam", bundle);
        startActivityForResult(i, 3000);
    }

    @Override
    public void setTabStatus(int tabStatus) {
        // Any value other than 0 selects the ended tab; for example, 1 and 5 both show the ended
        // list.
        if (tabStatus == 0) {
            bookTextView.setTextColor(getResources().getColor(R.color.c_4d7cfe));
            bookLineTextView.setVisibility(View.VISIBLE);
            endTextView.setTextColor(getResources().getColor(R.color.c_242133));
            endLineTextView.setVisibility(View.GONE);
            scheduledRv.setVisibility(View.VISIBLE);
            endedRv.setVisibility(View.GONE);
        } else {
            bookTextView.setTextColor(getResources().getColor(R.color.c_242133));
            bookLineTextView.setVisibility(View.GONE);
            endTextView.setTextColor(getResources().getColor(R.color.c_4d7cfe));
            endLineTextView.setVisibility(View.VISIBLE);
            scheduledRv.setVisibility(View.GONE);
            endedRv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, or with request codes outside 1000, 2000 and 3000, trigger
        // no reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2000:
                case 1000:
                case 3000: //返回详情页刷新数据
                {
                    LogUtils.e("---编辑成功-我的预订-3000" + data);
                    // Guards the reload in case the presenter is not available when the result
                    // arrives.
                    if (mPresenter != null) {
                        mPresenter.getMyRoomList();
                    }
                }
                break;
                default:
                    LogUtils.e("default impl");
                    break;
            }
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_book: //即将开始
                setTabStatus(0);
                break;
            case R.id.rl_end: //已经结束
                setTabStatus(1);
                break;
            default:
                LogUtils.e("default impl");
                break;
        }

    }
}
