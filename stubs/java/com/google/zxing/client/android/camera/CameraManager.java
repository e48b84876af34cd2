/*
 * Stand-in, written for this app, for the camera of the zxing scanner UI module (a module of the
 * app's build that no registry serves). The camera is a device: this stand-in opens none and reads
 * no frames; it keeps the torch switch that the scanner screen sets.
 */
package com.google.zxing.client.android.camera;

public class CameraManager {

    private boolean torch;

    public void setTorch(boolean newSetting) {
        torch = newSetting;
    }
}
