/*
 * Shows the current user's QR card. initSubViews fills the avatar, name and position from
 * Constants and IconHelper and starts the presenter. The QR image is set only in setQrCode, where
 * the launcher icon is merged into it. The save button hands off to the presenter.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.presenter.MyQrPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.QRCodeUtils;
import com.lenovo.smb.smartoffice.view.IMyQrView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class MyQrActivity extends BaseActivity<IMyQrView,MyQrPresenter> implements View.OnClickListener ,IMyQrView{

    private TextView saveTv;//保存图片到本地的按钮
    /**
     * A field because setQrCode writes it after initSubViews; the other header views are locals
     * set once.
     */
    private ImageView ivQrImage;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_qr;
    }

    @Override
    protected MyQrPresenter initPresenter() {
        return new MyQrPresenter(mContext);
    }

    @Override
    public void initData() {}

    @Override
    public void initSubViews() {
        ImageView ivPhotoImageView = (ImageView) findViewById(R.id.me_photoImageView);
        TextView tvUsername = (TextView) findViewById(R.id.tv_qrview_username);
        TextView tvUserPosition = (TextView) findViewById(R.id.tv_qrView_usernameen);
        ivQrImage = (ImageView) findViewById(R.id.iv_qr_image);
        saveTv = (TextView) findViewById(R.id.btn_save_phone);
        TextView tv2 = (TextView) findViewById(R.id.tv_2);
        TextView tv3 = (TextView) findViewById(R.id.tv_3);
        TopBarView topBarView = (TopBarView)findViewById(R.id.topbar);


        topBarView.setTitle(R.string.user_qr_code);

        mPresenter.init();
        // The avatar url is looked up by the current user's id, and LoadImage.displyCircle renders
        // it into the photo view.
        String headUrl = IconHelper.getInstance(MyQrActivity.this).getIconByUserId(Constants.getLenovoId(MyQrActivity.this), false);
        LoadImage.displyCircle(MyQrActivity.this, headUrl, R.mipmap.icon_user_cricle, ivPhotoImageView);
        tvUsername.setText(Constants.getUsername(MyQrActivity.this));
        tvUserPosition.setText(Constants.getUsernPosition(MyQrActivity.this));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // This relies on initSubViews having already assigned saveTv.
        saveTv.setOnClickListener(MyQrActivity.this);
    }

    @Override
    public void onClick(View v) {
        // Only the save button is registered with this listener, so every other id is ignored.
        if (v.getId() == R.id.btn_save_phone) {
            mPresenter.save();
        }
    }

    @Override
    public void setQrCode(Bitmap result) {
        // The launcher icon is decoded on every call and combined with the incoming QR bitmap by
        // QRCodeUtils.addLogo, so the raw result is never shown on its own.
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        ivQrImage.setImageBitmap(QRCodeUtils.addLogo(result, mBitmap));
    }
}
