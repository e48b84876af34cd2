/*
 * Home screen hooks to fetch the home icon and show a popup window for a given View.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

public interface IHomeView extends IBaseView {
    void getHomeIcon();
    void showPopWindow(View v);
}
