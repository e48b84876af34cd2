package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

/**
 * Covers friend and company applications. Every parameter is a String, so swapped arguments still
 * compile.
 */
public interface IAddressNewapplyModel {
    void getNewApplyFriends(OnResponseListener listener);

    void agreedApplyFriends(String applyId, OnResponseListener listener);

    void delFriendsApply(String applyId, OnResponseListener listener);

    void getNewApplyCompany(OnResponseListener listener);

    /**
     * The order is applyId, enterpriseId, userId. agreedUserApplyCompany takes userId before
     * enterpriseId.
     */
    void agreedApplyCompany(String applyId, String enterpriseId, String userId, OnResponseListener listener);

    /**
     * The order is applyId, enterpriseId, userId, which differs from refusedUserApplyCompany.
     */
    void refusedApplyCompany(String applyId, String enterpriseId, String userId, OnResponseListener listener);

    void delCompanyApply(String applyId, OnResponseListener listener);

    /**
     * The ids are sent as one list, not one call per id.
     */
    void setHasResad(List<String> applyIds, OnResponseListener listener);

    void setEnterpriseStatus(String id, OnResponseListener listener);

    void seteneterHasResad(List<String> applyIds, OnResponseListener listener);

    void getUserHasEnter(String userId, OnResponseListener listener);

    void refusedApplyFriends(String applyId, String refusedMessage, String userId, OnResponseListener listener);

    void invateJoinCompanyByPhone(String recUserName, String reCompanyName, List<String> mobile, String msgContent, String userId, OnResponseListener listener);

    void isFriends(String userId, OnResponseListener listener);

    void toappleyFriends(String userId, String reason, String alias, OnResponseListener listener);

    void setAlias(String userId, String alias, OnResponseListener listener);

    void toappleyCompany(String companyname, String companyId, String myinfo, String tophone, OnResponseListener listener);

    /**
     * The order is applyId, userId, enterpriseId, not the order of refusedApplyCompany.
     */
    void refusedUserApplyCompany(String applyId, String userId, String enterpriseId, OnResponseListener listener);

    void agreedUserApplyCompany(String applyId, String userId, String enterpriseId, OnResponseListener listener);

    void toDelFriends(String friendId, OnResponseListener listener);
}
