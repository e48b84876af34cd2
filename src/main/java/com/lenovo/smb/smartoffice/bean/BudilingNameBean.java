package com.lenovo.smb.smartoffice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One building of the meeting rooms with its floors, and whether it is picked in the filter.
 */
public class BudilingNameBean implements Serializable {
    private String buildingName;
    private List<String> layer;
    private boolean select;

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public List<String> getLayer() {
        return layer;
    }

    public void setLayer(List<String> layer) {
        this.layer = layer;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
