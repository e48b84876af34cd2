package com.lenovo.smb.smartoffice.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

/**
 * The file path behind a picture's address: a file address gives its path, a content address the
 * path MediaStore keeps for it; anything else, or an address MediaStore does not know, gives null.
 */
public class GetImagePathUtil {
    private static final String TAG1 = "GetImagePathUtil";

    private GetImagePathUtil() {
    }

    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
            Log.e(TAG1, "getPathFromUri: " + e.getMessage());
        }
        return null;
    }
}
