/*
 * Wraps three server calls for the user's pictures and turns each reply into a callback on the
 * caller's OnResponseListener. uploadFace sends a file with the user's id, and emojiUpload posts a
 * form holding a URL. Both treat a reply as good only when its "success" field is true, and then
 * parse it into a PhotoPath. updateIcon sends a PUT with three image values and reports success by
 * handing back the image string it was given. Sending the requests and running the callbacks are
 * done by BaseHttpRequest, whose mContext the helpers here read.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.PhotoPath;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.UploadFIleModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class IUploadFileModelImpl extends BaseHttpRequest implements UploadFIleModel {
    public IUploadFileModelImpl(Context context) {
        super(context);
    }

    @Override
    public void uploadFace(File file, OnResponseListener onResponseListener) {
        // The extra form fields come from getMap, so the file goes up with a single "lenovoId"
        // entry read from the stored login.
        upLoadFile(Constants.UPLOAD_FILE, file, getMap(Constants.getLenovoId(mContext)), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("uploadFile============" + json.getJson());
                JSONObject object = JSONObject.parseObject(json.getJson());
                try {
                    // getBoolean returns null when the key is missing, and the null check keeps
                    // the unboxing from throwing. A reply of {"success":false}, or one without the
                    // key, goes to onFailed with the wrapper's message.
                    Boolean success = object.getBoolean("success");
                    if (success != null && success) {
                        // The whole reply, not only a data part, is parsed into PhotoPath.
                        PhotoPath photoPath = JsonUtils.getBaseBean(json.getJson(), PhotoPath.class);
                        onResponseListener.onSuccess(photoPath);
                    } else {
                        onResponseListener.onFailed(json.getMessage(), tag);
                    }
                }catch (Exception e){
                    onResponseListener.onFailed(e.getMessage(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,tag);
            }
        });
    }

    @Override
    public void updateIcon(final String image, String mediumImage, String smallImage, final OnResponseListener onResponseListener) {
        // The body is built by getJson, so it carries the base fields from JsonUtils plus the
        // account id and the three image strings.
        doPut(Constants.UPDATE_ICON,getJson(image,mediumImage,smallImage),new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    // Success is decided by the message text. A reply whose message is exactly
                    // "success" returns the caller's own image value, not anything from the reply.
                    // Any other message becomes the failure text, with an empty tag.
                    if (baseBean.getMessage().equals("success")) {
                        onResponseListener.onSuccess(image);
                    } else {
                        onResponseListener.onFailed(baseBean.getMessage(),"");
                    }
                } else {
                    // An empty reply body still counts as a failure and is reported with an empty
                    // message and tag.
                    onResponseListener.onFailed("","");
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,"");
            }
        });
    }

    @Override
    public void emojiUpload(String url, OnResponseListener onResponseListener) {
        // Sent as a form with one "url" field, and the reply is checked the same way as in
        // uploadFace.
        postFrom(Constants.APP_UPLOD_EMOJIURL, getForwardUploadJParams(url), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("---上传url"+ json.getJson());
                JSONObject object = JSONObject.parseObject(json.getJson());
                try {
                    Boolean success = object.getBoolean("success");
                    if (success != null && success) {
                        PhotoPath photoPath = JsonUtils.getBaseBean(json.getJson(), PhotoPath.class);
                        onResponseListener.onSuccess(photoPath);
                    } else {
                        onResponseListener.onFailed(json.getMessage(), tag);
                    }
                }catch (Exception e){
                    onResponseListener.onFailed(e.getMessage(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg,tag);
            }
        });
    }

    /**
     * Starts from the shared base object of JsonUtils.getJson and adds the account id from
     * Constants, so the server gets the images together with the account they belong to.
     */
    protected JSONObject getJson(String image,String mediumImage,String smallImage) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("accountId",Constants.getLenovoId(mContext));
        jsonObject.put("image",image);
        jsonObject.put("mediumImage",mediumImage);
        jsonObject.put("smallImage",smallImage);
        return jsonObject;
    }

    /**
     * Builds the form fields for uploadFace. It is public, so other callers may reuse it.
     */
    public Map<String,String> getMap(String userId){
        Map<String,String> map = new HashMap<>();
        map.put("lenovoId",userId);
        return map;
    }


    private Map<String, String> getForwardUploadJParams(String url) {
        Map<String,String> params = new HashMap<>();
        params.put("url",url);
        return params;
    }
}
