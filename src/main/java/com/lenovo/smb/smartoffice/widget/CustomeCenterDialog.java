/*
 * Builds and shows short prompt dialogs on top of an Activity. There are three kinds: a centered
 * one whose message comes from a string resource or a plain string, a centered variant on a second
 * layout, and one pinned to the top of the window. Each method inflates its layout, creates an
 * AlertDialog with R.style.alert_dialog, shows it unless the Activity is finishing, then installs
 * the layout and sets the text. When isDiss is true, a Handler on the calling thread dismisses the
 * dialog after a delay, and the callback variants call OnDissmissCallBack first. The dialog is
 * returned so callers can also dismiss it themselves.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.DisplayUtils;

/**
 * Static helpers only; no state is kept between calls, so each call builds an independent dialog.
 */
public class CustomeCenterDialog {

    /**
     * 居中弹框
     *
     * @param context 上下文
     * @param strId   字符串id
     * @param isDiss  是否自动消失
     */
    public static AlertDialog showPromptDialog(final Context context, int strId, boolean isDiss) {
        // Inflated with a null parent, so the root's own layout_ attributes are not applied; the
        // dialog window receives the view through setContentView below.
        RelativeLayout promptDialog = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_prompt_dialog, null);
        // The context must be an Activity; any other Context throws ClassCastException at this
        // cast.
        final Activity act = (Activity) context;
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.alert_dialog).create();
        // Skipped while the Activity is finishing, since its window is going away; the dialog is
        // still set up and returned unshown.
        if (!act.isFinishing()) {
            dialog.show();
        }
        int screenWidth = DisplayUtils.getScreenDispaly(context)[0];
        // Side padding is a quarter of the screen width, in pixels. For example, a
        // 1080 px wide screen gives 270 px.
        promptDialog.setPadding(screenWidth / 4, 0, screenWidth / 4, 0);
        // The content is set after show() because AlertDialog installs its own layout when first
        // shown, which would replace a view set earlier.
        dialog.setContentView(promptDialog);
        ImageView imgProbt = promptDialog.findViewById(R.id.iv_prompt_img);
        TextView textProbt = promptDialog.findViewById(R.id.tv_prompt_text);
        // setText(int) resolves strId as a string resource, so an id with no string behind it
        // throws Resources.NotFoundException.
        textProbt.setText(strId);
        if (isDiss) {
            // new Handler() binds to the calling thread's Looper, so these methods must be called
            // on the UI thread or another Looper thread, or the constructor throws.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Skips the dismiss once the Activity is destroyed, so a late timer does not
                    // touch a closed window.
                    if (!act.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
            }, 800);//0.8秒后自动消失
        }
        return dialog;
    }

    /**
     * 顶部弹框
     *
     * @param context 上下文
     * @param strId   字符串id
     * @param isDiss  是否自动消失
     */
    public static AlertDialog showCantposition(final Context context, int strId, boolean isDiss) {
        LinearLayout promptDialog = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_cantposition_dialog, null);
        final Activity act = (Activity) context;
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.alert_dialog).create();
        // Outside taps do not close this top dialog, but back still cancels it because
        // setCancelable is left unchanged.
        dialog.setCanceledOnTouchOutside(false);
        // Gravity is set on the window before show so the dialog opens at the top of the screen.
        dialog.getWindow().setGravity(Gravity.TOP);
        if (!act.isFinishing()) {
            dialog.show();
        }
        int screenWidth = DisplayUtils.getScreenDispaly(context)[0];
        promptDialog.setPadding(DisplayUtils.px2dip(context, 0), 0, DisplayUtils.px2dip(context, 0), 0);
        dialog.setContentView(promptDialog);
        TextView tText = promptDialog.findViewById(R.id.tv_content);
        tText.setText(strId);
        if (isDiss) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (!act.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
            }, 800);//0.8秒后自动消失
        }
        return dialog;
    }

    /**
     * 居中弹框
     *
     * @param context 上下文
     * @param str     字符串内容
     * @param isDiss  是否自动消失
     */
    public static AlertDialog showPromptDialog(final Context context, String str, boolean isDiss, OnDissmissCallBack onDissmissCallBack) {
        RelativeLayout promptDialog = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_prompt_dialog, null);
        final Activity act = (Activity) context;
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.alert_dialog).create();
        if (!act.isFinishing()) {
            dialog.show();
        }

        // Unlike the resource-id overload, no side padding is set here, so the layout keeps its
        // own padding.
        dialog.setContentView(promptDialog);
        ImageView imgProbt = promptDialog.findViewById(R.id.iv_prompt_img);
        TextView textProbt = promptDialog.findViewById(R.id.tv_prompt_text);
        textProbt.setText(str);
        if (isDiss) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // The callback runs before the dismiss and even when the Activity is already
                    // destroyed; with isDiss false it is never called from here.
                    if (onDissmissCallBack != null) {
                        onDissmissCallBack.onDissmiss();
                    }
                    if (!act.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
            }, 800);//0.8秒后自动消失
        }
        return dialog;
    }

    /**
     * Same flow as the string prompt, but on layout_prompt_dialog2 and with a fixed 2000 ms
     * auto-dismiss.
     */
    public static AlertDialog showPromptDialogTost(final Context context, String str, boolean isDiss, OnDissmissCallBack onDissmissCallBack) {
        RelativeLayout promptDialog = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_prompt_dialog2, null);
        final Activity act = (Activity) context;
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.alert_dialog).create();
        if (!act.isFinishing()) {
            dialog.show();
        }

        dialog.setContentView(promptDialog);
        ImageView imgProbt = promptDialog.findViewById(R.id.iv_prompt_img);
        TextView textProbt = promptDialog.findViewById(R.id.tv_prompt_text);
        textProbt.setText(str);
        if (isDiss) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (onDissmissCallBack != null) {
                        onDissmissCallBack.onDissmiss();
                    }
                    if (!act.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
            }, 2000);//2秒后自动消失
        }
        return dialog;
    }
    /**
     * 居中弹框
     *
     * @param context 上下文
     * @param str     字符串内容
     * @param isDiss  是否自动消失
     */
    public static AlertDialog showPromptDialogTost(final Context context, String str, boolean isDiss,int time, OnDissmissCallBack onDissmissCallBack) {
        // Variant with a caller-chosen delay in milliseconds; a time of zero or less makes the
        // dismiss run as soon as the message queue reaches it.
        RelativeLayout promptDialog = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_prompt_dialog2, null);
        final Activity act = (Activity) context;
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.alert_dialog).create();
        if (!act.isFinishing()) {
            dialog.show();
        }

        dialog.setContentView(promptDialog);
        ImageView imgProbt = promptDialog.findViewById(R.id.iv_prompt_img);
        TextView textProbt = promptDialog.findViewById(R.id.tv_prompt_text);
        textProbt.setText(str);
        if (isDiss) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (onDissmissCallBack != null) {
                        onDissmissCallBack.onDissmiss();
                    }
                    if (!act.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
            }, time);//time毫秒后自动消失
        }
        return dialog;
    }

    /**
     * Notified from the auto-dismiss timer, just before the dialog is dismissed.
     */
    public interface OnDissmissCallBack {
        void onDissmiss();
    }

}
