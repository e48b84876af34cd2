/*
 * A detail screen for a file message. It shows the name, an icon, a download status and a
 * download-or-open button, and sends button, share-menu and back actions to FileDetailPresenter.
 * The message, path, type and position come from the launch bundle and are read again on every
 * getter call. A file whose message is seven or more days old is shown as expired, both when the
 * screen is built and whenever the download status is set. Leaving the screen either returns the
 * message and position to the caller or only reports success.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.FileDetailPresenter;
import com.lenovo.smb.smartoffice.utils.FileToImage;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IFileDetailView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import io.rong.imlib.model.Message;

public class FileDetaiActivity extends BaseActivity<IFileDetailView, FileDetailPresenter> implements IFileDetailView, View.OnClickListener {

    private TopBarView topBarView;
    private TextView nameTextView;
    private TextView statusTextView;
    private TextView downTextView;
    private TextView tipTextView;
    private View bgView;
    private ImageView imageview;

    @Override
    protected FileDetailPresenter initPresenter() {
        return new FileDetailPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_file_detail;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        topBarView = (TopBarView) findViewById(R.id.topbar);
        imageview = (ImageView) findViewById(R.id.iv_content);
        nameTextView = (TextView) findViewById(R.id.tv_filename);
        statusTextView = (TextView) findViewById(R.id.tv_down_status);
        downTextView = (TextView) findViewById(R.id.tv_down);
        bgView = findViewById(R.id.view_bg);
        tipTextView = (TextView) findViewById(R.id.tv_tip);
        final RelativeLayout root = (RelativeLayout) findViewById(R.id.ll_root);
        // The more button opens the presenter's share menu; it is hidden below for expired files.
        topBarView.setRightItemClickListener(R.mipmap.ic_more, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.showShareMenu();
            }
        });
        // Files sent seven or more days ago are treated as expired
        if (getFileMsg() != null) {
            // With no message in the bundle, the expiry check is skipped entirely; getFileMsg
            // reads the bundle again on each call.
            if (TimeUtils.setDayTime(getFileMsg().getSentTime()) >= 7) {
                statusTextView.setText(getResources().getString(R.string.txt_file_guoqi));
                topBarView.setRightItemVisible(false);
            }
        }
        // The presenter starts after the expiry state is set. setDownStatus repeats the same
        // seven-day check, so an expired file stays marked as expired whatever state is passed to
        // it later.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        downTextView.setOnClickListener(this);
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The top-bar back button and the hardware back key both go through the
                // presenter's onBackClick instead of finishing directly.
                mPresenter.onBackClick();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_down:
                mPresenter.downAndLook();
                break;
        }
    }

    @Override
    public Message getFileMsg() {
        // Read fresh from the bundle on every call, and null when no message was passed.
        return getBundle().getParcelable("message");
    }

    @Override
    public String getIntentFilePath() {
        return getBundle().getString("path");
    }

    @Override
    public String getIntentType() {
        return getBundle().getString("type");
    }


    @Override
    public void setMtitle(String title) {
        topBarView.setTitle(title);
    }

    @Override
    public View getRootViewBg() {
        return bgView;
    }

    @Override
    public void setFileName(String fileName) {
        nameTextView.setText(fileName);
    }

    @Override
    public void setDownStatus(boolean state) {
        // Without a message, nothing changes, including the downloaded text. For an expired file
        // the state argument is ignored: the status shows expired, the download button is removed
        // with GONE and the more menu is hidden.
        if (getFileMsg() != null) {
            if (TimeUtils.setDayTime(getFileMsg().getSentTime()) >= 7) {
                statusTextView.setText(getResources().getString(R.string.txt_file_guoqi));
                setTBSShow(false);
                downTextView.setVisibility(View.GONE);
                topBarView.setRightItemVisible(false);
            } else {
                statusTextView.setText(getString(state ? R.string.txt_file_is_downloaded : R.string.txt_file_not_downloaded));
            }
        }
    }

    @Override
    public void setDown(boolean b, double extra) {
        // When b is true the button shows the text_openbyother string. Otherwise it shows the
        // download label followed by the size in parentheses: label + "(" +
        // FileUtils.FormetFileSize(extra) + ")".
        downTextView.setText(b ? getString(R.string.text_openbyother) : getResources().getString(R.string.update_download).concat("(").concat(FileUtils.FormetFileSize(extra)).concat(")"));
    }

    @Override
    public String getPossion() {
        return getBundle().getString("position");
    }

    @Override
    public void onBack(Message message) {
        // The message and position are returned, wrapped in a Bundle under "bundleParam", only
        // when the screen was opened with a non-empty position. Otherwise it finishes without
        // setting a result here.
        if (!TextUtils.isEmpty(getPossion())) {
            Intent backIntent = new Intent();
            Bundle backbundle = new Bundle();
            backbundle.putParcelable("message", message);
            backbundle.putString("position", getPossion());
            backIntent.putExtra("bundleParam", backbundle);
            setResult(RESULT_OK, backIntent);
        }
        finish();
    }


    @Override
    public void setImageView(String fileName) {
        FileToImage.setIcon(mContext, imageview, imageview, fileName);
    }


    @Override
    public void setTBSShow(boolean s) {
    }

    @Override
    public void setTipVisible(boolean b) {
        tipTextView.setVisibility(ViewUtils.getVisible(b));
    }

    @Override
    public void mfinishActivity() {

        // Reports RESULT_OK without any intent data, unlike onBack, which attaches the message and
        // position.
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the default handling does not close the
        // screen and the presenter decides what happens. All other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mPresenter.onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
