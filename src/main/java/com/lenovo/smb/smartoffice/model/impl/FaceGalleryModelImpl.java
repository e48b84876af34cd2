/*
 * Wraps the server calls behind the face gallery: asking a file service to fetch a remote image,
 * uploading local images, adding, deleting and pinning custom emoji, and fetching a remote image
 * to upload it again. Every call goes through BaseHttpRequest helpers and reports back through one
 * OnResponseListener. Server replies are parsed into BaseBean and checked by code or data before
 * onSuccess or onFailed is chosen. After the emoji add, delete and pin calls succeed, sendMsg
 * wraps the changed data in a SyncMessage and sends it to the current user's own private
 * conversation through the shared IChatModel. downLoadImage chains a download into the group photo
 * upload, which then deletes the downloaded file.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.CollectEmojiBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.IFaceGalleryModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.FileUtil;
import com.lenovo.smb.smartoffice.utils.IOUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SamConstants;
import com.lenovo.smb.smartoffice.widget.SyncMessage;

import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceGalleryModelImpl extends BaseHttpRequest implements IFaceGalleryModel {
    /**
     * Chat model built once in the constructor from the same context; only sendMsg uses it, to
     * post sync messages after emoji changes.
     */
    private final IChatModel iChatModel;

    public FaceGalleryModelImpl(Context context) {
        super(context);
        iChatModel = new ChatModelImpl(context);
    }

    /**
     * Asks the file service to fetch the image at url itself, posting form fields rather than
     * JSON. Success needs both the success code and non-empty data text, and the data object is
     * passed to the listener as it is.
     */
    @Override
    public void forwardUpload(String url, OnResponseListener listener) {
        postFrom("https://files.service.example/forwardUpload", getForwardUploadJParams(url), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (result.get_code() == Constants.SUCCESS) {
                    if (TextUtils.isEmpty(result.get_data().toString())) {
                        listener.onFailed("上传失败", tag);
                    } else {
                        listener.onSuccess(result.get_data());
                    }
                } else {
                    listener.onFailed(result.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                listener.onFailed(response, tag);
            }
        });
    }

    /**
     * Form fields are a fixed accessKey and the remote url, in a new map for each call, so
     * requests share no state here.
     */
    private Map<String, String> getForwardUploadJParams(String url) {
        Map<String, String> maps = new HashMap<>();
        maps.put("accessKey", "YOUR_ACCESS_KEY");
        maps.put("url", url);
        return maps;
    }

    /**
     * Uploads the local file at path to the compressed-upload endpoint, with the user id in the
     * JSON part. Data whose text is shorter than three characters counts as a failure: "", "[]" or
     * "{}" (lengths 0, 2 and 2) all report the fixed upload-failed message, while any longer data
     * goes to onSuccess.
     */
    @Override
    public void updateImages(String id, String path,  OnResponseListener listener) {
        updateImages(Constants.APP_COMPRESSEDUPLOADTHINKPLUS, path, getJson(id), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (result.get_code() == Constants.SUCCESS) {
                    if (result.get_data().toString().length() < 3) {
                        listener.onFailed("上传失败", tag);
                    } else {
                        listener.onSuccess(result.get_data());
                    }
                } else {
                    listener.onFailed(result.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                listener.onFailed(response, tag);
            }
        });
    }

    /**
     * Same upload flow against the group photo endpoint, with optional cleanup of the local file.
     * The file is deleted only on a successful, long-enough reply, and before the listener is
     * told, so a failed upload leaves the file in place.
     */
    public void updateImages(String id, final String path, final boolean isdelete, OnResponseListener listener) {

        updateImages(Constants.APP_GROUP_UPLOADPHOTO, path, getJson(id), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean bean, String tag) {
                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                if (result.get_code() == Constants.SUCCESS) {
                    if (result.get_data().toString().length() < 3) {
                        listener.onFailed("上传失败", tag);
                    } else {
                        if (isdelete) {
                            FileUtil.deleteImage(mContext, path);
                        }
                        listener.onSuccess(result.get_data());
                    }
                } else {
                    listener.onFailed(result.getMsg(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String response, String tag) {
                listener.onFailed(response, tag);
            }
        });
    }

    /**
     * Saves one custom emoji record (url, type and md5) on the server, with headers attached by
     * addHead before the post. Every failure path, whether a transport failure or an exception
     * while parsing, ends in onFailed with an empty message and tag, so callers cannot tell these
     * causes apart.
     */
    @Override
    public void addCustomEmoji(String emoiiUrl, String type, String md5, OnResponseListener listener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_COMPRESSEDUPLOADTHINKPLUS, getCustomEmojiJson(emoiiUrl, type, md5),
                new IHttpCall() {
                    @Override
                    public void onSuccess(BaseBean bean, String tag) {
                        LogUtils.e("----图片保存" + bean.getJson());
                        try {
                            // An empty body is treated as failure before any parsing is tried.
                            if (!TextUtils.isEmpty(bean.getJson())) {
                                BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                                if (result.get_data() != null) {
                                    // Data is parsed as a CollectEmojiBean array. The sync message
                                    // goes out only for a non-empty list, but the listener gets
                                    // the list even when it is empty. Null data is reported
                                    // through onFailed.
                                    List<CollectEmojiBean> emojiBean = JsonUtils.getArrayBean(result.get_data().toString(), CollectEmojiBean.class);

                                    if (emojiBean.size() > 0) {
                                        sendMsg("addCustomEmoji", result.get_data().toString());
                                    }
                                    listener.onSuccess(emojiBean);
                                } else {
                                    listener.onFailed(result.getMsg(), tag);
                                }
                            } else {
                                listener.onFailed("", "");
                            }
                        } catch (Exception e) {
                            listener.onFailed("", "");
                        }
                    }

                    @Override
                    public void onFailure(BaseBean baseBean, String response, String tag) {
                        listener.onFailed("", "");
                    }
                });
    }

    /**
     * Deletes the emoji whose face ids are in list. When isSuccess holds for the reply, the
     * caller's own list is serialized to a JSON array and broadcast as deleteCustomEmoji, so the
     * sync message carries the removed items rather than anything from the server. The parsed
     * BaseBean is then given to the listener.
     */
    @Override
    public void deleteEmoji(final List<CollectEmojiBean> list, OnResponseListener listener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_DEL_THINKPLUS_EMOJI,
                getDleOrTopJson(list), new IHttpCall() {
                    @Override
                    public void onSuccess(BaseBean bean, String tag) {
                        if (!TextUtils.isEmpty(bean.getJson())) {
                            BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                            if (result.isSuccess()) {
                                sendMsg("deleteCustomEmoji", JsonUtils.toJsonArray(list).toJSONString());
                                listener.onSuccess(result);
                            } else {
                                listener.onFailed(result.getMsg(), tag);
                            }
                        } else {
                            listener.onFailed("", "");
                        }
                    }

                    @Override
                    public void onFailure(BaseBean baseBean, String response, String tag) {
                        listener.onFailed(response, tag);
                    }
                });
    }

    /**
     * Pins the listed emoji to the top, sending the same body as deleteEmoji. Unlike delete, the
     * reply data is parsed as a CollectEmojiBean list, broadcast as topCustomEmoji only when
     * non-empty, and handed to the listener even when empty. Null data goes to onFailed with the
     * server message.
     */
    @Override
    public void TopEmoji(final List<CollectEmojiBean> list, OnResponseListener listener) {
        addHead(getHeader());
        postUnencrypted(Constants.APP_TOP_CUSTOM_EMOJI,
                getDleOrTopJson(list), new IHttpCall() {
                    @Override
                    public void onSuccess(BaseBean bean, String tag) {
                        if (!TextUtils.isEmpty(bean.getJson())) {
                            BaseBean result = JsonUtils.getBaseBean(bean.getJson(), BaseBean.class);
                            if (result.get_data() != null) {
                                List<CollectEmojiBean> emojiBean = JsonUtils.getArrayBean(result.get_data().toString(), CollectEmojiBean.class);
                                if (emojiBean.size() > 0) {
                                    sendMsg("topCustomEmoji", result.get_data().toString());
                                }
                                listener.onSuccess(emojiBean);
                            } else {
                                listener.onFailed(result.getMsg(), tag);
                            }
                        } else {
                            listener.onFailed("", "");
                        }
                    }

                    @Override
                    public void onFailure(BaseBean baseBean, String response, String tag) {
                        listener.onFailed(response, tag);
                    }
                });
    }

    /**
     * Downloads url into a Cochat folder under the external storage path, then uploads it again
     * through the group photo overload with deletion turned on. The same listener therefore
     * receives the final upload result, not the download result.
     */
    @Override
    public void downLoadImage(final String url, final OnResponseListener onResponseListener) {

        // The directory is created on demand; mkdirs also builds any missing parent folders.
        final String path = IOUtils.getSDPath() + SamConstants.getDirectory() + "Cochat" + "/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // A millisecond timestamp plus .jpg names each download, so a call at time t ms writes the
        // file t.jpg in that folder.
        final String name = System.currentTimeMillis() + ".jpg";
        download(url, path, name
                , new IHttpCall() {
                    @Override
                    public void onSuccess(BaseBean bean, String tag) {
                        File downloadedFile = new File(path, name);
                        // The upload uses the current user's id from Constants, not any id given
                        // by the caller.
                        updateImages(Constants.getUserId(mContext), downloadedFile.getPath(), true,
                                onResponseListener);
                    }

                    @Override
                    public void onFailure(BaseBean baseBean, String response, String tag) {
                        onResponseListener.onFailed(response, tag);
                    }
                });
    }


    /**
     * Builds the body shared by delete and pin: the base JSON from JsonUtils, the account code
     * under itcode, and the face id of every entry under ids, in list order. An empty list yields
     * an empty ids array.
     */
    protected JSONObject getDleOrTopJson(List<CollectEmojiBean> list) {
        JSONArray ids = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            ids.add(list.get(i).getFaceId());
        }
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("itcode", Constants.getLenovoId(mContext));
        json.put("ids", ids);
        return json;
    }

    /**
     * Overrides the base builder so the upload calls send the given id as userId on top of the
     * shared base fields.
     */
    @Override
    protected JSONObject getJson(String id) {

        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", id);
        return json;
    }

    /**
     * Wraps a single emoji in a one-element emojiList, repeats the account code both at the top
     * level and inside the entry, and logs the finished body.
     */
    protected JSONObject getCustomEmojiJson(String emoiiUrl, String type, String md5) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("itcode", Constants.getLenovoId(mContext));
        JSONArray array = new JSONArray();
        JSONObject emoji = new JSONObject();
        emoji.put("itcode", Constants.getLenovoId(mContext));
        emoji.put("emojiUrl", emoiiUrl);
        emoji.put("type", type);
        emoji.put("md5Code", md5);
        array.add(emoji);
        json.put("emojiList", array);
        LogUtils.e("----图片参数--" + json.toString());
        return json;
    }

    /**
     * Wraps json and the method name in a SyncMessage and sends it as a private message addressed
     * to the current user's own id. Both listener methods are empty, so the result of the send is
     * not reported to anyone, and callers go on to their own listener right after this returns.
     */
    public void sendMsg(String method, String json) {
        //添加自语的回调
        SyncMessage message = SyncMessage.obtain(json, method);
        iChatModel.send(Constants.getUserId(mContext),
                Constants.getUserNameEn(mContext),
                Conversation.ConversationType.PRIVATE, message, false, new OnResponseListener() {
                    @Override
                    public void onSuccess(Object bean) {

                    }

                    @Override
                    public void onFailed(String msg, String tag) {

                    }
                });
    }
}
