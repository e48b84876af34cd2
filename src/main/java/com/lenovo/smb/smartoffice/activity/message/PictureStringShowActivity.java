/*
 * Shows a swipeable viewer for images given as plain strings, read from the launch bundle's "imgs"
 * list with an int "position". The presenter builds the adapter and gives it back through
 * setViewPager and setCurrentItem. Each page change starts recognition, and the save button asks
 * the presenter to save the current image. The batch-save and progress layouts from the shared
 * layout are hidden.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.view.View;
import android.widget.ImageView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PictureStringShowAdapter;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.PictureStringShowPresenter;
import com.lenovo.smb.smartoffice.view.IPictureStringShowView;
import com.lenovo.smb.smartoffice.widget.NoPreloadViewPager;

import java.util.ArrayList;

public class PictureStringShowActivity extends BaseActivity<IPictureStringShowView, PictureStringShowPresenter> implements IPictureStringShowView, View.OnClickListener {
    private NoPreloadViewPager mViewPager;
    private ImageView photoIv;
    /**
     * Stored as the text "true" or "false"; onResume and onStop set it, and isResume reports it to
     * the presenter.
     */
    private String isStart = "false";


    @Override
    protected PictureStringShowPresenter initPresenter() {
        return new PictureStringShowPresenter(this);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_picturestring_show;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        // Hides the batch-save and progress sections, which this viewer does not use.
        findViewById(R.id.ll_save_yu).setVisibility(View.GONE);
        findViewById(R.id.ll_pb).setVisibility(View.GONE);
        photoIv = findViewById(R.id.save_photo);
        mViewPager = findViewById(R.id.viewer);
        // Keeps one page on each side loaded, unlike PictureShowActivity, which asks for zero.
        mViewPager.setOffscreenPageLimit(1);
        mPresenter.init();
    }

    @Override
    public void setCurrentItem(int currentItem) {
        mViewPager.setCurrentItem(currentItem);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        photoIv.setOnClickListener(this);
        mViewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only recognition runs on page change; there is no per-page status message to
                // update first.
                mPresenter.recognition();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public ArrayList<String> getImgList() {
        return getBundle().getStringArrayList("imgs");
    }

    @Override
    public void setViewPager(PictureStringShowAdapter pictureShowAdapter) {
        mViewPager.setAdapter(pictureShowAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isStart = "true";
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStart = "false";
    }

    @Override
    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }


    @Override
    public int getPosition() {
        // Defaults to 0 when the bundle has no "position" int, so the viewer opens on the first
        // image.
        return getBundle().getInt("position", 0);
    }

    @Override
    public String isResume() {
        return isStart;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.save_photo) {
            mPresenter.saveImg();
        }
    }
}
