/*
 * Response callback whose subclasses must handle success with a typed result and failure with a
 * message and tag. The progress, attach, error and timed-success hooks do nothing unless
 * overridden.
 */
package com.lenovo.smb.smartoffice.interfaces;

import io.rong.imlib.model.Message;

public abstract class OnResponseListener<T> {

    public abstract void onSuccess(T result);

    public abstract void onFailed(String msg, String tag);

    public void onProgress(long progress) {
    }

    public void onProgress(Message message, int progress) {
    }

    public void onSuccess(String startTime, int spanMinutes) {
    }

    public void onAttached(T result) {
    }

    public void onError(T result) {
    }
}
