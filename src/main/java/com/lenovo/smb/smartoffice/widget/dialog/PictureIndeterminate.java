package com.lenovo.smb.smartoffice.widget.dialog;

/**
 * A busy indicator whose turning speed can be changed; 1 is the normal speed, 2 twice as fast.
 */
public interface PictureIndeterminate {

    void setAnimationSpeed(float scale);
}
