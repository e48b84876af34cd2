/*
 * Holds one java.io.File together with a boolean pick flag. Both are plain mutable fields.
 */
package com.lenovo.smb.smartoffice.bean;

import java.io.File;

/**
 * A local file offered for sending, with its pick state.
 */
public class FileBean {
    private File file;
    private boolean select;

    public FileBean() {
    }

    /**
     * Stores the given file as is, even null. The pick flag stays false, the default for a boolean
     * field.
     */
    public FileBean(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
