package com.lenovo.smb.smartoffice.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Map helpers for the location screens.
 */
public class GPSUtil {

    /**
     * The smallest area holding both points, to fit the map camera on the user and the shared
     * place.
     */
    public static LatLngBounds createBounds(double lat1, double lng1, double lat2, double lng2) {
        return new LatLngBounds.Builder()
                .include(new LatLng(lat1, lng1))
                .include(new LatLng(lat2, lng2))
                .build();
    }
}
