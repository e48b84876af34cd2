package com.lenovo.smb.smartoffice.view;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

public interface IGroupQrCodeView extends IBaseView {
    void setGroupName(String groupName);
    void setGroupIcon();
    boolean getIsAdmin();
    String getRoomType();
    /**
     * The image, the group kind and the group size arrive together in a single call.
     */
    void setQrCode(Bitmap qrCode, boolean isCustomGroup, int groupSize);
    void setPrivateGroupVisible(boolean status);
    String getRoomName();
    String getRoomId();
    LinearLayout getQrCodeView();
}
