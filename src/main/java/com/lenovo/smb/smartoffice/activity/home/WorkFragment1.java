/*
 * Runs a home-screen fragment with an auto-scrolling banner pager, a collapsible panel of dynamic
 * messages, and an application list whose layout manager, view pool and adapter arrive through the
 * view interface. initSubViews finds the views, hooks the message adapter to msglist and calls the
 * presenter's init. The presenter is asked to load messages and applications on each resume and
 * each time the fragment becomes visible. Results come back through updateDynamicMsg,
 * hiddenDynamicMsg and removeDynamicMsg. Each of these rewrites msglist and sets the count text,
 * arrow icon, panel and divider to match. Banner scrolling starts on resume or when the fragment
 * becomes visible, and stops on stop or when it is hidden.
 */
package com.lenovo.smb.smartoffice.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.dynamicmsg.DynamicMsgActivity;
import com.lenovo.smb.smartoffice.adapter.BannerAdapter;
import com.lenovo.smb.smartoffice.adapter.MsgAdapter;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.bean.DynamicMsgBean;
import com.lenovo.smb.smartoffice.presenter.WorkPresenter1;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.IWorkView1;
import com.lenovo.smb.smartoffice.widget.DefaultViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorkFragment1 extends BaseFragment<IWorkView1, WorkPresenter1> implements IWorkView1, MsgAdapter.DynamicMsgClickListener, View.OnClickListener {

    private static final String TAG1  = "WorkFragment1";

    /**
     * Shown and hidden together with the message panel (constraintLayout) in every branch that
     * changes the panel's visibility.
     */
    private View divider;

    private RecyclerView recyclerView;
    private DefaultViewPager defaultViewPager;
    private ConstraintLayout constraintLayout;
    private TextView countTextView;
    private ImageView arrowImageView;
    private TextView lookAllTextView1;
    private TextView allReadyTextView;
    private TextView lookAllTextView2;

    private       MsgAdapter          msgAdapter;
    /**
     * Holds the messages currently displayed and is the list handed to MsgAdapter at construction.
     * Every update changes it in place and then calls notifyDataSetChanged, so the field is final
     * and never reassigned.
     */
    private final List<DynamicMsgBean> msglist = new ArrayList<>();


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG1, "----------------------------------setUserVisibleHint: isVisibleToUser=" + isVisibleToUser);
        // getView() is null until the fragment's view exists, so both branches skip hints that
        // arrive before the views are looked up and defaultViewPager is still unset.
        if (isVisibleToUser && getView() != null) {
            Log.e(TAG1, "----------------------------------------------setUserVisibleHint:window可见，且已初始化, 重新加载动态消息+继续自动滚动");
            mPresenter.loadDynamicMsg();
            mPresenter.loadApplications();
            defaultViewPager.startAutoScroll();
        } else if (!isVisibleToUser && getView() != null) {
            Log.e(TAG1, "----------------------------------------------setUserVisibleHint:window不可见，且已初始化, 停止自动滚动");
            defaultViewPager.stopAutoScroll();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(TAG1, "onAttach: ");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG1, "-------------------------------------onCreate: ");
    }

    /**
     * Stores arg under the "position" key in the arguments bundle, which the fragment framework
     * keeps with the fragment across recreation.
     */
    public static WorkFragment1 instantiation(int arg) {
        Bundle bundle = new Bundle();
        WorkFragment1 workFragment1 = new WorkFragment1();
        bundle.putInt("position", arg);
        workFragment1.setArguments(bundle);
        return workFragment1;
    }

    @Override
    protected WorkPresenter1 initPresenter() {
        return new WorkPresenter1(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_work_platform1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        Log.e(TAG1, "-------------------------------------------initSubViews: ");
        //应用列表
        recyclerView = mView.findViewById(R.id.fragment_work_place2_rv);
        //顶部轮播Viewpager
        defaultViewPager = mView.findViewById(R.id.fragment_work_place2_vp);
        //顶部view
        ConstraintLayout topConstraint = mView.findViewById(R.id.fragment_work_place2_top);
        //顶部View投影
        ViewCompat.setElevation(topConstraint, 10);

        //顶部轮播
        defaultViewPager.setAdapter(new BannerAdapter());
        // The item index and the scroll arguments below are passed to DefaultViewPager as given;
        // their handling lives in that widget.
        defaultViewPager.setCurrentItem(1200);
        defaultViewPager.setEnableScroll(true, 2000);

        //顶部动态消息
        arrowImageView = mView.findViewById(R.id.fragment_work_place2_arrow);
        lookAllTextView1 = mView.findViewById(R.id.fragment_work_place2_lookall1);
        countTextView = mView.findViewById(R.id.fragment_work_place2_count);
        constraintLayout = mView.findViewById(R.id.fragment_work_place2_msglist);
        RecyclerView msgRecyclerView = mView.findViewById(R.id.fragment_work_place2_msgrv);
        allReadyTextView = mView.findViewById(R.id.fragment_work_place2_allread2);
        lookAllTextView2 = mView.findViewById(R.id.fragment_work_place2_lookall2);
        divider = mView.findViewById(R.id.fragment_work_place2_divider);

        msgRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        msgAdapter = new MsgAdapter(msglist);
        msgAdapter.setDynamicMsgClickListener(this);
        msgRecyclerView.setAdapter(msgAdapter);

        // Runs after msgAdapter and the views exist, because the presenter's results are delivered
        // back into those views.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        allReadyTextView.setOnClickListener(this);
        lookAllTextView2.setOnClickListener(this);
        arrowImageView.setOnClickListener(this);
        lookAllTextView1.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_work_place2_arrow:
                dynamicMsgControl();
                break;
            case R.id.fragment_work_place2_allread2:
                // Null is the value removeDynamicMsg treats as "clear every message" rather than
                // one message.
                mPresenter.readDynamicMsg(null);
                break;
            case R.id.fragment_work_place2_lookall1:
            case R.id.fragment_work_place2_lookall2:
                JumpActivityUtils.getInstance(getContext()).jumpActivity(DynamicMsgActivity.class);
                break;
            default:
                LogUtils.e("default impl");
        }
    }

    /**
     * With no messages there is nothing to expand, so the arrow opens the full message screen
     * instead. Otherwise it toggles the panel and divider together and flips the arrow between up
     * (open) and down (closed). In either toggle state the first look-all link stays hidden.
     */
    private void dynamicMsgControl() {
        if (msglist.isEmpty()) {
            Log.e(TAG1, "onClick: 全部动态");
            JumpActivityUtils.getInstance(getContext()).jumpActivity(DynamicMsgActivity.class);
        } else {
            if (constraintLayout.getVisibility() == View.VISIBLE) {
                arrowImageView.setImageResource(R.mipmap.dynamic_msg_arow_down_icon);
                constraintLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                arrowImageView.setImageResource(R.mipmap.dynamic_msg_arow_up_icon);
                constraintLayout.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            }
            lookAllTextView1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        Log.e(TAG1, "--------------------------------onResume: ");
        // The null check covers a resume that comes before initSubViews has assigned the pager.
        if (defaultViewPager != null) {
            defaultViewPager.startAutoScroll();
        }
        // Reloading on every resume keeps the panel and application list current after returning
        // from DynamicMsgActivity or another screen.
        mPresenter.loadDynamicMsg();
        mPresenter.loadApplications();
        super.onResume();
    }

    @Override
    public void onStop() {
        Log.e(TAG1, "--------------------------------onStop: ");
        if (defaultViewPager != null) {
            defaultViewPager.stopAutoScroll();
        }
        super.onStop();
    }

    @Override
    public void dynamicMsgClick(DynamicMsgBean dynamicMsgBean) {
        mPresenter.readDynamicMsg(dynamicMsgBean);
    }

    @Override
    public void updateDynamicMsg(List<DynamicMsgBean> list) {
        lookAllTextView1.setVisibility(View.GONE);
        constraintLayout.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        arrowImageView.setImageResource(R.mipmap.dynamic_msg_arow_up_icon);
        countTextView.setText(String.format(getString(R.string.txt_dynamic_message2), String.valueOf(list.size())));
        msglist.clear();
        msgAdapter.notifyDataSetChanged();
        msglist.addAll(list);
        msgAdapter.notifyDataSetChanged();
    }

    @Override
    public void hiddenDynamicMsg() {
        lookAllTextView1.setVisibility(View.VISIBLE);
        arrowImageView.setImageResource(R.mipmap.dynamic_msg_arow_right_icon);
        constraintLayout.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        countTextView.setText(getString(R.string.txt_dynamic_message));
        msglist.clear();
        msgAdapter.notifyDataSetChanged();
    }


    @Override
    public void removeDynamicMsg(DynamicMsgBean dynamicMsgBean) {
        Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(getContext()).inflate(R.layout.toast_content_layout, null);
        View rootView = inflate.findViewById(R.id.toast_content_layout_root);
        TextView textView = inflate.findViewById(R.id.toast_content_layout_tv);
        textView.setText(getContext().getString(R.string.txt_read));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dip2px(getContext(), 100), dip2px(getContext(), 110));
        rootView.setLayoutParams(layoutParams);
        toast.setView(inflate);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        if (dynamicMsgBean != null) {
            // Removes only the first entry whose id matches, compared with TextUtils.equals so
            // null ids on both sides count as equal. If no id matches, the list is unchanged but
            // the adapter and count are still refreshed.
            Iterator<DynamicMsgBean> iterator = msglist.iterator();
            while (iterator.hasNext()) {
                DynamicMsgBean bean = iterator.next();
                if (TextUtils.equals(bean.getId(), dynamicMsgBean.getId())) {
                    iterator.remove();
                    break;
                }
            }
        } else {
            msglist.clear();
        }
        msgAdapter.notifyDataSetChanged();
        // Recomputed after removal, so removing one of three messages shows 2.
        countTextView.setText(String.format(getString(R.string.txt_dynamic_message2), String.valueOf(msglist.size())));

        // Once the last message is gone, the panel collapses to the same layout as
        // hiddenDynamicMsg, except that the count text keeps its formatted zero.
        if (msglist.isEmpty()) {
            lookAllTextView1.setVisibility(View.VISIBLE);
            arrowImageView.setImageResource(R.mipmap.dynamic_msg_arow_right_icon);
            constraintLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeDynamicMsgFailed(DynamicMsgBean dynamicMsgBean) {

    }


    /**
     * Converts dp to whole pixels by scaling with the screen density and adding 0.5 before
     * truncation, which rounds positive values to the nearest pixel. At density 2.75, 100 dp gives
     * 275.5, which truncates to 275, and 110 dp gives 303.0, which stays 303.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void displayApplication(boolean visible) {
    }

    @Override
    public void setAdapter(VirtualLayoutManager layoutManager, RecyclerView.RecycledViewPool recycledViewPool, DelegateAdapter delegateAdapter) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRecycledViewPool(recycledViewPool);
        recyclerView.setAdapter(delegateAdapter);
    }
}
