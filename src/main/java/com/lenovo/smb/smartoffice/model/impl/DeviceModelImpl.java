/*
 * Fetches the enterprise's device lists, registers printers and counts device uses, each as a POST
 * carrying the common header and the user's Lenovo id in the body. The three list requests share
 * listCall, which unwraps the BaseBean envelope and parses its data as a list of the given bean
 * type. addPrinterItem and saveUserNumber have their own callbacks because they report their
 * results differently.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.ChangyongDeviceBean;
import com.lenovo.smb.smartoffice.bean.DeviceTypeBean;
import com.lenovo.smb.smartoffice.bean.PrinterBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IDeviceModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

/**
 * The enterprise's devices: their categories, the ones the user uses, and the printers found by
 * serial number.
 */
public class DeviceModelImpl extends BaseHttpRequest implements IDeviceModel {

    public DeviceModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getChangyongDevice(final OnResponseListener listener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_USER_DEVICE, getJson(Constants.getLenovoId(mContext)), listCall(ChangyongDeviceBean.class, listener));
    }

    @Override
    public void getDeviceType(final OnResponseListener listener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_DEVICE_LIST, getJson(Constants.getLenovoId(mContext)), listCall(DeviceTypeBean.class, listener));
    }

    /**
     * keyWord is the serial number or name to look for; an empty one lists every printer. page
     * starts at 1.
     */
    @Override
    public void getPrinterItem(int page, String keyWord, final OnResponseListener listener) {
        addHead(getHeader());
        JSONObject json = getJson(Constants.getLenovoId(mContext));
        json.put("page", page);
        // The page size is fixed at 20; callers choose only the page number and the keyword.
        json.put("pageSize", 20);
        json.put("keyWord", keyWord);
        postUnencrypted(Constants.APP_PRINTERR_LIST, json, listCall(PrinterBean.class, listener));
    }

    /**
     * Checks the serial number and keeps the printer with the user. The listener gets "" when it
     * is kept, and the server's reason otherwise.
     */
    @Override
    public void addPrinterItem(String name, String number, final OnResponseListener listener) {
        addHead(getHeader());
        JSONObject json = getJson(Constants.getLenovoId(mContext));
        // The name argument is sent as the printer's location and number as its serial number.
        json.put("printerLocation", name);
        json.put("sn", number);
        postUnencrypted(Constants.APP_PRINTERR_CHECKSNANDSAVE, json, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (result.get_code() == Constants.SUCCESS) {
                    listener.onSuccess("");
                } else {
                    // A refusal still goes to onSuccess, so the caller tells the two cases apart
                    // by the empty string. When the server gives no message, the code itself is
                    // sent: a code of 500 with an empty msg yields "500".
                    listener.onSuccess(TextUtils.isEmpty(result.getMsg()) ? String.valueOf(result.get_code()) : result.getMsg());
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                // Only transport failures reach onFailed in this method.
                listener.onFailed(response, tag);
            }
        });
    }

    /**
     * Counts one more use of the device by the user, which orders the common devices.
     */
    @Override
    public void saveUserNumber(String name, String departmentNumber, final OnResponseListener listener) {
        addHead(getHeader());
        JSONObject json = getJson(Constants.getLenovoId(mContext));
        // name is sent as the device id and departmentNumber as the device type, whatever the
        // parameter names suggest.
        json.put("deviceId", name);
        json.put("deviceType", departmentNumber);
        postUnencrypted(Constants.APP_USER_NUMBER, json, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (result.get_code() == Constants.SUCCESS) {
                    // On success the whole parsed envelope goes to the listener, not just its
                    // data.
                    listener.onSuccess(result);
                } else {
                    listener.onFailed(result.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                listener.onFailed(response, tag);
            }
        });
    }

    /**
     * Builds the shared callback for list replies. Success needs both the success code and
     * non-null data, which is read with toString and parsed into a list of type. Anything else
     * goes to onFailed with the server message and the request tag. The type parameter only picks
     * the bean class for JsonUtils.getArrayBean.
     */
    private <T> IHttpCall listCall(final Class<T> type, final OnResponseListener listener) {
        return new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (result.get_code() == Constants.SUCCESS && result.get_data() != null) {
                    listener.onSuccess(JsonUtils.getArrayBean(result.get_data().toString(), type));
                } else {
                    listener.onFailed(result.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                listener.onFailed(response, tag);
            }
        };
    }
}
