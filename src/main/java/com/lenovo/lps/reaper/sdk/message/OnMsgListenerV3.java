package com.lenovo.lps.reaper.sdk.message;

/**
 * An OnMsgListener that is also told when each message was sent; it receives the messages through
 * this method only.
 */
public interface OnMsgListenerV3 extends OnMsgListener {
	void onReceive(String type, String head, String body, long time);
}
