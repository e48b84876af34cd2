/*
 * Holds one face tab in edit form: its type, its tab number, its EmojiBean list and a selected
 * flag that defaults to false.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

public class FaceEditBean {
    private String type;
    private String tabNumber;
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private List<EmojiBean> item;
    private boolean isSelect;

    public List<EmojiBean> getItem() {
        return item;
    }

    public void setItem(List<EmojiBean> item) {
        this.item = item;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTabNumber() {
        return tabNumber;
    }

    public void setTabNumber(String tabNumber) {
        this.tabNumber = tabNumber;
    }


    /**
     * Lists every field, including the whole item list, so the output grows with the number of
     * emojis.
     */
    @Override
    public String toString() {
        return "FaceEditBean{" +
                "type='" + type + '\'' +
                ", tabNumber='" + tabNumber + '\'' +
                ", item=" + item +
                ", isSelect=" + isSelect +
                '}';
    }
}
