/*
 * Shows two request lists as pages in a ViewPager, with a hand-built header in which each tab has
 * an indicator image, a label and a red dot. The start page comes from the bundle's position
 * value, and each red dot appears when its count extra is nonzero. A label tap only moves the
 * pager; onPageSelected then calls setFragment, which repaints the header through setStatus using
 * oldPosition as the tab to clear. initData must run before initSubViews because it creates the
 * arrays and the adapter.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.FragmentAdapter;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.NewApplyPresenter;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.INewApplyView;

/**
 * 新好友统一管理
 */
public class NewApplyActivity extends BaseFragmentActivity<INewApplyView, NewApplyPresenter> implements INewApplyView, View.OnClickListener {

    /**
     * mIv, mTv and redImageViews are parallel arrays indexed by page position and sized by
     * tagCount.
     */
    private ImageView[] mIv;
    private TextView[] mTv;
    private ViewPager viewpager;
    /**
     * -1 means no tab has been highlighted yet, so setStatus has nothing to clear.
     */
    private int oldPosition = -1;
    private int currentPosition = 0;
    /**
     * Must equal the number of fragments and of header views looked up in initSubViews.
     */
    private int tagCount = 2;
    private Fragment[] mFragments;
    private FragmentAdapter mAdapter;
    private ImageView[] redImageViews;

    @Override
    protected NewApplyPresenter initPresenter() {
        return new NewApplyPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_apply;
    }

    @Override
    public void initData() {
        mIv = new ImageView[tagCount];
        mTv = new TextView[tagCount];
        redImageViews = new ImageView[tagCount];
        // Array order fixes the page indices: page 0 and page 1 match header slots 0 and 1.
        mFragments = new Fragment[]{
                AdressNewApplyFragment.instantiation(0),
                AdressOraniApplyFragment.instantiation(1)
        };
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
    }

    @Override
    public void initSubViews() {
        mIv[0] = (ImageView) findViewById(R.id.iv_alumni_circle);
        mIv[1] = (ImageView) findViewById(R.id.iv_attention);

        mTv[0] = (TextView) findViewById(R.id.tv_alumni_circle);
        mTv[1] = (TextView) findViewById(R.id.tv_attention);

        redImageViews[0] = (ImageView) findViewById(R.id.iv_friends_red);
        redImageViews[1] = (ImageView) findViewById(R.id.iv_ori_right_red);

        viewpager = (ViewPager) findViewById(R.id.viewpager);
        setViewPagerAdapter(mAdapter);
        // getBundle() is dereferenced without a check, so this screen needs launch extras. A
        // missing position gives 0, and a value outside 0..1 would index past the header arrays in
        // setStatus.
        currentPosition = getPosition();
        viewpager.setCurrentItem(currentPosition);
        // The header is highlighted directly here rather than through a page-change callback.
        setStatus(currentPosition);

        // A missing count key reads as 0, so that dot stays hidden.
        if (getFricount() != 0){
            redImageViews[0].setVisibility(View.VISIBLE);
        }

        if (getComcount() != 0){
            redImageViews[1].setVisibility(View.VISIBLE);
        }
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        mTv[0].setOnClickListener(this);
        mTv[1].setOnClickListener(this);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Both swipes and label taps end here, since onClick only moves the pager.
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                setFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_alumni_circle) {
            currentPosition = 0;
        } else if (id == R.id.tv_attention) {
            currentPosition = 1;
        } else {
            LogUtils.e("default impl");
        }
        // For an unknown id currentPosition is left as it was, so this re-selects the current
        // page.
        viewpager.setCurrentItem(currentPosition);
    }

    @Override
    public void setViewPagerAdapter(PagerAdapter adapter) {
        viewpager.setAdapter(adapter);
    }

    /**
     * Example: moving from 0 to 1 shows mIv[1], selects mTv[1] and colours it, then hides mIv[0]
     * and greys mTv[0]. If position equalled oldPosition, the second block would undo the first,
     * and setFragment guards against that.
     */
    private void setStatus(int position) {
        mIv[position].setVisibility(View.VISIBLE);
        mTv[position].setSelected(true);
        mTv[position].setTextColor(getResources().getColor(R.color.c_4d7cfe));
        if (oldPosition != -1) {
            mIv[oldPosition].setVisibility(View.GONE);
            mTv[oldPosition].setSelected(false);
            mTv[oldPosition].setTextColor(getResources().getColor(R.color.c_242133));
        }
        oldPosition = position;
    }

    @Override
    public void setFragment(int position) {
        // The guard keeps setStatus from clearing the tab it has just selected.
        if (oldPosition == position) {
            return;
        }
        setStatus(position);
    }

    @Override
    public int getFricount() {
        return getBundle().getInt("fricount");
    }

    public int getPosition() {
        return getBundle().getInt("position");
    }

    @Override
    public int getComcount() {
        return getBundle().getInt("comcount");
    }

    /**
     * position must be 0 or 1; nothing here shows a hidden dot again.
     */
    public void setRedVisibleHide(int position){
        redImageViews[position].setVisibility(View.GONE);
    }

}
