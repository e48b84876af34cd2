/*
 * Stores a status and a lync_type for each itcode as a LitePal row, through plain accessors only.
 */
package com.lenovo.smb.smartoffice.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class LyncStatusBean extends LitePalSupport {
    /**
     * Unique, so the table holds at most one row per non-null itcode, and saving a second row for
     * the same itcode is refused.
     */
    @Column(unique = true)
    private String itcode;
    private String lync_type;
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setItcode(String itcode) {
        this.itcode = itcode;
    }

    public void setLync_type(String lync_type) {
        this.lync_type = lync_type;
    }

    public String getItcode() {
        return itcode;
    }

    public String getLync_type() {
        return lync_type;
    }
}
