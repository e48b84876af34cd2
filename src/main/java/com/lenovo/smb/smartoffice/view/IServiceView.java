/*
 * Declares one call, which hands the screen a path string to load.
 */
package com.lenovo.smb.smartoffice.view;

public interface IServiceView extends IBaseView {
    void loadUrl(String serviceConsultationPath);
}
