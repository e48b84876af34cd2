package com.lenovo.smb.smartoffice.activity.message;

import android.view.View;
import android.widget.Button;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.IconShowAdapter;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.IconShowPresenter;
import com.lenovo.smb.smartoffice.view.IIconringShowView;
import com.lenovo.smb.smartoffice.widget.NoPreloadViewPager;

/**
 * Image pager with the progress and save areas hidden. Only the save button acts, saving the
 * current item through the presenter.
 */
public class IconShowActivity extends BaseActivity<IIconringShowView, IconShowPresenter> implements IIconringShowView, View.OnClickListener {


    private NoPreloadViewPager mViewPager;
    private Button savePhotoButton;

    @Override
    protected IconShowPresenter initPresenter() {
        return new IconShowPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_picture_show;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        findViewById(R.id.ll_pb).setVisibility(View.GONE);
        findViewById(R.id.ll_save_yu).setVisibility(View.GONE);
        savePhotoButton = (Button) findViewById(R.id.save_photo);
        mViewPager = (NoPreloadViewPager) findViewById(R.id.viewer);
        // Keeps one page on each side of the current one.
        mViewPager.setOffscreenPageLimit(1);
        // Runs after the pager is assigned, since the presenter may call setViewPager or
        // setCurrentItem.
        mPresenter.init();
    }

    @Override
    public void setCurrentItem(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void setViewPager(IconShowAdapter pictureShowAdapter) {
        mViewPager.setAdapter(pictureShowAdapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        savePhotoButton.setOnClickListener(this);
    }

    @Override
    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    @Override
    public int getPosition() {
        // Falls back to position 0 and userId "" when the extras lack them.
        return this.getBundle().getInt("position", 0);
    }

    @Override
    public String getIconUserId() {
        return this.getBundle().getString("userId", "");
    }

    @Override
    public void finishActivity() {
        this.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.save_photo) {
            mPresenter.saveImg();
        }
    }
}
