/*
 * Holds one received message and, when dispatch is called, logs its fields and passes them to the
 * listener, where a listener of the V3 type also receives the time and any other listener gets
 * only type, head and body.
 */
package com.lenovo.lps.reaper.sdk.message;

import com.lenovo.lps.reaper.sdk.util.ReaperLog;

final class DownloadAppMsg {
  private String msgBody;
  private String msgHead;
  private int msgId;
  private long msgTime;
  private String msgType;

  private OnMsgListener listener;

  /**
   * This constructor leaves msgTime at 0, so a V3 listener is handed 0 as the time.
   */
  public DownloadAppMsg(OnMsgListener l,int id,String head,String body,String type) {
    this.msgId = id;
    this.msgHead = head;
    this.msgBody = body;
    this.msgType = type;
    this.listener = l;
  }

  public DownloadAppMsg(OnMsgListener l,int id,String head,String body,String type,long time) {
    this.msgId = id;
    this.msgHead = head;
    this.msgBody = body;
    this.msgType = type;
    this.msgTime = time;
    this.listener = l;
  }

  public void dispatch() {
    ReaperLog.debug("DownloadAppMsg", "msgId: "+msgId);
    ReaperLog.debug("DownloadAppMsg", "msgHead: "+msgHead);
    ReaperLog.debug("DownloadAppMsg", "msgBody: "+msgBody);
    ReaperLog.debug("DownloadAppMsg", "msgType: "+msgType);
    if (listener != null) {
      if (listener instanceof OnMsgListenerV3) {
        ((OnMsgListenerV3)listener).onReceive(msgType, msgHead, msgBody, msgTime);
      } else {
        listener.onReceive(msgType,msgHead,msgBody);
      }
    }
  }
}
