/*
 * Declares a screen that supplies its status text and closes itself.
 */
package com.lenovo.smb.smartoffice.view;

public interface ISetMyStatusView extends IBaseView {
    void finshThis();

    String getEtMyStatus();
}
