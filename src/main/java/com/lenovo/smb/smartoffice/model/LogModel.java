/*
 * Declares log-sending calls. None of them takes a listener and all return void, so callers get no
 * result or error back. Two of them take an Android Context.
 */
package com.lenovo.smb.smartoffice.model;

import android.content.Context;

public interface LogModel {

    /**
     * After the Context come seven String parameters in a row, so the compiler does not catch
     * swapped arguments.
     */
    void httpLogNews(Context context, String userId, String type, String id, String clickType, String appName, String usedTime, String netType);

    void httpLogPnMessage(String userId, String pn, String url);

    void httpLogJPNews(Context context, String userId, String targetId, String classname);

    /**
     * Takes the same leading Strings as httpLogNews, without Context, usedTime and netType, and
     * adds message at the end.
     */
    void httpLogSign(String userId, String type, String id, String clickType, String appName, String message);

    /**
     * successLogin is the only boolean parameter in this interface, and it comes last.
     */
    void httpapiExceptionLog(String createTime, String duration, String exception, String lenovoId, String requestBody, String responseBody, String url, boolean successLogin);

}
