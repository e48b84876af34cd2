/*
 * Declares a single call that supplies a URL string.
 */
package com.lenovo.smb.smartoffice.view;

public interface IWebView extends IBaseView {
    String getUrl();
}
