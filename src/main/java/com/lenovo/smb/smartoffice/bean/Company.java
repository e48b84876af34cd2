package com.lenovo.smb.smartoffice.bean;

/**
 * A located position for clock-in: lat is the latitude, lag the longitude.
 */
public class Company {
    private Double lat;
    private Double lag;

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLag() {
        return lag;
    }

    public void setLag(Double lag) {
        this.lag = lag;
    }

}
