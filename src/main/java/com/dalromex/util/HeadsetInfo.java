package com.dalromex.util;

/**
 * A headset came (insert) or went, and which kind: a wired one or a Bluetooth one. It is posted on
 * the EventBus by HeadsetPlugReceiver; the call screens route the call audio by it.
 */
public class HeadsetInfo {

    public enum HeadsetType {
        WiredHeadset,
        BluetoothA2dp
    }

    private final boolean insert;
    private final HeadsetType type;

    public HeadsetInfo(boolean insert, HeadsetType type) {
        this.insert = insert;
        this.type = type;
    }

    public boolean isInsert() {
        return insert;
    }

    public HeadsetType getType() {
        return type;
    }
}
