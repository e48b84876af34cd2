/*
 * Screen that shows the user's QR code card with its top bar, QR image, avatar, name texts and a
 * save button. initSubViews sets the title from a string resource and fills the English name from
 * Constants.getUserNameEn(mContext). The presenter is created from mContext in initPresenter, and
 * the save button is wired to this activity's click handler in initListeners.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.ShowMeQrPresenter;
import com.lenovo.smb.smartoffice.view.IShowMeQrView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class ShowMeQrActivity extends BaseActivity<IShowMeQrView, ShowMeQrPresenter> implements IShowMeQrView, View.OnClickListener {

    private TopBarView topbar;
    private ImageView ivQrView;
    private ImageView ivQrUserImage;
    private TextView tvQrUserName;
    private TextView tvQrUserNameEn;
    private Button btnSavePhone;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_show_me_qr;
    }

    @Override
    protected ShowMeQrPresenter initPresenter() {
        return new ShowMeQrPresenter(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topbar = (TopBarView) findViewById(R.id.topbar);
        topbar.setTitle(getString(R.string.user_qr_code));
        ivQrView = (ImageView) findViewById(R.id.iv_qr_view);
        ivQrUserImage = (ImageView) findViewById(R.id.iv_qrview_img);
        tvQrUserName = (TextView) findViewById(R.id.tv_qrview_username);
        tvQrUserNameEn = (TextView) findViewById(R.id.tv_qrView_usernameen);
        btnSavePhone = (Button) findViewById(R.id.btn_save_phone);
        // The English name comes from Constants using the activity context rather than from the
        // intent.
        tvQrUserNameEn.setText(Constants.getUserNameEn(mContext));
    }

    @Override
    public void initListeners() {
        // The base listener setup runs before this class adds its own.
        super.initListeners();
        btnSavePhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }
}
