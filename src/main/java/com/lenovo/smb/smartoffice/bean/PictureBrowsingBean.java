/*
 * Holds one media item as a path or address string, plus name, size, type, duration text,
 * last-modified time and a pick flag. The one-argument constructor fills only original and leaves
 * the rest at null, 0 and false.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * A picture, video or file to show or pick: original is its path or address, type the media
 * type, duration the video length text.
 */
public class PictureBrowsingBean {
    private String original;
    private String name;
    /**
     * A long, so sizes above 2 GB fit. It is 0 both for an empty item and when never set.
     */
    private long size;
    private String type;
    /**
     * Text, not a number. Sorting or adding durations needs the caller to parse it first.
     */
    private String duration;
    /**
     * A long with no unit fixed by this class, and 0 when never set.
     */
    private long lastModified;
    private boolean select;

    public PictureBrowsingBean() {
    }

    public PictureBrowsingBean(String original) {
        this.original = original;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
