/*
 * Drives a screen that shows one chat file message. It reads the message from the view and shows
 * the file's name, icon and download state. When no local copy exists, it downloads the file
 * through the RongIM client. A download first asks for storage permission, may show a
 * mobile-network warning, and then shows a modal progress dialog whose cancel button cancels the
 * download. mMessage and fileMessage are the shared state: a finished download replaces mMessage,
 * and setFileStatus re-reads fileMessage from it. init must run first, because it creates
 * chatModel and loads mMessage, which the download, cancel, delete and back actions all use.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.FileDetaiActivity;
import com.lenovo.smb.smartoffice.bean.CleanMessage;
import com.lenovo.smb.smartoffice.interfaces.IChangePartCallBack;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.utils.CallOtherOpeanFile;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.DisplayUtils;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NetUtil;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IFileDetailView;
import com.lenovo.smb.smartoffice.widget.BottomDialog;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FileDetailPresenter  extends BasePresenterImpl<IFileDetailView> {
    /**
     * Content of mMessage cast to a file message; set in init and refreshed by setFileStatus after
     * each successful download.
     */
    private FileMessage fileMessage;
    /**
     * Progress dialog; each getProgressBar call creates a new one, so this field holds only the
     * latest, which dismissDialog closes.
     */
    private Dialog softUpdateDialog;
    private String path;
    /**
     * Percentage label inside the current progress dialog, set by getProgressBar and updated from
     * the download progress callback.
     */
    private TextView progressTv;
    /**
     * The message being shown; replaced by the downloaded message on success and used for
     * download, cancel, delete and back.
     */
    private Message mMessage;
    private ChatModelImpl chatModel;

    public FileDetailPresenter(Context context) {
        super(context);
    }

    /**
     * Loads the message from the view and fills in the name, icon and title. It starts a download
     * when the local path is null, empty or points to no file. A null message or null content
     * leaves the screen unfilled and fileMessage unset.
     */
    public void init(){
        chatModel = new ChatModelImpl(getContext());
        mMessage = getView().getFileMsg();
        if (mMessage!=null&&mMessage.getContent()!=null){
            fileMessage = (FileMessage) mMessage.getContent();
            setFileStatus();
            getView().setFileName(fileMessage.getName());
            getView().setImageView(fileMessage.getName());
            getView().setMtitle(fileMessage.getName());
            if (fileMessage.getLocalPath()!=null&&!TextUtils.isEmpty(fileMessage.getLocalPath().toString())) {
                path = fileMessage.getLocalPath().toString();
                if (path.toLowerCase().startsWith("file://")) {
                    path = path.substring(7);
                }
                //下载的文件不存在
                if (!FileUtils.isFileExist(path)){
                    downAndLook();
                }
            }else{
                downAndLook();
            }
        }
    }
    /**
     * Builds, shows and returns the progress bar of a new download dialog. It also sets
     * softUpdateDialog and progressTv as side effects, so downFile calls it before starting the
     * download whose callbacks use them.
     */
    private ProgressBar getProgressBar() {
        softUpdateDialog = new Dialog(getContext(), R.style.dialog);
        View softLayout = LayoutInflater.from(getContext()).inflate(R.layout.downfile_progress_dialog, null);
        ProgressBar mProgress= (ProgressBar) softLayout.findViewById(R.id.update_progress);
        TextView cancelUpdateTv=(TextView)softLayout.findViewById(R.id.cancelUpdate_text);
        progressTv=(TextView)softLayout.findViewById(R.id.tv_progress);
        cancelUpdateTv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View arg0) {
                // 设置取消状态
                cancleDown();
                softUpdateDialog.dismiss();
            }
        });
        softUpdateDialog.setContentView(softLayout);
        // Back presses and outside touches do not close it; the cancel label or a download
        // callback does.
        softUpdateDialog.setCancelable(false);
        softUpdateDialog.show();
        return mProgress;
    }

    /**
     * Requests storage permissions. Once they are granted, it opens the local file if it exists,
     * or else downloads it, showing a warning dialog first when on a mobile network.
     */
    public void downAndLook() {
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                // The path is checked again at grant time instead of reusing the field, so a file
                // present now is opened rather than downloaded again.
                if (fileMessage.getLocalPath()!=null&&!TextUtils.isEmpty(fileMessage.getLocalPath().toString())){
                    String path =fileMessage.getLocalPath().toString();
                    if (path.toLowerCase().startsWith("file://")){
                        path = path.substring(7);
                    }
                    if (!FileUtils.isFileExist(path)){
                        if (NetUtil.isMobleNetWork(getContext())){
                            show4GHintDialog();
                        }else{
                            downFile();
                        }
                    }else{
                        CallOtherOpeanFile.openFile(getContext(),new File(path));
                    }
                }else{
                    if (NetUtil.isMobleNetWork(getContext())){
                        show4GHintDialog();
                    }else{
                        downFile();
                    }
                }
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        },Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Shows the progress dialog and downloads mMessage's media through the RongIM client. Progress
     * callbacks move the bar and the label, so 42 shows as 42%. Success, error and cancel each
     * close the dialog.
     */
    public void downFile() {
        final ProgressBar mProgress= getProgressBar();
        RongIMClient.getInstance().downloadMediaMessage(mMessage, new IRongCallback.IDownloadMediaMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                LogUtils.e("down=======onSuccess"+message.getObjectName());
                dismissDialog();
                // Replaces mMessage with the returned message so setFileStatus reads its content
                // afresh.
                mMessage = message;
                setFileStatus();
            }

            @Override
            public void onProgress(Message message, int i) {
                LogUtils.e("down======onProgress"+i);
                mProgress.setProgress(i);
                progressTv.setText(i+"%");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.e("down======onError"+errorCode.getValue());
                dismissDialog();
            }

            @Override
            public void onCanceled(Message message) {
                dismissDialog();
            }
        });

    }

    /**
     * Re-reads fileMessage from mMessage and tells the view whether the file exists locally, along
     * with its size; a null or empty local path counts as not downloaded.
     */
    private void setFileStatus(){
        fileMessage = (FileMessage) mMessage.getContent();
        if (fileMessage.getLocalPath()!=null&&!TextUtils.isEmpty(fileMessage.getLocalPath().toString())) {
            String path = fileMessage.getLocalPath().toString();
            if (path.toLowerCase().startsWith("file://")) {
                path = path.substring(7);
            }
            setTip();
            getView().setDown(FileUtils.isFileExist(path),fileMessage.getSize());
            getView().setDownStatus(FileUtils.isFileExist(path));
            }else{
                getView().setDownStatus(false);
                getView().setDown(false,fileMessage.getSize());
            }
    }


    /**
     * Closes the progress dialog only if one was created and is still showing, so a second call
     * after it closes does nothing.
     */
    public void dismissDialog() {
        if (softUpdateDialog!=null&&softUpdateDialog.isShowing()){
            softUpdateDialog.dismiss();
        }
    }
    /**
     * 3G4G网络提示框
     */
    private void show4GHintDialog() {
        int leftColor = getContext().getResources().getColor(R.color.c_dadada);
        int rightColor = getContext().getResources().getColor(R.color.c_25b6ed);
        // The left button only closes the dialog; the right button continues with the download on
        // the mobile network.
        DialogUtils.showDialogNew(getContext(),
                getContext().getResources().getString(R.string.text_net_hint_3g4g),
                getContext().getResources().getString(R.string.cancel),
                getContext().getResources().getString(R.string.text_goon),
                leftColor,
                rightColor,
                0,
                new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {

                    }
                },
                new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                        downFile();
                    }
                });
    }
    /**
     * Asks the client to stop downloading mMessage. Both result callbacks are empty, so closing
     * the dialog is left to the caller or the download's onCanceled.
     */
    public void cancleDown(){
        RongIMClient.getInstance().cancelDownloadMediaMessage(mMessage, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    public void setTip() {
        String path = fileMessage.getLocalPath().toString();
        if (path.toLowerCase().startsWith("file://")){
            path = path.substring(7);
        }

    }
    /**
     * Returns the text after the last dot, so report.pdf gives pdf. With no dot, lastIndexOf gives
     * -1 and the whole string is returned, so README gives README.
     */
    private String parseFormat(String s) {
        int p = s.lastIndexOf(".");
        return s.substring(p + 1);
    }

    /**
     * Returns the text after the last slash, so /sdcard/a.pdf gives a.pdf. When that is empty, as
     * for a path ending in a slash, the current time in milliseconds becomes the name. A null
     * input still throws from lastIndexOf after the finally block runs.
     */
    private String parseName(String s) {
        String name = null;
        int p = 0;
        try {
            p = s.lastIndexOf("/");
            name = s.substring(p + 1);
        }finally {
            if (TextUtils.isEmpty(name)){
                name = String.valueOf(System.currentTimeMillis());
            }
        }
        return name;
    }
    /**
     * Hands the current message back to the view; after a download this is the updated message.
     */
    public void onBackClick() {
        getView().onBack(mMessage);
    }

    /**
     * Shows a bottom menu with a single share entry; choosing it forwards the content of the
     * message the view holds, not mMessage.
     */
    public void showShareMenu() {
        List<String> data=new ArrayList<>();
        data.add(getContext().getResources().getString(R.string.txt_share));
        BottomDialog.showRecycleBottomBanDialog(getContext(),"",0,data,new IChangePartCallBack<String>() {
            @Override
            public void onCallBack(String clazz) {
                if (TextUtils.equals(clazz, getContext().getResources().getString(R.string.txt_share))){
                    JumpActivityUtils.getInstance(getContext()).jumpTranspondActivity(getView().getFileMsg().getContent());
                }
            }
        });
    }


    /**
     * Shows a drop-down popup with delete and share actions under the anchor v. It dims the
     * activity window to 0.4 alpha while the popup is open and restores 1 on dismiss. The context
     * is cast to FileDetaiActivity, so the presenter must be created with that activity.
     */
    public void showShareOrDelete(View v, View mTitlelayout) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_search_file,null);
        final PopupWindow mPopWindow=new PopupWindow(view, DisplayUtils.dip2px(getContext(),100),ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvDelete=view.findViewById(R.id.tv_delete);
        TextView tvDhare=view.findViewById(R.id.tv_share);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteMessage();
                mPopWindow.dismiss();
            }
        });
        tvDhare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpActivityUtils.getInstance(getContext()).jumpTranspondActivity(getView().getFileMsg().getContent());
                mPopWindow.dismiss();
            }
        });
        WindowManager.LayoutParams lp= ((FileDetaiActivity)getContext()).getWindow().getAttributes();
        lp.alpha = 0.4f;
        ((FileDetaiActivity)getContext()).getWindow().setAttributes(lp);
        mPopWindow.setTouchable(true);
        mPopWindow.setOutsideTouchable(true);
        // A background drawable is set so that the outside-touch setting can close the popup.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setFocusable(true);
        mPopWindow.getContentView().measure(0,0);
        int yoff;
        // Offset from the anchor's bottom: title height minus anchor bottom minus 20dp. For
        // example, a 56px title, a 50px anchor bottom and 20dp at 2x density (40px) give -34px.
        yoff = mTitlelayout.getHeight()-v.getBottom()-DisplayUtils.dip2px(getContext(),20);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Shifts the popup 12dp horizontally and aligns it to the anchor's right edge.
        PopupWindowCompat.showAsDropDown(mPopWindow,v, DisplayUtils.dip2px(getContext(),12),yoff,Gravity.RIGHT);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp= ((FileDetaiActivity)getContext()).getWindow().getAttributes();
                lp.alpha = 1f;
                ((FileDetaiActivity)getContext()).getWindow().setAttributes(lp);
            }
        });
    }




    /**
     * Deletes mMessage through the chat model. On a true result it posts a CleanMessage event
     * wrapping a one-item list, shows a toast and closes the screen. A false result changes
     * nothing; a failure shows the model's message.
     */
    public void deleteMessage(){
        chatModel.deleteMessage(mMessage.getConversationType(), mMessage.getTargetId(), mMessage, new OnResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean resultList) {
                if (resultList){
                    List<Message> mCleanlist = new ArrayList<>();
                    mCleanlist.add(mMessage);
                    EventBus.getDefault().post(CleanMessage.getInstance(mCleanlist));
                    ToastUtils.showText(getContext(),getString(R.string.delete_success));
                    getView().mfinishActivity();
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }
}
