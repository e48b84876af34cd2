package com.lenovo.smb.smartoffice.interfaces;

public interface ProgressListener {
    /**
     * Reports progress as a percentage, 0 to 100.
     */
    void onProgress(int progress);
}
