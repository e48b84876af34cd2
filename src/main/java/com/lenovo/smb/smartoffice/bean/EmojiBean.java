/*
 * Holds one emoji with fields for both kinds. A built-in emoji uses the int drawable id and the
 * character, while a custom one uses emojiUrl with imgType "url". faceName, disNameCn, disNameEn
 * and md5Code ride along. Nothing here checks which set is filled, so the unused fields simply
 * stay 0 or null.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * One emoji: a built-in one by drawable id and character, or a custom one by image URL.
 */
public class EmojiBean {
    /**
     * Defaults to 0, which Android never assigns as a resource id, so a custom emoji that leaves
     * it unset has no drawable.
     */
    private int id;
    private String character;
    private String faceName;
    private String disNameCn;
    private String disNameEn;
    private String emojiUrl;
    /**
     * "url" for a web image.
     */
    private String imgType;
    private String md5Code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public String getDisNameCn() {
        return disNameCn;
    }

    public void setDisNameCn(String disNameCn) {
        this.disNameCn = disNameCn;
    }

    public String getDisNameEn() {
        return disNameEn;
    }

    public void setDisNameEn(String disNameEn) {
        this.disNameEn = disNameEn;
    }

    public String getEmojiUrl() {
        return emojiUrl;
    }

    public void setEmojiUrl(String emojiUrl) {
        this.emojiUrl = emojiUrl;
    }

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public String getMd5Code() {
        return md5Code;
    }

    public void setMd5Code(String md5Code) {
        this.md5Code = md5Code;
    }

}
