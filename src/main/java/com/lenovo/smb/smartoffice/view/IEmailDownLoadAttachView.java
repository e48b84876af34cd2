/*
 * Declares a view with one toggle state setter and one layout visibility setter.
 */
package com.lenovo.smb.smartoffice.view;

public interface IEmailDownLoadAttachView extends IBaseView {
    void setTbCheck(boolean b);

    void setLLdownLoadVisivite(boolean b);
}
