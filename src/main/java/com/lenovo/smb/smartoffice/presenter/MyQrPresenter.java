/*
 * Makes a QR code bitmap from a fixed text prefix followed by the current user's id, shows it, and
 * can save it as an image file. init must run before save, because save writes the bitmap field
 * that init fills.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.QRCodeUtils;
import com.lenovo.smb.smartoffice.view.IMyQrView;

import java.io.File;

public class MyQrPresenter extends BasePresenterImpl<IMyQrView>{
    private Bitmap bitmap;
    public MyQrPresenter(Context context) {
        super(context);
    }
    //初始化

    public void init() {
        // getDimension returns the size in pixels as a float; the int cast drops any fraction.
        bitmap = QRCodeUtils.createQRCodeBitmap("https://www.app.example/qr?llv2_qr_friend_add=" + Constants.getLenovoId(getContext()),
                (int) getContext().getResources().getDimension(R.dimen.width_dp_250), (int) getContext().getResources().getDimension(R.dimen.height_dp_250));
        getView().setQrCode(bitmap);
    }

    //保存图片
    public void save() {
        // A true result from savePhotoToSD shows the success dialog and false shows the failure
        // dialog, both with false as the second argument.
        if (FileUtils.savePhotoToSD(getContext(), bitmap, new File(FileUtils.getImageFilePath(getContext(), FileUtils.getImageFileName())))) {
            getView().showSuccessDialog(getString(R.string.txt_save_success), false);
        } else {
            getView().showFailDialog(getString(R.string.txt_save_fail), false);
        }
    }
}
