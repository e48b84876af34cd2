package com.lenovo.smb.smartoffice.webview;

/**
 * Single-method listener, so a lambda can implement it.
 */
public interface EventHandler {
    /**
     * 通知监听者事件类型，事件ID，事件内容
     *
     * @param eventType 事件类型
     * @param eventID   事件ID
     * @param eventData 事件内容
     */
    void onNotify(String eventType, String eventID, String eventData);
}
