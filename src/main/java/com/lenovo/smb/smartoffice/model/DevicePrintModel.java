package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.io.File;

/**
 * The cloud print service: sign in for a job token, ask a printer's state, upload a file and
 * print it.
 */
public interface DevicePrintModel {

    void getJobLogin(OnResponseListener listener);

    void getDeviceStatus(String printerId, OnResponseListener listener);

    void postDeviceFile(File file, OnResponseListener listener);

    /**
     * The print options go as strings, in the order the print service lists them.
     */
    void postDevicePrint(String printerId, String colorMode, String duplex, String fsid, String copies,
                         String collate, String reverse, String pagesPerSheet, String border,
                         String orientation, String fit, String pageRange, OnResponseListener listener);
}
