/*
 * Wraps the clock-in endpoints: submitting a clock-in record, fetching the shift and fetching
 * reminders. Each is an unencrypted POST made with the shared header set first. Every successful
 * response is handed to the listener unparsed, and transport failures forward the message and tag,
 * so reading the server's code is left to the caller. The clock-in body comes from getClockIn,
 * which adds optional fields only when they have a value.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IClockModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.List;

public class ClockModelImpl extends BaseHttpRequest implements IClockModel {
    public ClockModelImpl(Context context) {
        super(context);
    }


    @Override
    public void clockIn(String name, List<Double> location, String imgUrl, String remark, int type, String wifiAdress, OnResponseListener responseListener) {
        // The argument order differs: clockIn receives imgUrl before type, but getClockIn takes
        // type third, so this call reorders them.
        addHead(getHeader());
        String url = "http://10.96.176.194:8029/daka/daka";
        postUnencrypted(url, getClockIn(name, location, type, imgUrl, remark, wifiAdress), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                // The response code is not checked here; the raw BaseBean goes straight to the
                // listener, even for a server-side error code.
                responseListener.onSuccess(json);
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                responseListener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void getShift(OnResponseListener responseListener) {
        addHead(getHeader());
        String url = "http://10.96.176.194:8029/daka/getShift";
        // The shift request sends only the base JSON from JsonUtils.getJson, with no
        // request-specific fields; getDakaReminder below does the same.
        postUnencrypted(url, JsonUtils.getJson(mContext), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                responseListener.onSuccess(json);
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                responseListener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void getDakaSearch(String endDate, String lenovoId, int size, String startData, String timesSheetGroupId, String userName, OnResponseListener responseListener) {
    }

    @Override
    public void getDakaReminder(OnResponseListener responseListener) {
        addHead(getHeader());
        String url = "http://10.96.176.194:8029/daka/getReminder";
        postUnencrypted(url, JsonUtils.getJson(mContext), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                responseListener.onSuccess(json);
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                responseListener.onFailed(msg, tag);
            }
        });
    }

    /**
     * Required fields are always written: the location name as dakaLocationName, the coordinate
     * list as given under location, and type as dakaOrder.
     */
    public JSONObject getClockIn(String locationName, List<Double> location, int type, String imageUrl, String remarks, String wifiAddress) {
        JSONObject object = JsonUtils.getJson(mContext);
        object.put("dakaLocationName", locationName);
        object.put("location", location);
        object.put("dakaOrder", type);
        // Optional fields are skipped when null or empty, since TextUtils.isEmpty treats both
        // alike, so the body never contains, for example, remarks set to an empty string. The
        // Wi-Fi value goes under the key wifiaddress.
        if (!TextUtils.isEmpty(imageUrl)) {
            object.put("imgUrl", imageUrl);
        }
        if (!TextUtils.isEmpty(remarks)) {
            object.put("remarks", remarks);
        }
        if (!TextUtils.isEmpty(wifiAddress)) {
            object.put("wifiaddress", wifiAddress);
        }
        return object;
    }

}
