/*
 * Pairs a file path string with a boolean pick flag. Both are set through plain accessors and
 * start as null and false.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * A local photo file with its pick state.
 */
public class FileInfoBean {
    private String filePath;
    /**
     * Nothing ties this flag to the path, so changing the path keeps the old pick state.
     */
    private boolean select;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
