/*
 * Team-group search model on the shared HTTP base: searchTeamGroup registers the header from
 * getHeader via addHead, and getJson builds a request body from the common JSON.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ISearchTeamGroupModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class SearchTeamGroupModelImpl extends BaseHttpRequest implements
		ISearchTeamGroupModel {

	public SearchTeamGroupModelImpl(Context context) {
		super(context);
	}

	@Override
	public void searchTeamGroup(String userId, String key, int page,
			OnResponseListener apiListener) {
		addHead(getHeader());
	}

	/**
	 * Adds userId, key and page to the common JSON; page is stored as a number, not text.
	 */
	private JSONObject getJson(String userId, String key, int page) {
		JSONObject json = JsonUtils.getJson(mContext);
		json.put("userId", userId);
		json.put("key", key);
		json.put("page", page);
		return json;
	}
}
