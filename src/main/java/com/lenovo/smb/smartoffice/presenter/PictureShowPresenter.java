/*
 * Drives a swipeable image viewer for chat messages. init() fills a pager adapter from the view's
 * message list, jumps to the page whose message id matches the view's current image, and wires a
 * tap to go back and a long press to an action sheet. recognition() finds the URL of the current
 * page and decodes it as a QR code on a background thread, leaving the text in qrCore. A non-empty
 * qrCore adds a QR item to the long-press menu. save() asks for storage permissions, tries the
 * picture model first, then falls back to downloading the URL into a Cochat folder; saved
 * FileMessages are marked downloaded and handed back to the view by onBackClick().
 */
package com.lenovo.smb.smartoffice.presenter;

import android.Manifest;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PictureShowAdapter;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.interfaces.OnLongClickListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.IPicShowModel;
import com.lenovo.smb.smartoffice.model.ISettingModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.PicShowModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SettingModelImpl;
import com.lenovo.smb.smartoffice.utils.IOUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.QRCodeUtils;
import com.lenovo.smb.smartoffice.utils.SamConstants;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.view.IpictureShowView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.PnImageMessage;

import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Each public entry point calls getView() without a null check, so each one expects a view to be
 * bound through BasePresenterImpl.
 */
public class PictureShowPresenter extends BasePresenterImpl<IpictureShowView> {

    private final IPicShowModel iPicShowModel;

    private final IChatModel chatModel;

    /**
     * Used only for the fallback download in save(), after the picture model's save has failed.
     */
    private ISettingModel settingModel;

    /**
     * Written by recognition() and read by its background decode thread. It is assigned only when
     * the current content yields a URL, so otherwise it keeps the URL of an earlier page.
     */
    private String curentUrl = "";

    /**
     * Position of the last long-pressed page, passed straight to showPicDialog().
     */
    private int possion;

    /**
     * Stays null until setMessageExtra() succeeds. onBackClick() hands whatever it holds to the
     * view.
     */
    private Message mMessage = null;

    /**
     * Set from the view's current image in init(), or by index through setStatusMessage().
     */
    private Message statusMessage = null;

    /**
     * Filled only by init() through addAll, and only when the view's list is non-empty. Until then
     * setStatusMessage() indexes into an empty list and get() throws IndexOutOfBoundsException.
     */
    private List<Message> messagesList = new ArrayList<>();

    /**
     * 二维码
     */
    private volatile String qrCore = "";

    /**
     * All three models are built from the same context passed to the base presenter.
     */
    public PictureShowPresenter(Context context) {
        super(context);
        iPicShowModel = new PicShowModelImpl(context);
        chatModel = new ChatModelImpl(context);
        settingModel = new SettingModelImpl(context);
    }


