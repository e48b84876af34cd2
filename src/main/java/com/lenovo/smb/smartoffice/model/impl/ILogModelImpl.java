package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.ILogMoedl;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;

/**
 * Holds one shared instance, built on the first getInstance call. The first Context passed is the
 * one kept, and later calls ignore their argument.
 */
public class ILogModelImpl extends BaseHttpRequest implements ILogMoedl {
    private static ILogModelImpl instance;
    protected ILogModelImpl(Context context) {
        super(context);
    }


    public static ILogModelImpl getInstance(Context context) {
        if (instance == null) {
            instance = new ILogModelImpl(context);
        }

        return instance;
    }

    @Override
    public void saveFunction(String sectionId, String serviceId, String sourceId) {
        // No header is added before this post. Both result callbacks ignore the outcome.
        postUnencrypted(Constants.SAVE_FUNCTION, getSaveJson( sectionId, serviceId, sourceId),new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
            }
        });
    }


    public JSONObject getSaveJson( String sectionId,String serviceId,String sourceId) {
        // Starts from a new JSONObject rather than JsonUtils.getJson, so the body carries only the
        // fields set below. The OS name is always "ANDROID", and the app version comes from
        // DeviceUtils.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("osType", "ANDROID");
        jsonObject.put("device", Build.MODEL);
        jsonObject.put("edition", Build.VERSION.RELEASE);
        jsonObject.put("version", DeviceUtils.getVersion(mContext));
        jsonObject.put("sectionId", sectionId);
        jsonObject.put("serviceId", serviceId);
        jsonObject.put("sourceId", sourceId);
       return jsonObject;
    }
}
