/*
 * Wraps OkHttp for the app's network calls: a process-wide singleton builds one client with
 * 30-second timeouts, a TokenInterceptor and the STANDIN port redirect, and registers it with
 * OkHttpUtils so the library's builders run through it. Two callback styles exist: IHttpNewCall
 * receives raw body text, either from delivery, which posts results to the Handler of the thread
 * that created the instance, or from onCallBackNew; IHttpCall results go through onCallBack. Extra
 * headers are passed by calling addHead just before a request, and most asynchronous methods copy
 * them onto that request and then clear mHeader. The synchronous methods block the caller and read
 * mHeader without clearing it. GET query strings are assembled by doGetJson or doGetJsonEncode.
 */
package com.lenovo.smb.smartoffice.okhttp;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.BaseEmailBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpClient {
    private static final String TAG1 = "HttpClient";

    /**
     * Used directly by delivery for the doPost and doPostVoiceTranform requests; the same instance
     * is handed to OkHttpUtils in the constructor.
     */
    private OkHttpClient okHttpClient;

    /**
     * Kept only so cancelRequest can cancel tagged calls; the builders below are reached through
     * OkHttpUtils' static methods.
     */
    private OkHttpUtils httpUtils;

    /**
     * volatile lets the unlocked first check in getInstance see a fully constructed instance once
     * another thread has published it.
     */
    private static volatile HttpClient mInstance;

    private Context mContext;

    /**
     * The no-argument Handler binds to the Looper of the thread that runs the constructor, which
     * is the thread of the first getInstance call. delivery's callbacks run on that thread, and
     * constructing on a thread without a Looper throws.
     */
    private Handler mDelivery = new Handler();

    /**
     * One-shot extra headers set by addHead. Most asynchronous request methods copy them and then
     * set this back to null, so they apply to a single request.
     */
    private Map<String, String> mHeader;

    /**
     * JSON content type with UTF-8, used for JSON bodies; doPostSync and postSync set plain
     * application/json instead.
     */
    private final MediaType CONTENT_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * The setting that points the app at the backend stand-in: with the system property
     * backend.standin.port set, every request goes to 127.0.0.1 at that port over http, whatever
     * host the URL names. Unset (the default), requests are left as they are.
     */
    static final Interceptor STANDIN = chain -> {
        // The property is read on every request, so it can be set or cleared at runtime without
        // rebuilding either client.
        String port = System.getProperty("backend.standin.port");
        Request request = chain.request();
        return chain.proceed(port == null || port.isEmpty() ? request : request.newBuilder().url(request.url().newBuilder()
                .scheme("http").host("127.0.0.1").port(Integer.parseInt(port)).build()).build());
    };

    /**
     * Builds a fresh client on every call, separate from the singleton's client. It has no
     * TokenInterceptor and uses OkHttp's default timeouts, and its first interceptor replaces any
     * User-Agent with an empty value before STANDIN runs.
     */
    public static OkHttpClient getOkHttpClient() {
        OkHttpClient mClient = new OkHttpClient.Builder().addInterceptor(
                new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request newRequest = chain.request().newBuilder()
                                .removeHeader("User-Agent")
                                .addHeader("User-Agent",
                                        "")
                                .build();
                        return chain.proceed(newRequest);
                    }
                }
        ).addInterceptor(STANDIN).build();
        return mClient;
    }

    /**
     * The context is kept for User-Agent, token and version lookups in the request methods.
     */
    private HttpClient(Context context) {
        mContext = context;
        // Application interceptors run in the order they are added, so TokenInterceptor sees each
        // request before STANDIN rewrites its URL.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new TokenInterceptor(mContext))
                .addInterceptor(STANDIN)
                .build();
        // From here on, OkHttpUtils.get(), post(), postString(), put() and delete() calls execute
        // on okHttpClient, with its timeouts and interceptors.
        httpUtils = OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * Only the context from the first call is stored; context arguments on later calls are
     * ignored.
     */
    public static HttpClient getInstance(Context context) {
        if (mInstance == null) {
            synchronized (HttpClient.class) {
                // The second check under the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (mInstance == null) {

                    mInstance = new HttpClient(context);
                }
            }
        }
        return mInstance;
    }


    /**
     * Stores the caller's map itself rather than a copy, so changes made to it before the next
     * request method runs are visible. It must be called right before the request it is meant for,
     * because that request consumes it.
     */
    public void addHead(Map<String, String> head) {
        mHeader = head;
    }

    /**
     * @param url
     * @param params Post请求
     */
    public void doPost(String url, Map<String, String> params, final IHttpNewCall callback, String tag) {
        FormBody.Builder body = new FormBody.Builder();
        for (String key : params.keySet()) {
            body.add(key, params.get(key));
        }
        Request request = new Request.Builder()
                .removeHeader("User-Agent")
                .addHeader("User-Agent", WebSettings.getDefaultUserAgent(mContext))
                .url(url)
                .post(body.build())
                .build();
        delivery(request, callback, tag);
    }

    /**
     * @param url
     * @param params Post请求
     */
    public void doPost(String url, JSONObject params, final IHttpNewCall callback, String tag) {
        RequestBody body = RequestBody.create(CONTENT_TYPE, params.toString());
        Request request = new Request.Builder()
                .removeHeader("User-Agent")
                .addHeader("User-Agent", WebSettings.getDefaultUserAgent(mContext))
                .url(url)
                .post(body)
                .build();
        delivery(request, callback, tag);
    }

    /**
     * @param url
     * @param file Post请求
     */
    public void doPostVoiceTranform(String url, File file, String id, String generateKey
            , final IHttpNewCall callback, String tag) {
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("platform", "android")
                .addFormDataPart("name", "cochat")
                .addFormDataPart("version", DeviceUtils.getVersion(mContext))
                .addFormDataPart("vdm", "all")
                .addFormDataPart("did", DeviceUtils.getUuid())
                .addFormDataPart("dtp", "server")
                .addFormDataPart("ixid", id)
                .addFormDataPart("pidx", "1")
                .addFormDataPart("uid", "00000000000")
                .addFormDataPart("over", "1")
                .addFormDataPart("voice-data", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("madp-authkey", generateKey)
                .post(requestBody)
                .build();

        delivery(request, callback, tag);
    }

    /**
     * @param url
     * @param json Post请求
     */
    public void doPost(String url, JSONObject json, IHttpCall callBack, String tag) {
        OkHttpUtils.postString()
                .url(url)
                .mediaType(CONTENT_TYPE)
                .content(TextUtils.isEmpty(json.toString()) ? "" : json.toString())
                .build()
                .execute(new onCallBack(mContext, callBack, false, tag) {

                });
    }

    /**
     * Runs the request asynchronously on okHttpClient and hands the outcome to callback on
     * mDelivery's thread, passing tag through unchanged.
     */
    public void delivery(Request request, final IHttpNewCall callback, String tag) {
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        // The exception message is passed as both response and msg, so both may be
                        // null.
                        callback.onFailure(e.getMessage(), e.getMessage(), tag);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here on OkHttp's background thread, because reading is blocking
                // I/O and string() can be called only once. Only the resulting text crosses to the
                // Handler thread.
                String content = response.body().string();
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        // Success means an HTTP status from 200 to 299; every other status goes to
                        // onFailure with the raw body as response.
                        if (response.isSuccessful()) {
                            callback.onSuccess(content, tag);
                        } else {
                            if (!TextUtils.isEmpty(content) && JsonUtils.isJSONValid(content)) {
                                // This is a plain substring test on the raw text, so "code"
                                // anywhere counts. For example, a 500 with body
                                // {"code":500,"msg":"busy"} yields onFailure(content, "busy",
                                // tag). Valid JSON without "code", as well as empty or non-JSON
                                // bodies, get the fixed server-error message.
                                if (content.contains("code")) {
                                    callback.onFailure(content, JsonUtils.getBaseBean(content, BaseBean.class).getMsg(), tag);
                                } else {
                                    callback.onFailure(content, "服务器错误", tag);
                                }
                            } else {
                                callback.onFailure(content, "服务器错误", tag);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * @param url
     * @param json Put请求
     */
    public void doPut(String url, JSONObject json, final IHttpNewCall callback, String tag) {
        // A null json sends an empty body with the JSON content type. The raw result goes through
        // onCallBackNew.
        RequestBody body = FormBody.create(CONTENT_TYPE, json == null ? "" : json.toString());
        OkHttpUtils.put()
                .url(url)
                .requestBody(body)
                .build()
                .execute(new onCallBackNew(mContext, callback, tag) {

                });
    }

    /**
     * @param url
     * @param json Put请求
     */
    public void doPut(String url, JSONObject json, IHttpCall callBack, String tag) {
        // Unlike the IHttpNewCall overload, this one also sends the stored token as a "token"
        // header.
        RequestBody body = FormBody.create(CONTENT_TYPE, json == null ? "" : json.toString());

        OkHttpUtils.put()
                .url(url)
                .addHeader("token", Constants.getToken(mContext))
                .requestBody(body)
                .build()
                .execute(new onCallBack(mContext, callBack, false, tag) {

                });
    }

    /**
     * @param url
     * @param params Get请求
     */
    public void doGet(String url, Map<String, String> params, String tag, final IHttpNewCall callback) {
        // Sends the stored token header. params are handed to the GetBuilder, and the raw result
        // goes through onCallBackNew.
        OkHttpUtils.get()
                .addHeader("token", Constants.getToken(mContext))
                .url(url)
                .params(params)
                .build()
                .execute(new onCallBackNew(mContext, callback, tag) {

                });
    }

    /**
     * @param url
     * @param params Get请求
     */
    public void doGet(String url, Map<String, String> params, String tag, IHttpCall callBack) {
        OkHttpUtils.get()
                .addHeader("token", Constants.getToken(mContext))
                .url(url)
                .params(params)
                .build()
                .execute(new onCallBack(mContext, callBack, false, tag) {

                });
    }

    ///////////////////////////////////////////////////////////////////////////
    // 同步请求
    ///////////////////////////////////////////////////////////////////////////
    public String doGetSync(String url, Map<String, String> params) {
        try {
            Map<String, String> local = mHeader;
            GetBuilder getBuilder = OkHttpUtils.get().url(url);
            if (local != null && local.size() > 0) {
                Set<String> mSet = local.keySet();
                for (String key : mSet) {
                    getBuilder.addHeader(key, local.get(key));
                }
            }

            Response response = getBuilder.params(params).build().execute();
            return response.body().string();
        } catch (IOException e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
            return "";
        }
    }

    /**
     * Blocks the caller. It sends json (non-null) with any mHeader entries and returns a bean
     * holding the body text plus a success flag; mHeader is not cleared.
     */
    public BaseEmailBean doPostSync(String url, JSONObject json) {
        BaseEmailBean bean = new BaseEmailBean();

        try {
            Map<String, String> local = mHeader;

            PostStringBuilder postStringBuilder = OkHttpUtils
                    .postString()
                    .url(url);
            if (local != null && local.size() > 0) {
                Set<String> mSet = local.keySet();
                for (String key : mSet) {
                    postStringBuilder.addHeader(key, local.get(key));
                }
            }

            String content = json.toJSONString();
            postStringBuilder.mediaType(MediaType.parse("application/json"));
            Response response = postStringBuilder.content(content).build().execute();

            // Only 401 and 200 set the flag; any other status leaves it at whatever BaseEmailBean
            // starts with.
            if (response.code() == 401) {
                bean.setSuccess(false);
            } else if (response.code() == 200) {
                bean.setSuccess(true);
            }

            String mJson = response.body().string();
            bean.setJson(mJson);

        } catch (IOException e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }

        return bean;
    }

    /**
     * 删除
     *
     * @param url
     * @param json
     * @param callBack
     */
    public void doDelete(String url, JSONObject json, String tag, IHttpCall callBack) {
        // A null json, or one whose text is empty, sends an empty body with the JSON content type.
        OkHttpUtils.delete()
                .url(url)
                .requestBody(FormBody.create(CONTENT_TYPE, (json != null && !TextUtils.isEmpty(json.toString())) ? json.toString() : ""))
                .build()
                .execute(new onCallBack(mContext, callBack, false, tag) {

                });
    }

    /**
     * Sends json (or "" when null) with no token header and without reading mHeader; encryption is
     * passed to onCallBack.
     */
    public void checkFileString(String url, JSONObject json, String tag, boolean encryption, IHttpCall callBack) {
        OkHttpUtils.postString()
                .url(url)
                .mediaType(CONTENT_TYPE)
                .content(json == null ? "" : json.toString())
                .build()
                .execute(new onCallBack(mContext, callBack, encryption, tag) {

                });
    }

    public void postForm(String url, String json, String tag, boolean encryption, final IHttpCall callBack) {
        // The custom User-Agent and the token are added first, then the mHeader entries.
        PostFormBuilder formBuilder = OkHttpUtils.post()
                .addHeader("User-Agent", getDefaultUserAgent())
                .addHeader("token", Constants.getToken(mContext))
                .url(url);

        // A local copy is taken so the loop keeps iterating the same map after mHeader is reset
        // below.
        Map<String, String> local = mHeader;

        if (local != null && local.size() > 0) {
            Set<String> mSet = local.keySet();
            for (String key : mSet) {
                // A null header value aborts the call: onFailure runs synchronously on the
                // caller's thread with a null response, and the partly built request is dropped
                // without being sent.
                if (local.get(key) == null) {
                    mHeader = null;
                    callBack.onFailure(null, "头部信息为空", tag);
                    // mHeader is cleared before this return, so the next request does not see
                    // those headers.
                    return;
                }
                formBuilder.addHeader(key, local.get(key));
            }
        }
        mHeader = null;
        // The whole json text is sent as one form field named "value"; a null or empty string
        // sends no fields.
        if (!TextUtils.isEmpty(json))
            formBuilder.addParams("value", json);
        // Tagging with the URL lets cancelRequest(url) cancel this call; the 30000 ms connect
        // timeout applies to this call only.
        formBuilder.tag(url)
                .build()
                .connTimeOut(30000)
                .execute(new onCallBack(mContext, callBack, encryption, tag) {

                });
    }

    /**
     * For example, app version 2.1, Android release 11 and model X produce ".../2.1 Android/11
     * _m/X".
     */
    private String getDefaultUserAgent() {
        return "ThinkPlus_Android/" + DeviceUtils.getVersion(mContext) + " Android/" + Build.VERSION.RELEASE + " _m/" + Build.MODEL;
    }

    /**
     * Same header handling and cancel-by-URL tag as the String overload, but each map entry
     * becomes its own form field. A null or empty map sends none.
     */
    public void postForm(String url, Map<String, String> map, String tag, boolean encryption, final IHttpCall callBack) {
        PostFormBuilder formBuilder = OkHttpUtils.post()
                .addHeader("User-Agent", getDefaultUserAgent())
                .addHeader("token", Constants.getToken(mContext))
                .url(url);

        Map<String, String> local = mHeader;

        if (local != null && local.size() > 0) {
            Set<String> mSet = local.keySet();
            for (String key : mSet) {
                if (local.get(key) == null) {
                    mHeader = null;
                    callBack.onFailure(null, "头部信息为空", tag);
                    return;
                }
                formBuilder.addHeader(key, local.get(key));
            }
        }
        mHeader = null;
        if (map != null && map.size() > 0)
            formBuilder.params(map);
        formBuilder.tag(url)
                .build()
                .connTimeOut(30000)
                .execute(new onCallBack(mContext, callBack, encryption, tag) {

                });
    }

    /**
     * @param url
     * @param json Post请求
     */
    public void postString(String url, JSONObject json, String tag, boolean encryption, IHttpCall callBack) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url).mediaType(CONTENT_TYPE)
                .addHeader("token", Constants.getToken(mContext))
                .addHeader("User-Agent", getDefaultUserAgent());

        Map<String, String> local = mHeader;

        if (local != null && local.size() > 0) {
            Set<String> mSet = local.keySet();
            for (String key : mSet) {
                if (local.get(key) == null) {
                    mHeader = null;
                    callBack.onFailure(null, "头部信息为空", tag);
                    return;
                }
                postStringBuilder.addHeader(key, local.get(key));
            }
        }

        mHeader = null;

        postStringBuilder.content(json == null ? "" : json.toString())
                .tag(url)
                .build()
                .execute(new onCallBack(mContext, callBack, encryption, tag) {
                });
    }

    /**
     * Same as the JSONObject overload, with the array's text as the body.
     */
    public void postString(String url, JSONArray json, String tag, boolean encryption, IHttpCall callBack) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url)
                .mediaType(CONTENT_TYPE)
                .addHeader("token", Constants.getToken(mContext))
                .addHeader("User-Agent", getDefaultUserAgent());

        Map<String, String> local = mHeader;

        if (local != null && local.size() > 0) {
            Set<String> mSet = local.keySet();
            for (String key : mSet) {
                if (local.get(key) == null) {
                    mHeader = null;
                    callBack.onFailure(null, "头部信息为空", tag);
                    return;
                }
                postStringBuilder.addHeader(key, local.get(key));
            }
        }

        mHeader = null;

        String mJson = "";
        if (json != null) {
            mJson = json.toString();
        }

        postStringBuilder.content(mJson)
                .tag(url)
                .build()
                .execute(new onCallBack(mContext, callBack, encryption, tag) {
                });
    }


    /**
     * Takes an org.json JSONObject; it copies every mHeader entry, then clears mHeader before
     * sending.
     */
    public void postString(String url, org.json.JSONObject json, String tag, boolean encryption, IHttpCall callBack) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url)
                .mediaType(CONTENT_TYPE)
                .addHeader("token", Constants.getToken(mContext))
                .addHeader("User-Agent", getDefaultUserAgent());

        Map<String, String> local = mHeader;

        if (local != null && local.size() > 0) {
            Set<String> mSet = local.keySet();
            for (String key : mSet) {
                postStringBuilder.addHeader(key, local.get(key));
            }
        }

        mHeader = null;
        postStringBuilder.content(json == null ? "" : json.toString())
                .tag(url)
                .build()
                .execute(new onCallBack(mContext, callBack, encryption, tag) {
                });
    }

    /**
     * A null map leaves url as given; otherwise doGetJson appends the non-null entries without
     * encoding them.
     */
    public void getString(String url, Map<String, Object> map, String tag, boolean encryption, IHttpCall callBack) {
        if (map != null)
            url = doGetJson(url, map);

        GetBuilder builder = OkHttpUtils.get().addHeader("token", Constants.getToken(mContext));

        Map<String, String> local = mHeader;
        if (local != null && local.size() > 0) {
            Set<String> mSet = local.keySet();
            for (String key : mSet) {
                if (local.get(key) == null) {
                    mHeader = null;
                    callBack.onFailure(null, "头部信息为空", tag);
                    return;
                }
                // Logs the URL and each header name, not the header values.
                LogUtils.e("---接口heard--" + url + "  ：---" + key);
                builder.addHeader(key, local.get(key));
            }
        }
        mHeader = null;
        LogUtils.e("---接口" + url);
        builder.url(url).build().execute(new onCallBack(mContext, callBack, encryption, tag) {

        });
    }

    /**
     * doGetJsonEncode builds the query like doGetJson, with each value URL-encoded.
     */
    public void getStringEncode(String url, Map<String, Object> map, String tag, boolean encryption, IHttpCall callBack) {
        // Same flow as getString, but the query values are percent-encoded.
        if (map != null)
            url = doGetJsonEncode(url, map);

        GetBuilder builder = OkHttpUtils.get().addHeader("token", Constants.getToken(mContext));

        Map<String, String> local = mHeader;
        if (local != null && local.size() > 0) {
            Set<String> mSet = local.keySet();
            for (String key : mSet) {
                builder.addHeader(key, local.get(key));
            }
        }
        mHeader = null;

        builder.url(url).build().execute(new onCallBack(mContext, callBack, encryption, tag) {

        });
    }

    /**
     * Sends params as form fields and the file as a part named "file". file must be non-null
     * because its name is read.
     */
    public void uploadFile(String url, File file, Map<String, String> params, String tag, boolean encryption, IHttpCall callBack) {
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        Map<String, String> local = mHeader;

        if (local != null && local.size() > 0) {
            Set<String> mSet = local.keySet();
            for (String key : mSet) {
                if (local.get(key) == null) {
                    mHeader = null;
                    callBack.onFailure(null, "头部信息为空", tag);
                    return;
                }
                postFormBuilder.addHeader(key, local.get(key));
            }
        }
        mHeader = null;
        postFormBuilder.params(params).addFile("file", file.getName(), file).build().execute(new onCallBack(mContext, callBack, encryption, tag) {

        });
    }

    /**
     * Neither reads nor clears mHeader, so headers set by addHead stay pending for a later
     * request.
     */
    public void uploadFile(String url, File file, String tag, boolean encryption, IHttpCall callBack) {
        OkHttpUtils.post().url(url).addFile("file", file.getName(), file).build().execute(new onCallBack(mContext, callBack, encryption, tag) {

        });
    }

    public void uploadFile(String url, List<String> paths, String tag, boolean encryption, IHttpCall callBack) {
        PostFormBuilder formBuilder = OkHttpUtils.post().url(url);
        formBuilder.build().execute(new onCallBack(mContext, callBack, encryption, tag) {

        });
    }

    /**
     * Builds the File from the path and sends it as the "file" part, plus each params entry when
     * params is non-null. mHeader is not used.
     */
    public void uploadImage(String url, String paths, Map<String, String> params, String tag, boolean encryption, IHttpCall callBack) {
        PostFormBuilder formBuilder = OkHttpUtils.post().url(url);

        File file = new File(paths);
        formBuilder.addFile("file", file.getName(), file);
        if (params != null) {
            for (String key : params.keySet()) {
                formBuilder.addParams(key, params.get(key));
            }
        }
        formBuilder.addParams("accessKey", "YOUR_ACCESS_KEY");

        formBuilder.build().execute(new onCallBack(mContext, callBack, encryption, tag) {

        });
    }

    /**
     * Cancels calls whose request tag equals tag: the URL for postForm and postString, and
     * "download" for get and getFile. The tag argument of the other methods only reaches their
     * callbacks.
     */
    public void cancelRequest(String tag) {
        httpUtils.cancelTag(tag);
    }

    /**
     * Downloads url into destFileDir/destFileName through onFileCallBack. The "download" tag means
     * cancelRequest("download") cancels every running download at once.
     */
    public void get(String url, String destFileDir, String destFileName, final IHttpCall callBack) {

        LogUtils.e("--------" + destFileDir + "---" + destFileName);

        GetBuilder urlBuilder = OkHttpUtils.get().url(url);

        Map<String, String> local = mHeader;
        if (local != null && local.size() > 0) {
            Set<String> mSet = local.keySet();
            for (String key : mSet) {
                urlBuilder.addHeader(key, local.get(key));
            }
        }
        mHeader = null;

        urlBuilder.tag("download")
                .build()
                .execute(new onFileCallBack(destFileDir, destFileName, callBack));
    }


    /**
     * map must be non-null, because doGetJsonEncode calls keySet on it.
     */
    public void getFile(String url, Map<String, Object> map, String destFileDir, String destFileName, final IHttpCall callBack) {
        LogUtils.e("--------" + destFileDir + "---" + destFileName);

        GetBuilder urlBuilder = OkHttpUtils.get().url(doGetJsonEncode(url, map));

        Map<String, String> local = mHeader;

        if (local != null && local.size() > 0) {
            Set<String> mSet = local.keySet();
            for (String key : mSet) {
                urlBuilder.addHeader(key, local.get(key));
            }
        }
        mHeader = null;

        urlBuilder.tag("download")
                .build()
                .execute(new onFileCallBack(destFileDir, destFileName, callBack));
    }

    /***
     * 拼接请求参数到接口地址
     */
    private String doGetJson(String url, Map<String, Object> params) {
        String threeUrl = "";
        Set<String> keys = params.keySet();

        for (String key : keys) {
            if (params.get(key) != null) {
                if (threeUrl.equals("")) {
                    threeUrl = key + "=" + params.get(key);
                } else {
                    threeUrl += "&" + key + "=" + params.get(key);
                }
            }
        }
        if (!TextUtils.isEmpty(threeUrl))
            url = url + "?" + threeUrl;
        return url;
    }

    /**
     * Same joining as doGetJson, but each value goes through String.valueOf and Uri.encode while
     * keys stay as given. For example, {q="a b"} gives u?q=a%20b.
     */
    private String doGetJsonEncode(String url, Map<String, Object> params) {
        String threeUrl = "";
        Set<String> keys = params.keySet();

        for (String key : keys) {
            if (params.get(key) != null) {
                if (threeUrl.equals("")) {
                    threeUrl = key + "=" + Uri.encode(String.valueOf(params.get(key)));
                } else {
                    threeUrl += "&" + key + "=" + Uri.encode(String.valueOf(params.get(key)));
                }
            }
        }
        if (!TextUtils.isEmpty(threeUrl))
            url = url + "?" + threeUrl;
        return url;
    }

    /**
     * Blocks the caller and sends json (non-null) with any mHeader entries, leaving mHeader set.
     * The body is passed to RefreshTokenResponse.getResponseBody, and the method returns "" on
     * IOException.
     */
    public String postSync(String url, JSONObject json) {
        try {
            Map<String, String> local = mHeader;

            PostStringBuilder postStringBuilder = OkHttpUtils
                    .postString()
                    .url(url);
            if (local != null && local.size() > 0) {
                Set<String> mSet = local.keySet();
                for (String key : mSet) {
                    postStringBuilder.addHeader(key, local.get(key));
                }
            }

            String content = json.toJSONString();
            postStringBuilder.mediaType(MediaType.parse("application/json"));
            Response response = postStringBuilder.content(content).build().execute();

            ResponseBody body = response.body();
            return RefreshTokenResponse.getResponseBody(body);
        } catch (IOException e) {
            Log.e("ex1", String.valueOf(e.getMessage()));
            return "";
        }
    }
}
