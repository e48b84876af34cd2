package com.lenovo.smb.smartoffice.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The avatar of a user or group, stored by LitePal (IconHelper upserts by accountId): image is
 * the full picture, smallImage the thumbnail, both relative to Constants.IMG_LOAD_URL.
 */
public class IconInfoBean extends LitePalSupport {
    private String accountId;
    private String image;
    private String smallImage;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

}
