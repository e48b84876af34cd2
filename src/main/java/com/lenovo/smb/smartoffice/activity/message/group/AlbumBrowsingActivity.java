package com.lenovo.smb.smartoffice.activity.message.group;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.AlbumBrowsingPresenter;
import com.lenovo.smb.smartoffice.view.IAlbumBrowsingView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * The device's photo albums; picking an album opens its photos (PhotoActivity), and the photos
 * chosen there go back to this screen's caller. "count" is how many photos may still be chosen.
 */
public class AlbumBrowsingActivity extends BaseActivity<IAlbumBrowsingView, AlbumBrowsingPresenter> implements IAlbumBrowsingView {
    /**
     * The request code AlbumBrowsingPresenter opens an album's photos with.
     */
    private static final int REQUEST_PHOTOS = 1000;
    private RecyclerView lv;

    @Override
    protected AlbumBrowsingPresenter initPresenter() {
        return new AlbumBrowsingPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_album_browsing;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        TopBarView topBarView = findViewById(R.id.topbar);
        topBarView.setTitle(R.string.take_image);
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv = findViewById(R.id.lv);
        mPresenter.init();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public int getCount() {
        return getBundle() != null ? getBundle().getInt("count", 9) : 9;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen photos ("paths") are handed on as they came.
        if (requestCode == REQUEST_PHOTOS && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
