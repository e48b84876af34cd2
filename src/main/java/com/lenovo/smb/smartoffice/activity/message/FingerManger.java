package com.lenovo.smb.smartoffice.activity.message;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.FingerprintUtil;

/**
 * Process-wide singleton that pairs a FingerprintUtil scan with a prompt dialog. It holds at most
 * one dialog and the context from the last showFnger call.
 */
public class FingerManger {


    private static FingerManger fingerManger = null;


    /**
     * Synchronized so that concurrent first calls create a single instance. After an
     * authentication error the static field is cleared, so the next call builds a new instance
     * while older references still point at the old one.
     */
    public synchronized static FingerManger getFingerManger() {

        if (fingerManger == null) {
            fingerManger = new FingerManger();
        }
        return fingerManger;
    }

    private FingerManger() {
    }

    private AlertDialog dialog;
    private Context context;

    /**
     * Dismisses the prompt only if it is on screen, then always cancels the pending scan. With no
     * dialog, only the cancel happens.
     */
    public void finshFinger() {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        FingerprintUtil.cancel();
    }

    /**
     * When isCancel is true, back and outside touches cannot close the prompt. Every callback
     * forwards to onCallBackListenr, so it must be non-null.
     */
    public void showFnger(Context mContext, boolean isCancel, FingerprintUtil.OnCallBackListenr onCallBackListenr) {
        context = mContext;
        FingerprintUtil.callFingerPrint(
                mContext,
                new FingerprintUtil.OnCallBackListenr() {

                    @Override
                    public void onSupportFailed() {
                        onCallBackListenr.onSupportFailed();
                    }

                    @Override
                    public void onInsecurity() {
                        onCallBackListenr.onInsecurity();
                    }

                    @Override
                    public void onEnrollFailed() {
                        // The system settings page is opened before the caller is told about the
                        // enrollment failure.
                        FingerprintUtil.openFingerPrintSettingPage(mContext);
                        onCallBackListenr.onEnrollFailed();
                    }

                    @Override
                    public void onAuthenticationStart() {
                        // The dialog is built only once scanning has actually started, and it
                        // replaces any earlier dialog reference.
                        FrameLayout layout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_fingerprint2, null);
                        dialog = new AlertDialog.Builder(context, R.style.Dialog).create();
                        dialog.show();
                        // The content is set after show() because an AlertDialog installs its own
                        // layout when first shown, which would replace an earlier setContentView.
                        dialog.setContentView(layout);
                        layout.findViewById(R.id.positiveButton).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Scanning stops before the dialog closes. A user cancel reaches
                                // the caller as onSupportFailed, not as a separate event.
                                FingerprintUtil.cancel();
                                dialog.dismiss();
                                onCallBackListenr.onSupportFailed();
                            }
                        });
                        if (isCancel) {
                            dialog.setCancelable(false);
                            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialogInterface, int i,
                                                     KeyEvent keyEvent) {
                                    return i == KeyEvent.KEYCODE_SEARCH;//默认返回 false
                                }
                            });
                        }
                    }

                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Clearing the singleton makes the next getFingerManger call return a
                        // fresh instance.
                        fingerManger = null;
                        onCallBackListenr.onAuthenticationError(errMsgId,errString);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        onCallBackListenr.onAuthenticationFailed();
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        onCallBackListenr.onAuthenticationHelp(helpMsgId,helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        onCallBackListenr.onAuthenticationSucceeded(result);
                    }
                });
    }


}
