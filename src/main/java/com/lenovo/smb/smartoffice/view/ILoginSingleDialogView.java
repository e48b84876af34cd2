/*
 * Sets the dialog's content text and closes it through finshThis.
 */
package com.lenovo.smb.smartoffice.view;

public interface ILoginSingleDialogView extends IBaseView {
    void finishThis();
    void setTvContent(String tvContent);
}
