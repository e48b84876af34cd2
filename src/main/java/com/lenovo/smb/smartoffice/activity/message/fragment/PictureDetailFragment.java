/*
 * Pages through full-size pictures in a ViewPager and keeps the presenter's player in step with
 * the fragment lifecycle. Items arrive through setData, which has the presenter build a
 * PictureDetailAdapter and pass it back via setAdapter. A page listener records the visible index
 * for getCurrentPosition. The player is paused in onPause and reset in onDestroyView, each before
 * the base class call.
 */
package com.lenovo.smb.smartoffice.activity.message.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.PictureBrowsingActivity;
import com.lenovo.smb.smartoffice.adapter.PictureDetailAdapter;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.presenter.PictureDetailPresenter;
import com.lenovo.smb.smartoffice.view.IPictureDetailView;

import java.util.List;

/**
 * 图片预览页
 */
public class PictureDetailFragment extends BaseFragment<IPictureDetailView, PictureDetailPresenter> implements IPictureDetailView {

    private ViewPager vp;
    /**
     * Index of the selected pager page, written only by the page listener.
     */
    private int current = 0;
    /**
     * Last list given to setData, kept even when no adapter could be built so getData can still
     * return it.
     */
    private List<PictureBrowsingBean> mItems;

    public static PictureDetailFragment instantiation(int position) {
        PictureDetailFragment fragment = new PictureDetailFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PictureDetailPresenter initPresenter() {
        return new PictureDetailPresenter(mContext);
    }

    @Override
    public void onPause() {
        // Only pauses the player; resetting it is left to onDestroyView.
        if (mPresenter.getPlayer() != null)
            mPresenter.getPlayer().pause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Resets the player, when the presenter and player both exist, before the view hierarchy
        // is torn down by super.
        if (mPresenter != null && mPresenter.getPlayer() != null) {
            mPresenter.reSetPlayer();
        }
        super.onDestroyView();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_picture_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        // The pager must exist before init, since setAdapter and setSelect use vp directly.
        vp = mView.findViewById(R.id.vp);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // current follows the selected page, for example swiping to the third page sets it
                // to 2.
                current = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setData(List<PictureBrowsingBean> items) {
        // The adapter is built only once vp exists; before initSubViews the items are just stored.
        mItems = items;
        if (vp != null) {
            mPresenter.setAdapter(mItems);
        }
    }

    @Override
    public List<PictureBrowsingBean> getData() {
        return mItems;
    }

    @Override
    public int getCurrentPosition() {
        return current;
    }


    @Override
    public void setAdapter(PictureDetailAdapter mAdapter) {
        vp.setAdapter(mAdapter);
    }

    /**
     * Jumps the pager with its default animation; the page listener then updates current.
     */
    @Override
    public void setSelect(int position) {
        vp.setCurrentItem(position);
    }

    /**
     * Unchecked cast, so the host must be PictureBrowsingActivity.
     */
    @Override
    public void setOriginalVisible(boolean b) {
        ((PictureBrowsingActivity) getActivity()).setOriginal(b);
    }

}
