/*
 * Displays phone photos in a four-column vertical grid. The presenter builds the adapter and
 * passes it to setAdapter, and it stores its photo list in the fragment through setData so that it
 * can be read back with getData.
 */
package com.lenovo.smb.smartoffice.activity.message.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.bean.FileInfoBean;
import com.lenovo.smb.smartoffice.presenter.AllPhotosPresenter;
import com.lenovo.smb.smartoffice.view.IAllPhotosView;

import java.util.List;

/**
 * 手机相册
 */
public class AllPhotosFragment extends BaseFragment<IAllPhotosView, AllPhotosPresenter> implements IAllPhotosView {

    private RecyclerView rv;

    /**
     * Holds whatever list the presenter last set; it stays null until setData is called, and
     * getData returns it as it is.
     */
    private List<FileInfoBean> mData;

    @Override
    protected AllPhotosPresenter initPresenter() {
        return new AllPhotosPresenter(getContext());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_all_photos;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        rv = (RecyclerView) mView.findViewById(R.id.rv);

        mPresenter.init();
    }


    @Override
    public void setData(List<FileInfoBean> data) {
        mData = data;
    }

    @Override
    public List<FileInfoBean> getData() {
        return mData;
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // The grid has four columns per row. The layout manager is created on each call, so a
        // second setAdapter also replaces the grid layout.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }
}
