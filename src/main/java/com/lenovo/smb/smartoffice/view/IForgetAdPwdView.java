/*
 * Declares a view that returns entered content and can close itself.
 */
package com.lenovo.smb.smartoffice.view;

public interface IForgetAdPwdView extends IBaseView {
    String getContent();

    void finshThis();
}
