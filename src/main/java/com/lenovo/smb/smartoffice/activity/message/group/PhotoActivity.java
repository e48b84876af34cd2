/*
 * Picks photos from an album and returns their paths. The bundle supplies the album as a JSON
 * string and a count; PhotoPresenter reads them and fills the two lists through setAdapter and
 * setPreAdapter. It also sets the complete button's label. On complete it hands the chosen paths
 * to finishResultActivity.
 */
package com.lenovo.smb.smartoffice.activity.message.group;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.AlbumDetailsBean;
import com.lenovo.smb.smartoffice.presenter.PhotoPresenter;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.view.IPhotoView;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends BaseActivity<IPhotoView,PhotoPresenter> implements IPhotoView,View.OnClickListener {
    private RecyclerView lv;
    private RecyclerView recyclerview;
     private Button completeButton;

    @Override
    protected PhotoPresenter initPresenter() {
        return new PhotoPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_photo;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        lv = findViewById(R.id.lv);
        // setAdapter fills lv and setPreAdapter fills this lv_pre list.
        recyclerview = findViewById(R.id.lv_pre);
        completeButton = findViewById(R.id.btn_complete);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        completeButton.setOnClickListener(this);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public void setPreAdapter(BaseQuickAdapter preAdapter, RecyclerView.LayoutManager layoutManager) {
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(preAdapter);
    }

    @Override
    public void setBtnComplete(String str) {
        completeButton.setText(str);
    }

    @Override
    public List<AlbumDetailsBean> getAlbumList() {
        String encodeData = getBundle().getString("album", "");
        // A missing or empty album extra yields a new empty list without parsing.
        if (TextUtils.isEmpty(encodeData)) {
            return new ArrayList<AlbumDetailsBean>();
        }
        return JsonUtils.getArrayBean(encodeData, AlbumDetailsBean.class);
    }

    @Override
    public void finishResultActivity(List<String> paths) {
        Intent intent = getIntent();
        // Paths go back as one JSON array string under paths, e.g. ["a.jpg","b.jpg"]; the
        // launching intent is reused, so its extras return too.
        intent.putExtra("paths", JsonUtils.toJsonArray(paths).toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getCount() {
        // Defaults to 0 when the count extra is absent.
        return getBundle().getInt("count",0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_complete:
                mPresenter.complete();
                break;

        }
    }
}
