package com.lenovo.smb.smartoffice.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One album (image bucket) of the phone: its name, image count, newest date, the id of the image
 * whose thumbnail stands for it, and its images.
 */
public class AlbumBean {
    private String name;
    private int count;
    private long date;
    /**
     * MediaStore id of the cover image.
     */
    private int bitmap;
    private List<AlbumDetailsBean> items = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getBitmap() {
        return bitmap;
    }

    public void setBitmap(int bitmap) {
        this.bitmap = bitmap;
    }

    public List<AlbumDetailsBean> getItems() {
        return items;
    }

    public void setItems(List<AlbumDetailsBean> items) {
        this.items = items;
    }

}
