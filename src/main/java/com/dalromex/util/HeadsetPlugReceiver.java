package com.dalromex.util;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns headset broadcasts into HeadsetInfo events on the EventBus: a wired headset plugged in or
 * out, a Bluetooth device connected, a Bluetooth headset connected or disconnected. The state that
 * a sticky broadcast replays when the receiver is registered is not news and is not posted.
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isInitialStickyBroadcast() || intent.getAction() == null) {
            return;
        }
        HeadsetInfo info = null;
        switch (intent.getAction()) {
            case Intent.ACTION_HEADSET_PLUG:
                // "state" is 1 when plugged in and 0 when pulled out.
                info = new HeadsetInfo(intent.getIntExtra("state", 0) == 1, HeadsetInfo.HeadsetType.WiredHeadset);
                break;
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                info = new HeadsetInfo(true, HeadsetInfo.HeadsetType.BluetoothA2dp);
                break;
            case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                if (state == BluetoothProfile.STATE_CONNECTED) {
                    info = new HeadsetInfo(true, HeadsetInfo.HeadsetType.BluetoothA2dp);
                } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                    info = new HeadsetInfo(false, HeadsetInfo.HeadsetType.BluetoothA2dp);
                }
                break;
            default:
                break;
        }
        if (info != null) {
            EventBus.getDefault().post(info);
        }
    }
}
