/*
 * Retries an OkHttp request once when the server's JSON reply carries an expired-token code.
 * intercept sends the request, lets requests tagged "download" pass untouched, and asks
 * isTokenExpired to parse the body. On a 401 code it calls getNewToken, which fetches a fresh
 * token synchronously, stores it through Constants and reports the attempt to
 * IMymodelImpl.loginBack. The request is then resent with the new "token" header.
 */
package com.lenovo.smb.smartoffice.okhttp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.UserTokenBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.IMymodelImpl;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class TokenInterceptor implements Interceptor {
    private static final String TAG1 = "TokenInterceptor";
    private Context context;
    /**
     * Built from the constructor's context; its only use here is reporting each token-refresh
     * attempt from getNewToken's finally block.
     */
    private final IMymodelImpl iMymodel;

    public TokenInterceptor(Context c) {
        context = c;
        iMymodel = new IMymodelImpl(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The original request always goes out first, because the expiry check can only look at a
        // completed response.
        Response response = chain.proceed(request);
        
        // 下载的链接不需要这个判断
        if (request.tag() != null && request.tag().toString().equals("download")) {
            return response;
        }
        
        // 检查响应体是否包含token过期错误码
        if (isTokenExpired(response)) {
            // 如果token过期，重新获取token并重试
            String newToken = getNewToken(context);
            // Rebuilding from chain.request() keeps the original headers and body and only
            // replaces "token". A failed refresh yields "" (or null becomes ""), so the retry
            // still runs, just with an empty token.
            Request newRequest = chain.request().newBuilder()
                    .header("token", newToken != null ? newToken : "")
                    .build();
            // The retried response is returned without a second expiry check, so each call retries
            // at most once.
            return chain.proceed(newRequest);
        }
        
        return response;
    }

    /**
     * Any failure while reading or parsing the body, such as a non-JSON reply, is logged and
     * counted as not expired, so the original response passes through unchanged.
     */
    private boolean isTokenExpired(Response response) {
        try {
            String responseBodyString = RefreshTokenResponse.getResponseBody(response.body());
            LogUtils.e("---responseBodyString--" + responseBodyString);
            // 解析响应体
            BaseBean baseBean = JsonUtils.getBaseBean(responseBodyString, BaseBean.class);
            // 401 表示token过期
            return baseBean.get_code() == 401;
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
        return false;
    }

    /**
     * The passed context supplies the device id and app version, while the stored id and login
     * name are read through MyApplication's context.
     */
    private String getNewToken(Context context) throws IOException {

        // The same millisecond timestamp goes into the loginId query parameter and, as text, into
        // loginBack, so the request and its report can be matched.
        long loginId = System.currentTimeMillis();
        // Each value goes through String.valueOf before URL encoding, so a null value is sent as
        // the text "null" instead of throwing.
        String updateLenovoId = HttpClient.getInstance(MyApplication.getContext()).doGetSync(Constants.APP_SELECTBYLENOVOID +"?lenovoId=" + URLEncoder.encode(String.valueOf(Constants.getLenovoId(MyApplication.getContext())), "UTF-8") +
                        "&loginName=" + URLEncoder.encode(String.valueOf(Constants.getLenovoLoginName(MyApplication.getContext())), "UTF-8") +
                        "&deviceId=" + URLEncoder.encode(String.valueOf(DeviceUtils.getDeviceId(context)), "UTF-8") +
                        "&loginId=" + loginId +
                        "&version=" + URLEncoder.encode(String.valueOf(DeviceUtils.getVersion(context)), "UTF-8"),
                null);

        String message = "";
        // message and code stay "" unless parsing sets them. loginBack is told the refresh
        // succeeded only when code is exactly "200".
        String code = "";
        try {
            JSONObject jsonObject = new JSONObject(updateLenovoId);
            JSONObject data = jsonObject.getJSONObject("data");
            code = jsonObject.optString("code");
            jsonObject.optString("message");
            if (data != null) {
                UserTokenBean userTokenBean = JsonUtils.getBaseBean(data.toString(), UserTokenBean.class);

                Constants.setToken(MyApplication.getContext(), userTokenBean.getToken());
                return userTokenBean.getToken();
            }
        } catch (Exception e) {
            message = e.getMessage();
        } finally {
            // finally runs on every path, including the early token return, so each refresh
            // attempt is reported once with the raw reply, the loginId and the success flag.
            this.iMymodel.loginBack(message, updateLenovoId, ""+loginId, TextUtils.equals("200", code));
        }

        // An empty string tells intercept that no token was obtained.
        return "";
    }
}
