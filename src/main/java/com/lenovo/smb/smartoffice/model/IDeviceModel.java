/*
 * Device calls: fetching the Changyong devices and the device types, paging and searching printer
 * items, adding a printer item, and saving a user number.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IDeviceModel {
    void getChangyongDevice(OnResponseListener listener);

    void getDeviceType(OnResponseListener listener);

    /**
     * page is an int and keyWord a String; both go in one call.
     */
    void getPrinterItem(int page, String keyWord, OnResponseListener listener);

    void addPrinterItem(String name, String number, OnResponseListener listener);

    void saveUserNumber(String name, String departmentNumber, OnResponseListener listener);
}
