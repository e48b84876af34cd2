package com.lenovo.smb.smartoffice.bean;

/**
 * An emoji sorted by its face name.
 */
public class ChatEmoji {
    private String faceName;

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

}
