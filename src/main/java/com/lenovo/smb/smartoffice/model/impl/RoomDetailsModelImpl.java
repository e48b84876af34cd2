/*
 * Asks the server for the meetings booked in one meeting room between a start and an end time, and
 * returns them as RoomMeetBean items. The request body adds the times, the room id and the
 * enterprise number from Constants to the shared base JSON. It is posted unencrypted with a token
 * header. A reply succeeds only with a non-empty body and a top-level code equal to
 * Constants.SUCCESS. Its data array is then parsed and passed on as a list.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.RoomMeetBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IRoomDetailsModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomDetailsModelImpl extends BaseHttpRequest implements IRoomDetailsModel {
    public RoomDetailsModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getThisRoomMeeting(String startTime, String endTime, String meetingRoomId, OnResponseListener onResponseListener) {
        // The token header is added before the post so that this request carries it.
        addHead(getTokenHeader());
        postUnencrypted(Constants.GETROOMMEETINGS, getJson(startTime, endTime,meetingRoomId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String url) {
                LogUtils.e("该房间会议--"+baseBean.getJson());
                if(!TextUtils.isEmpty(baseBean.getJson())){
                    try {
                        JSONObject object=new JSONObject(baseBean.getJson());
                        LogUtils.e("该房间会议--"+object.optInt("code"));
                        // Unlike the computer list model, this path does not check the list, so an
                        // empty array still reaches onSuccess.
                        if(object.optInt("code")==Constants.SUCCESS){
                            String data=object.optString("data");
                            LogUtils.e("该房间会议--"+data);
                            // The result of getArrayBean goes straight to the listener. Whatever
                            // it yields for empty or malformed data is what the caller sees.
                            List<RoomMeetBean> ceLists=JsonUtils.getArrayBean(data,RoomMeetBean.class);
                            onResponseListener.onSuccess(ceLists);
                        }else{
                            onResponseListener.onFailed("","");
                        }
                    } catch (JSONException e) {
                        // Only JSONException is caught here. A body that is not valid JSON ends in
                        // onFailed with empty strings.
                        Log.e("RoomDetailMI",String.valueOf(e.getMessage()));
                        onResponseListener.onFailed("","");
                    }
                }else{
                    onResponseListener.onFailed("","");
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String errorMsg, String url) {
                // Transport failures pass the error text but an empty URL.
                onResponseListener.onFailed(errorMsg,"");
            }
        });
    }

    /**
     * enterpriseNumber is read from Constants with the context on every call, so it reflects the
     * value stored at request time.
     */
    protected com.alibaba.fastjson.JSONObject getJson(String startTime, String endTime, String meetingRoomId) {
        com.alibaba.fastjson.JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("startTime", startTime);
        jsonObject.put("endTime", endTime);
        jsonObject.put("enterpriseNumber", Constants.getEnterpriseNumber(mContext));
        jsonObject.put("meetingRoomId", meetingRoomId);
        LogUtils.e("该房间会议--"+jsonObject.toString());
        return jsonObject;
    }
}
