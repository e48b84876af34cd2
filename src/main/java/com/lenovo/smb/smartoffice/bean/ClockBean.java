/*
 * Holds one clock-in record plus two sets of int status constants, and otherwise only stores and
 * returns values with no logic. The constants are never read inside the class, so nothing here
 * ties dakastate, late or leave to either set. Times are longs or Strings, the position is two
 * doubles, and no field is checked against another.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 *use 工作日历bean
 */

public class ClockBean {

    /**
     * The CLOCK_ constants use 0 to 3 and the CLOCK_STATE_ constants use 1 to 4, so the same int
     * means different things in the two sets. For example, 1 is both CLOCK_IN and
     * CLOCK_STATE_CHIDAO.
     */
    public static final int CLOCK_IN = 1;//已打卡
    public static final int CLOCK_IN_NO = 2; //未打卡
    public static final int CLOCK_QUE = 3;  //上班上班打卡鉴请待确认
    public static final int CLOCK_NO = 0; //没有打卡 早退+  20号补登

    public static final int CLOCK_STATE_CHIDAO = 1;//迟到
    public static final int CLOCK_STATE_ZHENGCHANG = 2;//正常上班/下班
    public static final int CLOCK_STATE_ZAOTUI = 3;//早退
    public static final int CLOCK_STATE_NO = 4;//未打卡

    /**
     * fisrtShiftStart is a String while clockTime is a long; no conversion between them happens
     * here.
     */
    private String fisrtShiftStart;

    public String getFisrtShiftStart() {
        return fisrtShiftStart;
    }

    public void setFisrtShiftStart(String fisrtShiftStart) {
        this.fisrtShiftStart = fisrtShiftStart;
    }

    /**
     *         "clockTime": 排班开始时间
     *         "clockAddress": 打卡地址
     *         "isHours": 是否有工时
     */

    private long clockTime;
    private String clockAddress;
    /**
     * The accessors isHours and setHours make this a JavaBean boolean property named hours.
     */
    private boolean isHours;
    //上下班 0 代表上班 1 下班
    private int clockType;
    //打卡状态0 未打卡 1 代表已打卡 2 代表上下班打卡疑问件 等待确定
    private int dakastate;
    /**
     * serverTime is stored apart from clockTime, and nothing in this class compares them.
     */
    private long serverTime;
    // 判断是否早退 迟到 0 代表正确，1代表早退，2代表迟到
    private int late;
    /**
     * leave is a separate int from late; both default to 0 until set.
     */
    private int leave;

    /**
     * latitude and longitude default to 0.0 when never set, which this class cannot tell apart
     * from a real 0.0 coordinate.
     */
    private double latitude;
    private double longitude;

    /**
     * shiftlateTime is a standalone long with no link to late or clockTime inside this class.
     */
    private long shiftlateTime;

    public long getShiftlateTime() {
        return shiftlateTime;
    }

    public void setShiftlateTime(long shiftlateTime) {
        this.shiftlateTime = shiftlateTime;
    }

    private String enterpriseNumber; //企业简称

    public String getEnterpriseNumber() {
        return enterpriseNumber;
    }

    public void setEnterpriseNumber(String enterpriseNumber) {
        this.enterpriseNumber = enterpriseNumber;
    }

    public int getLate() {
        return late;
    }

    public void setLate(int late) {
        this.late = late;
    }

    public int getLeave() {
        return leave;
    }

    public void setLeave(int leave) {
        this.leave = leave;
    }

    public int getDakastate() {
        return dakastate;
    }

    public void setDakastate(int dakastate) {
        this.dakastate = dakastate;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public int getClockType() {
        return clockType;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getClockTime() {
        return clockTime;
    }

    public void setClockTime(long clockTime) {
        this.clockTime = clockTime;
    }

    public String getClockAddress() {
        return clockAddress;
    }

    public void setClockAddress(String clockAddress) {
        this.clockAddress = clockAddress;
    }

    public boolean isHours() {
        return isHours;
    }

    public void setHours(boolean hours) {
        isHours = hours;
    }

}
