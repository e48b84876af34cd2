package com.lenovo.smb.smartoffice.bean;

import com.alibaba.fastjson.annotation.JSONField;
import org.litepal.crud.LitePalSupport;

/**
 * A person of the address book, the meeting members and the leave lists. Stored by LitePal
 * (AddressListHelper upserts by userId). The leave screens reuse name, type, email, position
 * and join for their own rows.
 */
public class AddressListBean extends LitePalSupport {
    private String userId;
    private String userNameEn;
    private String name;
    private String email;
    private String position;
    private String type;
    /**
     * Leave record state, e.g. 0, 1, 2 and 4 pick the record's status text.
     */
    private int join;
    /**
     * True for the organizer of a meeting.
     */
    private boolean organizer;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNameEn() {
        return userNameEn;
    }

    public void setUserNameEn(String userNameEn) {
        this.userNameEn = userNameEn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getJoin() {
        return join;
    }

    public void setJoin(int join) {
        this.join = join;
    }

    public boolean isOrganizer() {
        return organizer;
    }

    public void setOrganizer(boolean organizer) {
        this.organizer = organizer;
    }

    /**
     * The same name as getUserNameEn, under the spelling SelectSearchAdapter calls.
     */
    @JSONField(serialize = false, deserialize = false)
    public String getUserNameEN() {
        return userNameEn;
    }
}
