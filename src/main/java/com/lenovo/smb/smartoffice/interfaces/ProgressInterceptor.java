/*
 * Wraps each response whose request address has a registered listener, so that bytes are counted
 * as the caller reads the body and not when the response arrives. The static map is shared by
 * every instance and every request thread. A listener must be added before its request runs,
 * because intercept looks it up only once the response is back.
 */
package com.lenovo.smb.smartoffice.interfaces;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * An OkHttp interceptor that reports how much of a download has arrived, in percent, to the
 * listener added for that address. A listener is dropped once its download reaches 100.
 */
public class ProgressInterceptor implements Interceptor {
    /**
     * Keyed by the exact text of the request address, so the key given to addListener must match
     * what HttpUrl.toString returns for that request.
     */
    private static final Map<String, ProgressListener> LISTENERS = new ConcurrentHashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        // Replaces any listener already waiting on the same address.
        LISTENERS.put(url, listener);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();
        ProgressListener listener = LISTENERS.get(url);
        if (listener == null || response.body() == null) {
            return response;
        }
        // The original body stays the data source; only its reads are counted.
        return response.newBuilder().body(new ProgressResponseBody(url, response.body(), listener)).build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final String url;
        private final ResponseBody body;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(String url, ResponseBody body, ProgressListener listener) {
            this.url = url;
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once, so repeated source() calls share one byte counter.
            if (source == null) {
                source = Okio.buffer(track(body.source()));
            }
            return source;
        }

        private Source track(Source delegate) {
            return new ForwardingSource(delegate) {
                long read;
                int last = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    // n is -1 at end of stream, which is why only positive counts are added to
                    // read.
                    long n = super.read(sink, byteCount);
                    long total = contentLength();
                    if (n > 0) read += n;
                    // contentLength is -1 when the length is unknown; progress then stays at last,
                    // so nothing is reported until the end, which reports 100. Example: total 2000
                    // and read 500 give 25.
                    int progress = n == -1 ? 100 : total > 0 ? (int) (read * 100 / total) : last;
                    // Reports only changes, and the starting -1 never passes.
                    if (progress != last && progress >= 0) {
                        last = progress;
                        listener.onProgress(progress);
                        // Unregisters, so a later request for the same address reports nothing
                        // unless it is added again.
                        if (progress >= 100) LISTENERS.remove(url);
                    }
                    return n;
                }
            };
        }
    }
}
