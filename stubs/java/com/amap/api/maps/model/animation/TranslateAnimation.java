package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

/*
 * Stand-in written for this app: the served map SDK carries native libraries that can't load here.
 * Moves a marker towards a point (see Marker.startAnimation: nothing is drawn).
 */
public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }
}
