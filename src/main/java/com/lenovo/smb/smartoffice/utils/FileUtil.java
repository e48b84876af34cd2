package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

/**
 * Removes a picture file and its gallery entry.
 */
public class FileUtil {

    /**
     * Deletes the file and its MediaStore row; true when the file is gone afterwards.
     */
    public static boolean deleteImage(Context context, String path) {
        if (TextUtils.isEmpty(path)) return false;
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?", new String[]{path});
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
