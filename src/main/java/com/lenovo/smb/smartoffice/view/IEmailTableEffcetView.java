/*
 * Declares a view whose only addition receives a completed flag.
 */
package com.lenovo.smb.smartoffice.view;

public interface IEmailTableEffcetView extends IBaseView {
    void setShowComplete(boolean isCompleted);
}
