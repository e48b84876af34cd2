package com.lenovo.smb.smartoffice.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

/**
 * Bluetooth for the device screen: the adapter state, asking to switch it on, and a serial
 * (SPP) connection to a device.
 */
public class BluetoothUtil {
    private static final String TAG1 = "BluetoothUtil";
    /**
     * The standard Serial Port Profile service id.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final int REQUEST_ENABLE_BT = 0x1101;

    public static boolean isBluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Asks the user to switch Bluetooth on; the answer comes back with REQUEST_ENABLE_BT.
     */
    public static void openBluetooth(Activity activity) {
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
    }

    /**
     * A connected serial socket to the device, or null when it cannot be opened.
     */
    public static BluetoothSocket connectDevice(BluetoothDevice device) {
        if (device == null) return null;
        BluetoothSocket socket = null;
        try {
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) adapter.cancelDiscovery();
            socket.connect();
            return socket;
        } catch (IOException | SecurityException e) {
            Log.e(TAG1, "connectDevice: " + e.getMessage());
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }
}
