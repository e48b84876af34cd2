package com.amap.api.maps.model;

/*
 * Stand-in written for this app: the served map SDK carries native libraries that can't load here.
 * Where the camera of the map stand-in looks: its centre and zoom level.
 */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
