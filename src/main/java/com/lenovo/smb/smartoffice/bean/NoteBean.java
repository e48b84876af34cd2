/*
 * Persists a row of five String columns through LitePal: two ids, a real name, a note name and an
 * extras string, each read and written through plain accessors.
 */
package com.lenovo.smb.smartoffice.bean;

import org.litepal.crud.LitePalSupport;

public class NoteBean extends LitePalSupport{

    /**
     * Creates an empty instance with all five fields null, ready to be filled through the setters
     * before saving.
     */
    public NoteBean() {
    }

    public String getUserLenovoId() {
        return userLenovoId;
    }

    public void setUserLenovoId(String userLenovoId) {
        this.userLenovoId = userLenovoId;
    }

    public String getFriendLenovoId() {
        return friendLenovoId;
    }

    public void setFriendLenovoId(String friendLenovoId) {
        this.friendLenovoId = friendLenovoId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    private String userLenovoId;


    private String friendLenovoId;


    private String realName;

    private String noteName;

    /**
     * extras is a single free-form string; any structure inside it is up to the code that writes
     * and reads it.
     */
    private String extras;
}
