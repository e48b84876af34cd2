/*
 * Wraps a single select-all flag, set on construction and changeable later.
 */
package com.lenovo.smb.smartoffice.widget;

public class SelectAllMessage {
    private boolean selectAll;

    public SelectAllMessage(boolean selectAll){

        this.selectAll=selectAll;

    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }
}
