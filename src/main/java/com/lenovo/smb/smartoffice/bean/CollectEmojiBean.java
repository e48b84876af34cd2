/*
 * Describes one collected emoji that LitePal stores as a table row and fastjson maps from JSON.
 * faceId is read from the JSON key _id and kept in a unique column. resId is excluded from the
 * table; it is set only by the one-argument constructor or its setter.
 */
package com.lenovo.smb.smartoffice.bean;

import com.alibaba.fastjson.annotation.JSONField;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
* @description: 收藏emoji的字段
*/
public class CollectEmojiBean extends LitePalSupport {
    /**
     * faceId : id
     * itcode : itcode
     * md5Code : md5code
     * emojiUrl : url
     * updateTime : 修改时间
     * type: itcode+md5,编码
     */
    @JSONField(name = "_id")
    @Column(unique = true)
    private String faceId;
    private String itcode;
    private String md5Code;
    private String emojiUrl;
    private long updateTime;
    /**
     * select is not marked ignore, so it is stored with the row like the other fields; it starts
     * as false.
     */
    private boolean select = false;//自己点击收藏
    private String type; //类型，唯一rixxx

    @Column(ignore = true)
    private int resId ;//默认的表情包 主要是加号表示进入手机相册，获取GIF

    public CollectEmojiBean ( ) {}

    /**
     * This constructor sets only resId and leaves every other field null, 0 or false.
     */
    public CollectEmojiBean (int   resId ) {
        this.resId = resId ;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getItcode() {
        return itcode;
    }

    public void setItcode(String itcode) {
        this.itcode = itcode;
    }

    public String getMd5Code() {
        return md5Code;
    }

    public void setMd5Code(String md5Code) {
        this.md5Code = md5Code;
    }

    public String getEmojiUrl() {
        return emojiUrl;
    }

    public void setEmojiUrl(String emojiUrl) {
        this.emojiUrl = emojiUrl;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
