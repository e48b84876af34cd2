/*
 * Colleague detail screen: the view supplies the group id, admin flag and friend id it was opened
 * with, and receives the user data, icon and toggles for the phone, manager, sex, attention and
 * add-friend sections.
 */
package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.bean.UserInfoBean;

public interface IPersonDetailView extends IBaseView {

    void setUserIcon(String iconPath);

    String getIntentGroupId();

    boolean isIntentAdmin();

    void setAdminStatus(boolean isAdmin);

    void setData(UserInfoBean data);

    void setCommonPhoneLayoutVisible( boolean isVisible);

    void setPublicPhoneLayoutVisible( boolean isVisible);

    void setManagerLayoutVisible( boolean isVisible);
    /**
     * 设置公共电话数据
     * @param phoneNumber
     */
    void setTvPublicPhone(String phoneNumber);

    String getFriendId();

    void setTvCommonPhone(String phoneNumber);

    void setAttentionStatus(boolean isAddAttention);

    void setSexVisible(boolean isShow);

    void setAddFriendVisible( boolean isVisible);
    /**
     * 关闭当前界面
     *
     */
    void  finishActivity();
    void finishResultActivity();

}
