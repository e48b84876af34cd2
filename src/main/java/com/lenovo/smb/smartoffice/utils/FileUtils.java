package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lenovo.smb.smartoffice.constant.Constants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Files of the app: where pictures, recordings and downloads go, sizes as text, the picture
 * cache, and saving a picture to the gallery.
 */
public class FileUtils {
    private static final String TAG1 = "FileUtils";

    /**
     * A new picture file name, "IMG_yyyyMMdd_HHmmss_SSS.jpg".
     */
    public static String getImageFileName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
    }

    /**
     * A new recording file name, "VID_yyyyMMdd_HHmmss_SSS.mp4".
     */
    public static String getRecordFileName() {
        return "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".mp4";
    }

    /**
     * The path of a picture of that name in the app's picture folder (made if missing).
     */
    public static String getImageFilePath(Context context, String name) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(context.getFilesDir(), "pictures");
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, name).getAbsolutePath();
    }

    /**
     * The path of a file of that name in the app's download folder (made if missing).
     */
    public static String getFilePath(Context context, String name) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = new File(context.getFilesDir(), "download");
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, name).getAbsolutePath();
    }

    /**
     * The root of the shared storage, where the file picker starts.
     */
    public static File getRootPath() {
        return Environment.getExternalStorageDirectory();
    }

    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * A byte count as text: "512B", "1.50KB", "2.00MB", "1.00GB".
     */
    public static String FormetFileSize(long size) {
        return FormetFileSize((double) size);
    }

    public static String FormetFileSize(double size) {
        DecimalFormat df = new DecimalFormat("#0.00");
        if (size < 1024) {
            return (long) size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024 * 1024)) + "MB";
        }
        return df.format(size / (1024 * 1024 * 1024)) + "GB";
    }

    /**
     * The size of a file, or of everything in a folder, as FormetFileSize text.
     */
    public static String getAutoFileOrFilesSize(String path) {
        return FormetFileSize(FileSizeUtils.getFileOrFilesSize(path, FileSizeUtils.SIZETYPE_B));
    }

    /**
     * The file Glide keeps in its disk cache for this address, or null when it has none (or when
     * asked on the main thread, where Glide cannot look).
     */
    public static File getCacheFile(String url, Context context) {
        if (TextUtils.isEmpty(url)) return null;
        try {
            return Glide.with(context.getApplicationContext()).downloadOnly().load(url)
                    .apply(new RequestOptions().onlyRetrieveFromCache(true)).submit().get();
        } catch (Exception e) {
            Log.e(TAG1, "getCacheFile: " + e.getMessage());
            return null;
        }
    }

    /**
     * Writes the bitmap as JPEG to the file and adds it to the gallery; false when writing
     * fails.
     */
    public static boolean savePhotoToSD(Context context, Bitmap bitmap, File file) {
        if (bitmap == null || file == null) return false;
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) return false;
        } catch (IOException e) {
            Log.e(TAG1, "savePhotoToSD: " + e.getMessage());
            return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    /**
     * The gallery (MediaStore) address of a picture file; a file the gallery doesn't hold is
     * offered through the app's FileProvider (the media provider takes no file paths since
     * Android 10).
     */
    public static Uri getImageContentUri(Context context, File file) {
        String path = file.getAbsolutePath();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            }
        }
        if (!file.exists()) return null;
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * The lines of an asset file (the emoji lists), empty when it cannot be read.
     */
    public static List<String> getFaceFile(Context context, String assetName) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            Log.e(TAG1, "getFaceFile: " + e.getMessage());
        }
        return lines;
    }

    /**
     * Writes the app and device details a support person needs into a text file and gives its
     * path, so it can be sent in a chat; null when the file cannot be written.
     */
    public static String getLogInfo(Context context) {
        File file = new File(getFilePath(context, "log_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".txt"));
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("app: " + DeviceUtils.getVersion(context) + "\n");
            writer.write("device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n");
            writer.write("android: " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")\n");
            writer.write("user: " + Constants.getUserId(context) + "\n");
            writer.write("time: " + TimeUtils.getDayTimeString(System.currentTimeMillis()) + "\n");
        } catch (IOException e) {
            Log.e(TAG1, "getLogInfo: " + e.getMessage());
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}
