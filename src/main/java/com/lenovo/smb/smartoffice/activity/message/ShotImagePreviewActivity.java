/*
 * Previews one local image before it is sent. The path comes from the bundle's "url" entry and is
 * shown zoomable with Glide. A "full image" checkbox toggles a label with the file's size. Send
 * returns the path and the checkbox state to the caller as RESULT_OK. The top bar's cancel text
 * just finishes, so the caller gets no result data.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.ShotImagePreviewPresenter;
import com.lenovo.smb.smartoffice.utils.FileSizeUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IShotImagePreviewView;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.lenovo.smb.smartoffice.widget.photoview.PhotoView;

import java.io.File;

public class ShotImagePreviewActivity extends BaseFragmentActivity<IShotImagePreviewView, ShotImagePreviewPresenter>
        implements IShotImagePreviewView, View.OnClickListener {

    private TextView textview;
    private Button button;
    private CheckBox checkbox;
    private PhotoView iv;
    private TopBarView topBarView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shot_image_preview;
    }

    @Override
    protected ShotImagePreviewPresenter initPresenter() {
        return new ShotImagePreviewPresenter(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topBarView = (TopBarView) findViewById(R.id.topbar);
        // The back button is hidden, leaving cancel and send as the only ways out of the screen.
        topBarView.setBackVisibility(false);
        checkbox = (CheckBox) findViewById(R.id.cb_imagetype);
        button = (Button) findViewById(R.id.btn_send);
        textview = (TextView) findViewById(R.id.tv_size);
        iv = (PhotoView) findViewById(R.id.iv);
        Drawable drable = getResources().getDrawable(R.drawable.icon_select);
        // Bounds are set explicitly because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws nothing when a drawable has no bounds.
        drable.setBounds(0, 0, 50, 50);  // 设置图片宽，高
        checkbox.setCompoundDrawables(drable, null, null, null);
        // This local variable finds the same R.id.iv view as the iv field, so the settings below
        // apply to the view that field refers to.
        PhotoView iv = (PhotoView) findViewById(R.id.iv);
        iv.enable();
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // thumbnail(0.5f) shows a half-size version while the full image loads. The RESOURCE
        // strategy caches the decoded result on disk.
        Glide.with(mContext).load(getIntentImgUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).thumbnail(0.5f).into(iv);
        File mfile = new File(getIntentImgUrl());
        // The size label is filled only when the url names an existing local file. For an empty or
        // non-file path it keeps its layout default.
        if (mfile.exists()) {
            setFileSize("(" + FileSizeUtils.FormetFileSize((long) FileSizeUtils.getFileOrFilesSize(mfile.getPath(), 1)) + ")");
        }
    }


    @Override
    public void initListeners() {
        button.setOnClickListener(this);
        // Cancel finishes without calling setResult, so the caller receives RESULT_CANCELED and no
        // data.
        topBarView.setOnClickRightTxtListener(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The size label is visible only while the full-image box is checked.
                setTvFileSizeVisible(isChecked);
            }
        });
    }

    @Override
    public String getIntentImgUrl() {
        return getBundle().getString("url", "");
    }

    @Override
    public void setFileSize(String filesize) {
        textview.setText(filesize);
    }

    @Override
    public void setTvFileSizeVisible(boolean isVisble) {
        textview.setVisibility(ViewUtils.getVisible(isVisble));
    }

    @Override
    public void finishResultActivity() {
        Intent imageintent = new Intent();
        imageintent.putExtra("url", getIntentImgUrl());
        // The checkbox is read at send time, so the caller learns whether full size was chosen at
        // the moment of sending.
        imageintent.putExtra("isFull", checkbox.isChecked());
        setResult(RESULT_OK, imageintent);
        finishActivity();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                finishResultActivity();
                break;
            default:
                break;
        }
    }


}
