/*
 * Contract for address-book data: contact lists, departments, enterprise users, approval lines,
 * the current user's identity, application counts and a service list. Each call delivers its
 * result asynchronously through an OnResponseListener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.bean.LenovoServiceBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface IAddressListModel {
    void getAddressList(OnResponseListener listener);
    void getPartList(OnResponseListener listener);
    void getOrizationPartList(String partId, OnResponseListener listener);
    /**
     * One of only two typed listeners here: it receives the identity as a String.
     */
    void getCurrentUserIdentity(OnResponseListener<String> listener);
    void getEnterpriseUser(String departId, OnResponseListener listener);

    void getApproveLinelist(String lenovoId, OnResponseListener listener);

    /**
     * 获取企业申请状态
     * @param listener
     */
    void getCompanyApplyStatus(OnResponseListener listener);

    /**
     * 获取联想服务
     * @param listener
     */
    void getLenovoService(OnResponseListener<List<LenovoServiceBean>> listener);

    void getNewApplyCount(OnResponseListener listener);

    void getNewApplyEnterCount(OnResponseListener listener);

    /**
     * Takes a department id, where getOrizationPartList takes a part id.
     */
    void getOrizationPartList2(String deptId, OnResponseListener listener);
}
