/*
 * Takes the part of the name after the last dot as the extension and turns it into a MIME type. It
 * builds a view intent from that type and the address PhotoUtils.getFileUri gives, then starts it,
 * logging instead of throwing when no activity matches.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;


import java.io.File;
import java.util.Locale;

/**
 * Opens a downloaded file in another app that can show its type; nothing happens when no app
 * can.
 */
public class CallOtherOpeanFile {

    public static void openFile(Context context, File file) {
        if (file == null || !file.exists()) return;
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Only the text after the last dot counts, lowercased with a fixed locale:
        // "report.final.PDF" gives "pdf", and a name with no dot gives an empty extension.
        String extension = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.US) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) type = "*/*";
        Uri uri = PhotoUtils.getFileUri(context, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        // The read grant lets the receiving app open the address, and NEW_TASK lets a context that
        // is not an activity start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("CallOtherOpeanFile", "no app opens " + type);
        }
    }
}
