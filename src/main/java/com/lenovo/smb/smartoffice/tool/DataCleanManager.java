package com.lenovo.smb.smartoffice.tool;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.utils.FileUtils;

import java.io.File;

/**
 * The app's cache: its internal and external cache folders, which hold downloaded pictures and
 * web page data. Settings shows their size and clears them.
 */
public class DataCleanManager {

    /**
     * The size of both cache folders as text, e.g. "1.50MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return FileUtils.FormetFileSize(size);
    }

    /**
     * Empties both cache folders (the folders themselves stay).
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the file or folder at the path with everything in it; true when it is gone.
     */
    public static boolean deleteDir(String path, Context context) {
        if (TextUtils.isEmpty(path)) return false;
        return delete(new File(path));
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            delete(child);
        }
    }

    private static boolean delete(File file) {
        if (file == null || !file.exists()) return true;
        if (file.isDirectory()) {
            deleteContents(file);
        }
        return file.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }
}
