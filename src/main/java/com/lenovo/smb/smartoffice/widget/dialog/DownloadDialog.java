/*
 * Shows a progress dialog and, from its own constructor, starts downloading the update named by
 * the version bean to the path FileUtils gives for thinkplus.apk, through the setting model.
 * Progress callbacks move the bar. Success records the outcome in shared preferences under
 * ISVERSIONNEW and hands the file to the installer. Failure records it too, shows a network-error
 * toast and closes the dialog. Each stage is also logged through the log model.
 */
package com.lenovo.smb.smartoffice.widget.dialog;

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
import com.lenovo.smb.smartoffice.bean.VersionBean;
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

import java.io.File;

/**
 * Downloads the new version named by the version bean (its src) as soon as it is built, shows the
 * progress and opens the installer when the file is there. Back and outside touches do not close
 * it; cancel does, unless the update is forced, and so does a failed download.
 */
public class DownloadDialog extends Dialog {
    private static final String TAG1 = DownloadDialog.class.getSimpleName();
    private Context mContext;

    private ProgressBar pb;
    /**
     * Set only once a download starts; it stays null when the bean has no src.
     */
    private File apkFile;
    private VersionBean mBean;
    /**
     * Used both to start the download and, when the user presses cancel, in
     * settingModel.cancel(url).
     */
    private String url;

    private ISettingModel settingModel;

    public DownloadDialog(Context context, VersionBean bean) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.mBean = bean;
        this.settingModel = new SettingModelImpl(mContext);
        url = bean.getSrc();
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_download_update, null);
        pb = view.findViewById(R.id.pb);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        setContentView(view);
        // Neither back nor a touch outside closes the dialog, so while a download runs the cancel
        // text is the only way for the user to close it.
        setCancelable(false);

        // A forced update cannot be cancelled.
        tvCancel.setVisibility(ViewUtils.getVisible(!mBean.isForceUpdate()));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingModel.cancel(url);
                dismiss();
            }
        });

        // Runs last, once pb exists, because the download callbacks write to pb and may call
        // dismiss.
        downloadApk();
    }

    private void downloadApk() {
        // With no src nothing is downloaded, apkFile stays null and the dialog waits for the
        // cancel text.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        apkFile = new File(FileUtils.getFilePath(mContext, "thinkplus.apk"));
        LogUtils.e("---url--" + url + "-----" + apkFile.getParent() + "----" + apkFile.getName());
        new LogModelImpl(mContext).httpLogNews(getContext(), Constants.getUserId(getContext()), "native", "downapk", "", "开始下载apk", "", "");
        // The path is split back into directory and name because downloadFile takes them
        // separately.
        settingModel.downloadFile(url, apkFile.getParent(), apkFile.getName(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                new LogModelImpl(mContext).httpLogNews(getContext(), Constants.getUserId(getContext()), "native", "downapk", "", "下载apk成功", "", "");
                SharedPreferencesUtils.getInstance(getContext()).put("ISVERSIONNEW", true);
                installAPK();
                dismiss();
            }

            @Override
            public void onFailed(String msg, String tag) {
                SharedPreferencesUtils.getInstance(getContext()).put("ISVERSIONNEW", false);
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
                // The long is cast to int and set as it is, so it is measured against the bar's
                // max from the layout.
                pb.setProgress((int) progress);
            }
        });
    }

    /**
     * Hands the downloaded file to the system installer.
     */
    private void installAPK() {
        // Nothing is launched if success was reported but no file is at the path.
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Required to start an activity from a context that may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(mContext, "com.lenovo.smb.smartoffice.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }
}
