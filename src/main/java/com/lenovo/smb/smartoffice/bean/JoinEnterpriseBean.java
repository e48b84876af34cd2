/*
 * Holds an id, an enterprise name, a list of admin ids and a request detail borrowed from
 * NewEnterpriseApplyBean, all as plain settable fields.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

/**
 * The reply of applying to join an enterprise: its name and id, its admins and the request.
 */
public class JoinEnterpriseBean {
    private String id;
    private String enterpriseName;
    /**
     * Admin ids as strings. The setter keeps the list it is given, and the field is null until
     * set.
     */
    private List<String> adminListIds;
    /**
     * Reuses NewEnterpriseApplyBean.UserRequestDetailBean, so its status, message and admin id
     * follow that class. Changing that nested class changes this field's shape too.
     */
    private NewEnterpriseApplyBean.UserRequestDetailBean userRequestDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public List<String> getAdminListIds() {
        return adminListIds;
    }

    public void setAdminListIds(List<String> adminListIds) {
        this.adminListIds = adminListIds;
    }

    public NewEnterpriseApplyBean.UserRequestDetailBean getUserRequestDetail() {
        return userRequestDetail;
    }

    public void setUserRequestDetail(NewEnterpriseApplyBean.UserRequestDetailBean userRequestDetail) {
        this.userRequestDetail = userRequestDetail;
    }

}
