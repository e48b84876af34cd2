/*
 * Uploads a group avatar file and records an image URL on a group, both through the inherited HTTP
 * helpers. uploadFace sends the file with a groupId form field and returns a PhotoPath read from
 * the reply. updateGroupFace posts groupId, imgUrl and the current user's id. Both treat a reply
 * as successful only when its "success" field is true.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.PhotoPath;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.UpdateGroupHeadModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateGroupHeadModelImpl extends BaseHttpRequest implements UpdateGroupHeadModel {
	public UpdateGroupHeadModelImpl(Context context) {
		super(context);
	}

	@Override
	public void uploadFace(File file, String groupId, final OnResponseListener onResponseListener) {
		upLoadFile(Constants.UPLOAD_FILE, file, getMap(groupId), new IHttpCall() {
			@Override
			public void onSuccess(BaseBean json, String tag) {
				LogUtils.e("uploadFile============" + json.getJson());
				JSONObject object = JSONObject.parseObject(json.getJson());
				try {
					// getBoolean returns null when the key is missing, so both a missing and a
					// false flag go to onFailed with the reply's own message.
					Boolean success = object.getBoolean("success");
					if (success != null && success) {
						// The whole reply body, not a nested field, is mapped onto PhotoPath.
						PhotoPath photoPath = JsonUtils.getBaseBean(json.getJson(), PhotoPath.class);
						onResponseListener.onSuccess(photoPath);
					}else{
						onResponseListener.onFailed(json.getMessage(), tag);
					}
				} catch (Exception e) {
					onResponseListener.onFailed(json.getMessage(), tag);
				}
			}

			@Override
			public void onFailure(BaseBean json, String msg, String tag) {
				onResponseListener.onFailed(msg, tag);
			}
		});
	}

	@Override
	public void updateGroupFace(String groupId, String imgUrl, final OnResponseListener onResponseListener) {
		postUnencrypted(Constants.APP_UPLOAD_GROUP_HEADER, getTokenJson(groupId,imgUrl), new IHttpCall() {
			@Override
			public void onSuccess(BaseBean json, String tag) {
				LogUtils.e("uploadFile============" + json.getJson());
				JSONObject object = JSONObject.parseObject(json.getJson());
				try {
					Boolean success = object.getBoolean("success");
					if (success != null && success) {
						// The Boolean flag itself, always true here, is passed as the result.
						onResponseListener.onSuccess(success);
					}else{
						onResponseListener.onFailed(json.getMessage(), tag);
					}
				} catch (Exception e) {
					onResponseListener.onFailed(json.getMessage(), tag);
				}
			}
			@Override
			public void onFailure(BaseBean json, String msg, String tag) {
				onResponseListener.onFailed(msg, tag);
			}
		});
	}

	/**
	 * Form fields sent alongside the uploaded file; only groupId is included.
	 */
	public Map<String,String> getMap(String groupId){
		Map<String,String> map = new HashMap<>();
		map.put("groupId",groupId);
		return map;
	}

	/**
	 * Body for updateGroupFace; the user id is read from the stored login data through Constants,
	 * not taken from the caller.
	 */
	public JSONObject getTokenJson(String groupId, String imgUrl) {
		JSONObject jsonObject = JsonUtils.getJson(mContext);
		jsonObject.put("groupId",groupId);
		jsonObject.put("imgUrl",imgUrl);
		jsonObject.put("userId",Constants.getLenovoId(mContext));
		return jsonObject;
	}




}
