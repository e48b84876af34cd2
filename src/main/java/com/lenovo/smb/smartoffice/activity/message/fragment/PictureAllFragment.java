/*
 * Shows every picture in a grid for the picture or file browsing screens. initSubViews finds the
 * list and starts the presenter, which installs its adapter through setAdapter. The presenter then
 * queries this view for how many more items may be picked and how many are already picked, and the
 * host activity answers both. Position tracking and the select callbacks do nothing here.
 */
package com.lenovo.smb.smartoffice.activity.message.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.FileBrowsingActivity;
import com.lenovo.smb.smartoffice.activity.message.PictureBrowsingActivity;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.PictureAllPresenter;
import com.lenovo.smb.smartoffice.view.IpictureallView;

/**
 * 全部的图片
 */

public class PictureAllFragment extends BaseFragment<IpictureallView, PictureAllPresenter> implements IpictureallView {

    private RecyclerView lv;
    /**
     * Never reassigned, so getCurrentPosition always returns 0.
     */
    private int current = 0;

    public static PictureAllFragment instantiation(int position) {
        PictureAllFragment fragment = new PictureAllFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PictureAllPresenter initPresenter() {
        return new PictureAllPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_pictureall;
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
        // The list must exist before init so the presenter's setAdapter call can use it.
        mPresenter.init();
    }
    /**
     * Left empty; this fragment registers no listeners of its own.
     */
    @Override
    public void initListeners() {
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public int getCurrentPosition() {
        return current;
    }

    /**
     * Under PictureBrowsingActivity this is the activity's getUnSelectedCount; under any other
     * host, FileBrowsingActivity included, it is a fixed 9.
     */
    @Override
    public int getSelectCount() {
        if (getActivity() instanceof PictureBrowsingActivity) {
            return ((PictureBrowsingActivity) getActivity()).getUnSelectedCount();
        } else {
            return 9;
        }
    }

    @Override
    public void setSelectStatus() {

    }

    @Override
    public void setSelectedStatus() {

    }

    /**
     * The cast is unchecked, so this must only run while hosted by PictureBrowsingActivity.
     */
    @Override
    public void setTopBariRightStatusVisible() {
        ((PictureBrowsingActivity)getActivity()).setTopBarRightStatus(mPresenter.isSelect());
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
}
