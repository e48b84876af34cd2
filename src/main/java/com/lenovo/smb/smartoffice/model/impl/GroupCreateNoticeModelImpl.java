/*
 * Creates and updates group notices and uploads photos, reporting each result to an
 * OnResponseListener. Create and update share one response path: an empty body, a _code other than
 * Constants.SUCCESS, or an exception while parsing _data into GroupNoticeBean.GroupNoticesBean
 * each end in onFailed. Only a parsed bean reaches onSuccess. The photo upload goes through the
 * base updateImages call instead and is judged by a top-level success flag. Several getJson
 * overloads and getUpdateJson build the request bodies from the shared base JSON.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.GroupNoticeBean;
import com.lenovo.smb.smartoffice.bean.PhotoPath;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupCreateNoticeModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.Set;

public class GroupCreateNoticeModelImpl extends BaseHttpRequest implements IGroupCreateNoticeModel {

    public GroupCreateNoticeModelImpl(Context context) {
        super(context);
    }

    @Override
    public void createGroupNotice(String lenovoId, String groupId, String notice, JSONObject child, JSONArray url, final OnResponseListener listener) {
        // The notice calls add the header before posting; updateImages does not call addHead here.
        addHead(getHeader());
        // Create uses the caller's lenovoId, not the one from Constants.
        postUnencrypted(Constants.APP_CREATE_GROUP_NOTICE, getJson(lenovoId, groupId, notice, child, url), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                // An empty response body fails with an empty message before any parsing.
                if (!TextUtils.isEmpty(json.getJson())) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        // The try covers both the parse of _data and the listener call, so an
                        // exception thrown inside listener.onSuccess is also reported as onFailed
                        // with an empty message.
                        try {
                            GroupNoticeBean.GroupNoticesBean groupNoticeBean = JsonUtils.getBaseBean(baseBean.get_data().toString(), GroupNoticeBean.GroupNoticesBean.class);
                            listener.onSuccess(groupNoticeBean);
                        } catch (Exception e) {
                            listener.onFailed("", tag);
                        }
                    } else {
                        // A rejection from the server forwards its msg with the HTTP tag.
                        listener.onFailed(baseBean.getMsg(), tag);
                    }

                } else {
                    listener.onFailed("", tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);

            }
        });
    }

    @Override
    public void updateGroupBullentin(String groupId, String noticeId, long dt, String groupBulletntin, String type, JSONArray url, final OnResponseListener onResponseListener) {
        addHead(getHeader());
        // Update sends the notice type along with noticeId, dt and the new text, through
        // getUpdateJson rather than the five-argument getJson overload.
        postUnencrypted(Constants.APP_UPDATE_GROUP_NOTICE, getUpdateJson(groupId, noticeId, dt, groupBulletntin, type, url), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        // Same parse-and-report path as createGroupNotice, including the
                        // empty-message failure when parsing throws.
                        try {
                            GroupNoticeBean.GroupNoticesBean groupNoticeBean = JsonUtils.getBaseBean(baseBean.get_data().toString(), GroupNoticeBean.GroupNoticesBean.class);
                            onResponseListener.onSuccess(groupNoticeBean);
                        } catch (Exception e) {
                            onResponseListener.onFailed("", tag);
                        }
                    } else {
                        onResponseListener.onFailed(baseBean.getMsg(), tag);
                    }

                } else {
                    onResponseListener.onFailed("", tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void updateImages(String paths, String lenovoId, final OnResponseListener listener) {
        // Calls the base class's four-argument updateImages with the upload endpoint, passing
        // paths through as one string and a body from the inherited single-argument getJson given
        // lenovoId.
        updateImages(Constants.APP_GROUP_UPLOADPHOTO, paths, getJson(lenovoId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("updateImages============" + json.getJson());
                // This response is judged by its top-level "success" boolean, not by a _code field
                // as in the other calls.
                // A missing "success" key, a false value, or any exception inside this block all
                // end in onFailed with the callback bean's message.
                try {
                    JSONObject object = JSONObject.parseObject(json.getJson());
                    Boolean success = object.getBoolean("success");
                    if (success != null) {
                        if (success) {
                            // On success the whole body, not _data, is parsed as PhotoPath.
                            PhotoPath photoPath = JsonUtils.getBaseBean(json.getJson(), PhotoPath.class);
                            listener.onSuccess(photoPath);
                        } else {
                            listener.onFailed(json.getMessage(), tag);
                        }
                    } else {
                        listener.onFailed(json.getMessage(), tag);

                    }
                } catch (Exception e) {
                    listener.onFailed(json.getMessage(), tag);

                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    /**
     * Body for image fields: accountId from Constants plus the image, mediumImage and smallImage
     * values.
     */
    protected JSONObject getJson(String image, String mediumImage, String smallImage) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("accountId", Constants.getLenovoId(mContext));
        jsonObject.put("image", image);
        jsonObject.put("mediumImage", mediumImage);
        jsonObject.put("smallImage", smallImage);
        return jsonObject;
    }

    /**
     * Create body: lenovoId, groupId, txt and url go in first, then every key of childs is copied
     * on top. For example, childs {"txt":"x"} would replace the notice text set above with "x".
     */
    private JSONObject getJson(String lenovoId, String groupId, String notice, JSONObject childs, JSONArray url) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("lenovoId", lenovoId);
        json.put("groupId", groupId);
        json.put("txt", notice);
        json.put("url", url);
        // childs must be non-null, since keySet is called on it directly.
        Set<String> keys = childs.keySet();
        for (String key : keys) {
            json.put(key, childs.get(key));
        }
        LogUtils.e("getJson", json.toJSONString());
        return json;
    }

    /**
     * Same fields as getUpdateJson minus type; dt goes in as a number.
     */
    protected JSONObject getJson(String groupId, String noticeId, long dt, String notice, JSONArray url) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("lenovoId", Constants.getLenovoId(mContext));
        json.put("groupId", groupId);
        json.put("noticeId", noticeId);
        json.put("dt", dt);
        json.put("txt", notice);
        json.put("url", url);
        return json;
    }


    /**
     * Body for updateGroupBullentin: lenovoId from Constants, groupId, noticeId, dt, the text
     * under txt, type and url.
     */
    protected JSONObject getUpdateJson(String groupId, String noticeId, long dt, String notice, String type, JSONArray url) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("lenovoId", Constants.getLenovoId(mContext));
        json.put("groupId", groupId);
        json.put("noticeId", noticeId);
        json.put("dt", dt);
        json.put("txt", notice);
        json.put("type", type);
        json.put("url", url);
        LogUtils.e("getUpdateJson", json.toJSONString());
        return json;
    }


    /**
     * Smallest notice body: lenovoId from Constants, groupId and the text under txt.
     */
    protected JSONObject getJson(String groupId, String notice) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("lenovoId", Constants.getLenovoId(mContext));
        json.put("groupId", groupId);
        json.put("txt", notice);
        return json;
    }
}
