/*
 * Wraps a shared HTTP client so that subclasses can send requests through short protected methods.
 * Each request method first asks NetUtils whether a network is available; if not, it calls the
 * callback's onFailure at once with a null first argument and the url, and sends nothing. When
 * online, it passes the request to HttpClient.getInstance(mContext) and hands the callback over
 * unchanged, so results arrive only through that callback. Variants differ in payload: JSON passed
 * through PrepostUtil.prePost and wrapped under a "value" key, plain JSON or arrays, form bodies,
 * GET parameter maps, multipart uploads, downloads, PUT and DELETE. Helper methods build header
 * and parameter maps for subclasses to pass to addHead or the request methods.
 */
package com.lenovo.smb.smartoffice.okhttp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.CommonUtil;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NetUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.RSAUtil;
import com.lenovo.smb.smartoffice.utils.TimeUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public abstract class BaseHttpRequest {
    private static final String TAG1 = BaseHttpRequest.class.getSimpleName();
    /**
     * Used for the network check, for the client lookup on every call, for string resources in
     * offline messages, and for reading stored tokens in the header helpers.
     */
    protected Context mContext;

    public BaseHttpRequest(Context context) {
        mContext = context;
    }

    /**
     * 为http request添加默认的header
     *
     * @param headers http请求头
     */
    public void addHead(Map<String, String> headers) {
        HttpClient.getInstance(mContext).addHead(headers);
    }

    /**
     * 上传图片
     */
    protected void updateImages(String url, String filekey, JSONObject params, IHttpCall iHttpCall) {
        // Params are turned into a single "value" entry by getParams(JSONObject). A null params
        // therefore throws inside the try, and the failure is reported through onFailure instead
        // of escaping.
        if (NetUtils.isNetworkAvailable(mContext)) {
            try {
                // If building params or sending throws, the exception is logged and
                // iHttpCall receives onFailure.
                HttpClient.getInstance(mContext).uploadImage(url, filekey, getParams(params), url, true, iHttpCall);
            } catch (Exception e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
                iHttpCall.onFailure(null, "", url);
            }
        } else {
            iHttpCall.onFailure(null, "", url);
        }

    }

    /**
     * 统一采用post请求
     */
    protected void post(String url, JSONObject jsonObject, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            // Example: {"a":1} becomes {"value": prePost("{\"a\":1}")}. A wrapped body without
            // "value" means prePost threw, so the request is stopped before sending and the caller
            // gets onFailure with an empty message.
            final JSONObject wrappedBody = getJsonObject(jsonObject);
            if (wrappedBody != null && !wrappedBody.containsKey("value")) {
                iHttpCall.onFailure(null, "", url);
                return;
            }
            HttpClient.getInstance(mContext).postString(url, wrappedBody, url, true, iHttpCall);
        } else {
            iHttpCall.onFailure(null, "", url);
        }
    }


    /**
     * 统一采用post请求
     */
    protected void postFrom(String url, JSONObject jsonObject, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            try {
                // The JSON text is passed through prePost and sent as a form body string. A null
                // jsonObject or a prePost exception is caught and reported through onFailure.
                HttpClient.getInstance(mContext).postForm(url, PrepostUtil.prePost(jsonObject.toString()), url, true, iHttpCall);
            } catch (Exception e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
                iHttpCall.onFailure(null, "", url);
            }
        } else {
            iHttpCall.onFailure(null, "", url);
        }
    }

    /**
     * form提交，不加密
     */
    protected void postFromUnEncode(String url, JSONObject jsonObject, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {

            // Logs only the last path segment with its leading slash: ".../user/login" logs
            // "/login------------{...}". The url must contain a '/': with none, lastIndexOf gives
            // -1 and substring throws before the try below is reached.
            LogUtils.e(url.substring(url.lastIndexOf("/")) + "------------" + (TextUtils.isEmpty(jsonObject.toString()) ? "" : jsonObject.toString()));
            try {
                HttpClient.getInstance(mContext).postForm(url, jsonObject.toString(), url, true, iHttpCall);
            } catch (Exception e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
                iHttpCall.onFailure(null, "", url);
            }
        } else {
            iHttpCall.onFailure(null, "", url);
        }
    }

    /**
     * 统一采用post请求
     */
    protected void postFrom(String url, Map<String, String> map, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            try {
                // The loop only builds a log line of "key=value" pairs separated by four spaces,
                // in HashMap iteration order. A null map skips logging but is still handed to
                // postForm.
                if (map != null) {
                    StringBuilder str = new StringBuilder();
                    for (Map.Entry entry : map.entrySet()) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        str.append(key).append("=").append(value).append("    ");
                    }
                    LogUtils.e(url + "----map----" + str.toString());
                }

                LogUtils.e(url);
                HttpClient.getInstance(mContext).postForm(url, map, url, true, iHttpCall);
            } catch (Exception e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
                iHttpCall.onFailure(null, "", url);
            }
        } else {
            iHttpCall.onFailure(null, "", url);
        }
    }


    /**
     * post不加密
     */
    protected void postUnencrypted(String url, JSONObject value, IHttpCall iHttpCall) {
        // The body is sent as given, with no prePost and no "value" wrapping. When offline, the
        // message comes from the network_false string resource, unlike the empty message used by
        // post and postFrom.
        if (NetUtils.isNetworkAvailable(mContext)) {
            LogUtils.e(url.substring(url.lastIndexOf("/")) + "------------" + (TextUtils.isEmpty(value.toString()) ? "" : value.toString()));
            HttpClient.getInstance(mContext).postString(url, value, url, true, iHttpCall);
        } else {
            iHttpCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }

    protected void postUnencrypted(String url, JSONArray value, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            LogUtils.e(url.substring(url.lastIndexOf("/")) + "------------" + (TextUtils.isEmpty(value.toString()) ? "" : value.toString()));
            HttpClient.getInstance(mContext).postString(url, value, url, true, iHttpCall);
        } else {
            iHttpCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }

    /**
     * Overload for org.json objects. When offline, the failure message is a fixed literal rather
     * than the network_false resource used by the other two overloads.
     */
    protected void postUnencrypted(String url, org.json.JSONObject value, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            LogUtils.e(url.substring(url.lastIndexOf("/")) + "------------" + (TextUtils.isEmpty(value.toString()) ? "" : value.toString()));
            HttpClient.getInstance(mContext).postString(url, value, url, true, iHttpCall);
        } else {
            iHttpCall.onFailure(null, "请检查网络", url);
        }
    }


    /**
     * post不加密
     */
    protected void postUnencryptedValue(String url, JSONObject jsonObject, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            LogUtils.e(url.substring(url.lastIndexOf("/")) + "------------" + (TextUtils.isEmpty(jsonObject.toString()) ? "" : jsonObject.toString()));

            // Wraps the plain JSON text under "value" without prePost: {"a":1} becomes
            // {"value":"{\"a\":1}"}. Unlike post(), the result is not checked for the "value" key
            // before sending.
            final JSONObject wrappedBody = getJsonObjectValue(jsonObject);
            HttpClient.getInstance(mContext).postString(url, wrappedBody, url, true, iHttpCall);
        } else {
            iHttpCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }


    /**
     * get请求
     */
    protected void get(String url, Map<String, Object> params, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            // Logs the last path segment only, so the url must contain '/'. The params map goes to
            // the client unchanged, including when it is null.
            LogUtils.e("------" + url.substring(url.lastIndexOf("/")));
            HttpClient.getInstance(mContext).getString(url, params, url, false, iHttpCall);
        } else {
            iHttpCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }


    /**
     * get请求return Encode
     */
    protected void getEncode(String url, Map<String, Object> params, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            LogUtils.e("------" + url.substring(url.lastIndexOf("/")));
            // Same shape as get() but routed to the client's getStringEncode.
            HttpClient.getInstance(mContext).getStringEncode(url, params, url, false, iHttpCall);
        } else {
            iHttpCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }


    /**
     * checkFile请求
     */
    protected void checkFile(String url, JSONObject jsonObject, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            // The body is logged without a null check, so a null jsonObject throws here while
            // online.
            LogUtils.e(url.substring(url.lastIndexOf("/")) + "------------" + jsonObject.toString());
            HttpClient.getInstance(mContext).checkFileString(url, jsonObject, url, false, iHttpCall);
        } else {
            iHttpCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }


    /**
     * 上传文件
     */
    protected void upLoadFile(String url, File file, IHttpCall iHttpCall) {
        // The file path is logged before the network check, so a null file throws even when
        // offline. The file name, not the url, is passed in the slot where other upload calls pass
        // the url.
        LogUtils.e("-----file------" + file.getAbsolutePath());
        if (NetUtils.isNetworkAvailable(mContext)) {
            HttpClient.getInstance(mContext).uploadFile(url, file, file.getName(), false, iHttpCall);
        } else {
            iHttpCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }

    /**
     * 上传文件
     */
    protected void uploadFiles(String url, List<String> files, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            LogUtils.e("---url----" + url.substring(url.lastIndexOf("/")));
            // Files are given as a list of path strings, and the url is passed again in place of a
            // file name.
            HttpClient.getInstance(mContext).uploadFile(url,files, url, false, iHttpCall);
        } else {
            iHttpCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }


    /**
     * 上传文件
     */
    protected void upLoadFile(String url, File file, Map<String,String> map, IHttpCall iHttpCall) {
        LogUtils.e("-----file------" + file.getAbsolutePath());
        if (NetUtils.isNetworkAvailable(mContext)) {
            // Same as the single-file upload, with an extra string map sent alongside the file.
            HttpClient.getInstance(mContext).uploadFile(url, file,map, file.getName(), false, iHttpCall);
        } else {
            iHttpCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }

    /**
     * 下载文件
     */
    protected void download(String url, String destFileDir, String destFileName, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            // Saves the response under destFileDir/destFileName through the client's get; progress
            // and completion reach iHttpCall.
            HttpClient.getInstance(mContext).get(url, destFileDir, destFileName, iHttpCall);
        } else {
            iHttpCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }

    /**
     * 下载文件
     */
    protected void download(String url, Map<String, Object> params, String destFileDir, String destFileName, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            // Like the download above, but query parameters are added through the client's
            // getFile.
            HttpClient.getInstance(mContext).getFile(url, params, destFileDir, destFileName, iHttpCall);
        } else {
            iHttpCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }


    /**
     * 根据Tag取消耗时操作请求
     */
    protected void cancelRequest(String tag) {
        // Cancels only requests registered under the given tag in the client.
        HttpClient.getInstance(mContext).cancelRequest(tag);
    }

    /**
     * 取消一切请求
     */
    public void cancelRequest() {
        // Works on the OkHttp dispatcher of the static client, so it cancels calls started by any
        // caller of that client, not only by this object. Queued calls are cancelled first, so any
        // that start in the meantime are then caught by the running-calls loop.
        for (Call call : HttpClient.getOkHttpClient().dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : HttpClient.getOkHttpClient().dispatcher().runningCalls()) {
            call.cancel();
        }
    }


    private JSONObject getJsonObject(JSONObject jsonObject) {
        // Null in gives null out, and post() then hands null to postString. If prePost throws, an
        // empty object without a "value" key is returned and post() reports onFailure.
        if (jsonObject == null) return null;
        // Wrapped shape matches what post() checks: {"value": <prePost output>}. Only a prePost
        // failure leaves the object empty.
        JSONObject wrappedBody = new JSONObject();
        try {
            String jsonValue = jsonObject.toString();
            jsonValue = PrepostUtil.prePost(jsonValue);
            wrappedBody.put("value", jsonValue);
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }

        return wrappedBody;
    }


    /**
     * Same wrapping as getJsonObject but without prePost. It returns null for null input and
     * otherwise an object whose "value" is the raw JSON text.
     */
    private JSONObject getJsonObjectValue(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        JSONObject wrappedBody = new JSONObject();
        try {
            wrappedBody.put("value", jsonObject.toString());
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
        return wrappedBody;
    }


    protected JSONObject getJson(String username) {
        // Starts from the base object returned by JsonUtils.getJson(mContext) and adds the
        // username under a fixed key, so any fields the base object supplies are kept.
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("lenovoId", username);
        return jsonObject;
    }

    protected Map<String, String> getItcode(String username) {
        // Single-entry map with the username under "itCode", for form posts.
        Map<String, String> map = new HashMap();
        map.put("itCode", username);
        return map;
    }

    protected JSONObject getItcodeJson(String username) {
        // Same base object as getJson, with the username under "itCode" instead.
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("itCode", username);
        return jsonObject;
    }

    /**
     * 闪会通的header
     */
    protected Map<String, String> getShanHeader() {
        // The value is an eight-digit yyyyMMdd day stamp followed by a fixed suffix, so the header
        // changes once per calendar day in the device's formatting. If encryptRsa throws, an empty
        // map is returned and no Authorization header is sent.
        String time = TimeUtils.getFormatTime(System.currentTimeMillis(), "yyyyMMdd");
        String headerValue = time + "MEETING_HEADER_SALT_PLACEHOLDER";
        Map<String, String> head = new HashMap();
        try {
            head.put("Authorization", RSAUtil.encryptRsa(headerValue));
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
        return head;
    }

    protected Map<String, String> getHeader() {
        Map<String, String> head = new HashMap<>();
        // Raw token under the "token" key, with no transformation.
        head.put("token", Constants.getToken(mContext));

        return head;
    }


    protected Map<String, String> getJobHeader() {
        // The job token is placed unmodified under "Authorization".
        String token = Constants.getJobToken(mContext);

        Map<String, String> head = new HashMap();
        head.put("Authorization", token);

        return head;
    }

    /**
     * token加密后放入header
     */
    protected Map<String, String> getTokenHeader() {
        String jsonValue;
        Map<String, String> head = new HashMap();
        JSONObject jsonObject = new JSONObject();
        // Builds {"token": <token>}, runs its text through prePost and stores the result under the
        // header name "value". If prePost throws, the map comes back empty.
        jsonObject.put("token", Constants.getToken(mContext));
        jsonValue = jsonObject.toString();
        try {
            head.put("value", PrepostUtil.prePost(jsonValue));
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
        return head;
    }

    /**
     * 公用header
     */
    protected Map<String, String> getHead() {
        Map<String, String> head = new HashMap();
        // Single "loc" header whose value comes from CommonUtil.getCalendarHeader.
        head.put("loc", CommonUtil.getCalendarHeader(mContext));
        return head;
    }


    /**
     * doPost统一采用post请求
     */
    protected void doPost(String url, Map<String, String> map, IHttpNewCall iHttpNewCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            // map.toString() runs without a null check, so a null map throws while online. The
            // last argument is the final path segment with its slash, such as "/list" for
            // ".../task/list".
            LogUtils.e(url + "----" + map.toString());
            HttpClient.getInstance(mContext).doPost(url, map, iHttpNewCall, url.substring(url.lastIndexOf("/")));
        } else {
            iHttpNewCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }

    /**
     * doPost统一: 语音转换文件
     */
    protected void doPostVoiceTranform(String url, File file, String duration, String sign, IHttpNewCall iHttpNewCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            // Passes the audio file, duration and sign to the client; the url must contain '/' for
            // the trailing segment argument.
            HttpClient.getInstance(mContext).doPostVoiceTranform(url, file, duration, sign, iHttpNewCall, url.substring(url.lastIndexOf("/")));
        } else {
            iHttpNewCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }

    /**
     * doPost统一采用post请求
     */
    protected void doPost(String url, JSONObject jsonObject, IHttpNewCall iHttpNewCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            // Overload for IHttpNewCall callbacks. A null jsonObject throws in this log line,
            // unlike doPut(IHttpCall) and doDelete, which guard it.
            LogUtils.e(url + "----" + (TextUtils.isEmpty(jsonObject.toString()) ? "" : jsonObject.toString()));
            HttpClient.getInstance(mContext).doPost(url, jsonObject, iHttpNewCall, url.substring(url.lastIndexOf("/")));
        } else {
            iHttpNewCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }

    /**
     * doPost统一采用post请求
     */
    protected void doPost(String url, JSONObject jsonObject, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            LogUtils.e(url + "----" + (TextUtils.isEmpty(jsonObject.toString()) ? "" : jsonObject.toString()));
            // Same as the overload above but for the older IHttpCall callback type.
            HttpClient.getInstance(mContext).doPost(url, jsonObject, iHttpCall, url.substring(url.lastIndexOf("/")));
        } else {
            iHttpCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }

    /**
     * doPut统一采用Put请求
     */
    protected void doPut(String url, JSONObject jsonObject, IHttpNewCall iHttpNewCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            LogUtils.e(url + "----" + (TextUtils.isEmpty(jsonObject.toString()) ? "" : jsonObject.toString()));
            // PUT variant for IHttpNewCall. Its log line has no null check on the body.
            HttpClient.getInstance(mContext).doPut(url, jsonObject, iHttpNewCall, url.substring(url.lastIndexOf("/")));
        } else {
            iHttpNewCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }

    /**
     * doPut统一采用Put请求
     */
    protected void doPut(String url, JSONObject jsonObject, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            // The null check in the log line lets a null body reach the client.
            LogUtils.e(url + "----" + (jsonObject == null || TextUtils.isEmpty(jsonObject.toString()) ? "" : jsonObject.toString()));
            HttpClient.getInstance(mContext).doPut(url, jsonObject, iHttpCall, url.substring(url.lastIndexOf("/")));
        } else {
            iHttpCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }

    /**
     * doGet采用Get请求
     */
    protected void doGet(String url, Map<String, String> jsonObject, IHttpNewCall iHttpNewCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            LogUtils.e(url + "----" + (jsonObject == null ? "" : jsonObject.toString()));
            // A null map is allowed in the log line and passed on as is. Note that the trailing
            // segment argument comes before the callback here, the reverse of doPost.
            HttpClient.getInstance(mContext).doGet(url, jsonObject, url.substring(url.lastIndexOf("/")), iHttpNewCall);
        } else {
            iHttpNewCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }

    /**
     * doGet采用Get请求
     */
    protected void doGet(String url, Map<String, String> jsonObject, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            LogUtils.e(url + "----" + (jsonObject == null ? "" : jsonObject.toString()));
            // Same as the overload above but with an IHttpCall callback.
            HttpClient.getInstance(mContext).doGet(url, jsonObject, url.substring(url.lastIndexOf("/")), iHttpCall);
        } else {
            iHttpCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }

    /**
     * doDelete
     */
    protected void doDelete(String url, JSONObject jsonObject, IHttpCall iHttpCall) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            LogUtils.e(url + "----" + ((jsonObject == null || TextUtils.isEmpty(jsonObject.toString())) ? "" : jsonObject.toString()));
            // The body may be null; it is logged as empty and passed to the client unchanged.
            HttpClient.getInstance(mContext).doDelete(url, jsonObject, url.substring(url.lastIndexOf("/")), iHttpCall);
        } else {
            iHttpCall.onFailure(null, mContext.getString(R.string.network_false), url);
        }
    }


    /**
     * 同步get请求，无网络时返回空字符串
     */
    protected String doGetSync(String url, Map<String, String> map) {
        // The result comes back as a return value rather than through a callback. An empty string
        // means either that no network was available or that the client returned empty text.
        String result = "";
        if (NetUtils.isNetworkAvailable(mContext)) {

            if (map == null) {
                LogUtils.e(url + "----");
            } else {
                LogUtils.e(url + "----" + map.toString());
            }


            result = HttpClient.getInstance(mContext).doGetSync(url, map);
        }
        return result;
    }

    protected Map<String, String> getParams(int page, int pagesize) {
        // Page numbers are sent as strings: getParams(2, 20) gives {"page":"2","pageSize":"20"}.
        // No range check is made on either value.
        Map<String, String> head = new HashMap();
        head.put("page", page + "");
        head.put("pageSize", pagesize + "");
        return head;
    }

    protected Map<String, String> getParams(JSONObject jsonObject) {
        // The whole JSON text goes under one "value" entry. A null jsonObject throws a
        // NullPointerException, which updateImages catches and reports as onFailure.
        Map<String, String> map = new HashMap();
        map.put("value", jsonObject.toString());
        return map;
    }
}
