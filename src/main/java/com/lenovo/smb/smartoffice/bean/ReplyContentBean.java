/*
 * Holds the data for a reply to a message: content, a message uid, an object name, a target id, an
 * extra string and an image URL. The static obtain factory builds a filled instance in one call,
 * and the setters can also fill a new instance field by field.
 */
package com.lenovo.smb.smartoffice.bean;

public class ReplyContentBean {
    private String content;
    private String messageUId;
    private String objectName;
    private String targetId;

    private String extra;

    /**
     * Passes each of its six arguments to the matching setter, with imageExtra going to extra and
     * imageUrl to imageUrl; nulls are stored as given and nothing is validated.
     */
    public static ReplyContentBean obtain(String content, String messageUId, String objectName, String targetId, String imageExtra, String imageUrl) {
        ReplyContentBean model = new ReplyContentBean();
        model.setContent(content);
        model.setMessageUId(messageUId);
        model.setObjectName(objectName);
        model.setTargetId(targetId);
        model.setExtra(imageExtra);
        model.setImageUrl(imageUrl);
        return model;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessageUId() {
        return messageUId;
    }

    public void setMessageUId(String messageUId) {
        this.messageUId = messageUId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
    public String getExtra() {
        return extra;
    }

    /**
     * The parameter is named imageExtra, but the value is stored in the general extra field that
     * getExtra returns.
     */
    public void setExtra(String imageExtra) {
        this.extra = imageExtra;
    }

    private String imageUrl;
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Stores the argument in imageUrl unchanged; obtain fills the field through this same setter.
     */
    public void setImageUrl(String imageBase64) {
        this.imageUrl = imageBase64;
    }


    @Override
    public String toString() {
        return super.toString();
    }
}
