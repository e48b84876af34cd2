/*
 * Presenter for IShotImagePreviewView that only passes the context to BasePresenterImpl and adds
 * no methods.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.IShotImagePreviewView;

public class ShotImagePreviewPresenter extends BasePresenterImpl<IShotImagePreviewView> {

    public ShotImagePreviewPresenter(Context context) {
        super(context);
    }
}
