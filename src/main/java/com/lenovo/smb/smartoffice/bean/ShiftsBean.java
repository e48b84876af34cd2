/*
 * Holds one shift rule as strings and ints with no parsing: times stay "HH:mm" text and the
 * elastic amounts stay plain counts. elasticOption chooses which pair of elastic fields applies.
 * Both the hour pair and the minute pair can hold values, even though only one pair is meant.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * The clock-in shift of the user: the clock times "HH:mm" of one or two shifts a day, the lunch
 * start, and the elastic allowance (option 0 none, 1 in hours, 2 in minutes).
 */
public class ShiftsBean {
    private String method;
    /**
     * twiceOneDay chooses between one and two shifts a day; the second shift fields are stored
     * whatever its value is.
     */
    private boolean twiceOneDay;
    /**
     * Times are text such as "09:00", so comparing them needs parsing. String order matches time
     * order only while both use two-digit hours: as text, "9:00" sorts after "10:00".
     */
    private String firstShiftStart;
    private String firstShiftEnd;
    private String secondShiftStart;
    private String secondShiftEnd;
    /**
     * lunchStart uses the same "HH:mm" text form as the shift times.
     */
    private String lunchStart;
    /**
     * At 0 the four elastic counts below have no role; they matter only for 1 or 2. For example,
     * option 2 with elasticMinuteLate 15 gives a 15-minute allowance on the late side.
     */
    private int elasticOption;
    /**
     * With option 1 the hour pair applies: elasticHourLate and elasticHourLeave count whole hours
     * for the late side and the leave side.
     */
    private int elasticHourLate;
    private int elasticHourLeave;
    /**
     * With option 2 the minute pair applies instead, counted in minutes.
     */
    private int elasticMinuteLate;
    private int elasticMinuteLeave;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public boolean isTwiceOneDay() {
        return twiceOneDay;
    }

    public void setTwiceOneDay(boolean twiceOneDay) {
        this.twiceOneDay = twiceOneDay;
    }

    public String getFirstShiftStart() {
        return firstShiftStart;
    }

    public void setFirstShiftStart(String firstShiftStart) {
        this.firstShiftStart = firstShiftStart;
    }

    public String getFirstShiftEnd() {
        return firstShiftEnd;
    }

    public void setFirstShiftEnd(String firstShiftEnd) {
        this.firstShiftEnd = firstShiftEnd;
    }

    public String getSecondShiftStart() {
        return secondShiftStart;
    }

    public void setSecondShiftStart(String secondShiftStart) {
        this.secondShiftStart = secondShiftStart;
    }

    public String getSecondShiftEnd() {
        return secondShiftEnd;
    }

    public void setSecondShiftEnd(String secondShiftEnd) {
        this.secondShiftEnd = secondShiftEnd;
    }

    public String getLunchStart() {
        return lunchStart;
    }

    public void setLunchStart(String lunchStart) {
        this.lunchStart = lunchStart;
    }

    public int getElasticOption() {
        return elasticOption;
    }

    public void setElasticOption(int elasticOption) {
        this.elasticOption = elasticOption;
    }

    public int getElasticHourLate() {
        return elasticHourLate;
    }

    public void setElasticHourLate(int elasticHourLate) {
        this.elasticHourLate = elasticHourLate;
    }

    public int getElasticHourLeave() {
        return elasticHourLeave;
    }

    public void setElasticHourLeave(int elasticHourLeave) {
        this.elasticHourLeave = elasticHourLeave;
    }

    public int getElasticMinuteLate() {
        return elasticMinuteLate;
    }

    public void setElasticMinuteLate(int elasticMinuteLate) {
        this.elasticMinuteLate = elasticMinuteLate;
    }

    public int getElasticMinuteLeave() {
        return elasticMinuteLeave;
    }

    public void setElasticMinuteLeave(int elasticMinuteLeave) {
        this.elasticMinuteLeave = elasticMinuteLeave;
    }

}
