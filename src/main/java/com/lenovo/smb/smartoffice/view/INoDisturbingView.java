/*
 * Do-not-disturb settings screen: the view reports the switch and the start and end hour and
 * minute as Integers, and receives the times back as separate hour and minute Strings.
 */
package com.lenovo.smb.smartoffice.view;

public interface INoDisturbingView extends IBaseView {

    boolean  getDisturbingStatus();

    boolean  isDisturbing();

    Integer getStartTimeH();

    Integer getStartTimeM();
    Integer getEndTimeH();
    Integer getEndTimeM();
    void setDisturbingStatus(boolean status);

    void  setStartTime(String h,String m);

    void  setEndTime(String h,String m);

    void setDisturbingInfoVisible(boolean isVisible);

    void  setDisturbingVisible(boolean isVisible);

}
