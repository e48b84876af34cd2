/*
 * Wraps the schedule web API: each schedule method sets a token header, builds a fastjson request
 * body, sends it through the inherited HTTP helpers, and reports the reply to the caller's
 * OnResponseListener. Every schedule reply is parsed the same way. An empty body, a non-success
 * "code" or a JSON parse error ends in onFailed. On success the listener gets an empty string, the
 * raw "data" text, a ScheduleBean or a list of SchdeuleTaskBean. The private getParams overloads
 * and getJojinParams shape the request bodies, while checkAppUpdate uses its own fastjson parsing
 * and sets no token header.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.SchdeuleTaskBean;
import com.lenovo.smb.smartoffice.bean.ScheduleBean;
import com.lenovo.smb.smartoffice.bean.VersionBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.SchduleModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Schedule model built on BaseHttpRequest; besides the logging tag it keeps no fields of its own
 * and reads the token, user name and account id through the inherited mContext.
 */
public class ScheduleModeImpl extends BaseHttpRequest implements SchduleModel {
    /**
     * Log tag used by every JSON error handler below, taken from the class's simple name.
     */
    private static final String TAG1 = ScheduleModeImpl.class.getSimpleName();

    /**
     * The context goes to the base class; the methods below read it back as mContext for the
     * stored token and user fields.
     */
    public ScheduleModeImpl(Context context) {
        super(context);
    }

