/*
 * Contract for fetching an approval form and posting a filled-in one; results come back through an
 * OnResponseListener.
 */
package com.lenovo.smb.smartoffice.model;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ApprovalFormModel {
    void getForm(String form,OnResponseListener listener);
    void postApprovalForm(JSONObject jsonObject, OnResponseListener listener);
}
