/*
 * Fetches pages of enterprise members, searches them by keyword and hands the admin role to
 * another user, all through the inherited HTTP helpers. Each request body starts from the object
 * that JsonUtils.getJson(mContext) returns, with the call's own fields added on top. Each reply
 * ends in exactly one onSuccess or onFailed call on the given listener. The two list calls use get
 * and accept only a non-empty data.list mapped to LoginUserInfoBean. The transfer uses
 * postUnencrypted and judges the reply by its code field.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ITransferAdminModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransferAdminModelImpl extends BaseHttpRequest implements ITransferAdminModel {
	public TransferAdminModelImpl(Context context) {
		super(context);
	}

	@Override
	public void getAllMembers(final int page, final int size,final OnResponseListener onResponseListener) {
		get(Constants.APP_SEARCHALLENTERPRISE, getAllJson(page,size), new IHttpCall() {
			@Override
			public void onSuccess(BaseBean json, String tag) {
				// getJSONObject and getJSONArray throw when "data" or "list" is absent, so a reply
				// shaped differently lands in the catch and becomes onFailed("", "").
				try {
					if (!TextUtils.isEmpty(json.getJson())) {
						JSONObject jsonObject = new JSONObject(json.getJson());
						JSONObject datas = jsonObject.getJSONObject("data");
						String code = jsonObject.optString("code");
						String message = jsonObject.optString("message");
						JSONArray mjsonArray = datas.getJSONArray("list");// 获取数据，数据表格有多重
						// An empty list counts as failure, not as an empty success, so a caller
						// paging past the last page gets onFailed("", "").
						if (mjsonArray != null && mjsonArray.length() > 0) {
							List<LoginUserInfoBean> mItems = JsonUtils.getArrayBean(mjsonArray.toString(),LoginUserInfoBean.class);// 数据
							if(mItems!=null&&mItems.size()!=0) {
								onResponseListener.onSuccess(mItems);
								return;
							}
						}
						onResponseListener.onFailed("", "");
						return;
					}
					onResponseListener.onFailed("", "");
				} catch (Exception e) {
					onResponseListener.onFailed("", "");
				}

			}
			@Override
			public void onFailure(BaseBean json, String msg, String tag) {

				// A transport-level failure forwards the helper's own message and tag unchanged.
				onResponseListener.onFailed(msg, tag);
			}
		});
	}

	@Override
	public void searchMembers(String keyWord, int page, int size, final OnResponseListener onResponseListener) {
		get(Constants.APP_SEARCHAENTERPRISE, getSearchJson(keyWord,page,size), new IHttpCall() {
			@Override
			public void onSuccess(BaseBean json, String tag) {
				try {
					if (!TextUtils.isEmpty(json.getJson())) {
						JSONObject jsonObject = new JSONObject(json.getJson());
						JSONObject datas = jsonObject.getJSONObject("data");
						String code = jsonObject.optString("code");
						String message = jsonObject.optString("message");
						JSONArray mjsonArray = datas.getJSONArray("list");// 获取数据，数据表格有多重
						if (mjsonArray != null && mjsonArray.length() > 0) {
							List<LoginUserInfoBean> mItems = JsonUtils.getArrayBean(mjsonArray.toString(),LoginUserInfoBean.class);// 数据
							if(mItems!=null&&mItems.size()!=0) {
								onResponseListener.onSuccess(mItems);
								return;
							}
						}
						onResponseListener.onFailed("", "");
						return;
					}
					onResponseListener.onFailed("", "");
				} catch (Exception e) {
					onResponseListener.onFailed("", "");
				}
			}
			@Override
			public void onFailure(BaseBean json, String msg, String tag) {
				onResponseListener.onFailed(msg, tag);
			}
		});

	}

	@Override
	public void transferAdmin(String transferUserId, final OnResponseListener onResponseListener) {
		// Succeeds only for a non-empty body whose "code" reads "200"; optString returns "" when
		// the key is missing, so such a reply fails, and a numeric 200 is stringified to "200" and
		// passes.
		postUnencrypted(Constants.APP_TRANAFERADMIN, gettransferJson(transferUserId), new IHttpCall() {
			@Override
			public void onSuccess(BaseBean json, String tag) {
				try {
					if (!TextUtils.isEmpty(json.getJson())) {
						JSONObject jsonObject = new JSONObject(json.getJson());
						String code = jsonObject.optString("code");
						if (TextUtils.equals("200", code)) {
							// The listener gets an empty string, since the call only signals that
							// the transfer went through.
							onResponseListener.onSuccess("");
							return;
						}
					}
					onResponseListener.onFailed("", "");
				} catch (Exception e) {
					onResponseListener.onFailed("", "");
				}
			}

			@Override
			public void onFailure(BaseBean json, String msg, String tag) {
				onResponseListener.onFailed(msg, tag);
			}
		});
	}

	/**
	 * Constants.getEnterprise(mContext) is dereferenced twice with no check, so it must return an
	 * enterprise or this throws before any request is sent.
	 */
	public com.alibaba.fastjson.JSONObject gettransferJson(String transferUserId) {
		com.alibaba.fastjson.JSONObject jsonObject = JsonUtils.getJson(mContext);
		jsonObject.put("transferUserId", transferUserId);
		jsonObject.put("enterpriseId", Constants.getEnterprise(mContext).getId());
		jsonObject.put("enterpriseName", Constants.getEnterprise(mContext).getName());
		return jsonObject;
	}
	/**
	 * Body for searchMembers: the page, keyWord and size fields over the shared base object.
	 */
	public com.alibaba.fastjson.JSONObject getSearchJson(String keyWord, int page, int size) {
		com.alibaba.fastjson.JSONObject jsonObject = JsonUtils.getJson(mContext);
		jsonObject.put("page", page);
		jsonObject.put("keyWord", keyWord);
		jsonObject.put("size", size);
		return jsonObject;
	}
	public com.alibaba.fastjson.JSONObject getAllJson(int page, int size) {
		com.alibaba.fastjson.JSONObject jsonObject = JsonUtils.getJson(mContext);
		jsonObject.put("page", page);
		jsonObject.put("size", size);
		return jsonObject;
	}



}
