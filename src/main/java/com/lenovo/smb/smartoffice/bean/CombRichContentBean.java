/*
 * Holds a link card shown inside a combined message: a title, a summary content, the target url
 * and an image url, all plain strings.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * A rich (link card) message inside a combined message.
 */
public class CombRichContentBean {
    private String title;
    private String content;
    private String url;
    private String imageUrl;

    public CombRichContentBean() {
    }

    /**
     * Fills the four fields in the order title, content, url, imageUrl. Swapping two strings at a
     * call site still compiles.
     */
    public CombRichContentBean(String title, String content, String url, String imageUrl) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.imageUrl = imageUrl;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
