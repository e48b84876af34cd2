package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/*
 * Stand-in written for this app: the search SDK needs its vendor's cloud, which can't be had.
 * A reverse geocode: which point, within how many metres, in which coordinates.
 */
public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;
    private final String latLonType;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
