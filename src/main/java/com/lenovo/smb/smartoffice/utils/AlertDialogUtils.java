package com.lenovo.smb.smartoffice.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.interfaces.OnItemClickCallBack;

/**
 * Small prompt dialogs built with the platform AlertDialog: a message with an icon and one
 * button, a message alone, and a two-button choice.
 */
public class AlertDialogUtils {

    /**
     * Called when the user confirms a showDialog prompt.
     */
    public interface DialogInterface {
        void onPositive();
    }

    /**
     * The message with the icon (a drawable or mipmap id) and an OK button; callback, if any, is
     * told when OK is pressed.
     */
    public static AlertDialog showDialog(Context context, String message, int iconRes, final DialogInterface callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(callback == null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onPositive();
                    }
                });
        if (iconRes != 0) {
            builder.setIcon(iconRes);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * A message with an OK button that only closes it.
     */
    public static AlertDialog showNoneorizitionDialog(Context context, String message) {
        return showNoneorizitionDialog(context, null, message);
    }

    /**
     * A titled message with an OK button that only closes it.
     */
    public static AlertDialog showNoneorizitionDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
        if (title != null) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * A message with an OK button, its characters from start to end (exclusive) drawn in the
     * highlight colour (the meeting home's "no rooms" prompt marks its part this way).
     */
    public static AlertDialog showNoneorizitionDialog(Context context, String message, int start, int end) {
        SpannableString text = new SpannableString(message);
        text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c_3697df)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, (d, which) -> d.dismiss())
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * A message with two buttons; the first (left) reports onClickOne, the second onClickTwo.
     * The colours are colour resources.
     */
    public static AlertDialog showDoubleChangeDialog(Context context, String message, String one, String two,
                                                     int oneColor, int twoColor, final OnItemClickCallBack callBack) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(one, (d, which) -> {
                    d.dismiss();
                    if (callBack != null) callBack.onClickOne();
                })
                .setPositiveButton(two, (d, which) -> {
                    d.dismiss();
                    if (callBack != null) callBack.onClickTwo();
                })
                .create();
        dialog.show();
        Button first = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button second = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (first != null && oneColor != 0) first.setTextColor(context.getResources().getColor(oneColor));
        if (second != null && twoColor != 0) second.setTextColor(context.getResources().getColor(twoColor));
        return dialog;
    }
}
