/*
 * Contract for loading the menu, the getMenuPer data, and menu counts for a token.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IBackLogModel {
    void getMenu(OnResponseListener listener);

    void getMenuPer(OnResponseListener listener);

    void getMenNum(String token, OnResponseListener listener);
}
