package com.amap.api.maps.model;

/*
 * Stand-in written for this app: the served map SDK carries native libraries that can't load here.
 * A point in degrees, as the map stand-in keeps it.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
