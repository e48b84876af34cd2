/*
 * Shows one stored icon image full screen in a pager and lets a long press save it to the device.
 * init looks up the icon record for the view's user id through IconHelper and builds a one-page
 * adapter. A click on the image closes the screen, and a long press opens an action sheet whose
 * single entry calls saveImg. saveImg picks the full image path, or falls back to the small one,
 * and save asks for storage permission before it downloads the file into a Cochat folder and asks
 * the media scanner to index it. The iconBean field carries the looked-up record from init to
 * saveImg, so saving does nothing until init has found a record.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.IconShowAdapter;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.interfaces.OnLongClickListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ISettingModel;
import com.lenovo.smb.smartoffice.model.impl.SettingModelImpl;
import com.lenovo.smb.smartoffice.utils.IOUtils;
import com.lenovo.smb.smartoffice.utils.SamConstants;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.view.IIconringShowView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IconShowPresenter extends BasePresenterImpl<IIconringShowView> {
    /**
     * Set by init and left null when no record matches, which makes both the pager setup and
     * saveImg do nothing.
     */
    private IconInfoBean iconBean;
    private ISettingModel settingModel;
    private final IconHelper iconHelper ;

    public IconShowPresenter(Context context) {
        super(context);
        settingModel = new SettingModelImpl(context);
        iconHelper = IconHelper.getInstance(context);
    }

    /**
     * 保存大图
     */
    public void save(final String url) {
        // All the work runs inside onGranted, after both storage permissions are granted; on
        // denial nothing happens and no message is shown.
        getView().requestRunPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                // The target folder is the SD path plus the app directory plus Cochat/, and mkdirs
                // also creates any missing parent folders.
                String path = IOUtils.getSDPath() + SamConstants.getDirectory() + "Cochat/";
                final File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                String timeFlag = TimeUtils.getFormatTime(System.currentTimeMillis(), "yyyy-MM-dd-HH-mm-ss");
                // The name is the formatted time, a dash, the millisecond clock and .jpg, for
                // example "<yyyy-MM-dd-HH-mm-ss>-<millis>.jpg"; the millisecond part keeps two
                // saves made within the same second from sharing a name.
                final String name = timeFlag + "-" + System.currentTimeMillis() + ".jpg";
                settingModel.downloadFile(url, path, name, new OnResponseListener() {
                    @Override
                    public void onSuccess(Object bean) {
                        // Scanning the exact saved path lets gallery apps list the new image
                        // without waiting for a full media rescan.
                        MediaScannerConnection.scanFile(getContext(), new String[]{dir.getPath() + File.separator + name}, null, null);
                        // Both branches report the save folder through the view; the English text
                        // puts the folder in quotes, and the other appends R.string.file_folder
                        // after it.
                        if (Constants.isEnglish(getContext())){
                            getView().showFailing(getContext().getString(R.string.app_name) + ":" + getContext().getString(R.string.image_save_to) + "\"" + SamConstants.getDirectory() + "Cochat/\"");
                        }else {
                            getView().showFailing( getContext().getString(R.string.app_name) + ":" + getContext().getString(R.string.image_save_to) + SamConstants.getDirectory() + "Cochat/" + getContext().getString(R.string.file_folder));
                        }
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        getView().showFailing(getString(R.string.txt_save_fail));
                    }
                });
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");

    }

    public void saveImg(){
        // Prefers the full image and falls back to the small image when the full path is null or
        // empty; either path is appended to Constants.IMG_LOAD_URL.
        if (iconBean != null) {
            if (!TextUtils.isEmpty(iconBean.getImage())){
                save(Constants.IMG_LOAD_URL + iconBean.getImage());
            }else {
                save(Constants.IMG_LOAD_URL + iconBean.getSmallImage());
            }
        }
    }

    public void init() {

        // The record is found by the id the view supplies, so the view must be attached before
        // init runs.
        iconBean = iconHelper.find(getView().getIconUserId());
        

        // The adapter gets a one-item list of records and a matching one-item list of ImageView
        // pages, so the pager holds exactly one page.
        if (iconBean != null) {
            ArrayList<IconInfoBean> iconInfoList = new ArrayList<>();
            iconInfoList.add(iconBean);
            ArrayList<ImageView> list = new ArrayList<>();
            ImageView imageView = new ImageView(getContext());
            list.add(imageView);
       final IconShowAdapter pictureShowAdapter = new IconShowAdapter(getContext(), iconInfoList,  list);
        getView().setViewPager(pictureShowAdapter);
        // Applies the position the view reports; with a single page, only position 0 exists.
        getView().setCurrentItem(getView().getPosition());


        pictureShowAdapter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getView().finishActivity();
            }
        });
        // A long press opens the save sheet, and the error visibility callback is ignored.
        pictureShowAdapter.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public void onLongClick(View img, int position) {
                showPicDialog();
            }

            @Override
            public void onErrorVisib(boolean is) {

            }
        });
        }
    }



    /**
     * The sheet has a single save entry; selection is matched by comparing the item text with the
     * same string resource used to build it, so both sides follow any change to that text.
     */
    protected void showPicDialog() {
        new ActionSheet(getContext()).addMenuItem(getContext().getResources().getString(R.string.save_photo), ActionSheet.SheetItemColor.hui_color)
                .setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        if (item.equals(getContext().getResources().getString(R.string.save_photo))) {
                            saveImg();
                        }
                    }
                }).show();
    }
}
