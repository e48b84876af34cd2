/*
 * Builds the JSON payload of a push message with a fluent builder and hands it to a shared
 * ThinkPlusAssistantPushModelImpl for sending. A caller gets the singleton, calls builder(),
 * chains add* setters that each write one key into that builder's own JSONObject, and ends with
 * push(). The model lives on the outer singleton: the first addContext call creates it and every
 * later builder reuses it. push sends only when that model exists and a listener is set, and it
 * reports the outcome through the Listener's success or failure.
 */
package com.lenovo.smb.smartoffice.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.ThinkPlusAssistantPushModelImpl;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.List;

/**
 * Its only mutable state is the shared model; the data for each message lives in its builder.
 */
public class PushThinkPlusMsgManager {
    /**
     * Created from the context of the first addContext call and never reassigned afterwards, so
     * contexts passed to later builders do not reach the model.
     */
    private ThinkPlusAssistantPushModelImpl model;
    /**
     * Log tag for payload writes that fail.
     */
    private final static String TAG1 = "PushThinkP";
    /**
     * Private, so the holder's instance is the only one created.
     */
    private PushThinkPlusMsgManager() {}

    /**
     * The JVM initializes this holder, and so builds the instance, once, on the first call to
     * getInstance.
     */
    private static class InnerHolder {
        private static final PushThinkPlusMsgManager instance = new PushThinkPlusMsgManager();
    }

    public static PushThinkPlusMsgManager getInstance() {
        return InnerHolder.instance;
    }
    /**
     * 获取 建造者
     *
     * @return
     */
    public ThinkPlusBuilder builder() {
        // Returns a fresh builder on each call, so payloads of different messages never mix, while
        // the model stays shared.
        return new ThinkPlusBuilder();
    }

    /**
     * Outcome callback for push; failure carries neither the server message nor the error code.
     */
    public interface Listener {
        void success();
        void failure();
    }

