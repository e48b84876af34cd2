/*
 * Contract for friend and enterprise applications: listing new ones, agreeing, refusing or
 * deleting them, marking them read, inviting by phone, and sending new applications or setting
 * aliases. Each call is asynchronous and ends in the given OnResponseListener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface IAddressNewapplyModel {
    void getNewApplyFriends(OnResponseListener listener);

    void agreedApplyFriends(String applyId, OnResponseListener listener);

    void delFriendsApply(String applyId, OnResponseListener listener);

    void getNewApplyCompany(OnResponseListener listener);

    /**
     * The order is applyId, msg, requestType, as in agreedUserApplyCompany.
     */
    void agreedApplyCompany(String applyId, String msg, String requestType, OnResponseListener listener);

    /**
     * The order is applyId, msg, requestType, as in refusedUserApplyCompany.
     */
    void refusedApplyCompany(String applyId, String msg, String requestType, OnResponseListener listener);

    void delCompanyApply(String applyId, OnResponseListener listener);

    /**
     * Takes a list of application ids, so several can be marked in one call; seteneterHasResad
     * takes the same shape.
     */
    void setHasResad(List<String> applyIds, OnResponseListener listener);

    void setEnterpriseStatus(String id, OnResponseListener listener);

    void seteneterHasResad(List<String> applyIds, OnResponseListener listener);

    void getUserHasEnter(String userId, OnResponseListener listener);

    /**
     * Uses the same argument order as the company refusals: application id, then message, then
     * request type.
     */
    void refusedApplyFriends(String applyId, String refusedMessage, String requestType, OnResponseListener listener);

    /**
     * Argument order matters: enterprise id, tip text, department id list, phone number, then
     * first name.
     */
    void invateJoinCompanyByPhone(String enterId, String tips, List<String> departIdList, String telephone, String firstName, OnResponseListener listener);

    void isFriends(String userId, OnResponseListener listener);

    /**
     * The message comes before the target user's id and name; toappleyCompany puts an enterprise
     * number in front of the same three.
     */
    void toappleyFriends(String message, String toUserId, String toUserName, OnResponseListener listener);

    void setAlias(String alias, String contactLenovoId, OnResponseListener listener);

    void toappleyCompany(String enterpriseNumber, String message, String toUserId, String toUserName, OnResponseListener listener);

    /**
     * The order is applyId, msg, requestType, as in refusedApplyCompany.
     */
    void refusedUserApplyCompany(String applyId, String msg, String requestType, OnResponseListener listener);

    /**
     * Same argument order as refusedUserApplyCompany.
     */
    void agreedUserApplyCompany(String applyId, String msg, String requestType, OnResponseListener listener);

    void toDelFriends(String friendId, OnResponseListener listener);
}