    /**
     * Builds the JSON {"downStatus":true} and asks chatModel to store it as the message's extra.
     * On success the returned string is copied onto the message and the message is kept in
     * mMessage. A failure is ignored and leaves mMessage as it was.
     */
    public void setMessageExtra(final Message message){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("downStatus",true);
        chatModel.setMessageExtra(message,jsonObject.toJSONString(), new OnResponseListener<String>() {
            @Override
            public void onSuccess(String bean) {
                message.setExtra(bean);
                mMessage = message;
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }

    public Message getStatusMessage() {
        return statusMessage;
    }

    /**
     * Expects init() to have copied the view's list first; position indexes that copy, not the
     * view's live list.
     */
    public void setStatusMessage(int position) {
        statusMessage = messagesList.get(position);
    }

    /**
     * 保存
     */
    public void save(final Message message) {

        // Only an ImageMessage without a remote URI stops here. FileMessage, PnImageMessage and
        // other content go on to the permission request.
        if ( message.getContent() instanceof ImageMessage) {
            ImageMessage imageMessages = (ImageMessage) message.getContent();

            if (imageMessages.getRemoteUri() == null){
                //本地图片接口接口不能下载
                return;
            }
        }

        // Both storage permissions are requested together. onDenied is empty, so a refusal ends
        // the save with no message.
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                getView().showLoading();
                // First attempt goes through the picture model. Its success path hides the loading
                // state, calls imageVisibi(false) and reports the destination folder.
                iPicShowModel.save(message, new OnResponseListener() {
                    @Override
                    public void onSuccess(Object bean) {

                        getView().hideLoading();

                        // Only file-type messages get the downStatus extra. Image and
                        // public-account pictures skip it.
                        if (message.getContent() instanceof FileMessage) {
                            setMessageExtra(message);
                        }

                        getView().imageVisibi(false);
                        // Errors while building the destination text are swallowed, so the
                        // callback never throws. English text puts the folder in quotes; other
                        // languages append the file_folder string instead.
                        try {
                            if (Constants.isEnglish(getContext())) {
                                getView().showFailing(getContext().getString(R.string.app_name) + ":" + getContext().getString(R.string.image_save_to)  + "\"" + SamConstants.getDirectory() + "Cochat/\"");
                            } else {
                                getView().showFailing(getContext().getString(R.string.app_name) + ":" + getContext().getString(R.string.image_save_to) + SamConstants.getDirectory() + "Cochat/" + getContext().getString(R.string.file_folder) );
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailed(String msg, String tag) {

                        // Fallback path. url stays null when the content type matches none of the
                        // branches or the content has no URL.
                        getView().hideLoading();

                        String url = null;
                        if (message.getContent() instanceof ImageMessage) {
                            if (((ImageMessage)message.getContent()).getRemoteUri() != null) {
                                url = ((ImageMessage)message.getContent()).getRemoteUri().toString();
                            }
                        } else if (message.getContent() instanceof FileMessage) {
                            if (((FileMessage)message.getContent()).getMediaUrl() != null) {
                                url = ((FileMessage)message.getContent()).getMediaUrl().toString();
                            }
                        } else if (message.getContent() instanceof PnImageMessage) {
                            url = ((PnImageMessage) message.getContent()).getUrl();
                        }

                        // Same folder that the success messages name, placed under the SD path.
                        // The result of mkdirs() is not checked.
                        String path = IOUtils.getSDPath() + SamConstants.getDirectory() +  "Cochat/";
                        final File dir = new File(path);
                        // 目录不存在，则主动创建目录
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }

                        // Name is the time formatted as yyyy-MM-dd-HH-mm-ss, then two separate
                        // currentTimeMillis() reads joined by dashes, for example
                        // <time>-<ms>-<ms>.jpg. The two reads may differ by a millisecond. The
                        // extension is .jpg for every content type.
                        final String name = TimeUtils.getFormatTime(System.currentTimeMillis(), "yyyy-MM-dd-HH-mm-ss") + "-" + System.currentTimeMillis() + "-" + System.currentTimeMillis() + ".jpg";

                        settingModel.downloadFile(url, path, name, new OnResponseListener() {
                            @Override
                            public void onSuccess(Object bean) {

                                try {
                                    if (message.getContent() instanceof FileMessage) {
                                        setMessageExtra(message);
                                    }

                                    getView().imageVisibi(false);
                                    // Registers the downloaded file with the media store so
                                    // gallery apps list it. The path is rebuilt from dir and name
                                    // and must match what downloadFile was given.
                                    MediaScannerConnection.scanFile(getContext(),
                                            new String[]{dir.getPath() + File.separator + name},
                                            null,
                                            null);
                                    if (Constants.isEnglish(getContext())) {
                                        getView().showFailing(getContext().getString(R.string.app_name) + ":" + getContext().getString(R.string.image_save_to)  + "\"" + SamConstants.getDirectory() + "Cochat/\"");
                                    } else {
                                        getView().showFailing(getContext().getString(R.string.app_name) + ":" + getContext().getString(R.string.image_save_to) + SamConstants.getDirectory() + "Cochat/" + getContext().getString(R.string.file_folder) );
                                    }
                                } catch ( Exception e ) {

                                }
                            }

                            @Override
                            public void onFailed(String msg, String tag) {
                                // No hideLoading() here, because the outer onFailed already hid it
                                // before starting the download.
                                getView().showFailing(getContext().getString(R.string.save_photo_error));
                            }
                        });
                    }
                });
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Saves whichever message the pager currently shows, using the view's list and index rather
     * than messagesList.
     */
    public void saveImg() {
        Message mgs = getView().getImgList().get(getView().getCurrentItem());
        save(mgs);
    }

    /**
     * The adapter and listeners are set up only when there is a current image and a non-empty
     * list. The save button visibility and QR recognition run in every case.
     */
    public void init() {
        if (getView().getCurrentImg() != null && getView().getImgList() != null && getView().getImgList().size() > 0) {
            statusMessage = getView().getCurrentImg();
            messagesList.addAll(getView().getImgList());
            // One fresh ImageView per message, in list order, so the adapter can pair each page
            // with its view by index.
            final ArrayList<ImageView> imageViewList = new ArrayList<>();
            for (int i = 0; i < getView().getImgList().size(); i++) {
                ImageView imageView = new ImageView(getContext());
                imageViewList.add(imageView);
            }
            PictureShowAdapter pictureShowAdapter = new PictureShowAdapter(getContext(), getView().getImgList(), imageViewList,getView().getLlProgress());
            getView().setViewPager(pictureShowAdapter);
            // Matches by message id and stops at the first hit. With no match, setCurrentItem is
            // never called and the pager stays on its default page.
            for (int i = 0; i < getView().getImgList().size(); i++) {
                if (getView().getCurrentImg().getMessageId() ==  getView().getImgList().get(i).getMessageId()) {
                    getView().setCurrentItem(i);
                    break;
                }
            }
            pictureShowAdapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClick();
                }
            });

            pictureShowAdapter.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public void onLongClick(View view, int position) {
                    // The menu is shown only while the view's list is still non-empty at the
                    // moment of the press.
                    possion = position;
                    if (getView().getImgList() != null && getView().getImgList().size() > 0) {
                        showPicDialog(possion);
                    }
                }

                @Override
                public void onErrorVisib(boolean visib) {
                    getView().ImageErrorVisib(visib);
                }
            });
        }
        // For type "pn" saveyuVisib(false) is called. Any other type, including null, calls
        // saveyuVisib(true).
        if (TextUtils.equals(getView().getType(), "pn")) {
            getView().saveyuVisib(false);
        } else {
            getView().saveyuVisib(true);
        }

        //图片二维码识别
        recognition();
    }

    /**
     * 长按图片弹框
     */
    protected void showPicDialog(final int positions) {

        /**判断是否解析到二维码*/
        if (TextUtils.isEmpty(qrCore)) {
            // Both branches bail out when there is no context or when the view's isResume() gives
            // an empty string, so no menu appears.
            if (getContext() == null) {
                return;
            } else if (TextUtils.isEmpty(getView().isResume())) {
                return;
            }
            // Items are matched by their text, not by index, because the two menus place "save" at
            // different positions.
            ActionSheet menu = new ActionSheet(getContext())
                    .addMenuItem(getContext().getString(R.string.txt_send_to_friend), ActionSheet.SheetItemColor.hui_color)
                    .addMenuItem(getContext().getResources().getString(R.string.save_photo), ActionSheet.SheetItemColor.hui_color);
            menu.setMenuListener(new ActionSheet.MenuListener() {

                @Override
                public void onItemSelected(int position, String item) {
                    if (item.equals(getContext().getResources()
                            .getString(R.string.txt_send_to_friend))) {
                        // positions was captured at the long press and indexes the view's list as
                        // it stands when the item is chosen.
                        JumpActivityUtils.getInstance(getContext()).jumpTranspondActivity(getView().getImgList().get(positions).getContent());
                    }
                    else if (item.equals(getContext().getResources().getString(R.string.save_photo))) {
                        save(getView().getImgList().get(positions));
                    }
                }
            });
            menu.show();
        } else {
            if (getContext() == null) {
                return;
            } else if (TextUtils.isEmpty(getView().isResume())) {
                return;
            }
            // Same menu with a QR item in the middle, offered only because a decode has already
            // produced text.
            ActionSheet menu = new ActionSheet(getContext())
                    .addMenuItem(getContext().getString(R.string.txt_send_to_friend), ActionSheet.SheetItemColor.hui_color)
                    .addMenuItem(getContext().getResources().getString(R.string.distinguish_qr), ActionSheet.SheetItemColor.hui_color)
                    .addMenuItem(getContext().getResources().getString(R.string.save_photo), ActionSheet.SheetItemColor.hui_color);
            menu.setMenuListener(new ActionSheet.MenuListener() {

                @Override
                public void onItemSelected(int position, String item) {
                    if (item.equals(getContext().getResources()
                            .getString(R.string.txt_send_to_friend))) {
                        JumpActivityUtils.getInstance(getContext()).jumpTranspondActivity(getView().getImgList().get(positions).getContent());
                    } else if (item.equals(getContext().getResources().getString(R.string.distinguish_qr))) {
                        // Passes the decoded text along with the "PictureShowActivity" tag and
                        // false.
                        QRCodeUtils.getInstance(getContext()).onScanQRCodeSuccess(getContext(), qrCore, "PictureShowActivity",false);
                    } else if (item.equals(getContext().getResources().getString(R.string.save_photo))) {
                        save(getView().getImgList().get(positions));
                    }
                }
            });
            menu.show();
        }
    }

    /**
     * The view receives null unless a FileMessage's downStatus extra was stored successfully
     * during this screen.
     */
    public void onBackClick() {
        getView().onBack(mMessage);
    }

    /**图片二维码识别 开始*/
    public void recognition() {
        // Cleared before decoding, so a menu opened while the decode runs has no QR item, and an
        // earlier page's result does not carry over.
        qrCore = "";
        if (getView().getImgList() != null && getView().getImgList().size() > 0){
            // The URL source depends on the content type: remote URI for ImageMessage,
            // getFileUrl() for FileMessage, getUrl() for PnImageMessage.
            if( getView().getImgList().get(getView().getCurrentItem()).getContent() instanceof ImageMessage){
                ImageMessage imageMessage = (ImageMessage) getView().getImgList().get(getView().getCurrentItem()).getContent();
                if (imageMessage != null && imageMessage.getRemoteUri() != null) {
                    curentUrl = imageMessage.getRemoteUri().toString();
                }
            } else if (getView().getImgList().get(getView().getCurrentItem()).getContent() instanceof FileMessage) {
                FileMessage fileMessage = (FileMessage) getView().getImgList().get(getView().getCurrentItem()).getContent();
                if (fileMessage != null && fileMessage.getFileUrl() != null) {
                    curentUrl = fileMessage.getFileUrl().toString();
                }
            } else if (getView().getImgList().get(getView().getCurrentItem()).getContent() instanceof PnImageMessage) {
                PnImageMessage pnImageMessage = (PnImageMessage) getView().getImgList().get(getView().getCurrentItem()).getContent();
                if (pnImageMessage != null) {
                    curentUrl = pnImageMessage.getUrl();
                }
            }
            // Each call starts a new thread, and the decode happens off the caller's thread.
            // qrCore is volatile, so showPicDialog sees the written text. Any exception resets it
            // to empty, which hides the QR menu item.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        qrCore = QRCodeUtils.decode(curentUrl);
                    } catch (Exception e) {
                        qrCore = "";
                    }
                }
            }).start();
        }
    }
}
