/*
 * Profile screen contract fed by a LoginInfoBean and a PersonalInformationBean together. Separate
 * setters cover the VIP level, code, phone, an icon string, and an upgrade level paired with its
 * value.
 */
package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.bean.PersonalInformationBean;

public interface IMyView extends IBaseView {
    void setData(LoginInfoBean personalData, PersonalInformationBean pInfo);
    void setVipLeavel(int vipLeavel);
    void setVipCode(String code);
    void setVipPhone(String phone);
    void setMyIcon(String myIcon);
    void setUpdateLeavel(int updateLeavel, int upgradeVal );
}
