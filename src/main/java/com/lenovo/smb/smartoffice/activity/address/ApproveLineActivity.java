/*
 * Shows approval flows as ViewPager pages, one ApproveLineFragment per bean, with a row of dot
 * views below as a page indicator. The presenter delivers a list through setData or a failure
 * through setErrorView. setData switches between the empty, main and error layouts, and either
 * refreshes the existing pages or rebuilds them, depending on the count. getListData and
 * getselectLenovoid expose the last delivered list and id to callers, and refreshOriByLenovoid
 * asks the presenter for data again. oldPosition tracks which dot is highlighted, with -1 meaning
 * none.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.FragmentAdApproveapter;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.ApproveLineBigBean;
import com.lenovo.smb.smartoffice.presenter.ApproveLinePresenter;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.IApproveLineView;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批流页面
 * **/
public class ApproveLineActivity extends BaseFragmentActivity<IApproveLineView, ApproveLinePresenter> implements IApproveLineView {
    private LinearLayout bottomRoundLinearLayout;
    private LinearLayout oneLinearLayout;
    private LinearLayout errorLinearLayout;
    private RelativeLayout relativelayout;
    private TextView textview;
    private List<ApproveLineBigBean> approveList;
    private ViewPager viewpager;
    /**
     * Kept across setData calls, so a reload with the same count refreshes the existing pages
     * instead of building a new adapter.
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    private String selectLenovoId;
    /**
     * Index of the highlighted dot; -1 means none is highlighted yet.
     */
    private int oldPosition = -1;

