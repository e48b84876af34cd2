/*
 * A singleton that keeps the listener of the latest request. requestPermisssion reduces the list
 * to permissions not yet granted; if none remain it calls onGranted at once, else it asks the
 * system through the activity or fragment with REQUEST_CODE. The host must pass its own
 * onRequestPermissionsResult on to this instance, which turns the answer into onGranted or
 * onDenied and then drops the listener, so each request is reported once. A second request made
 * before the first is answered replaces the listener, and the first caller never hears back.
 */
package com.lenovo.smb.smartoffice.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: asks for those not yet granted and reports the answer to the listener of
 * the last request. Granted at once when nothing is missing.
 */
public class PermisssionUtils {
    /**
     * A fixed code lets onRequestPermissionsResult ignore answers to requests made elsewhere.
     */
    private static final int REQUEST_CODE = 0x5151;
    private static PermisssionUtils instance;
    private IPermissionListener listener;

    public static synchronized PermisssionUtils getInstance() {
        if (instance == null) {
            instance = new PermisssionUtils();
        }
        return instance;
    }

    public void requestPermisssion(Activity activity, IPermissionListener listener, String... permissions) {
        this.listener = listener;
        List<String> missing = missing(activity, permissions);
        if (missing.isEmpty()) {
            if (listener != null) listener.onGranted();
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public void requestPermisssion(Fragment fragment, IPermissionListener listener, String... permissions) {
        this.listener = listener;
        List<String> missing = missing(fragment.requireContext(), permissions);
        if (missing.isEmpty()) {
            if (listener != null) listener.onGranted();
            return;
        }
        // The answer then reaches the fragment's onRequestPermissionsResult, so the fragment is
        // where it must be passed on.
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * Reports the answer of a request made here: onGranted when all were granted, else
     * onDenied with the refused ones.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || listener == null) return;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching result is counted as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        IPermissionListener l = listener;
        // The listener is cleared before it is called, so a listener that starts a new request in
        // its callback keeps that new listener.
        listener = null;
        // An empty permissions array, as the system gives when the request is interrupted, reports
        // onDenied with an empty list.
        if (permissions.length > 0 && denied.isEmpty()) {
            l.onGranted();
        } else {
            l.onDenied(denied);
        }
    }

    /**
     * Empty varargs give an empty list, which the callers treat as all granted.
     */
    private static List<String> missing(android.content.Context context, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing;
    }
}
