/*
 * Shows a list of image URLs in a pager and offers per-image actions: forwarding the image in a
 * chat ImageMessage, saving it to external storage, and acting on a QR code decoded from it. init
 * builds the pager at the view's starting position and then calls recognition. recognition decodes
 * the current image on a background thread into the volatile qrCore. showPicDialog(int) reads
 * qrCore on the UI thread to pick a three-item or two-item action sheet. save requests storage
 * permissions, downloads the URL into a fixed subfolder and passes the file to the media scanner
 * so it shows up in the gallery.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.Manifest;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PictureStringShowAdapter;
import com.lenovo.smb.smartoffice.bean.BottomDialogBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;
import com.lenovo.smb.smartoffice.interfaces.OnLongClickListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.ISettingModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SettingModelImpl;
import com.lenovo.smb.smartoffice.utils.IOUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.QRCodeUtils;
import com.lenovo.smb.smartoffice.utils.SamConstants;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.view.IPictureStringShowView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.BottomDialog;

import io.rong.message.ImageMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureStringShowPresenter extends BasePresenterImpl<IPictureStringShowView> {

    private ISettingModel settingModel;
    private final IChatModel chatModel;
    /**
     * URL of the image being decoded. It is captured on the UI thread before the decode thread
     * starts, and that thread then reads it.
     */
    private String curentUrl = "";
    /**
     * Page index of the last long press. The long-click listener sets it and the Handler's case 1
     * reads it, so both act on the same page.
     */
    private int possion;

    /**
     * Decoded QR text, written by the decode thread and read on the UI thread; volatile makes the
     * write visible across threads. Empty means no code was found, the decode failed, or the
     * decode has not finished yet. In any of those cases a long press gets the menu without the QR
     * item.
     */
    private volatile String qrCore = "";

    public PictureStringShowPresenter(Context context) {
        super(context);
        settingModel = new SettingModelImpl(context);
        chatModel = new ChatModelImpl(context);
    }

    /**
     * The URL is passed unchanged to settingModel.downloadFile. The work runs only after both
     * storage permissions are granted; a denial does nothing and shows no message.
     */
    public void save(final String message) {
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                String savePath = IOUtils.getSDPath() + SamConstants.getDirectory() + "Cochat/";

                File file = new File(savePath);
                if (!file.exists()) {
                    // mkdirs also creates missing parent folders. Its boolean result is ignored,
                    // so a failure to create the folder only shows up later through the download
                    // callback.
                    file.mkdirs();
                }

                // The name is a formatted timestamp, a dash, the raw milliseconds and ".jpg". The
                // millisecond part keeps two saves within the same second from getting the same
                // name. The two currentTimeMillis calls may return slightly different values.
                String saveName = TimeUtils.getFormatTime(System.currentTimeMillis(), "yyyy-MM-dd-HH-mm-ss") + "-" + System.currentTimeMillis() + ".jpg";
                settingModel.downloadFile(message, savePath, saveName, new OnResponseListener() {
                    @Override
                    public void onSuccess(Object bean) {
                        // 其次把文件插入到系统图库
                        MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath() + File.separator + saveName}, null, null);
                        // The success text goes through the view's showFailing like the error
                        // text. The English wording puts the folder in quotes; otherwise a
                        // file_folder suffix follows the folder path. Because java.io.File drops a
                        // trailing separator, file.getPath() plus File.separator plus saveName
                        // gives a single slash before the name.
                        if (Constants.isEnglish(getContext())) {

                            getView().showFailing(getContext().getString(R.string.app_name) + ":" + getContext().getString(R.string.image_save_to) + "\"" + SamConstants.getDirectory() + "Cochat/\"");
                        } else {
                            getView().showFailing(getContext().getString(R.string.app_name) + ":" + getContext().getString(R.string.image_save_to) + SamConstants.getDirectory() + "Cochat/" + getContext().getString(R.string.file_folder));
                        }

                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        getView().showFailing(getString(R.string.txt_save_fail));
                    }
                });
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void saveImg() {
        // Keeps only the part after the last "/" and prefixes IMG_LOAD_URL. For example,
        // ".../img/abc.jpg" becomes IMG_LOAD_URL + "abc.jpg". With no "/", lastIndexOf gives -1,
        // so +1 keeps the whole string. The menu actions instead save the list URL unchanged.
        String message = getView().getImgList().get(getView().getCurrentItem());
        save(Constants.IMG_LOAD_URL + message.substring(message.lastIndexOf("/") + 1));
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter. For
     * case 1, msg.obj must be a String, or the cast throws.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Skips the dialog once the presenter no longer has a context.
            if (getContext() == null) {
                return;
            }

            switch (msg.what) {
                case 1:
                    String result = (String) msg.obj;
                    //显示识别二维码/保存图片的dialog
                    showPicDialog(possion, result);
                    break;
            }
        }
    };

    public void init() {

        if (getView().getImgList() != null && getView().getImgList().size() > 0) {
            // The adapter gets one ImageView per URL, in list order, so each page index maps to
            // the same index in the URL list.
            ArrayList<ImageView> viewArrayList = new ArrayList<>();

            for (int i = 0; i < getView().getImgList().size(); i++) {
                ImageView imageView = new ImageView(getContext());
                viewArrayList.add(imageView);
            }
            PictureStringShowAdapter pictureShowAdapter = new PictureStringShowAdapter(getContext(), getView().getImgList(), viewArrayList);
            getView().setViewPager(pictureShowAdapter);
            // Selecting the start page before recognition() runs makes the first decode target the
            // page the user opened rather than page 0.
            getView().setCurrentItem(getView().getPosition());
            pictureShowAdapter.setOnLongClickListener(new OnLongClickListener() {


                @Override
                public void onLongClick(View view, int position) {
                    if (getView().getImgList() != null && getView().getImgList().size() > 0) {
                        // The index is stored before the menu is built, and the menu's actions
                        // look up the URL by this position.
                        possion = position;
                        showPicDialog(possion);
                    }
                }

                @Override
                public void onErrorVisib(boolean onBack) {

                }

            });
        }
        // Runs even when the list is empty; recognition then only clears qrCore. Only the page
        // that is current at the time of the call is decoded.
        recognition();
    }

    /**
     * A non-empty qrCore adds the QR item. An empty isResume() string is taken to mean the screen
     * is not resumed, and then no menu opens.
     */
    protected void showPicDialog(int positions) {

        if (!TextUtils.isEmpty(qrCore)) {

            if (getContext() != null) {
                // 判断当前界面是否onResume
                if (TextUtils.isEmpty(getView().isResume()))
                    return;
            }

            new ActionSheet(getContext())
                    .addMenuItem(getContext().getString(R.string.txt_send_to_friend), ActionSheet.SheetItemColor.hui_color)
                    .addMenuItem(getContext().getResources().getString(R.string.distinguish_qr), ActionSheet.SheetItemColor.hui_color)
                    .addMenuItem(getContext().getResources().getString(R.string.save_photo), ActionSheet.SheetItemColor.hui_color)
                    .setMenuListener(new ActionSheet.MenuListener() {
                        @Override
                        public void onItemSelected(int position, String item) {
                            // Items are matched by their text, not by index, so the two menus can
                            // order or omit entries freely. The QR item passes the current qrCore
                            // with the "PictureShowActivity" source tag.
                            if (item.equals(getContext().getResources().getString(R.string.txt_send_to_friend))) {
                                //好友转发
                                ImageMessage imageMessage = new ImageMessage();
                                // The same list URL is used as both the remote and the thumbnail
                                // URI of the forwarded message.
                                imageMessage.setRemoteUri(Uri.parse(getView().getImgList().get(positions)));
                                imageMessage.setThumUri(Uri.parse(getView().getImgList().get(positions)));
                                JumpActivityUtils.getInstance(getContext()).jumpTranspondActivity(imageMessage);
                            } else if (item.equals(getContext().getResources().getString(R.string.distinguish_qr))) {
                                QRCodeUtils.getInstance(getContext()).onScanQRCodeSuccess(getContext(), qrCore, "PictureShowActivity", false);
                            } else if (item.equals(getContext().getResources().getString(R.string.save_photo))) {
                                //保存图片
                                save(getView().getImgList().get(positions));
                            }
                        }
                    }).show();
        } else {

            // Unlike the QR branch, a null context here returns without showing anything.
            if (getContext() != null) {
                // 判断当前界面是否onResume
                if (TextUtils.isEmpty(getView().isResume()))
                    return;
            } else {
                return;
            }

            new ActionSheet(getContext())
                    .addMenuItem(getContext().getString(R.string.txt_send_to_friend), ActionSheet.SheetItemColor.hui_color)
                    .addMenuItem(getContext().getResources().getString(R.string.save_photo), ActionSheet.SheetItemColor.hui_color)
                    .setMenuListener(new ActionSheet.MenuListener() {
                        @Override
                        public void onItemSelected(int position, String item) {
                            if (item.equals(getContext().getResources().getString(R.string.txt_send_to_friend))) {
                                //发送给好友
                                ImageMessage imageMessage = new ImageMessage();
                                imageMessage.setRemoteUri(Uri.parse(getView().getImgList().get(positions)));
                                imageMessage.setThumUri(Uri.parse(getView().getImgList().get(positions)));
                                JumpActivityUtils.getInstance(getContext()).jumpTranspondActivity(imageMessage);
                            } else if (item.equals(getContext().getResources().getString(R.string.save_photo))) {
                                //保存图片
                                save(getView().getImgList().get(positions));
                            }
                        }
                    }).show();
        }
    }

    //在后台识别当前图片中的二维码
    public void recognition() {
        // Cleared before the new decode starts, so the result from a previous page is not offered
        // while this decode runs.
        qrCore = "";
        if (getView().getImgList() != null && getView().getImgList().size() > 0) {
            curentUrl = getView().getImgList().get(getView().getCurrentItem());

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Any decode exception leaves qrCore empty, which falls back to the menu
                        // without the QR item.
                        qrCore = QRCodeUtils.decode(curentUrl);
                    } catch (Exception e) {
                        qrCore = "";
                    }
                }
            }).start();
        }
    }


    //显示识别二维码/保存图片的dialog
    private void showPicDialog(final int position, final String result) {
        // With a result, the top row acts on the QR text and the bottom row saves the image.
        // Without one, the top row is the only entry and it saves the image. All image ids are -1
        // and all unused rows get empty text and null listeners.
        if (!TextUtils.isEmpty(result)) {
            if (getContext() != null) {
                BottomDialogBean bean = new BottomDialogBean();
                bean.setTopStr(getContext().getResources().getString(R.string.distinguish_qr));
                bean.setCenterStr("");
                bean.setThreeStr("");
                bean.setBottomStr(getContext().getResources().getString(R.string.save_photo));
                bean.setSingStr("1");
                bean.setTopTextColor(getContext().getResources().getColor(R.color.c_956134));

                bean.setTopImageResourcesId(-1);
                bean.setCenterImageResourcesId(-1);
                bean.setThreeImageResourcesId(-1);
                bean.setBottomImageResourcesId(-1);
                bean.setTopListener(new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                        QRCodeUtils.getInstance(getContext()).onScanQRCodeSuccess(getContext(), result, "PictureShowActivity", false);
                    }
                });
                bean.setCenterListener(null);
                bean.setThreeListener(null);
                bean.setBottomListener(new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                        save(getView().getImgList().get(position));
                    }
                });
                bean.setFinishListener(null);

                BottomDialog.showBottomDialog1(getContext(), bean);
            }
        } else {
            if (getContext() != null) {
                BottomDialogBean bean = new BottomDialogBean();
                bean.setTopStr(getContext().getResources().getString(R.string.save_photo));
                bean.setCenterStr("");
                bean.setThreeStr("");
                bean.setBottomStr("");
                bean.setSingStr("1");
                bean.setTopTextColor(getContext().getResources().getColor(R.color.c_956134));
                bean.setTopImageResourcesId(-1);
                bean.setCenterImageResourcesId(-1);
                bean.setThreeImageResourcesId(-1);
                bean.setBottomImageResourcesId(-1);
                bean.setTopListener(new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                        save(getView().getImgList().get(position));
                    }
                });
                bean.setCenterListener(null);
                bean.setThreeListener(null);
                bean.setBottomListener(null);
                bean.setFinishListener(null);
                BottomDialog.showBottomDialog1(getContext(), bean);
            }
        }
    }
}
