/*
 * Extends the shared HTTP request base with a helper that assembles a password-change JSON body
 * from the context's base fields plus the user id, the old and new passwords, and a
 * prePost-transformed copy of the user id.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChangePwdModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;

public class ChangePwdModelImpl extends BaseHttpRequest implements IChangePwdModel {
    public ChangePwdModelImpl(Context context) {
        super(context);
    }

    @Override
    public void changePwd(String userId, String oldPwd, String pwd, OnResponseListener responseListener) {
    }

    /**
     * Starts from JsonUtils.getJson(mContext), so the body carries whatever common fields that
     * helper adds; the three plain fields are then put on top and would replace any base values
     * with the same key.
     */
    private JSONObject getJson(String userId, String oldPwd, String pwd) {
        JSONObject object = JsonUtils.getJson(mContext);
        object.put("userId", userId);
        object.put("oldPwd", oldPwd);
        object.put("pwd", pwd);
        // The encrypt_userId field is best-effort: if PrepostUtil.prePost throws, the message is
        // logged and the body is returned without that key instead of the exception escaping.
        try {
            object.put("encrypt_userId", PrepostUtil.prePost(userId));
        }catch (Exception e){
            Log.e("ex1",String.valueOf(e.getMessage()));
        }



        return object;
    }
}
