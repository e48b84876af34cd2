/*
 * Presenter for IWebView that adds nothing beyond BasePresenterImpl's constructor.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.IWebView;

public class WebPresenter extends BasePresenterImpl<IWebView> {
    public WebPresenter(Context context) {
        super(context);
    }
}
