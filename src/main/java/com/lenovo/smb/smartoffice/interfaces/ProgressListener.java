package com.lenovo.smb.smartoffice.interfaces;

public interface ProgressListener {
    /**
     * Reports progress as a single int status value.
     */
    void onProgress(int status);
}
