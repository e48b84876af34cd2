/*
 * Carries four int values and three String values through plain getters and setters, with no
 * checks and no derived values.
 */
package com.lenovo.smb.smartoffice.bean;

public class MyGiftBean {
    /**
     * The int fields default to 0 when never set, so a caller cannot tell an unset value from a
     * real zero.
     */
    private int lv, point, prizecount, wall;
    /**
     * left, today and monday are kept as text rather than numbers or dates; any parsing is left to
     * the caller.
     */
    private String left;
    private String today;
    private String monday;

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getMonday() {
        return monday;
    }

    public void setMonday(String monday) {
        this.monday = monday;
    }


    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getPrizecount() {
        return prizecount;
    }

    public void setPrizecount(int prizecount) {
        this.prizecount = prizecount;
    }

    public int getWall() {
        return wall;
    }

    public void setWall(int wall) {
        this.wall = wall;
    }
}
