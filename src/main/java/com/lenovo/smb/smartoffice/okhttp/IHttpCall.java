/*
 * Callback for requests whose result arrives as a BaseBean; onProgress does nothing unless
 * overridden.
 */
package com.lenovo.smb.smartoffice.okhttp;

import com.lenovo.smb.smartoffice.bean.BaseBean;

public abstract class IHttpCall {
    public abstract void onFailure(BaseBean response, String msg,String tag);
    public abstract void onSuccess(BaseBean response,String tag);

    public void onProgress(long progress){

    }
}
