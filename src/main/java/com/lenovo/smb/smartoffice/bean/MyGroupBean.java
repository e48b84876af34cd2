/*
 * Persists a group record through LitePal's LitePalSupport base, with groupId as a unique column.
 * Name, update time and member count are stored columns. It also implements PinyinBean, so code
 * written against that interface can read a letter from it, and that letter is held only in
 * memory.
 */
package com.lenovo.smb.smartoffice.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class MyGroupBean extends LitePalSupport implements PinyinBean{

    /**
     * unique = true puts a unique constraint on the groupId column, so two rows with the same
     * groupId cannot both be stored.
     */
    @Column(unique = true)
    private String groupId;
    private String name;
    private String updateTime;
    private int users_count;
    /**
     * ignore = true keeps letter out of the table, so it is never saved and starts as an empty
     * string on each new instance.
     */
    @Column(ignore = true)
    private String letter="";

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUsers_count() {return users_count;}

    public void setUsers_count(int users_count) {this.users_count = users_count;}

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getLetter() {
        return letter;
    }

    @Override
    public void setLetter(String letter) {
    }

    @Override
    public String toString() {
        return "MyGroupBean{" +
                "users_count=" + users_count +
                ", groupId='" + groupId + '\'' +
                ", name='" + name + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", letter='" + letter + '\'' +
                '}';
    }


}
