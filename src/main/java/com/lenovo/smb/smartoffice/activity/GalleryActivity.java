package com.lenovo.smb.smartoffice.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.GalleryPresenter;
import com.lenovo.smb.smartoffice.view.GalleryView;

public class GalleryActivity extends BaseFragmentActivity<GalleryView, GalleryPresenter> implements GalleryView {

    private RecyclerView recyclerView;

    @Override
    protected GalleryPresenter initPresenter() {
        return new GalleryPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_gallery;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        recyclerView = findViewById(R.id.recyclerView);
        mPresenter.init();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void finshThis(String fileName) {
        Intent intent = getIntent();
        intent.putExtra("imgs", fileName);
        setResult(RESULT_OK, intent);
        finish();
    }
}
