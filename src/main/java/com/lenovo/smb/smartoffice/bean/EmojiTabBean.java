/*
 * Holds a list of emoji tab strings tied to an itcode and an update time, with no validation of
 * any of them.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

public class EmojiTabBean {
    private String itcode;
    private long updateTime;
    private List<String> emojiTabList;

    public String getItcode() {
        return itcode;
    }

    public void setItcode(String itcode) {
        this.itcode = itcode;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<String> getEmojiTabList() {
        return emojiTabList;
    }

    public void setEmojiTabList(List<String> emojiTabList) {
        this.emojiTabList = emojiTabList;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
