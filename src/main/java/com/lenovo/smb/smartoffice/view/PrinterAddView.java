/*
 * Declares a print screen that supplies a PrinterBean, triggers openFIle, and displays the file's
 * name and size and the device's icon, name and location.
 */
package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.bean.PrinterBean;

public interface PrinterAddView extends IBaseView {
    void openFIle();

    void setFileSize(String length);

    void setFileName(String displayName);

    PrinterBean getPrinterBean();

    void getDeviceIcon(String ico);

    void setDeviceName(String deviceName);

    void setDeviceLocation(String deviceLocation);
}
