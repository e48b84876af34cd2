package com.lenovo.smb.smartoffice.model;

import android.content.Context;

/**
 * No method takes a listener, so logging calls report nothing back to the caller.
 */
public interface LogModel {

    void httpLogNews(Context context, String eventId, String loglevel, String timekey, String enterid, String access_id, String empid, String notifyId);

    void httpLogPnMessage(String access_id, String orgid, String empid);

    void httpLogJPNews(Context context, String pushid, String setlogdate, String pacageurl);

    void httpLogSign(String empid, String logtime, String logtype, String logattr, String pushInfo, String appver);

    /**
     * log is the only boolean parameter in this interface, and it comes last.
     */
    void httpapiExceptionLog(String apersi, String erroElementName, String errorURI9, String errorCodee, String erroNotes, String erromessage, String access_id, boolean log);

}
