/*
 * Saves the image or file behind a chat message into the app's file folder on external storage. It
 * takes the URI from ImageMessage, FileMessage or PnImageMessage content. For http(s) URIs it
 * looks up a cached local copy; for other URIs it uses the URI path directly. It copies that file
 * under a timestamped .jpg name and asks the media scanner to index it. It then downloads the URI
 * to the same folder and name and reports that download's outcome.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IPicShowModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.widget.PnImageMessage;

import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;

import java.io.File;

public class PicShowModelImpl extends BaseHttpRequest implements IPicShowModel {
    public PicShowModelImpl(Context context) {
        super(context);
    }

    @Override
    public void save(Message bean, OnResponseListener onResponseListener) {
        // Stays null for any other content type or for a PnImageMessage without a URL. In that
        // case save returns without calling the listener.
        Uri uri = null;
        if (bean.getContent() instanceof ImageMessage) {
            ImageMessage imageMessage = (ImageMessage) bean.getContent();
            uri = imageMessage.getRemoteUri();
        } else if (bean.getContent() instanceof FileMessage) {
            FileMessage fileMessage = (FileMessage) bean.getContent();
            uri = fileMessage.getFileUrl();
        } else if (bean.getContent() instanceof PnImageMessage) {
            PnImageMessage imageMessage = (PnImageMessage) bean.getContent();
            if (!TextUtils.isEmpty(imageMessage.getUrl())) {
                uri = Uri.parse(imageMessage.getUrl());
            }
        }
        if (uri != null) {
            File file = null;
            if (uri != null) {
                // Remote URIs map to a cached file found by the URL string. Other URIs, such as
                // file paths, are read from their path.
                if (uri.getScheme() != null && (uri.getScheme().startsWith("http") || uri.getScheme().startsWith("https"))) {
                    file = FileUtils.getCacheFile(uri.toString(), mContext);
                } else {
                    file = new File(uri.getPath());
                }
            }
            // The target folder is the SD root, then the app directory, then file/. mkdirs creates
            // any missing parent folders.
            String filePath = Constants.getSDPath()+Constants.getDirectory()+"file/";
            File destDir = new File(filePath);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            if (file != null && file.exists()) {
                // The name is the current time in milliseconds plus .jpg, even when the source is
                // a FileMessage.
                String name = System.currentTimeMillis() + ".jpg";
                io.rong.common.FileUtils.copyFile(file, destDir.getPath() + File.separator, name);
                // Scanning the copied path makes the new file visible to media apps. The null
                // arguments skip the MIME type and the completion callback.
                MediaScannerConnection.scanFile(mContext, new String[]{destDir.getPath() + File.separator + name}, null, null);
                // The listener hears only this download's result, not the result of the copy
                // above.
                download(uri.toString(), filePath, name, new IHttpCall() {
                    @Override
                    public void onSuccess(BaseBean baseBean, String url) {
                        LogUtils.e("---下载成功----:"+baseBean.toString());
                        onResponseListener.onSuccess(baseBean);
                    }

                    @Override
                    public void onFailure(BaseBean baseBean, String errorMsg, String url) {
                        LogUtils.e("---下载失败----:");
                        onResponseListener.onFailed(errorMsg,url);
                    }
                });
            } else {
                // No local file was found, so nothing is copied or downloaded.
                onResponseListener.onFailed("","");
            }

        }
    }
}
