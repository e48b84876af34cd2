/*
 * Presenter for the picture file view, with nothing beyond what BasePresenterImpl provides.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.IpictureflieView;

public class PictureFilePrersenter extends BasePresenterImpl<IpictureflieView> {
    public PictureFilePrersenter(Context context) {
        super(context);
    }


}
