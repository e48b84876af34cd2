/*
 * Pairs a map PoiItem with a selected flag, so a list of places can track which entries are
 * marked.
 */
package com.lenovo.smb.smartoffice.bean;

import com.amap.api.services.core.PoiItem;

public class PoiItemBean {
    /**
     * isSelect has package access and is also reachable through setSelect and isSelect; the
     * constructor always overwrites its false initializer.
     */
    boolean isSelect = false;
    private PoiItem poiItem;

    public PoiItemBean(boolean isSelect, PoiItem poiItem) {
        this.isSelect = isSelect;
        this.poiItem = poiItem;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }
}
