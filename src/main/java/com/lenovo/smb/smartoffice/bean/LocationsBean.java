package com.lenovo.smb.smartoffice.bean;

import java.util.List;

/**
 * A clock-in area: location is [longitude, latitude], radius in metres.
 */
public class LocationsBean {
    private List<Double> location;
    private double radius;

    public List<Double> getLocation() {
        return location;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

}