    //删除日程
    @Override
    public void delSchedule(final String id, final OnResponseListener listener) {
        // The header is registered before the request is issued, and getHead reads the token again
        // on each call, so a token stored since the previous request is the one used.
        addHead(getHead());
        // Deletion here is a POST to DELSECHEDULE with the id appended as a path segment, for
        // example id "42" gives DELSECHEDULE + "/42"; the body holds only the user name and
        // account id from the no-argument getParams.
        postUnencrypted(Constants.DELSECHEDULE + "/" + id, getParams(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("delSchedule" + json.getJson());
                // TextUtils.isEmpty also covers a null body, which is reported with the Chinese
                // error message and the request tag instead of being parsed.
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        // getInt throws JSONException when "code" is missing or cannot be read as
                        // an int, so a body like {"data":1} lands in the catch below instead of
                        // counting as success.
                        if (jsonObject.getInt("code") == Constants.SUCCESS) {
                            listener.onSuccess("");
                        } else {
                            listener.onFailed("", "");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed("", "");
                    }
                } else {
                    listener.onFailed("后台接口错误", tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                // Transport-level failures pass the helper's message and tag straight through.
                listener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void deleteSchedule(String id, final OnResponseListener listener) {
        addHead(getHead());
        // Unlike delSchedule, this sends an HTTP DELETE to CANCELSECHEDULE with the id as a path
        // segment and the same user-name and account-id body; the reply is handled as in
        // delSchedule, without logging the body.
        doDelete(Constants.CANCELSECHEDULE + "/" + id, getParams(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        if (jsonObject.getInt("code") == Constants.SUCCESS) {
                            listener.onSuccess("");
                        } else {
                            listener.onFailed("", "");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed("", "");
                    }
                } else {
                    listener.onFailed("后台接口错误", tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    //创建日程
    @Override
    public void saveSchedule(int remind, String createMeetingType, boolean allDaySchedule, boolean cancelled,
                             long startDateTime, long endDateTime, JSONArray entryList, String id, String meetingDesc,
                             String meetingPlace, String meetingSponsor, String mesId, boolean netMeeting,
                             String scheduleName, String meetingName, String orderId, String type, String deviceNo, final OnResponseListener listener) {
        addHead(getHead());
        // The whole schedule is flattened into one JSON body by the long getParams overload; save
        // and update pass the same arguments and differ only in the endpoint.
        postUnencrypted(Constants.SAVESCHEDULE, getParams(remind, createMeetingType, allDaySchedule, cancelled, startDateTime, endDateTime, entryList, id, meetingDesc,
                meetingPlace, meetingSponsor, mesId, netMeeting, scheduleName, meetingName, orderId, type, deviceNo), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("创建会议----" + json.getJson());
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        if (jsonObject.getInt("code") == Constants.SUCCESS) {
                            // optString yields an empty string when "data" is absent, so the bean
                            // conversion on the next line receives "" instead of a JSONException
                            // being thrown.
                            String dataJson = jsonObject.optString("data");
                            // The converted bean goes to the listener without a null check here,
                            // so what an empty or non-object "data" produces is decided inside
                            // JsonUtils.
                            ScheduleBean bean = JsonUtils.getBaseBean(dataJson, ScheduleBean.class);
                            listener.onSuccess(bean);
                        } else {
                            // A non-success code is passed as the second argument in string form,
                            // so a reply with code 500 produces onFailed("", "500"); getInt cannot
                            // throw at this point because the same key was read successfully in
                            // the check above.
                            listener.onFailed("", jsonObject.getInt("code") + "");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed("", "");
                    }
                } else {
                    listener.onFailed("后台接口错误", tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    //编辑日程
    @Override
    public void updateSchedule(int remind, String createMeetingType, boolean allDaySchedule, boolean cancelled,
                               long startDateTime, long endDateTime, JSONArray entryList, String id, String meetingDesc,
                               String meetingPlace, String meetingSponsor, String mesId, boolean netMeeting,
                               String scheduleName, String meetingName, String orderId, String type, String deviceNo, final OnResponseListener listener) {
        addHead(getHead());
        // Builds the same body as saveSchedule and posts it to UPDATESCHEDULE; the reply handling,
        // including the code-as-tag failure, matches saveSchedule.
        postUnencrypted(Constants.UPDATESCHEDULE, getParams(remind, createMeetingType, allDaySchedule, cancelled, startDateTime,
                endDateTime, entryList, id, meetingDesc, meetingPlace, meetingSponsor, mesId, netMeeting, scheduleName,
                meetingName, orderId, type, deviceNo), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("编辑成功" + json.getJson());
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        if (jsonObject.getInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            ScheduleBean bean = JsonUtils.getBaseBean(dataJson, ScheduleBean.class);
                            listener.onSuccess(bean);
                        } else {
                            listener.onFailed("", jsonObject.getInt("code") + "");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed("", "");
                    }
                } else {
                    listener.onFailed("后台接口错误", tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    //查询日程详情
    @Override
    public void queryScheduleDetails(String id, final OnResponseListener listener) {
        // Overload resolution picks getParams(String userId) for the next call, so the account id
        // is sent under the "userId" key, with the schedule id as a path segment.
        addHead(getHead());
        get(Constants.QUERYSCHEDULEDETAILS + "/" + id, getParams(Constants.getLenovoId(mContext)), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("queryScheduleDetails" + json.getJson());
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        if (jsonObject.getInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            ScheduleBean bean = JsonUtils.getBaseBean(dataJson, ScheduleBean.class);
                            listener.onSuccess(bean);
                        } else {
                            listener.onFailed("", jsonObject.getInt("code") + "");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed("", "");
                    }
                } else {
                    // Unlike the other methods, an empty body here is reported with an empty
                    // message and the request tag.
                    listener.onFailed("", tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                // Transport failures are reported with an empty message and tag; the helper's msg
                // and tag are not forwarded.
                listener.onFailed("", "");
            }
        });
    }


    //查询具体某一天的日程
    @Override
    public void querDaySchedule(String localDate, String userId, final OnResponseListener listener) {
        // getParams(localDate, userId) takes the date first, matching this method's arguments; on
        // success the raw "data" text goes back for the caller to parse, and transport failures
        // keep msg but drop the tag.
        addHead(getHead());
        get(Constants.QUERDAYSCHEDULE, getParams(localDate, userId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("querDaySchedule" + json.getJson());
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        if (jsonObject.getInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            listener.onSuccess(dataJson);
                        } else {
                            listener.onFailed("", "");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed("", "");
                    }
                } else {
                    listener.onFailed("后台接口错误", tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, "");
            }
        });
    }

    //查询需要提醒的日程
    @Override
    public void querRemindSchedule(String userId, final OnResponseListener listener) {
        // Unlike the day and month queries, the "data" array is turned into a List of
        // SchdeuleTaskBean before it reaches the listener.
        addHead(getHead());
        get(Constants.QUERREMINDSCHEDULE, getParams(userId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("需要提醒的日程" + json.getJson());
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        if (jsonObject.getInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            List<SchdeuleTaskBean> items = JsonUtils.getArrayBean(dataJson, SchdeuleTaskBean.class);
                            listener.onSuccess(items);
                        } else {
                            listener.onFailed("", "");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed("", "");
                    }
                } else {
                    listener.onFailed("后台接口错误", tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, "");
            }
        });
    }

    //按月查询当前月份下所有日期的日程
    @Override
    public void querMonthSchedule(String startLocalDate, String endLocalDate, String userId, final OnResponseListener listener) {
        // The three-argument getParams sends the start date, end date and userId; the month's
        // "data" comes back as raw text, as in the day query.
        addHead(getHead());
        get(Constants.QUERYMONTHSCHEDULE, getParams(startLocalDate, endLocalDate, userId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("querMonthSchedule" + json.getJson());
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        if (jsonObject.getInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            listener.onSuccess(dataJson);
                        } else {
                            listener.onFailed("", "");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed("", "");
                    }
                } else {
                    listener.onFailed("后台接口错误", tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, "");
            }
        });
    }

    @Override
    public void acceptSchedule(String id, String join, final OnResponseListener listener) {
        addHead(getHead());
        // The body holds only the schedule id and the join value from getJojinParams, with join
        // sent as a string.
        postUnencrypted(Constants.SCHEDULEFEEDBACK, getJojinParams(id, join), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("---接受" + json.getJson());
                if (!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        if (jsonObject.getInt("code") == Constants.SUCCESS) {
                            listener.onSuccess("");
                        } else {
                            // On a non-success code the server's "message" is shown; if that key
                            // is missing, getString throws and the catch reports an empty message
                            // and tag instead.
                            listener.onFailed(jsonObject.getString("message"), "");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        listener.onFailed("", "");
                    }
                } else {
                    listener.onFailed("后台接口错误", tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    //检查app更新
    @Override
    public void checkAppUpdate(final OnResponseListener<VersionBean> listener) {
        // No token header is set here, unlike the schedule calls; the body comes from getJson.
        postUnencrypted("https://app-update.example/app-version-manage-server/version/app_check", getJson(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                // Here the reply object itself is checked for null before it is read, and every
                // outcome that does not return early falls through to the single onFailed after
                // the block.
                if (json != null && !TextUtils.isEmpty(json.getJson())) {
                    try {
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(json.getJson());
                        // fastjson's getIntValue returns 0 for a missing "code" instead of
                        // throwing, so such a reply skips to the failure call unless SUCCESS
                        // equals 0.
                        if (jsonObject.getIntValue("code") == Constants.SUCCESS) {
                            VersionBean versionBean = JsonUtils.getBaseBean(jsonObject.getString("data"), VersionBean.class);
                            // A null bean skips the early return, so control reaches onFailed just
                            // as a non-success code does.
                            if (versionBean != null) {
                                listener.onSuccess(versionBean);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in the try block is logged here and then followed by the
                        // onFailed call below, including one thrown from listener.onSuccess.
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                    }
                }
                listener.onFailed("", tag);
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    /**
     * Base body for both delete calls, holding the stored user name and account id; unlike the
     * other builders it is protected, and it logs the JSON under the "dele" tag.
     */
    protected com.alibaba.fastjson.JSONObject getParams() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("userName", Constants.getUsername(mContext));
        jsonObject.put("lenovoId", Constants.getLenovoId(mContext));
        LogUtils.e("dele", jsonObject.toJSONString());
        return jsonObject;
    }

    /**
     * Builds the save and update body: flags stay booleans, start and end times go in as longs,
     * and meetingSponsorName always carries the stored user name whatever meetingSponsor holds.
     */
    private com.alibaba.fastjson.JSONObject getParams(int remind, String createMeetingType, boolean allDaySchedule, boolean cancelled,
                                 long startDateTime, long endDateTime, JSONArray entryList, String id, String meetingDesc,
                                 String meetingPlace, String meetingSponsor, String mesId, boolean netMeeting, String scheduleName,
                                 String meetingName, String orderId, String type, String deviceNo) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("allDaySchedule", allDaySchedule);
        jsonObject.put("cancelled", cancelled);
        jsonObject.put("startDateTime", startDateTime);
        jsonObject.put("endDateTime", endDateTime);
        jsonObject.put("createMeetingType", createMeetingType);
        jsonObject.put("entryList", entryList);
        // id is added only when non-empty, so a null or "" id leaves the key out of the body
        // instead of sending an empty value.
        if (!TextUtils.isEmpty(id)) {
            jsonObject.put("id", id);
        }
        jsonObject.put("meetingDesc", meetingDesc);
        jsonObject.put("meetingPlace", meetingPlace);
        jsonObject.put("meetingSponsor", meetingSponsor);
        jsonObject.put("meetingSponsorName", Constants.getUsername(mContext));
        // mesId follows the same rule as id: an empty value leaves the key out.
        if (!TextUtils.isEmpty(mesId)) {
            jsonObject.put("mesId", mesId);
        }
        jsonObject.put("netMeeting", netMeeting);
        jsonObject.put("scheduleName", scheduleName);
        jsonObject.put("meetingName", meetingName);
        jsonObject.put("type", type);
        jsonObject.put("orderId", orderId);
        jsonObject.put("deviceNo", deviceNo);
        jsonObject.put("remind", remind);
        LogUtils.e("创建会议----" + jsonObject.toString());
        return jsonObject;
    }

    @Override
    public Map<String, String> getHead() {
        // A new map on each call, holding one "token" entry read from Constants at that moment.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constants.getToken(mContext));
        return map;
    }

    /**
     * Arguments come as (localDate, userId), the reverse of the order in which the keys are put.
     */
    private com.alibaba.fastjson.JSONObject getParams(String localDate, String userId) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("localDate", localDate);
        return jsonObject;
    }

    /**
     * queryScheduleDetails also uses this overload with the account id, which is why that id goes
     * out under "userId".
     */
    private com.alibaba.fastjson.JSONObject getParams(String userId) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("userId", userId);
        return jsonObject;
    }

    private com.alibaba.fastjson.JSONObject getParams(String startLocalDate, String endLocalDate, String userId) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("startLocalDate", startLocalDate);
        jsonObject.put("endLocalDate", endLocalDate);
        jsonObject.put("userId", userId);
        return jsonObject;
    }

    /**
     * The join value is stored exactly as given, as a string, next to the schedule id.
     */
    private com.alibaba.fastjson.JSONObject getJojinParams(String id, String jojin) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("join", jojin);
        return jsonObject;
    }

    private com.alibaba.fastjson.JSONObject getJson() {
        // Starts from the base JSON that JsonUtils builds from the context, then adds the
        // environment and the platform type "android", replacing any values already under those
        // keys.
        com.alibaba.fastjson.JSONObject json = JsonUtils.getJson(mContext);
        json.put("environment", getEnvironment());
        json.put("type", "android");
        return json;
    }

    /**
     * Always returns "prod", so every update check names the production environment.
     */
    private String getEnvironment() {
        return "prod";
    }
}
