/*
 * Declares a view whose only addition shows a QR code passed in as a Bitmap.
 */
package com.lenovo.smb.smartoffice.view;

import android.graphics.Bitmap;

public interface IComPanyQrView extends IBaseView {
    void setQrCode(Bitmap qrcode);
}
