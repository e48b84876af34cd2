/*
 * Shows short messages, either as one reused system Toast or through the centered prompt of
 * CustomeCenterDialog, with text taken directly or loaded from a resource id.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.lenovo.smb.smartoffice.widget.CustomeCenterDialog;

public class ToastUtils {

    /**
     * Created once from the application context and then reused; setText swaps the message, so
     * quick successive calls replace the shown text instead of queueing several toasts.
     */
    private static Toast mToast;

    public static void show(Context context, String text) {
        if (null == mToast) {
            mToast = Toast.makeText(context.getApplicationContext(),text,Toast.LENGTH_SHORT);
        }
        mToast.setText(text);
        mToast.show();
    }

    /**
     * 展示文本框
     *
     * @param context
     * @param resId
     */
    public static void showText(Context context, int resId) {
        String text = context.getString(resId);
        CustomeCenterDialog.showPromptDialogTost(context, text, true, null);
    }

    /**
     * 展示文本框
     *
     * @param context
     * @param message
     */
    public static void showText(Context context, CharSequence... message) {
        // Only the first argument is shown. No arguments, a null first argument or empty text
        // shows nothing.
        String text = "";
        if (null != message && message.length > 0) {
            if (message.length >= 1 && null != message[0]) {
                text = message[0].toString();
            }
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        CustomeCenterDialog.showPromptDialogTost(context, text, true, null);
    }

    /**
     * 展示文本框
     *
     * @param context
     * @param resId
     * @param duration
     */
    public static void showText(Context context, int resId, int duration) {
        String text = context.getString(resId);
        // Same as showText(Context, int), but passes duration on to the dialog.
        CustomeCenterDialog.showPromptDialogTost(context, text, true, duration, null);
    }

    /**
     * 展示文本框
     *
     * @param context
     * @param text
     * @param duration
     */
    public static void showText(Context context, CharSequence text, int duration) {
        CustomeCenterDialog.showPromptDialogTost(context, text.toString(), true, duration, null);
    }
}
