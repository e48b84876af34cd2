package com.lenovo.smb.smartoffice.bean;

import java.util.List;

/**
 * The user's room bookings: those still to come and those ended.
 */
public class MyBookingBean {
    private List<ReservedBean> reserved;
    private List<ReservedBean> ended;

    public List<ReservedBean> getReserved() {
        return reserved;
    }

    public void setReserved(List<ReservedBean> reserved) {
        this.reserved = reserved;
    }

    public List<ReservedBean> getEnded() {
        return ended;
    }

    public void setEnded(List<ReservedBean> ended) {
        this.ended = ended;
    }

}
