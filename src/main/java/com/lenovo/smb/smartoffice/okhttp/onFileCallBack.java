/*
 * Downloads a response into a file through the callback library's FileCallBack and reports the
 * result to an IHttpCall listener as a BaseBean. parseNetworkResponse records the HTTP status and
 * the "file-hash" header before the parent class writes the file. onResponse then packs the
 * status, hash and saved path into one bean.
 */
package com.lenovo.smb.smartoffice.okhttp;

import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class onFileCallBack extends FileCallBack {
    private IHttpCall httpCall;
    private int code;
    private String fileHash;

    public onFileCallBack(String destFileDir, String destFileName, IHttpCall callBack) {
        super(destFileDir, destFileName);
        this.httpCall = callBack;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws Exception {
        // Saved in fields because onResponse receives only the File, and the status and header
        // would otherwise be lost.
        code = response.code();
        fileHash = response.header("file-hash");
        return super.parseNetworkResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        httpCall.onFailure(null, e.getMessage(), "");
    }


    @Override
    public void onResponse(File response, int id) {
        BaseBean baseBean = new BaseBean();
        // The bean reuses its fields: code holds the HTTP status, msg the file hash (null if the
        // header is absent), and json the saved file's absolute path, which also serves as the
        // tag.
        baseBean.setCode(code);
        baseBean.setMsg(fileHash);
        baseBean.setJson(response.getAbsolutePath());
        httpCall.onSuccess(baseBean, response.getAbsolutePath());
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        // Does not call super and only forwards progress as a truncated percentage, e.g. 0.5
        // becomes 50.
        if (httpCall != null) {
            httpCall.onProgress((int) (100 * progress));
        }
    }
}
