/*
 * Declares settings operations such as logout, app checks and file download, each answering
 * through an OnResponseListener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ISettingModel {

    void logout(OnResponseListener listener);

    void getMyAppSetting(OnResponseListener listener);

    void setEnterkey(String enterKey, OnResponseListener listener);

    /**
     * cancel takes only a String tag and no listener, so it reports no result.
     */
    void cancel(String tag);

    void checkApp(OnResponseListener listener);

    void downloadFile(String url, String path, String fileName, OnResponseListener listener);

}
