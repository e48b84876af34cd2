/*
 * Builds request bodies for meeting-room lookups, bookings, booking changes and device or account
 * checks, sends them through the inherited post methods, and turns each reply into a listener
 * call. Every public method follows one sequence: add a header, build a body with a matching
 * protected helper, post, then parse the reply inside an anonymous IHttpCall. Calls whose
 * endpoints come from Constants send fastjson objects through postUnencrypted. The device state,
 * account and sync calls send string maps through postFrom to fixed URLs. Results reach the caller
 * as a typed bean, a list of beans or the raw data text, depending on the method.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.BudilingNameBean;
import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;
import com.lenovo.smb.smartoffice.bean.MyBookingBean;
import com.lenovo.smb.smartoffice.bean.RoomIntent;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.MeetingModel;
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
 * Wraps the room-booking and device calls. Each method sets a header on this shared request
 * object, posts, and maps the reply to the listener. Only a body whose "code" is 200 counts as
 * success. If the body is empty, neither listener method is called. A body that cannot be parsed
 * is reported through onFailed, except by getDeviceNo, where the error is only logged.
 */
public class RoomFinderModel extends BaseHttpRequest implements MeetingModel {
    /**
     * Tag used with Android Log.e when a reply body cannot be parsed; all other tracing goes
     * through LogUtils.
     */
    private static final String TAG1 = "RoomFinderModel";
    /**
     * The context goes to the base request and is later read as mContext by the body helpers for
     * the base JSON, the enterprise number and the user id.
     */
    public RoomFinderModel(Context context) {
        super(context);
    }

