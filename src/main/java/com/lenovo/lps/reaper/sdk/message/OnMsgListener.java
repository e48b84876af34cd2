package com.lenovo.lps.reaper.sdk.message;

/**
 * The host app's receiver of the messages its server sends through the SDK: the type, the title
 * (head) and the text (body) of each.
 */
public interface OnMsgListener {
	void onReceive(String type, String head, String body);
}
