/*
 * Reports through one boolean callback whether a save succeeded.
 */
package com.lenovo.smb.smartoffice.interfaces;

public interface ISaveListener {

    void onSave(boolean success);
}
