/*
 * Drives the profile-picture screen: it loads the stored icon address for the viewed account,
 * offers an action sheet for camera, gallery or saving, and uploads a new picture. Upload takes
 * two server steps: uploadFace sends the file, then updateIcon registers the returned path, after
 * which the icon record is saved locally and the view refreshed. The field url is shared state:
 * init and a successful upload set it, and the save menu entry downloads whatever it holds. Camera
 * capture prepares originFile and originUri before handing the URI to the view, and originFile
 * stays readable through getOriginFile.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.Manifest;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.PhotoPath;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.UploadFIleModel;
import com.lenovo.smb.smartoffice.model.impl.IUploadFileModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SettingModelImpl;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.IOUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.PhotoUtils;
import com.lenovo.smb.smartoffice.utils.SamConstants;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IChangeProfileIconView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;

import java.io.File;
import java.util.List;

public class ChangeProfileIconPresenter extends BasePresenterImpl<IChangeProfileIconView> {
    /**
     * Local icon store, read by init and written after a successful upload.
     */
    private final IconHelper iconHelper;
    /**
     * Used only by save, to download the current picture to storage.
     */
    private SettingModelImpl settingModel = new SettingModelImpl(getContext());
    /**
     * URI for the camera output, rebuilt from originFile on each granted capture request.
     */
    private Uri originUri;
    private File originFile;
    private UploadFIleModel uploadFIleModel;
    /**
     * Address shown as the icon and used as the download source by save; it stays null until init
     * or an upload sets it.
     */
    private String url;

    public File getOriginFile() {
        return originFile;
    }

    public void setOriginFile(File originFile) {
        this.originFile = originFile;
    }

    public ChangeProfileIconPresenter(Context context) {
        super(context);
        iconHelper = IconHelper.getInstance(context);
        uploadFIleModel = new IUploadFileModelImpl(getContext());
    }

    /**
     * Nothing happens unless both CAMERA and READ_EXTERNAL_STORAGE are granted; a denial is
     * silently ignored.
     */
    public void jumpTakePicture() {
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                // Sets the application-wide takeTodo flag before leaving for the camera, as the
                // chat picture presenter does before its browsing screen.
                MyApplication.takeTodo = 1;
                originFile = new File(FileUtils.getImageFilePath(getContext(), FileUtils.getImageFileName()));
                // The result of setWritable is only logged; a false result does not stop the
                // capture.
                boolean worldWritable = originFile.setWritable(true);
                if (worldWritable){
                    Log.e("result","write success");
                }
                // The URI is built from the same file object, so the camera output lands in
                // originFile.
                originUri = PhotoUtils.getFileUri(getContext(),originFile);
                getView().takePicture(originUri);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Reads the icon stored for the account id the view reports and keeps it in url so the save
     * entry has a source.
     */
    public void init() {
        url = iconHelper.getIconByUserId(getView().getLenovoId(),false);
        getView().setMyIcon(url);
    }


    /**
     * The loading indicator is hidden on every exit: each failure branch hides it and shows the
     * same failure toast, and success hides it only after the local save reports back.
     */
    public void uploadFace(File file) {
        getView().showLoading();
        uploadFIleModel.uploadFace(file, new OnResponseListener<PhotoPath>() {
            @Override
            public void onSuccess(PhotoPath bean) {
                // A null response counts as a failed upload.
                if (bean != null) {
                    // Second step: the server file path from the upload is registered as the icon,
                    // with two empty strings for the remaining arguments.
                    uploadFIleModel.updateIcon(bean.getFilePath(), "", "", new OnResponseListener<String>() {
                        @Override
                        public void onSuccess(String bean) {
                            // For example, a returned name "a.jpg" gives url = IMG_LOAD_URL +
                            // "a.jpg"; only the bare name is stored locally.
                            url = Constants.IMG_LOAD_URL + bean;
                            IconInfoBean iconInfoBean = new IconInfoBean();
                            // The record is keyed by the logged-in id from Constants, not by the
                            // id the view reports.
                            iconInfoBean.setAccountId(Constants.getLenovoId(getContext()));
                            iconInfoBean.setImage(bean);
                            iconHelper.save(iconInfoBean, new ISaveListener() {
                                @Override
                                public void onSave(boolean isSucess) {
                                    getView().setMyIcon(url);
                                    ToastUtils.showText(getContext(), getString(R.string.upload_headimg_success));
                                    getView().hideLoading();
                                }
                            });

                        }

                        @Override
                        public void onFailed(String msg, String failCode) {
                            getView().hideLoading();
                            ToastUtils.showText(getContext(), getString(R.string.upload_headimg_fail));
                        }
                    });
                } else {
                    getView().hideLoading();
                    ToastUtils.showText(getContext(), getString(R.string.upload_headimg_fail));
                }

            }

            @Override
            public void onFailed(String msg, String failCode) {
                getView().hideLoading();
                ToastUtils.showText(getContext(), getString(R.string.upload_headimg_fail));
            }
        });
    }

    public void jumpTakeGalley() {
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                // Request code 1001 lets the returned gallery result be told apart.
                JumpActivityUtils.getInstance(getContext()).jumpGalleryActivity(1001);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The camera and gallery entries are added only when the logged-in id equals the viewed id, so
     * someone else's picture offers only saving.
     */
    public void showChangDialog() {
        ActionSheet actionSheet = new ActionSheet(getContext());
        if (Constants.getLenovoId(getContext()).equals(getView().getLenovoId())){
            actionSheet.addMenuItem(getContext().getString(R.string.txt_take_picture), ActionSheet.SheetItemColor.Black)
                    .
                            addMenuItem(getContext().getResources().getString(R.string.take_image), ActionSheet.SheetItemColor.Black)
                    ;
        }
        actionSheet.
                addMenuItem(getContext().getResources().getString(R.string.txt_save_photo), ActionSheet.SheetItemColor.Black).
                setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(int which, String item) {
                        // Items are matched by their text, not by index, because the save entry's
                        // index is 2 on one's own profile and 0 otherwise.
                        if (item.equals(getContext().getResources().getString(R.string.txt_take_picture))) {
                            jumpTakePicture();
                        } else if (item.equals(getContext().getResources().getString(R.string.take_image))) {
                            jumpTakeGalley();
                        } else if (item.equals(getContext().getResources().getString(R.string.txt_save_photo))) {
                            save(url);
                        }
                    }
                })
                .show();
    }

    /**
     * Needs both storage permissions; on denial nothing happens and no message is shown.
     */
    public void save(final String message) {
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                // The target folder is the SD path plus the SamConstants directory plus a fixed
                // subfolder; the same text is repeated in the success messages below.
                String dirSDPath = IOUtils.getSDPath() + SamConstants.getDirectory() + "Cochat/";
                File dir = new File(dirSDPath);
                if (!dir.exists()) {
                    // The result of mkdirs is ignored; a failure to create the folder surfaces
                    // only as a failed download.
                    dir.mkdirs();
                }
                // The name joins the pattern-formatted time, a dash, the raw millisecond count and
                // ".jpg"; the clock is read twice, so the two parts can differ by a few
                // milliseconds.
                final String fileName = TimeUtils.getFormatTime(System.currentTimeMillis(), "yyyy-MM-dd-HH-mm-ss") + "-" + System.currentTimeMillis() + ".jpg";
                settingModel.downloadFile(message, dirSDPath, fileName, new OnResponseListener() {
                    @Override
                    public void onSuccess(Object result) {
                        //利用系统自带的扫描服务，实现对单个文件的扫描
                        MediaScannerConnection.scanFile(getContext(), new String[]{dir.getPath() + File.separator + fileName},
                                null, null);
                        // The success text is sent through showFailing; English wraps the folder
                        // in quotes, other locales append the file_folder string instead.
                        if (Constants.isEnglish(getContext())){
                            getView().showFailing(getContext().getString(R.string.app_name) + ":" + getContext().getString(R.string.image_save_to) + "\"" + SamConstants.getDirectory() + "Cochat/\"");
                        }else {
                            getView().showFailing(getContext().getString(R.string.app_name) + ":" + getContext().getString(R.string.image_save_to)+SamConstants.getDirectory() + "Cochat/" + getContext().getString(R.string.file_folder));
                        }
                    }

                    @Override
                    public void onFailed(String msg, String failCode) {
                        // A download failure shows txt_save_fail; no file cleanup is done here.
                        getView().showFailing(getString(R.string.txt_save_fail));
                    }
                });
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
