package com.lenovo.smb.smartoffice.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import com.lenovo.smb.smartoffice.R;

/**
 * The "please wait" box shown while pictures are compressed (layout picture_alert_dialog). Back
 * closes it; a touch outside does not.
 */
public class PictureDialog extends Dialog {

    public PictureDialog(Context context) {
        super(context, R.style.Dialog);
        setContentView(R.layout.picture_alert_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }
}
