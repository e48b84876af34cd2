/*
 * Presenter for the file select view; it adds nothing beyond the base presenter's context
 * constructor.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.IFileSelectView;

public class FileSelectPresenter extends BasePresenterImpl<IFileSelectView> {
    public FileSelectPresenter(Context context) {
        super(context);
    }


}
