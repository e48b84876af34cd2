/*
 * Declares a screen that supplies the entered name and closes itself.
 */
package com.lenovo.smb.smartoffice.view;

public interface ISetUserNameView extends IBaseView {
    String getEtName();

    void finshTish();
}