    /**
     * 建造者
     */
    public class ThinkPlusBuilder {
        /**
         * Only used to build the model; push never reads it.
         */
        private Context mContext;
        /**
         * The payload that push sends. Each setter puts one key, so calling a setter twice for the
         * same key keeps only the last value.
         */
        private JSONObject mJsonObject = new JSONObject();
        // 监听
        private Listener mListener;
        /**
         * Seeds objectName before any setter runs; no setter writes that key, so it reaches push
         * unchanged.
         */
        public ThinkPlusBuilder() {
            try {
                mJsonObject.put("objectName", "LC:LittleAssistant");
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
        }
        /**
         * The model is created only if no builder has created it yet. A later context updates this
         * builder's field but not the model. If no builder ever calls this, the model stays null
         * and push returns without sending.
         */
        public ThinkPlusBuilder addContext(Context context) {
            this.mContext = context;
            if (model == null){
                model = new ThinkPlusAssistantPushModelImpl(mContext);
            }
            return this;
        }

        /**
         *
         * @param senderId 发送方 bid
         * @return
         */
        public ThinkPlusBuilder addSenderId(String senderId) {
            // A null or empty sender id is written as an empty string, so the senderId key is
            // always present.
            String id = "";
            if (!TextUtils.isEmpty(senderId)) {
                id = senderId;
            }
            try {
                mJsonObject.put("senderId", id);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 接收方 bid
         * @param targetIds
         * @return
         */
        public ThinkPlusBuilder addTargetIds(List<String> targetIds) {
            // An empty list still writes targetId, as an empty array. A null list throws, because
            // size() is called on it before anything is written.
            String[] ids = {};
            if (targetIds.size() > 0) {
                // For example, the list [a, b] becomes a two-element String array stored under
                // targetId.
                ids = targetIds.toArray(new String[targetIds.size()]);
            }
            try {
                mJsonObject.put("targetId", ids);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 消息结构 bid
         * @param content
         * @return
         */
        public ThinkPlusBuilder addContent(String content) {
            // As in the other String setters, null or empty becomes an empty string instead of
            // leaving the key out.
            String msgContent = "";
            if (!TextUtils.isEmpty(content)) {
                msgContent = content;
            }
            try {
                mJsonObject.put("content", msgContent);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 扩展字段 bid
         * @param extra
         * @return
         */
        public ThinkPlusBuilder addExtra(String extra) {
            // An empty extra is written as an empty string rather than omitted.
            String msgExtra = "";
            if (!TextUtils.isEmpty(extra)) {
                msgExtra = extra;
            }
            try {
                mJsonObject.put("extra", msgExtra);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 推送的通知内容 bid
         * @param pushContent
         * @return
         */
        public ThinkPlusBuilder addPushContent(String pushContent) {
            String content = "";
            if (!TextUtils.isEmpty(pushContent)) {
                content = pushContent;
            }
            try {
                mJsonObject.put("pushContent", content);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 推送的通知数据 bid
         * @param pushData
         * @return
         */
        public ThinkPlusBuilder addPushData(String pushData) {
            String data = "";
            if (!TextUtils.isEmpty(pushData)) {
                data = pushData;
            }
            try {
                mJsonObject.put("pushData", data);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 数量 bid
         * @param count
         * @return
         */
        public ThinkPlusBuilder addCount(String count) {
            // count is taken and stored as text, not as a number.
            String number = "";
            if (!TextUtils.isEmpty(count)) {
                number = count;
            }
            try {
                mJsonObject.put("count", number);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 是否存储消息 bid
         * @param isPersisted
         * @return
         */
        public ThinkPlusBuilder addIsPersisted(Integer isPersisted) {
            // This Integer flag and the ones below are stored exactly as passed, null included,
            // with no default substituted.
            try {
                mJsonObject.put("isPersisted", isPersisted);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 是否计数 bid
         * @param isCounted
         * @return
         */
        public ThinkPlusBuilder addIsCounted(Integer isCounted) {
            try {
                mJsonObject.put("isCounted", isCounted);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 是否验证黑名单 bid
         * @param verifyBlacklist
         * @return
         */
        public ThinkPlusBuilder addVerifyBlacklist(Integer verifyBlacklist) {
            try {
                mJsonObject.put("verifyBlacklist", verifyBlacklist);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 是否包含发送方自己 bid
         * @param isIncludeSender
         * @return
         */
        public ThinkPlusBuilder addIsIncludeSender(Integer isIncludeSender) {
            try {
                mJsonObject.put("isIncludeSender", isIncludeSender);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 是否拉起推送消息 bid
         * @param contentAvailable
         * @return
         */
        public ThinkPlusBuilder addContentAvailable(Integer contentAvailable) {
            try {
                mJsonObject.put("contentAvailable", contentAvailable);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 图片 URI bid
         * @param imageUri
         * @return
         */
        public ThinkPlusBuilder addImageUri(String imageUri) {
            String url = "";
            if (!TextUtils.isEmpty(imageUri)) {
                url = imageUri;
            }
            try {
                mJsonObject.put("imageUri", url);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 时长 bid
         * @param duration
         * @return
         */
        public ThinkPlusBuilder addDuration(Long duration) {
            // Long values, like the Integer flags, go in unchanged.
            try {
                mJsonObject.put("duration", duration);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }
        /**
         * 文件名 bid
         * @param name
         * @return
         */
        public ThinkPlusBuilder addName(String name) {
            String fileName = "";
            if (!TextUtils.isEmpty(name)) {
                fileName = name;
            }
            try {
                mJsonObject.put("name", fileName);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 文件远程地址 bid
         * @param sightUrl
         * @return
         */
        public ThinkPlusBuilder addSightUrl(String sightUrl) {
            String fileUrl = "";
            if (!TextUtils.isEmpty(sightUrl)) {
                fileUrl = sightUrl;
            }
            try {
                mJsonObject.put("sightUrl", fileUrl);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 文件大小 bid
         * @param size
         * @return
         */
        public ThinkPlusBuilder addSize(Long size) {
            try {
                mJsonObject.put("size", size);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 类型，始终设为 true，参数不使用
         * @param type
         * @return
         */
        public ThinkPlusBuilder addType(String type) {
            try {
                mJsonObject.put("type", true);
            } catch (JSONException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
            return this;
        }

        /**
         * 设置监听
         * @param listener
         * @return
         */
        public ThinkPlusBuilder addListener(final Listener listener) {
            // Required: push returns before sending if this was never called.
            this.mListener = listener;
            return this;
        }

    /**
     * 开启请求
     */

    public void push() {
        // Returns silently when no model exists or no listener is set, so the caller is told
        // nothing.
        if (model == null || mJsonObject == null || mListener == null) {
            return;
        }
        // Logs the whole payload under the tag push before it is sent.
        LogUtils.e("push",mJsonObject.toJSONString());
        // Passes the builder's own JSONObject, with no copy made here; the anonymous listener maps
        // the model's two outcomes onto Listener.
        model.pushThinkPlussAssistantMsg(mJsonObject, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // The response bean is ignored on success.
                if (mListener != null) {
                    mListener.success();
                }
            }

            @Override
            public void onFailed(String msg, String errorCode) {
                if (mListener != null) {
                    // Only the message is logged; errorCode is dropped.
                    LogUtils.e("push",msg);
                    mListener.failure();
                }
            }
        });

    }
}
}
