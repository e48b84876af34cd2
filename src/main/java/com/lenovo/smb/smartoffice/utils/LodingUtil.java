/*
 * Keeps at most one PictureDialog through a single static reference. Showing first dismisses any
 * visible dialog, and dismissing clears the reference.
 */
package com.lenovo.smb.smartoffice.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.lenovo.smb.smartoffice.widget.dialog.PictureDialog;

public class LodingUtil {
    protected static PictureDialog compressDialog;


    /**
     * context must be an Activity because it is cast to check isFinishing. For a finishing
     * activity the dialog is still created and stored but is not shown.
     */
    public static void showCompressDialog(Context context) {
        dismissCompressDialog();
        compressDialog = new PictureDialog(context);

            if (!((Activity) context).isFinishing()) {
                compressDialog.show();
            }

    }

    public static void dismissCompressDialog() {

        try {
            if (compressDialog != null && compressDialog.isShowing()) {
                compressDialog.dismiss();
                compressDialog.cancel();
                compressDialog = null;
            }
        } catch (Exception ex) {
            Log.e("ex", String.valueOf(ex.getMessage()));
        }

    }
}
