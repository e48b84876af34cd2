/*
 * Builds a QR code for joining the current enterprise and lets the user save it as an image file.
 * init must run before save, because save writes the bitmap that init creates.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.QRCodeUtils;
import com.lenovo.smb.smartoffice.view.IComPanyQrView;

import java.io.File;

public class CompanyQrPresenter extends BasePresenterImpl<IComPanyQrView> {
    public CompanyQrPresenter(Context context) {
        super(context);
    }
    private Bitmap bitmap;

    public void init() {
             // The enterprise number is appended as a query value to a fixed address; width and
             // height come from the same dimension resource, so the code is square.
             bitmap= QRCodeUtils.createQRCodeBitmap("https://www.vendor.example/app?llv2_qr_scanapplyjoinen=" + Constants.getEnterpriseNumber(getContext()),
                    (int) getContext().getResources().getDimension(R.dimen.width_dp_150),
                    (int) getContext().getResources().getDimension(R.dimen.width_dp_150));//生成二维码

        getView().setQrCode(bitmap);
    }

    public void save(){
        // A fresh file path is built from FileUtils' image name; the save result picks the success
        // or failure text, and showFailing displays either one.
        File file =new File(FileUtils.getImageFilePath(getContext(), FileUtils.getImageFileName()));
        boolean isSave= FileUtils.savePhotoToSD(getContext(),bitmap,file);
        if(isSave){
            getView().showFailing(getString(R.string.txt_save_success));
        }else{
            getView().showFailing(getString(R.string.txt_save_fail));
        }
    }
}
