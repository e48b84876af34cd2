/*
 * Part of the replacement, written for this app, of okhttputils: PUT and DELETE requests with the
 * body the caller builds.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.RequestBody;

public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {

    private final String method;
    private RequestBody requestBody;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body = requestBody;
        if (body == null && "PUT".equals(method)) {
            // okhttp needs a body for PUT
            body = RequestBody.create(null, new byte[0]);
        }
        return new RequestCall(request(url).method(method, body).build());
    }
}
