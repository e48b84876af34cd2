/*
 * Receives a ready Bitmap to display as the user's QR code.
 */
package com.lenovo.smb.smartoffice.view;

import android.graphics.Bitmap;

public interface IMyQrView extends IBaseView {
    void setQrCode(Bitmap qrCode);
}
