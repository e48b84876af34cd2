/*
 * Update dialog that starts downloading an APK as soon as it is constructed and shows the download
 * progress. The source is a fixed address and the target is a file under FileUtils' path. Start,
 * success and failure are reported through LogModelImpl, and the outcome is stored under
 * ISVERSIONNEW. On success installAPK hands the file to the system package installer and ends the
 * process; on failure the dialog closes and a network-error toast appears. mBean only decides
 * whether the cancel button is shown.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.UpdateVersionMessage;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ISettingModel;
import com.lenovo.smb.smartoffice.model.impl.LogModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SettingModelImpl;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.widget.dialog.DownloadDialog;

import java.io.File;

class DownloadDialog2 extends Dialog {

    /**
     * The tag uses DownloadDialog's simple name, so this class logs under that tag.
     */
    private static final String TAG1 = DownloadDialog.class.getSimpleName();
    private Context mContext;


    private ProgressBar pb;
    private File apkFile;
    private UpdateVersionMessage mBean;
    private String url = "";

    private ISettingModel settingModel;

    public DownloadDialog2(Context context, UpdateVersionMessage bean) {
        super(context, R.style.Dialog);
        this.mContext = context;

        this.mBean = bean;

        this.settingModel = new SettingModelImpl(mContext);
        url = "https://downloads.example/smartoffice-release.apk";
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_download_update, null);
        pb = view.findViewById(R.id.pb);
        TextView tvCanel = view.findViewById(R.id.tv_cancel);
        setContentView(view);
        // Back and outside touches do not close it. Only cancel, when shown, or the end of the
        // download does.
        setCancelable(false);

        // parseBoolean is true only for "true" in any case; null or any other text counts as not
        // forced, so the visibility helper gets true and cancel is shown.
        tvCanel.setVisibility(ViewUtils.getVisible(!Boolean.parseBoolean(mBean.isForceUpdate())));
        tvCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the download for this url through the setting model, then closes the
                // dialog.
                settingModel.cancel(url);
                dismiss();
            }
        });

        // Runs from the constructor, so the download starts before show() and progress may arrive
        // before the dialog is visible.
        downloadApk();
    }

    private void downloadApk() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The parent directory and the file name are handed to the downloader separately below.
        apkFile = new File(FileUtils.getFilePath(mContext, "thinkplus.apk"));
        LogUtils.e("---url--" + url + "-----" + apkFile.getParent() + "----" + apkFile.getName());
        new LogModelImpl(mContext).httpLogNews(getContext(), Constants.getUserId(getContext()), "native", "downapk", "", "开始下载apk", "", "");
        settingModel.downloadFile(url, apkFile.getParent(), apkFile.getName(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                new LogModelImpl(mContext).httpLogNews(getContext(), Constants.getUserId(getContext()), "native", "downapk", "", "下载apk成功", "", "");
                SharedPreferencesUtils.getInstance(getContext()).put("ISVERSIONNEW", true);
                // installAPK ends in System.exit when the file exists, so the dismiss below runs
                // only when the file is missing.
                installAPK();
                dismiss();
            }

            @Override
            public void onFailed(String msg, String tag) {
                SharedPreferencesUtils.getInstance(getContext()).put("ISVERSIONNEW", false);
                // The log call is guarded so that an exception there still lets the dialog close
                // and the toast show.
                try {
                    new LogModelImpl(mContext).httpLogNews(getContext(), Constants.getUserId(getContext()), "native", "downapk", msg, "下载apk失败", "", "");
                } catch (Exception e) {
                    Log.e(TAG1, String.valueOf(e.getMessage()));
                }
                // Without a network this runs in the constructor, before show: the dismiss waits
                // for the window.
                pb.post(() -> dismiss());
                ToastUtils.show(mContext, mContext.getString(R.string.net_error_che));
            }

            @Override
            public void onProgress(long progress) {
                // Progress is narrowed to int and given to the bar, whose max sets the scale.
                pb.setProgress((int) progress);
            }
        });
    }

    private void installAPK() {
        // Nothing is launched if the download left no file.
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(mContext, "com.lenovo.smb.smartoffice.fileprovider", apkFile);
            intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the start succeed even when mContext is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
        // Ends the process right after the installer is launched, so nothing after startActivity
        // runs in this app.
        System.exit(0);
    }

}
