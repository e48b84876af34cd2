/*
 * Contract letting a caller load a given URL into the view and navigate back.
 */
package com.lenovo.smb.smartoffice.view;

public interface IForumWebView extends IBaseView {
    void loadUrl(String url);
    void goBack();
}
