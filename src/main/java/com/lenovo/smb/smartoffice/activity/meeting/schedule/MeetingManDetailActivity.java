/*
 * Shows a meeting's attendees in three tabs, grouped by their answer. The JSON list from the
 * bundle's "json" extra is split by join status, each group is serialized back to JSON for one
 * fragment, and the group size is appended to each tab title. initSubViews finds the views, builds
 * the groups and fragments, then attaches the adapter. onStart then posts a reflection-based
 * indicator adjustment to run later on the UI thread. No presenter is used: initPresenter returns
 * null.
 */
package com.lenovo.smb.smartoffice.activity.meeting.schedule;

import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.meeting.fragment.MeetingManFragment;
import com.lenovo.smb.smartoffice.adapter.MyFragmentAdapter;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.EntryListBean;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MeetingManDetailActivity extends BaseFragmentActivity {


    private TabLayout mTab;
    private ViewPager viewpager;

    /**
     * mFragments and mTitles are parallel: index 0 holds no-answer, 1 accepted and 2 declined. The
     * adapter pairs them by position, so they must stay the same length and order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    /**
     * Holds attendees whose join value is neither 1 nor -1.
     */
    private List<EntryListBean> responseList = new ArrayList<>();
    private List<EntryListBean> acceptList = new ArrayList<>();
    private List<EntryListBean> refuseList = new ArrayList<>();
    private static final String TAG1 = "MeetingManD";


    @Override
    protected BasePresenterImpl initPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_meeting_man_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {

        mTab = (TabLayout) findViewById(R.id.tab_layout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        setData();
        initViewPager();
    }

    /**
     * Parses the bundle string on every call, falling back to an empty string if "json" is
     * missing. setData calls it twice.
     */
    public List<EntryListBean> getIntentBean() {
        LogUtils.e("----json数据" + getBundle().getString("json", ""));
        return JsonUtils.getArrayBean(getBundle().getString("json", ""), EntryListBean.class);
    }


    @Override
    public void onStart() {
        super.onStart();
        mTab.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(mTab, 10, 10);
            }
        });
    }

    private void setData() {
        // If parsing yields null, all three lists stay empty and the three tabs are still built,
        // each with count 0.
        if (getIntentBean() != null) {
            List<EntryListBean> list = getIntentBean();

            for (int i = 0; i < list.size(); i++) {
                // join：1 参加；-1 不参加；其他 没响应
                if (list.get(i).getJoin() == 1) {
                    acceptList.add(list.get(i));
                } else if (list.get(i).getJoin() == -1) {
                    refuseList.add(list.get(i));
                } else {
                    responseList.add(list.get(i));
                }
            }
        }
        // Always adds exactly three pages, passing 1, 2 or 3 as the fragment's page number. For
        // example, joins [1, -1, 0, 1] give titles text_response+"1", text_yiaccept+"2" and
        // text_yidecline+"1".
        for (int i = 1; i <= 3; i++) {
            if (i == 1) {
                mFragments.add(MeetingManFragment.instantiation(i, responseList == null ? "" : JsonUtils.toJsonArray(responseList).toString()));
                mTitles.add(getString(R.string.text_response) + responseList.size());
            } else if (i == 2) {
                mFragments.add(MeetingManFragment.instantiation(i, JsonUtils.toJsonArray(acceptList).toString()));
                mTitles.add(getString(R.string.text_yiaccept) + acceptList.size());
            } else {
                mFragments.add(MeetingManFragment.instantiation(i, JsonUtils.toJsonArray(refuseList).toString()));
                mTitles.add(getString(R.string.text_yidecline) + refuseList.size());
            }
        }

    }


    private void initViewPager() {
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewpager.setAdapter(myFragmentAdapter);
        // With a limit equal to the page count, every page stays alive while the user swipes
        // between tabs.
        viewpager.setOffscreenPageLimit(mFragments.size());
        mTab.setupWithViewPager(viewpager);
    }

    /**
     * 设置下划线范围大小
     *
     * @param tabs
     * @param leftDip
     * @param rightDip
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Rebuilds the layout of each tab view inside the indicator strip so the tabs share the
        // width equally, with fixed side margins.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reads TabLayout's private "slidingTabIndicator" field by reflection. If that field is
            // absent, this logs and returns with tabs unchanged.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }

        if (tabStrip == null) {
            return;
        }

        // The field is private, so access must be enabled before reading it.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }

        // Converts dips to pixels with the system display metrics, truncating to int. For example,
        // 10 dip at density 2.0 becomes 20 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        // If the read failed, the method returns with tabs unchanged.
        if (llTab == null) {
            return;
        }

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A zero width with weight 1 gives every tab an equal share of the strip after
            // margins. The new params replace any earlier ones, and the padding was cleared just
            // before.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


}
