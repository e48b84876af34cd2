/*
 * Shows pictures either as a thumbnail list or as a full-size pager on the same screen.
 * initSubViews finds both views and starts the presenter, which installs an adapter in each and
 * switches between them through setViewpagerVisible. While the pager shows, each page change
 * updates current, the top bar select state and the original button, and the host's select actions
 * add the current item through the presenter. Counts of picked and remaining items come from the
 * host activity.
 */
package com.lenovo.smb.smartoffice.activity.message.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.FileBrowsingActivity;
import com.lenovo.smb.smartoffice.activity.message.PictureBrowsingActivity;
import com.lenovo.smb.smartoffice.adapter.PictureDetailAdapter;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.interfaces.IResCallBack;
import com.lenovo.smb.smartoffice.presenter.PictureListPresenter;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IPictureListView;

/**
 * 图片缩小界面
 */

public class PictureListFragment extends BaseFragment<IPictureListView, PictureListPresenter> implements IPictureListView {

    private RecyclerView lv;
    private ViewPager vp;
    /**
     * Index of the page shown in vp, set by both the page listener and setCurrentPosition.
     */
    private int current = 0;

    public static PictureListFragment instantiation(int position) {
        PictureListFragment fragment = new PictureListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PictureListPresenter initPresenter() {
        return new PictureListPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_picture_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initSubViews() {
        lv=mView.findViewById(R.id.lv);
        vp=mView.findViewById(R.id.vp);
        mPresenter.init();
        // Runs after init, so the pager is put on its first page once the presenter has had its
        // chance to set the adapter.
        vp.setCurrentItem(0);
    }

    @Override
    public void initListeners() {
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // current is updated before the top bar and original button refresh, so
                // getCurrentPosition already gives the new page during them; the unchecked cast in
                // setTopBariRightStatusVisible means page changes need a PictureBrowsingActivity
                // host.
                current = position;
                setTopBariRightStatusVisible();
                mPresenter.setOriginalVisible(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public void setAdapter(PictureDetailAdapter mAdapter) {
        vp.setAdapter(mAdapter);
    }

    /**
     * Exactly one of the two views shows: true shows the pager and hides the list, false the
     * reverse, with ViewUtils.getVisible mapping the flag to a visibility value.
     */
    @Override
    public void setViewpagerVisible(boolean b) {
        vp.setVisibility(ViewUtils.getVisible(b));
        lv.setVisibility(ViewUtils.getVisible(!b));
    }

    /**
     * Derived from the pager's visibility, so it reflects the last setViewpagerVisible call.
     */
    @Override
    public boolean isDetailVisible() {
        return vp.getVisibility() == View.VISIBLE;
    }

    /**
     * Jumps without animation; current is also set here, so it holds the new index whether or not
     * the page listener fires for this jump.
     */
    @Override
    public void setCurrentPosition(int position) {
        current = position;
        vp.setCurrentItem(position, false);
    }

    @Override
    public int getCurrentPosition() {
        return current;
    }

    /**
     * Under PictureBrowsingActivity this is the activity's getUnSelectedCount; any other host gets
     * a fixed 9.
     */
    @Override
    public int getSelectCount() {
        if (getActivity() instanceof PictureBrowsingActivity) {
            return ((PictureBrowsingActivity) getActivity()).getUnSelectedCount();
        } else {
            return 9;
        }
    }

    /**
     * Acts only under PictureBrowsingActivity with the pager showing: refreshes the top bar, then
     * passes the current page index to mPresenter.addItems. In list mode the call does nothing.
     */
    @Override
    public void setSelectStatus() {
        if (getActivity() instanceof PictureBrowsingActivity && isDetailVisible()) {
            setTopBariRightStatusVisible();
            mPresenter.addItems(current);
        }
    }

    /**
     * Same guard as setSelectStatus, but passes the current index to mPresenter.addYetItems.
     */
    @Override
    public void setSelectedStatus() {
        if (getActivity() instanceof PictureBrowsingActivity && isDetailVisible()) {
            setTopBariRightStatusVisible();
            mPresenter.addYetItems(current);
        }
    }

    /**
     * Unchecked cast; the top bar state comes from mPresenter.isSelect().
     */
    @Override
    public void setTopBariRightStatusVisible() {
        ((PictureBrowsingActivity) getActivity()).setTopBarRightStatus(mPresenter.isSelect());
    }

    /**
     * The host must implement IResCallBack, or the cast throws ClassCastException.
     */
    @Override
    public IResCallBack getCallBack() {
        return (IResCallBack) getActivity();
    }

    /**
     * Checks the host type and does nothing for any other activity.
     */
    @Override
    public void setTopBarRightVisible(boolean b) {
        if (getActivity() instanceof PictureBrowsingActivity) {
            ((PictureBrowsingActivity) getActivity()).setTopBarRightVisible(b);
        }
    }

    /**
     * Asks whichever browsing activity hosts the fragment; any other host gives 0.
     */
    @Override
    public int getSelectResCount() {
        if (getActivity() instanceof PictureBrowsingActivity) {
            return ((PictureBrowsingActivity) getActivity()).getSelectResCount();
        } else if (getActivity() instanceof FileBrowsingActivity) {
            return ((FileBrowsingActivity) getActivity()).getSelectResCount();
        } else {
            return 0;
        }
    }

    /**
     * Lets the host ask the presenter to refresh its data.
     */
    @Override
    public void setChangeNofity() {
        mPresenter.changeData();
    }

    /**
     * Unchecked cast, so the host must be PictureBrowsingActivity.
     */
    @Override
    public void setOriginalButtonVisible(boolean b) {
        ((PictureBrowsingActivity) getActivity()).setOriginal(b);
    }
}
