package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file a person picked in the system file chooser, as a path the app can read.
 */
public class PickUtils {
    private static final String TAG1 = "PickUtils";

    /**
     * A file: address gives its path; a content: address is copied (under its display name) into
     * the app's cache and that copy's path is given. null when it cannot be read.
     */
    public static String getChooseFileResultPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String name = "picked_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            Log.e(TAG1, e.getMessage() + "");
        }
        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.exists()) dir.mkdirs();
        File out = new File(dir, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        } catch (Exception e) {
            Log.e(TAG1, e.getMessage() + "");
            return null;
        }
        return out.getAbsolutePath();
    }
}
