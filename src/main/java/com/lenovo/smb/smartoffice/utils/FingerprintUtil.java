/*
 * Wraps FingerprintManagerCompat so that one listener receives both the failed preconditions and
 * the authentication events. The active CancellationSignal sits in a static field shared by all
 * callers. Starting again before cancel replaces the stored signal, so cancel reaches only the
 * newest one.
 */
package com.lenovo.smb.smartoffice.utils;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

/**
 * Unlocking with a fingerprint. callFingerPrint checks, in this order, that the phone has a
 * reader (else onSupportFailed), a secure screen lock (else onInsecurity) and an enrolled finger
 * (else onEnrollFailed); then it reports onAuthenticationStart and listens until cancel.
 */
public class FingerprintUtil {
    /**
     * Null while nothing is listening; callFingerPrint sets it and cancel clears it.
     */
    private static CancellationSignal cancellationSignal;

    /**
     * The first three methods each end a call before listening starts. The last four are passed on
     * unchanged from the system callback once authenticate has been called.
     */
    public interface OnCallBackListenr {
        void onSupportFailed();

        void onInsecurity();

        void onEnrollFailed();

        void onAuthenticationStart();

        void onAuthenticationError(int errMsgId, CharSequence errString);

        void onAuthenticationFailed();

        void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

        void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result);
    }

    public static void callFingerPrint(Context context, final OnCallBackListenr listener) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        if (!manager.isHardwareDetected()) {
            listener.onSupportFailed();
            return;
        }
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing KeyguardManager is treated the same as a screen with no secure lock.
        if (keyguard == null || !keyguard.isKeyguardSecure()) {
            listener.onInsecurity();
            return;
        }
        if (!manager.hasEnrolledFingerprints()) {
            listener.onEnrollFailed();
            return;
        }
        // This fires before authenticate is called, so the caller sees it ahead of any result the
        // system reports.
        listener.onAuthenticationStart();
        cancellationSignal = new CancellationSignal();
        // No crypto object and flags 0; the null handler leaves callback delivery to the library's
        // default.
        manager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                listener.onAuthenticationError(errMsgId, errString);
            }

            @Override
            public void onAuthenticationFailed() {
                listener.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                listener.onAuthenticationHelp(helpMsgId, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                listener.onAuthenticationSucceeded(result);
            }
        }, null);
    }

    /**
     * Stops listening for a finger.
     */
    public static void cancel() {
        if (cancellationSignal != null) {
            // Clearing the field makes a repeated cancel do nothing.
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /**
     * Opens the security settings, where a finger is enrolled.
     */
    public static void openFingerPrintSettingPage(Context context) {
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
