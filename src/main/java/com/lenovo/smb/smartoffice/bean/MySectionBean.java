/*
 * Wraps a booking for a sectioned list: the three-argument constructor builds a header row that
 * carries a time value, and the one-argument constructor builds an item row holding the booking.
 */
package com.lenovo.smb.smartoffice.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySectionBean extends SectionEntity<MyBookingBean> {
    /**
     * Only the header constructor sets this; item rows keep 0 until setMillisecond is called.
     */
    private long millisecond;

    public MySectionBean(boolean isHeader, String header,long millisecond) {

        super(isHeader, header);
        this.millisecond = millisecond;
    }

    public MySectionBean(MyBookingBean t) {
        super(t);
    }

    public long getMillisecond() {
        return millisecond;
    }

    public void setMillisecond(long millisecond) {
        this.millisecond = millisecond;
    }
}
