/*
 * Pairs one image path with a selection flag that starts false and changes only through setSelect.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * One image of an album, with its pick state.
 */
public class AlbumDetailsBean {
    private String path;
    private boolean select;

    public AlbumDetailsBean() {
    }

    /**
     * Sets the path only; select keeps its default of false.
     */
    public AlbumDetailsBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
