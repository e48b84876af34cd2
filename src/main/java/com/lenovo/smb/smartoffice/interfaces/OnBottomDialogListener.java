/*
 * One callback with no arguments, for the receiver to react to a tap.
 */
package com.lenovo.smb.smartoffice.interfaces;

public interface OnBottomDialogListener {
    void onClicked();
}
