/*
 * Displays a single image: initSubViews loads the url passed in the launch bundle under "url" into
 * the one image view.
 */
package com.lenovo.smb.smartoffice.activity.message.face;

import android.widget.ImageView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.FaceShowPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.view.IFaceShowView;

public class FaceShowActivity extends BaseFragmentActivity<IFaceShowView, FaceShowPresenter> implements IFaceShowView {
    private ImageView imageView;

    @Override
    protected FaceShowPresenter initPresenter() {
        return new FaceShowPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_face_show;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        imageView = findViewById(R.id.iv);
        // getUrl reads the bundle on every call; if "url" was not passed, getString yields null
        // and that null is what LoadImage receives.
        LoadImage.display(mContext, getUrl(), imageView);
    }

    @Override
    public String getUrl() {
        return getBundle().getString("url");
    }
}
