/*
 * Declares one request that pushes a fastjson JSONObject message and reports the outcome through
 * the listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IThinkPlusAssistantPushModel {
    void pushThinkPlussAssistantMsg(JSONObject msg,OnResponseListener listener);
}
