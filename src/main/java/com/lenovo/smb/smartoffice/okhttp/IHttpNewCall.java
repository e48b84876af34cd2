/*
 * Callback for requests whose result arrives as raw body text; onProgress is optional.
 */
package com.lenovo.smb.smartoffice.okhttp;

public abstract class IHttpNewCall {
    public abstract void onFailure(String response, String msg,String tag);
    public abstract void onSuccess(String response,String tag);

    public void onProgress(long progress){

    }
}
