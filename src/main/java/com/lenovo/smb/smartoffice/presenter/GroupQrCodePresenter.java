/*
 * Renders a group's QR code and lets the user save or share it. init picks the encoded text from
 * the group type and the viewer's admin flag and keeps the bitmap, which save writes to an image
 * file. shareQrcode instead takes a snapshot of the on-screen QR view, stores it in the media
 * library and forwards it as an image message.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.AlertDialogUtils;
import com.lenovo.smb.smartoffice.utils.DisplayUtils;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.QRCodeUtils;
import com.lenovo.smb.smartoffice.view.IGroupQrCodeView;

import io.rong.message.ImageMessage;

import java.io.File;

public class GroupQrCodePresenter extends BasePresenterImpl<IGroupQrCodeView> {
    /**
     * Set only by init, so save needs init to have run first.
     */
    private Bitmap bitmap;//生成二维码

    public GroupQrCodePresenter(Context context) {
        super(context);
    }

    public void init() {
        getView().setGroupName(getView().getRoomName());
        getView().setGroupIcon();
        // The code is square: its side is the first value from getScreenDispaly minus the 90dp
        // dimension, used as both width and height.
        int heightScreen = DisplayUtils.getScreenDispaly(getContext())[0];
        heightScreen = heightScreen - (int) getContext().getResources().getDimension(R.dimen.width_dp_90);
        if (TextUtils.equals(getView().getRoomType(), "private")) {//私有群
            // Non-admin members of a private group get a code without the room id, with the view's
            // flag set to true. Admins of private groups and everyone in public groups get a code
            // carrying the room id.
            if (!getView().getIsAdmin()) {//群用户
                bitmap = QRCodeUtils.createQRCodeBitmap("https://qr.example/group?llv2_qr_groupid_private=", heightScreen, heightScreen);
                getView().setQrCode(bitmap, true, heightScreen);
            } else {//群主和管理员
                bitmap = QRCodeUtils.createQRCodeBitmap("https://qr.example/group?llv2_qr_groupid=" + getView().getRoomId(), heightScreen, heightScreen);
                getView().setQrCode(bitmap, false, heightScreen);
            }
        } else {//公有群
            bitmap = QRCodeUtils.createQRCodeBitmap("https://qr.example/group?llv2_qr_groupid=" + getView().getRoomId(), heightScreen, heightScreen);
            getView().setQrCode(bitmap, false, heightScreen);
        }
    }

    //保存
    public void save() {
        boolean isSaved = FileUtils.savePhotoToSD(getContext(), bitmap, new File(FileUtils.getImageFilePath(getContext(), FileUtils.getImageFileName())));
        if (isSaved) {
            AlertDialogUtils.showDialog(getContext(), getString(R.string.txt_save_success), R.mipmap.dialog_sure, null);
        } else {
            AlertDialogUtils.showDialog(getContext(), getString(R.string.txt_save_fail), R.mipmap.dialog_error, null);
        }
    }

    //分享
    public void shareQrcode() {
        // Draws the view, not the saved bitmap, so the shared image includes whatever else that
        // view shows. A failed media insert ends sharing without a message.
        Bitmap bitmap = Bitmap.createBitmap(getView().getQrCodeView().getWidth(), getView().getQrCodeView().getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        getView().getQrCodeView().draw(canvas);
        String insertedUrl = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, null, null);
        if (insertedUrl == null) {
            return;
        }
        Uri contentUri = Uri.parse(insertedUrl);
        String path = getRealPathFromURI(contentUri);
        // The same file URI serves as both the thumbnail and the local image.
        ImageMessage localImg = ImageMessage.obtain(Uri.parse("file://" + path), Uri.parse("file://" + path), true);
        JumpActivityUtils.getInstance(getContext()).jumpTranspondActivity(localImg, "share");
    }

    private String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        // A file URI already holds the path. Otherwise the path comes from the media DATA column,
        // and a null cursor, an empty result or a missing column all give null.
        if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            return contentUri.getPath();
        }
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (null == cursor) {
            return null;
        }
        LogUtils.e("---getCount-----" + cursor.getCount());
        if (cursor.moveToNext()) {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column_index < 0) {
                cursor.close();
                return null;
            }
            res = cursor.getString(column_index);
        } else {
            contentUri.getScheme();
        }
        cursor.close();
        return res;
    }
}
