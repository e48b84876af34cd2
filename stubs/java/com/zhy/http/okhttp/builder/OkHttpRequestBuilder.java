/*
 * Part of the replacement, written for this app, of okhttputils: what every request builder
 * holds (url, tag, headers); B is the concrete builder, so chained calls keep its type.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Headers;
import okhttp3.Request;

public abstract class OkHttpRequestBuilder<B extends OkHttpRequestBuilder<B>> {

    protected String url;
    protected Object tag;
    protected final Headers.Builder headers = new Headers.Builder();

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B url(String url) {
        this.url = url;
        return self();
    }

    public B tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public B addHeader(String key, String value) {
        headers.add(key, value);
        return self();
    }

    /**
     * The okhttp request with the url, headers and tag; the subclass adds method and body.
     */
    protected Request.Builder request(String requestUrl) {
        Request.Builder builder = new Request.Builder().url(requestUrl).headers(headers.build());
        if (tag != null) {
            builder.tag(tag);
        }
        return builder;
    }

    public abstract RequestCall build();
}
