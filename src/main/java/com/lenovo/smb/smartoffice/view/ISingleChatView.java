/*
 * Extends IChatView with a boolean query and a status text setter.
 */
package com.lenovo.smb.smartoffice.view;

public interface ISingleChatView extends IChatView {

    boolean isLog();

    void setLyncStatus(String status);

}
