/*
 * Pairs an external contact's account id with an image value for the avatar. Both are plain
 * strings that stay null until set.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * The avatar of an external contact.
 */
public class ExternalContactsProfileBean {
    private String accountId;
    private String image;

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

}
