/*
 * Describes one face tab by its type, tab number and row count, with its emojis held both as a
 * flat list and as a list of lists of EmojiBean, one inner list per page. Both lists are stored
 * exactly as given, and the class does no paging itself.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

public class FaceBean {
    private String type;
    private String tabNumber;
    private int row;
    private List<EmojiBean> items;
    private List<List<EmojiBean>> pageItems;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTabNumber() {
        return tabNumber;
    }

    public void setTabNumber(String tabNumber) {
        this.tabNumber = tabNumber;
    }

    public List<EmojiBean> getItems() {
        return items;
    }

    public void setItems(List<EmojiBean> items) {
        this.items = items;
    }

    public List<List<EmojiBean>> getPageItems() {
        return pageItems;
    }

    public void setPageItems(List<List<EmojiBean>> pageItems) {
        this.pageItems = pageItems;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    /**
     * Prints both lists through their own toString, so a tab with many emojis produces a long
     * string.
     */
    @Override
    public String toString() {
        return "FaceBean{" +
                "type='" + type + '\'' +
                ", tabNumber='" + tabNumber + '\'' +
                ", row=" + row +
                ", items=" + items +
                ", pageItems=" + pageItems +
                '}';
    }
}