    @Override
    protected ApproveLinePresenter initPresenter() {
        return new ApproveLinePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_approve_line_;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        bottomRoundLinearLayout = (LinearLayout) findViewById(R.id.ll_bottom_round);
        oneLinearLayout = (LinearLayout) findViewById(R.id.ll_none);
        errorLinearLayout = (LinearLayout) findViewById(R.id.ll_error);
        relativelayout = (RelativeLayout) findViewById(R.id.rl_main);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        textview = (TextView) findViewById(R.id.tv_reload);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry text asks for the data again, using the id read from the bundle.
                mPresenter.getOriData(getLenovoid());
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Moves the highlight to the dot of the page just selected.
                setStatus(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A limit of 5 keeps up to five pages on each side of the current one alive, so they are
        // not destroyed while the user swipes.
        viewpager.setOffscreenPageLimit(5);

    }

    @Override
    public String getLenovoid() {
        // Read from the bundle on each call, not cached.
        return getBundle().getString("lenovoid");
    }

    @Override
    public void setData(String lenovoid, List<ApproveLineBigBean> lineBigBeans) {
        approveList = lineBigBeans;
        selectLenovoId = lenovoid;
        LogUtils.e("0000-" + lineBigBeans.size());
        // Reset before the branches so the first setStatus after new data always highlights a dot
        // and dims nothing.
        oldPosition = -1;
        errorLinearLayout.setVisibility(View.GONE);
        // The error layout is hidden first; an empty list shows the none layout, any other shows
        // the pager.
        if (lineBigBeans.isEmpty()) {
            oneLinearLayout.setVisibility(View.VISIBLE);
            relativelayout.setVisibility(View.GONE);
        } else {
            relativelayout.setVisibility(View.VISIBLE);
            oneLinearLayout.setVisibility(View.GONE);
            //执行填充banner操作
            if (lineBigBeans.size() == 1)
                bottomRoundLinearLayout.setVisibility(View.GONE);
            else
                bottomRoundLinearLayout.setVisibility(View.VISIBLE);
            // Three paths. Same count as before: each page is refreshed in place. A different
            // count: pages and dots are cleared and rebuilt. First load: they are built. Example:
            // 3 pages, then 3 again, refreshes; then 2 rebuilds 2 pages and 2 dots on page 0.
            if (!mFragments.isEmpty()) {
                if (lineBigBeans.size() == mFragments.size()) {
                    LogUtils.e("0000-相等" + lineBigBeans.size());
                    for (int i = 0; i < mFragments.size(); i++) {
                        ApproveLineFragment approveLineFragment = (ApproveLineFragment) mFragments.get(i);
                        approveLineFragment.refresh();
                    }
                    // A single page passes -1, so no dot is highlighted; the dot row is hidden in
                    // that case anyway.
                    setStatus(lineBigBeans.size() == 1 ? -1 : viewpager.getCurrentItem());
                } else {
                    mFragments.clear();
                    bottomRoundLinearLayout.removeAllViews();
                    for (int i = 0; i < lineBigBeans.size(); i++) {
                        mFragments.add(ApproveLineFragment.instantiation(i));
                        // One dot view per page, inflated without a parent, so the root layout
                        // params of that layout are not applied.
                        View headView = LayoutInflater.from(mContext).inflate(R.layout.layout_approve_line_bottom_around, null);
                        bottomRoundLinearLayout.addView(headView);
                    }
                    // The rebuilt list gets a new adapter, and setCurrentItem(0) returns to the
                    // first page before the first dot is highlighted.
                    FragmentAdApproveapter mAdapter = new FragmentAdApproveapter(getSupportFragmentManager(), mFragments);
                    viewpager.setAdapter(mAdapter);
                    viewpager.setCurrentItem(0);
                    setStatus(lineBigBeans.size() == 1 ? -1 : 0);

                }
            } else {
                // First load: the dot row is cleared anyway, so no dot is left from the layout.
                bottomRoundLinearLayout.removeAllViews();
                for (int i = 0; i < lineBigBeans.size(); i++) {
                    mFragments.add(ApproveLineFragment.instantiation(i));
                    View headView = LayoutInflater.from(mContext).inflate(R.layout.layout_approve_line_bottom_around, null);
                    bottomRoundLinearLayout.addView(headView);
                }
                FragmentAdApproveapter mAdapter = new FragmentAdApproveapter(getSupportFragmentManager(), mFragments);
                viewpager.setAdapter(mAdapter);
                viewpager.setCurrentItem(0);
                setStatus(lineBigBeans.size() == 1 ? -1 : 0);

            }

        }

    }

    @Override
    public void setErrorView(boolean ishow) {
        LogUtils.e("0000-setErrorView");
        // Only true changes anything; false leaves the layouts as they are and does not bring back
        // the pager.
        if (ishow) {
            oneLinearLayout.setVisibility(View.GONE);
            relativelayout.setVisibility(View.GONE);
            errorLinearLayout.setVisibility(View.VISIBLE);
        }

    }

    public String getselectLenovoid() {
        return selectLenovoId;
    }

    public List<ApproveLineBigBean> getListData() {
        // Created empty on first use, so a caller before any data arrives gets an empty list and
        // not null.
        if (approveList == null)
            approveList = new ArrayList<>();
        return approveList;
    }

    /**
     * Example: oldPosition 0, position 2: dot 0 drops to 0.29 alpha, dot 2 goes to 1, and
     * oldPosition becomes 2. The same position returns at once; -1 clears the tracking without
     * touching any dot.
     */
    private void setStatus(int position) {
        LogUtils.e("00+oldPosition" + oldPosition + "position" + position);
        if (oldPosition == position)
            return;
        if (position == -1) {
            oldPosition = -1;
            return;
        }
        // The position must be below the dot count, or getChildAt gives null.
        TextView selectTv = (TextView) bottomRoundLinearLayout.getChildAt(position).findViewById(R.id.tv_bottom_round);
        if (oldPosition != -1) {
            TextView oldTv = (TextView) bottomRoundLinearLayout.getChildAt(oldPosition).findViewById(R.id.tv_bottom_round);
            oldTv.setAlpha((float) 0.29);
        }
        selectTv.setAlpha((float) 1);
        oldPosition = position;

    }

    /**
     * The result comes back through setData or setErrorView, like the first load.
     */
    public void refreshOriByLenovoid(String selectLenovoId) {
        mPresenter.getOriData(selectLenovoId);
    }
}
