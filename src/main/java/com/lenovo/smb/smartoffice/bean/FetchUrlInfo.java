package com.lenovo.smb.smartoffice.bean;

/**
 * Title, address and image of a web page that is shared as a link card.
 */
public class FetchUrlInfo {
    private String title;
    private String url;
    private String img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

}
