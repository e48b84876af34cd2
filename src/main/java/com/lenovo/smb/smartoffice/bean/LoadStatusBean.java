/*
 * Stores one load status string per itCode as a LitePal row. The unique column allows at most one
 * row per itCode, and the only constructor needs both values.
 */
package com.lenovo.smb.smartoffice.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class LoadStatusBean extends LitePalSupport {
    @Column(unique = true)
    private String itCode;
    private String loadStatus;

    public LoadStatusBean(String itCode, String loadStatus) {
        this.itCode = itCode;
        this.loadStatus = loadStatus;
    }

    public String getItCode() {
        return itCode;
    }

    public String getLoadStatus() {
        return loadStatus;
    }

    public void setItCode(String itCode) {
        this.itCode = itCode;
    }

    public void setLoadStatus(String loadStatus) {
        this.loadStatus = loadStatus;
    }
}
