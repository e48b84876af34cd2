/*
 * Callback that hands a list of picture-browsing beans to its receiver.
 */
package com.lenovo.smb.smartoffice.interfaces;

import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;

import java.util.List;

public interface DataCallback {
    void onData(List<PictureBrowsingBean> pictureBrowsingBeans);
}
