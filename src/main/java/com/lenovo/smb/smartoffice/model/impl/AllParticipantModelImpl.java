/*
 * Builds the request parameters for a paged participant query filtered by email address and id,
 * with the current user's id added from Constants.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAllParticipantModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 获取所有参会人信息
 */
public class AllParticipantModelImpl extends BaseHttpRequest implements IAllParticipantModel {

    public AllParticipantModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getParticipant(String emailAddress, String id, int page, int pageSize, OnResponseListener listener) {
    }

    /**
     * Page and size become decimal strings, so page 2 and size 20 are sent as "2" and "20". The
     * user id is read again from the context on each call.
     */
    protected Map<String, String> getParams(int page, int pageSize, String emailAddress, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("itcode", com.lenovo.smb.smartoffice.constant.Constants.getUserId(mContext));
        map.put("id", id);
        map.put("page", page + "");
        map.put("emailAddress", emailAddress);
        map.put("size", pageSize + "");
        return map;
    }

}
