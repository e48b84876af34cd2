/*
 * Part of the replacement, written for this app, of okhttputils: what a request reports.
 * parseNetworkResponse turns the response into T on okhttp's thread; the other methods are
 * called on the main thread.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /**
     * Progress of a download, from 0 to 1 of total bytes.
     */
    public void inProgress(float progress, long total, int id) {
    }
}
