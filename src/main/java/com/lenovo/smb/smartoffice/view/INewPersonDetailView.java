/*
 * Screen contract for a person's profile: the view supplies the login name and id to look up, and
 * receives the icon, friend state and PersonalInformationBean to show.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import com.lenovo.smb.smartoffice.bean.PersonalInformationBean;

public interface INewPersonDetailView extends IBaseView {
    String getLoginName();

    String getLenovoId();

    void setIcon(String iconPath);

    void setIsFriends(boolean isFriends);

    void showOrHideSendMessage(boolean isFriends);

    void setData(PersonalInformationBean data);


    /**
     * 弹出popwindow
     * @param v
     */
    void showPopWindow(View v);
}
