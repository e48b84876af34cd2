/*
 * Two callbacks that each hand a PictureBrowsingBean to the receiver, told apart only by name.
 */
package com.lenovo.smb.smartoffice.interfaces;

import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;

public interface IResCallBack {

    void onCallBack(PictureBrowsingBean pictureBrowsingBean);

    void onCallBacked(PictureBrowsingBean pictureBrowsingBean);

}
