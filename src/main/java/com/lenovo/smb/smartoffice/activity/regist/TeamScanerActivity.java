/*
 * Shows a square QR code for joining the user's team, with the launcher icon laid over it. The
 * encoded text is a fixed address followed by the account id from Constants. There is no
 * presenter, and all the work happens in initSubViews.
 */
package com.lenovo.smb.smartoffice.activity.regist;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.utils.QRCodeUtils;

public class TeamScanerActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_team_scaner;
    }

    @Override
    protected BasePresenterImpl initPresenter() {
        // No presenter is created, so nothing here calls one.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        ImageView iv = (ImageView) findViewById(R.id.iv_qrteam_image);
        // getDimension gives pixels as a float and the cast drops the fraction; the same value is
        // used for width and height, so the code is square.
        Bitmap bitmap = QRCodeUtils.createQRCodeBitmap("https://www.office.example/team?llv2_qr_registerJoinEn=" + Constants.getLenovoId(this), (int)getResources().getDimension(R.dimen.width_dp_150), (int)getResources().getDimension(R.dimen.width_dp_150));
        iv.setImageBitmap(QRCodeUtils.addLogo(bitmap, logo));
    }
}
