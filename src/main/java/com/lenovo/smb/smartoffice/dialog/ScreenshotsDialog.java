/*
 * Shows a dialog-styled activity with three ways to close it. Only the bt_close button, when the
 * checkbox is ticked, first stores a per-user flag set to true under the user id plus
 * "SCREEN_CLOSE".
 */
package com.lenovo.smb.smartoffice.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

public class ScreenshotsDialog extends BaseActivity implements View.OnClickListener {

    private Button allCloseButton, closeButton;
    private ImageView closeImageView;
    private CheckBox checkbox;
    @Override
    protected BasePresenterImpl initPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_screenshots_dialog;
    }

    /**
     * The screen needs no data loading.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        allCloseButton = (Button) findViewById(R.id.bt_allclose);
        closeButton = (Button) findViewById(R.id.bt_close);
        closeImageView = (ImageView) findViewById(R.id.iv_close);
        checkbox = (CheckBox) findViewById(R.id.cb_mTi);
    }

    @Override
    public void initListeners() {
        allCloseButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        closeImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_allclose:
                finish();
                break;
            case R.id.bt_close:
                if (checkbox.isChecked()){
                    // Prefixing the user id gives each account its own flag. Unticking the box
                    // later never writes false here.
                    SharedPreferencesUtils.getInstance(this).put(Constants.getUserId(this)+"SCREEN_CLOSE",true);
                }
                finish();
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }
}
