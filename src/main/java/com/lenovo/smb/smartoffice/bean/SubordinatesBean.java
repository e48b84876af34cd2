/*
 * Groups a titled list of AddressListBean entries with a show flag that a foldable list flips to
 * open or close the section.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

/**
 * One section of the superior/colleague/subordinate list, folded or shown.
 */
public class SubordinatesBean {
    private String title;
    private List<AddressListBean> items;
    /**
     * show defaults to false, so a new section starts folded until setShow(true) is called.
     */
    private boolean show;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AddressListBean> getItems() {
        return items;
    }

    public void setItems(List<AddressListBean> items) {
        this.items = items;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

}
