/*
 * Declares a file browser that reports selected paths and their count, and sets a top bar button's
 * visibility and state and a file size text.
 */
package com.lenovo.smb.smartoffice.view;

import java.util.List;

public interface IFileBrowsingView extends IBaseView {
    void setTopBarRightVisible(boolean isVisible);

    List<String> getSelectPaths();

    int getSelectResCount();

    void setTopBarRightStatus(boolean isValid);

    void setTvFileSize(String content);

}
