/*
 * Registers a computer with the server by its serial number. addComputer posts a form to the
 * add-computer endpoint through the inherited postFrom. It then reports the reply to the caller's
 * listener as one success or one failure call.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAddComputerModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddComputerModelImpl extends BaseHttpRequest implements IAddComputerModel {

    public AddComputerModelImpl(Context context) {
        super(context);
    }

    @Override
    public void addComputer(String sn, OnResponseListener listener) {
        // The two account fields are sent as empty strings, so only the serial number changes from
        // request to request.
        Map<String, String> map = new HashMap<>();
        map.put("lenovoid", "");
        map.put("phone", "");
        map.put("sn", sn);

        postFrom(Constants.ADD_COMPUTER_URL, map, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String msg) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject object = new JSONObject(json.getJson());
                        // Any reply whose code differs from Constants.SUCCESS, a body that fails
                        // to parse, or an empty body falls through to the onFailed call below.
                        if (object.optInt("code") == Constants.SUCCESS) {
                            listener.onSuccess("");
                            return;
                        }
                    } catch (Exception e) {
                        Log.e("xxxxxx", String.valueOf(e.getMessage()));
                    }
                }

                listener.onFailed("", msg);
            }

            @Override
            public void onFailure(BaseBean json, String message, String msg) {
                listener.onFailed(message, msg);
            }
        });
    }
}
