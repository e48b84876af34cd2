package com.lenovo.smb.smartoffice.okhttp;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Reads a response body's text without using it up, so the interceptor can look at the reply
 * (an expired token) and still hand the response on.
 */
public class RefreshTokenResponse {

    /**
     * The whole body as text, in its declared charset or UTF-8; "" for no body.
     */
    public static String getResponseBody(ResponseBody body) throws IOException {
        if (body == null) return "";
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = StandardCharsets.UTF_8;
        MediaType contentType = body.contentType();
        if (contentType != null && contentType.charset() != null) {
            charset = contentType.charset();
        }
        return buffer.clone().readString(charset);
    }
}
