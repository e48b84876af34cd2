/*
 * Part of the replacement, written for this app, of okhttputils: downloads the body into
 * destFileDir/destFileName (the folder is made when missing), reporting inProgress on the main
 * thread as it goes.
 */
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallBack extends Callback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        final long total = body.contentLength();
        long written = 0;
        int shownPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                // reported once per whole percent
                if (total > 0 && (int) (100 * written / total) != shownPercent) {
                    // With an unknown length (contentLength gives -1), this stub posts no progress
                    // at all, while okhttputils' own FileCallBack posts progress after every
                    // buffer read, not only on a new whole percent.
                    shownPercent = (int) (100 * written / total);
                    final float progress = written * 1.0f / total;
                    OkHttpUtils.getInstance().runOnMain(() -> inProgress(progress, total, id));
                }
            }
        }
        return file;
    }
}
