package com.dalromex.util;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;

import java.util.List;

/**
 * What the call screens ask about audio devices and the app's state before they route the call
 * audio: a Bluetooth headset, a wired headset, whether the app is in front.
 */
public final class BluetoothUtil {

    private BluetoothUtil() {
    }

    /** True when the device has Bluetooth at all. */
    public static boolean isSupportBluetooth() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    /**
     * True when Bluetooth is on and a device is connected over A2DP (a Bluetooth headset). Without
     * the permission to ask, it counts as none.
     */
    public static boolean hasBluetoothA2dpConnected() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            return adapter != null && adapter.isEnabled()
                    && adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED;
        } catch (SecurityException e) {
            return false;
        }
    }

    /** The kind of headset in: Bluetooth when one is connected over A2DP, else wired. */
    public static HeadsetInfo.HeadsetType insertedHeadsetType() {
        return hasBluetoothA2dpConnected() ? HeadsetInfo.HeadsetType.BluetoothA2dp : HeadsetInfo.HeadsetType.WiredHeadset;
    }

    public static boolean isWiredHeadsetOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.isWiredHeadsetOn();
    }

    /** True while the app's process runs in the foreground. */
    public static boolean isForground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
