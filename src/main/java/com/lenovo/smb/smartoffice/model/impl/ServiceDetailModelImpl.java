/*
 * Service-detail model on the shared HTTP base. getServiceDetail and addAttention register the
 * header from getHeader, getConversationNotificationStatus forwards to RongIMClient, and two
 * private helpers build request bodies on the common JSON.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IServiceDetailModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ServiceDetailModelImpl extends BaseHttpRequest implements IServiceDetailModel {

	public ServiceDetailModelImpl(Context context) {
		super(context);
	}

	@Override
	public void getServiceDetail(String id,String pn, OnResponseListener apiListener) {
		addHead(getHeader());
	}

	@Override
	public void addAttention(String userId, String pid, String type, OnResponseListener apiListener) {
		addHead(getHeader());
	}

	@Override
	public void getConversationNotificationStatus(Conversation.ConversationType conversationType, String targetId, final RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
		// Wraps the caller's callback so both the success result and the error code from
		// RongIMClient are passed straight through.
		RongIMClient.getInstance().getConversationNotificationStatus(conversationType, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>(){

			@Override
			public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
				callback.onSuccess(conversationNotificationStatus);
			}

			@Override
			public void onError(RongIMClient.ErrorCode errorCode) {
				callback.onError(errorCode);
			}
		});
	}

	/**
	 * The keys swap the order of the parameters: pn goes under "pnId" and id under "itCode".
	 */
	private JSONObject getJson(String id, String pn) {
		JSONObject json= JsonUtils.getJson(mContext);
		json.put("pnId",pn);
		json.put("itCode", id);
        return json;
	}

	/**
	 * The single userId is wrapped in a one-element array under "itCodes", with projectId under
	 * "mcId" and type under "action".
	 */
	private JSONObject getAttentionJson(String userId,String projectId,String type){
		JSONArray jsonArray = new JSONArray();
		jsonArray.add(userId);
		JSONObject json = JsonUtils.getJson(mContext);
		json.put("mcId",projectId);
		json.put("itCodes",jsonArray);
		json.put("action",type);
		return json;
	}
}
