package com.lenovo.smb.smartoffice.widget.photoview;

/**
 * Listener for two-finger rotation.
 */
interface OnRotateListener {

    /**
     * Called during a two-finger rotation with the rotation amount and the point it turns about.
     */
    void onRotate(float rotate, float centerX, float centerY);

}