    @Override
    public void getRoomBudiling(final OnResponseListener onResponseListener) {
        // The header is added to the inherited request state before posting, so this call must
        // come first; getHeader serves the Constants endpoints, getShanHeader the fixed-URL calls,
        // and getHead only getDeviceNo.
        addHead(getHeader());
        // The building and floor request sends only the base JSON plus the enterprise number,
        // built by the no-argument getJson.
        postUnencrypted(Constants.ROOMBUILDING, getJson(), new IHttpCall() {
            @Override
            public void onSuccess(final BaseBean json, String tag) {
                // The raw body is traced before the emptiness check, so an empty reply still
                // appears in the log even though it leads to no callback.
                LogUtils.e("---楼层"+json.getJson());
                if(!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        // optInt yields 0 when "code" is missing or not numeric, so such a body
                        // goes to the else branch with the "message" text, or an empty string if
                        // that key is absent.
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            // optString returns an empty string when "data" is missing;
                            // JsonUtils.getArrayBean then maps the text into BudilingNameBean
                            // items.
                            String dataJson = jsonObject.optString("data");
                            List<BudilingNameBean> ceLists =  JsonUtils.getArrayBean(dataJson, BudilingNameBean.class);
                            onResponseListener.onSuccess(ceLists);
                        } else {
                            onResponseListener.onFailed(jsonObject.optString("message"),"");
                        }
                    } catch (Exception e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        onResponseListener.onFailed("","");
                    }
                }
            }

            // Transport-level failures forward only the message text; the BaseBean and tag are
            // ignored and the second argument is empty.
            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,"");
            }
        });
    }

    @Override
    public void getMeetingRoom(String startTime,String endTime,String buildingName,String layer,final OnResponseListener onResponseListener) {
        addHead(getHeader());
        // The time window, building name and floor are placed in the body by the four-argument
        // getJson overload.
        postUnencrypted(Constants.GETMEETINGROOM, getJson(startTime,endTime,buildingName,layer), new IHttpCall() {
            @Override
            public void onSuccess(final BaseBean json, String tag) {
                LogUtils.e("会议室--" + json.getJson());
                if(!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            LogUtils.e("会议室--" + dataJson);
                            // The data array becomes a list of MeetingRoomBean, which is passed to
                            // the listener as the success object.
                            List<MeetingRoomBean> ceLists =  JsonUtils.getArrayBean(dataJson, MeetingRoomBean.class);
                            onResponseListener.onSuccess(ceLists);
                        } else {
                            onResponseListener.onFailed(jsonObject.optString("message"),"");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        onResponseListener.onFailed("","");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,"");
            }
        });
    }

    @Override
    public void getMyMeeting(final OnResponseListener onResponseListener) {
        addHead(getHeader());
        // getYuJson adds the current user id from Constants next to the enterprise number.
        postUnencrypted(Constants.MYMEETING, getYuJson(), new IHttpCall() {
            @Override
            public void onSuccess(final BaseBean json, String tag) {
                LogUtils.e("我的会议--" + json.getJson());
                if(!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        LogUtils.e("我的会议--" + jsonObject.optInt("code"));
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            LogUtils.e("我的会议--" + dataJson);
                            // Unlike the two list calls, the data here is mapped to a single
                            // MyBookingBean with getBaseBean.
                            MyBookingBean ceLists =  JsonUtils.getBaseBean(dataJson, MyBookingBean.class);
                            onResponseListener.onSuccess(ceLists);
                        } else {
                            onResponseListener.onFailed(jsonObject.optString("message"),"");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        onResponseListener.onFailed("","");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,"");
            }
        });
    }

    @Override
    public void bookMeetingRoom(boolean isAllDay,int approval,String startTime,String endTime,String roomId,String description,final OnResponseListener onResponseListener) {
        addHead(getHeader());
        // The body carries the all-day flag, the approval value, the time window, the room id and
        // the description, built by getbookRoomJson.
        postUnencrypted(Constants.YUDINGMEETING, getbookRoomJson(isAllDay,approval,startTime,endTime,roomId,description), new IHttpCall() {
            @Override
            public void onSuccess(final BaseBean json, String tag) {
                LogUtils.e("预订会议--" + json.getJson());
                if(!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        LogUtils.e("预订会议--" + jsonObject.optInt("code"));
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            LogUtils.e("预订会议--" + dataJson);
                            // A successful booking returns data mapped into a RoomIntent, which is
                            // what the listener receives.
                            RoomIntent roomIntent =  JsonUtils.getBaseBean(dataJson, RoomIntent.class);
                            onResponseListener.onSuccess(roomIntent);
                        } else {
                            onResponseListener.onFailed(jsonObject.optString("message"),"");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        onResponseListener.onFailed("","");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,"");
            }
        });
    }

    @Override
    public void updateMeetRoom(String startTime,String endTime, String id, boolean isallday,final OnResponseListener onResponseListener) {
        addHead(getHeader());
        // The argument order differs from the public signature: getupdateJson takes the id first,
        // then the two times and the all-day flag.
        postUnencrypted(Constants.UPDATEMEETROOM, getupdateJson(id,startTime,endTime,isallday), new IHttpCall() {
            @Override
            public void onSuccess(final BaseBean json, String tag) {
                LogUtils.e("修改会议--" + json.getJson());
                if(!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        LogUtils.e("修改会议--" + jsonObject.optInt("code"));
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            LogUtils.e("修改会议--" + dataJson);
                            // No bean mapping is done: the listener gets the data field as text,
                            // an empty string when the reply has no data and the JSON text when
                            // data is an object.
                            onResponseListener.onSuccess(dataJson);
                        } else {
                            onResponseListener.onFailed(jsonObject.optString("message"),"");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        onResponseListener.onFailed("","");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,"");
            }
        });
    }

    @Override
    public void deleteBook(String id,final OnResponseListener onResponseListener) {
        addHead(getHeader());
        postUnencrypted(Constants.DELETEBOOK, getdeleteJson(id), new IHttpCall() {
            @Override
            public void onSuccess(final BaseBean json, String tag) {
                LogUtils.e("删除会议--" + json.getJson());
                if(!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        LogUtils.e("删除会议--" + jsonObject.optInt("code"));
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            LogUtils.e("删除会议--" + dataJson);
                            onResponseListener.onSuccess(dataJson);
                        } else {
                            // Unlike the list calls, a non-success code here is reported with two
                            // empty strings, so the server's message is not passed on.
                            onResponseListener.onFailed("","");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        onResponseListener.onFailed("","");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,"");
            }
        });
    }

    @Override
    public void setRevokeBook(String id,String scheduleId,final OnResponseListener onResponseListener) {
        addHead(getHeader());
        // Both the booking id and the schedule id go into the body through getRevokeJson; unlike
        // deleteBook, no user id is added.
        postUnencrypted(Constants.REVOKEBOOK, getRevokeJson(id,scheduleId), new IHttpCall() {
            @Override
            public void onSuccess(final BaseBean json, String tag) {
                LogUtils.e("撤销--" + json.getJson());
                if(!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        LogUtils.e("撤销--" + jsonObject.optInt("code"));
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            LogUtils.e("撤销--" + dataJson);
                            onResponseListener.onSuccess(dataJson);
                        } else {
                            // As in deleteBook, a failing code reaches the listener with no
                            // message.
                            onResponseListener.onFailed("","");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        onResponseListener.onFailed("","");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,"");
            }
        });
    }

    @Override
    public void setDeviceAvailable(String deviceId, final OnResponseListener onResponseListener) {
        // The fixed-URL calls use getShanHeader and postFrom, which takes a Map of string keys and
        // values instead of a fastjson object.
        addHead(getShanHeader());
        // Only deviceNo is sent; getdeviceNoJson starts from an empty map, so no enterprise number
        // or base JSON fields are included.
        postFrom("https://meeting-service.example:9092/leliao/api/meetingDeviceState", getdeviceNoJson(deviceId), new IHttpCall() {
            @Override
            public void onSuccess(final BaseBean json, String tag) {
                LogUtils.e("识别设备--" + json.getJson());
                if(!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        LogUtils.e("识别设备--" + jsonObject.optInt("code"));
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            LogUtils.e("识别设备--" + dataJson);
                            onResponseListener.onSuccess(dataJson);
                        } else {
                            // Here the text comes from "msg" rather than "message", and the
                            // numeric code goes as the second argument in text form; for example,
                            // a reply with code 404 and msg "x" calls onFailed("x", "404"), while
                            // a missing code gives "0".
                            onResponseListener.onFailed(jsonObject.optString("msg"),""+jsonObject.optInt("code"));
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        onResponseListener.onFailed("","");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,"");
            }
        });
    }

    @Override
    public void setAccountAvailable(String deviceId, final OnResponseListener onResponseListener) {
        addHead(getShanHeader());
        // The deviceId argument is sent under the key shtAccount by the one-argument
        // getshtAccountJson.
        postFrom("https://meeting-service.example:9092/leliao/mapi/mShtAccountState", getshtAccountJson(deviceId), new IHttpCall() {
            @Override
            public void onSuccess(final BaseBean json, String tag) {
                LogUtils.e("识别闪会通账号--" + json.getJson());
                if(!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        LogUtils.e("识别闪会通账号--" + jsonObject.optInt("code"));
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            LogUtils.e("识别闪会通账号--" + dataJson);
                            onResponseListener.onSuccess(dataJson);
                        } else {
                            // Reported the same way as in setDeviceAvailable: the "msg" text plus
                            // the code as a string.
                            onResponseListener.onFailed(jsonObject.optString("msg"),""+jsonObject.optInt("code"));
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        onResponseListener.onFailed("","");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,"");
            }
        });
    }

    @Override
    public void setAccountSnyTime(String deviceId,String startTime,String endTime, final OnResponseListener onResponseListener) {
        addHead(getShanHeader());
        // The three-argument getshtAccountJson sends the device under devNo and the start time
        // under stateDateTime, keys that differ from the parameter names.
        postFrom("https://meeting-service.example:9092/leliao/mapi/mSelectMeetingListInfo", getshtAccountJson(deviceId,startTime,endTime), new IHttpCall() {
            @Override
            public void onSuccess(final BaseBean json, String tag) {
                LogUtils.e("识别闪会通账号时间--" + json.getJson());
                if(!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        LogUtils.e("识别闪会通账号时间--" + jsonObject.optInt("code"));
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            LogUtils.e("识别闪会通账号时间--" + dataJson);
                            onResponseListener.onSuccess(dataJson);
                        } else {
                            // A failing code is reported with empty strings, dropping both msg and
                            // code.
                            onResponseListener.onFailed("","");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        onResponseListener.onFailed("","");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,"");
            }
        });
    }

    @Override
    public void setSynchronizeData(String deviceNo,String scheduleName, String orderId,  boolean netMeeting, String startDateTime, String endDateTime,
                                   String type, String meetingPlace, String meetingName,  String meetingSponsor, String cancelled,
                                   List<String> entryList, String mesId, boolean allDaySchedule, String shtAccount,String meetingDesc, final OnResponseListener onResponseListener) {
        addHead(getShanHeader());
        // getSynchronizeJson flattens all sixteen values into strings before the post; the
        // argument order must match that helper's parameter list exactly, because most parameters
        // are Strings and the compiler would not catch a swap.
        postFrom("https://meeting-service.example:9092/leliao/api/receiveMeetingData", getSynchronizeJson(deviceNo,scheduleName,orderId,netMeeting,startDateTime,endDateTime,type,meetingPlace,meetingName,meetingSponsor,cancelled,entryList,mesId,allDaySchedule,shtAccount,meetingDesc), new IHttpCall() {
            @Override
            public void onSuccess(final BaseBean json, String tag) {
                LogUtils.e("同步数据--" + json.getJson());
                if(!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        LogUtils.e("同步数据--" + jsonObject.optInt("code"));
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            LogUtils.e("同步数据--" + dataJson);
                            onResponseListener.onSuccess(dataJson);
                        } else {
                            // The failure text is read from "msg", and unlike the two state checks
                            // the code is not passed on.
                            onResponseListener.onFailed(jsonObject.optString("msg"),"");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                        onResponseListener.onFailed("","");
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,"");
            }
        });
    }

    @Override
    public void getDeviceNo(String meetId,final OnResponseListener onResponseListener) {
        // This is the only method that takes its header from getHead() rather than getHeader or
        // getShanHeader.
        addHead(getHead());
        // getmeetdeviceNoJson adds only the room id, under meetRoomId, to the base JSON; this
        // class adds no enterprise number here.
        postUnencrypted(Constants.DEVICENUM, getmeetdeviceNoJson(meetId), new IHttpCall() {
            @Override
            public void onSuccess(final BaseBean json, String tag) {
                LogUtils.e("设备--" + json.getJson());
                if(!TextUtils.isEmpty(json.getJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        if (jsonObject.optInt("code") == Constants.SUCCESS) {
                            String dataJson = jsonObject.optString("data");
                            LogUtils.e("设备--" + dataJson);
                            // The data is mapped to a single MeetingRoomBean rather than a list,
                            // although getMeetingRoom uses the same type for its list items.
                            MeetingRoomBean ceLists =  JsonUtils.getBaseBean(dataJson, MeetingRoomBean.class);
                            onResponseListener.onSuccess(ceLists);
                        } else {
                            onResponseListener.onFailed(jsonObject.optString("message"),"");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG1, String.valueOf(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,"");
            }
        });
    }
    /**
     * Body for the building list: the base object from JsonUtils.getJson with the enterprise
     * number added, logged in full before it is returned.
     */
    protected com.alibaba.fastjson.JSONObject getJson() {
        com.alibaba.fastjson.JSONObject json = JsonUtils.getJson(mContext);
        json.put("enterpriseNumber", Constants.getEnterpriseNumber(mContext));
        LogUtils.e("---楼层参数"+json.toString());
        return json;
    }

    /**
     * getJson overload for the room search; all four parameters are stored unchanged next to the
     * enterprise number, with no check on the time format or order.
     */
    protected com.alibaba.fastjson.JSONObject getJson(String startTime,String endTime,String buildingName,String layer) {
        com.alibaba.fastjson.JSONObject json = JsonUtils.getJson(mContext);
        json.put("startTime", startTime);
        json.put("endTime", endTime);
        json.put("buildingName", buildingName);
        json.put("enterpriseNumber", Constants.getEnterpriseNumber(mContext));
        json.put("layer", layer);
        LogUtils.e("会议室--"+json.toString());
        return json;
    }

    /**
     * Used by getMyMeeting; adds the enterprise number and the user id, both read from Constants
     * through mContext.
     */
    protected com.alibaba.fastjson.JSONObject getYuJson() {
        com.alibaba.fastjson.JSONObject json = JsonUtils.getJson(mContext);
        json.put("enterpriseNumber", Constants.getEnterpriseNumber(mContext));
        json.put("userId", Constants.getLenovoId(mContext));
        return json;
    }

    /**
     * Adds the booking id alongside the enterprise number and user id; the finished body is logged
     * under the tag getdeleteJson.
     */
    protected com.alibaba.fastjson.JSONObject getdeleteJson(String id) {
        com.alibaba.fastjson.JSONObject json = JsonUtils.getJson(mContext);
        json.put("enterpriseNumber", Constants.getEnterpriseNumber(mContext));
        json.put("id", id);
        json.put("userId", Constants.getLenovoId(mContext));
        LogUtils.e("getdeleteJson",json.toJSONString());
        return json;
    }

    /**
     * isAllDay is stored as a JSON boolean, whereas the maps built for postFrom hold booleans as
     * strings.
     */
    protected com.alibaba.fastjson.JSONObject getupdateJson(String id, String startTime, String endTime, boolean isallday) {
        com.alibaba.fastjson.JSONObject json = JsonUtils.getJson(mContext);
        json.put("startTime", startTime);
        json.put("endTime", endTime);
        json.put("enterpriseNumber", Constants.getEnterpriseNumber(mContext));
        json.put("id", id);
        json.put("isAllDay", isallday);
        json.put("userId", Constants.getLenovoId(mContext));
        return json;
    }

    /**
     * Adds the booking id and the schedule id to the enterprise number; no user id is included.
     */
    protected com.alibaba.fastjson.JSONObject getRevokeJson(String id,String scheduleId) {
        com.alibaba.fastjson.JSONObject json = JsonUtils.getJson(mContext);
        json.put("enterpriseNumber", Constants.getEnterpriseNumber(mContext));
        json.put("id", id);
        json.put("scheduleId", scheduleId);
        LogUtils.e("撤销--" + json.toString());
        return json;
    }



    /**
     * approval is stored as a number and isAllDay as a boolean; the room id is sent under
     * meetingRoomId, and the current user id is added from Constants.
     */
    protected com.alibaba.fastjson.JSONObject getbookRoomJson(boolean isAllDay, int approval, String startTime, String endTime, String roomId, String description) {
        com.alibaba.fastjson.JSONObject json = JsonUtils.getJson(mContext);
        json.put("approval", approval);
        json.put("isAllDay", isAllDay);
        json.put("enterpriseNumber", Constants.getEnterpriseNumber(mContext));
        json.put("startTime", startTime);
        json.put("endTime", endTime);
        json.put("meetingRoomId", roomId);
        json.put("userId", Constants.getLenovoId(mContext));
        json.put("description", description);
        LogUtils.e("预订会议--" + json.toString());
        return json;
    }

    /**
     * Body for the device state check, built as a new HashMap, so nothing from JsonUtils.getJson
     * and no enterprise number is included.
     */
    protected Map<String,String> getdeviceNoJson(String deviceNo) {
        Map<String,String> json = new HashMap<>();
        json.put("deviceNo", deviceNo);
        LogUtils.e("----识别设备--" + json.toString());
        return json;
    }

    /**
     * The parameter is named deviceNo, but its value is stored under shtAccount.
     */
    protected Map<String,String> getshtAccountJson(String deviceNo) {
        Map<String,String> json = new HashMap<>();
        json.put("shtAccount", deviceNo);
        LogUtils.e("----识别闪会通账号--" + json.toString());
        return json;
    }

    /**
     * Three-argument overload for the meeting list query; it stores the device under devNo and the
     * start time under stateDateTime.
     */
    protected Map<String,String> getshtAccountJson(String deviceNo,String startTime,String endTime) {
        Map<String,String> json = new HashMap<>();
        json.put("devNo", deviceNo);
        json.put("stateDateTime", startTime);
        json.put("endDateTime", endTime);
        LogUtils.e("----识别闪会通账号--" + json.toString());
        return json;
    }

    /**
     * Holds the same three fields as the map overload, but in a new fastjson object that does not
     * start from JsonUtils.getJson.
     */
    protected com.alibaba.fastjson.JSONObject getshtAccountJsons(String deviceNo,String startTime,String endTime) {
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put("devNo", deviceNo);
        json.put("stateDateTime", startTime);
        json.put("endDateTime", endTime);
        LogUtils.e("----识别闪会通账号--" + json.toString());
        return json;
    }

    /**
     * Starts from the base JSON and adds only meetRoomId.
     */
    protected com.alibaba.fastjson.JSONObject getmeetdeviceNoJson(String meetId) {
        com.alibaba.fastjson.JSONObject json = JsonUtils.getJson(mContext);
        json.put("meetRoomId", meetId);
        return json;
    }

    protected Map<String,String> getSynchronizeJson(String deviceNo,String scheduleName, String orderId, boolean netMeeting, String startDateTime, String endDateTime,
                                                    String type, String meetingPlace, String meetingName, String meetingSponsor, String cancelled,
                                                    List<String> entryList, String mesId, boolean allDaySchedule, String shtAccount,String meetingDesc) {
        // Every value is a String: the two booleans become "true" or "false" through
        // concatenation, and meetingPlace, meetingName, meetingSponsor and meetingDesc become an
        // empty string when null, while the other String fields are stored as given, null
        // included.
        Map<String,String> json = new HashMap<>();
        json.put("scheduleName", scheduleName);
        json.put("orderId", orderId);
        json.put("netMeeting", netMeeting+"");
        json.put("startDateTime", startDateTime);
        json.put("endDateTime", endDateTime);
        json.put("type", type);
        json.put("meetingPlace", meetingPlace==null?"":meetingPlace);
        json.put("meetingName", meetingName==null?"":meetingName);
        json.put("meetingSponsor", meetingSponsor==null?"":meetingSponsor);
        json.put("cancelled", cancelled);
        // entryList is sent as its toString text, so it must not be null; for an ArrayList holding
        // a and b the value is "[a, b]", with no quotes around the items.
        json.put("entryList", entryList.toString());
        json.put("mesId", mesId);
        json.put("allDaySchedule", allDaySchedule+"");
        json.put("deviceNo", deviceNo);
        json.put("shtAccount", shtAccount);
        json.put("meetingDesc", meetingDesc==null?"":meetingDesc);
        LogUtils.e("同步数据--" + json.toString());
        return json;
    }
}
