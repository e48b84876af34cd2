/*
 * Supplies device detail data: configuration items and repair or warranty records fetched by GET
 * with a product or machine serial, plus a list of service entries built from bundled resources.
 * The two network methods follow one pattern. They parse the body with org.json, require code
 * equal to Constants.SUCCESS, map data to a bean list, enrich each bean, and deliver only a
 * non-empty list. Any other outcome ends in onFailed with an empty message. Warranty beans are
 * enriched by initAssistValue, which derives a date range, the remaining days and an elapsed
 * percentage.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.ComputerConfigBean;
import com.lenovo.smb.smartoffice.bean.ComputerRepairBean;
import com.lenovo.smb.smartoffice.bean.ComputerServiceBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IComputerDetailModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ComputerDetailModelImpl extends BaseHttpRequest implements IComputerDetailModel {
    private final static String TAG1 = "ComputerDetailM";

    public ComputerDetailModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getComputerConfigInfo(String productSn, final OnResponseListener<List<ComputerConfigBean>> responseListener) {
        // ucode is always sent as an empty string next to the serial.
        Map<String, Object> map = new HashMap<>();
        map.put("productSn", productSn);
        map.put("ucode", "");
        get(Constants.COMPUTER_CONFIG_URL, map, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject resultJson = new JSONObject(json.getJson());
                        if (resultJson.optInt("code") == Constants.SUCCESS) {
                            List<ComputerConfigBean> list = JsonUtils.getArrayBean(
                                    resultJson.optString("data"), ComputerConfigBean.class);
                            if (null != list && !list.isEmpty()) {
                                for (ComputerConfigBean bean : list) {
                                    if (TextUtils.isEmpty(bean.getMaterial_class_code())) {
                                        bean.setConfigName("");
                                    } else {
                                        // The config name is the second dot-separated segment of
                                        // the material class code: for "A.CPU.01" it is "CPU",
                                        // while a code with no dot such as "CPU" gives an empty
                                        // name. The dot is escaped because split takes a regex.
                                        String[] codeParts = bean.getMaterial_class_code().split("\\.");
                                        bean.setConfigName(codeParts.length > 1 ? codeParts[1] : "");
                                    }
                                }
                                // Returning here keeps the fallback onFailed at the end of the
                                // callback from also firing after a successful delivery.
                                responseListener.onSuccess(list);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                    }
                }
                // Reached for an empty body, a non-success code, a null or empty list, or a parse
                // exception; all of them are reported the same way, with an empty message.
                responseListener.onFailed("", tag);
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                responseListener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void getComputerRepairInfo(String machineNo, final OnResponseListener<List<ComputerRepairBean>> responseListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("machineNo", machineNo);
        // svcProdNo and ucode are sent empty, so only machineNo identifies the device.
        map.put("svcProdNo", "");
        map.put("ucode", "");
        get(Constants.COMPUTER_REPAIR_SERVICE_URL, map, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject result = new JSONObject(json.getJson());
                        if (result.optInt("code") == Constants.SUCCESS) {
                            List<ComputerRepairBean> list = JsonUtils.getArrayBean(result.optString("data"), ComputerRepairBean.class);
                            if (null != list && !list.isEmpty()) {
                                for (ComputerRepairBean bean : list) {
                                    // Each bean is enriched in place before the list is handed
                                    // over, so the listener sees the derived date range, remaining
                                    // days and progress.
                                    initAssistValue(bean);
                                }
                                responseListener.onSuccess(list);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                    }
                }
                responseListener.onFailed("", tag);
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                responseListener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void getComputerServiceInfo(final OnResponseListener<List<ComputerServiceBean>> responseListener) {
        // Icons are paired with names by index, so this array needs at least as many entries as
        // the name resource array. With 13 icons, a 14th name would throw
        // ArrayIndexOutOfBoundsException, which the catch below reports through onFailed. The url
        // array must be at least as long as the name array.
        final int[] iconIdArray = {
                R.mipmap.computer_service_icon1, R.mipmap.computer_service_icon2, R.mipmap.computer_service_icon3,
                R.mipmap.computer_service_icon4, R.mipmap.computer_service_icon5, R.mipmap.computer_service_icon6,
                R.mipmap.computer_service_icon7, R.mipmap.computer_service_icon8, R.mipmap.computer_service_icon9,
                R.mipmap.computer_service_icon10, R.mipmap.computer_service_icon11, R.mipmap.computer_service_icon12,
                R.mipmap.computer_service_icon13};
        // Resources are read on a new background thread, so both listener callbacks run off the
        // main thread, and a caller that updates views must post back to it.
        new Thread(() -> {
            try {
                String[] nameArray = mContext.getResources().getStringArray(R.array.computer_service_name_array);
                String[] urlArray = mContext.getResources().getStringArray(R.array.computer_service_url_array);
                List<ComputerServiceBean> list = new ArrayList<>();
                for (int i = 0; i < nameArray.length; i++) {
                    list.add(new ComputerServiceBean(nameArray[i], iconIdArray[i], urlArray[i]));
                }
                responseListener.onSuccess(list);
            } catch (Exception e) {
                // On any exception, the exception message goes in the message slot and a fixed
                // text goes in the tag slot.
                responseListener.onFailed(e.getMessage(), "加载资源失败");
            }
        }).start();
    }

    private void initAssistValue(ComputerRepairBean bean) {
        // Fresh SimpleDateFormat instances are made on each call, so this non-thread-safe class is
        // not shared between calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat repairDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        long remainDay = 0;
        long totalDay = 0;
        try {
            // Service dates must be in the form yyyy-MM-dd HH:mm:ss. A null or differently
            // formatted date throws and sends control to the catch, which leaves both day counts
            // at zero and no repair date set.
            Date start = sdf.parse(bean.getServiceStartDate());
            Date end = sdf.parse(bean.getServiceEndDate());
            long endTime = end.getTime();
            long startTime = start.getTime();
            // Day counts use integer division by 86,400,000 ms, which truncates toward zero: an
            // end 36 hours away gives remainDay 1, and an end already past gives zero or a
            // negative value.
            remainDay = (endTime - System.currentTimeMillis()) / (24 * 60 * 60 * 1000);
            totalDay = (endTime - startTime) / (24 * 60 * 60 * 1000);
            //yyyy/MM/dd~yyyy/MM/dd
            bean.setRepairDate(repairDateFormat.format(start) + "~" + repairDateFormat.format(end));
        } catch (Exception e) {
            Log.e(TAG1, "initAssistValue: " + e.getMessage());
            remainDay = 0;
            totalDay = 0;
        }
        bean.setRemainDay(remainDay > 0 ? remainDay : 0);//剩余天数
        // Progress is the elapsed share as a percentage: with totalDay 365 and remainDay 100 it is
        // (365 - 100) * 100 / 365 = 72. When no days remain, including after a parse failure,
        // progress is set to 100.
        bean.setProgress(remainDay > 0 ? (int) ((totalDay - remainDay) * 100 / totalDay) : 100);
    }
}
