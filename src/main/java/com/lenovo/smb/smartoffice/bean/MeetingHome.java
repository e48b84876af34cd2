/*
 * Holds a title, a content text and an int icon id for one entry. The three-argument constructor
 * sets all of them, and the empty one leaves nulls and 0.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * One entry of the meeting home page.
 */
public class MeetingHome {
    private String title;
    private String content;
    /**
     * An int handle rather than an image object. It stays 0 when never set.
     */
    private int imageIcon;

    public MeetingHome() {
    }

    public MeetingHome(String title, String content, int imageIcon) {
        this.title = title;
        this.content = content;
        this.imageIcon = imageIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImageIcon() {
        return imageIcon;
    }

    public void setImageIcon(int imageIcon) {
        this.imageIcon = imageIcon;
    }

}
