/*
 * Presenter for the face-show view that only passes its context to BasePresenterImpl and adds
 * nothing else.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.IFaceShowView;

public class FaceShowPresenter extends BasePresenterImpl<IFaceShowView> {

    public FaceShowPresenter(Context context) {
        super(context);
    }
}
