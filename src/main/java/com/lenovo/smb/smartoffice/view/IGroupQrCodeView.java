package com.lenovo.smb.smartoffice.view;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

public interface IGroupQrCodeView extends IBaseView {
    void setGroupName(String groupName);
    void setGroupIcon();
    boolean getIsAdmin();
    String getRoomType();
    /**
     * The image, whether the user is an ordinary member of a private group and the size of the code
     * arrive together in a single call.
     */
    void setQrCode(Bitmap qrCode, boolean isPrivateMember, int qrSize);
    void setPrivateGroupVisible(boolean status);
    String getRoomName();
    String getRoomId();
    LinearLayout getQrCodeView();
}
