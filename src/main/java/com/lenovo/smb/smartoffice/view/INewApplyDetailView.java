/*
 * Detail contract for an application. The view exposes applicant fields, status, apply id, a
 * boolean type and the NewEnterpriseApplyBean. It takes company or friend data, an icon image URL
 * and an int agreed status.
 */
package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.bean.NewEnterpriseApplyBean;

/**
 * 新公司申请信息界面。
 */

public interface INewApplyDetailView extends IBaseView {
    void setCompanyData(NewEnterpriseApplyBean bean);
    void setFriendData();
    String getInvitaName();
    String getApplyMsg();
    String getApplyStatus();
    boolean getApplyType();
    String getApplyPhone();
    String getApplyUserName();
    String getApplyUserId();
    String getApplyid();
    void finishActivity();
    NewEnterpriseApplyBean getComBean();
    void setIcon(String imgUrl);
    void setHasAgreed(int status);
}
