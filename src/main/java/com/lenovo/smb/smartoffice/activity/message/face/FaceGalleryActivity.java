/*
 * Shows a list of images supplied by FaceGalleryPresenter and lets the user confirm one of them as
 * a face image. The presenter builds the adapter and hands it back through setAdapter. When an
 * image is picked, the presenter calls setImage, which reveals a preview overlay and arms the top
 * bar's right text so that a tap asks the presenter to upload that url. finshThis returns the
 * resulting path to the caller under the "imgs" extra with RESULT_OK.
 */
package com.lenovo.smb.smartoffice.activity.message.face;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.FaceGalleryPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.FaceGalleryView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class FaceGalleryActivity extends BaseFragmentActivity<FaceGalleryView, FaceGalleryPresenter> implements FaceGalleryView {
    private TopBarView topBarView;
    private RecyclerView recyclerView;
    private RelativeLayout relativeLayout;
    private ImageView iv;

    @Override
    protected FaceGalleryPresenter initPresenter() {
        return new FaceGalleryPresenter(this);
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
        topBarView = findViewById(R.id.top_bar);
        recyclerView = findViewById(R.id.recyclerView);
        relativeLayout = findViewById(R.id.rl_img);
        iv = findViewById(R.id.iv);
        // The views are bound before init because the presenter calls back into setAdapter, which
        // uses recyclerView.
        mPresenter.init();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void finshThis(String imgPath) {
        // The launching intent is reused as the result intent, so any extras the caller put in
        // come back alongside "imgs".
        Intent intent = getIntent();
        intent.putExtra("imgs", imgPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setImage(final String url) {
        // Clicks on the list are turned off while the preview overlay is showing.
        recyclerView.setClickable(false);
        relativeLayout.setVisibility(View.VISIBLE);
        LogUtils.e("----图片链接--" + url);
        LoadImage.display(this, url, iv);

        // Each call replaces the right-text listener, so the confirm action uploads the most
        // recently previewed url.
        topBarView.setOnClickRightTxtListener(R.string.txt_face_use, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.uploadImage(url);
            }
        });
    }
}
