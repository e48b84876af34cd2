package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;

/*
 * Stand-in written for this app: the served map SDK carries native libraries that can't load here.
 * Distance on the earth between two points, as Android's Location computes it.
 */
public class AMapUtils {
    /**
     * Shortest distance in metres on the WGS-84 ellipsoid.
     */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        float[] result = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
        return result[0];
    }
}
