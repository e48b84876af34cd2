package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/*
 * Stand-in written for this app: the served map SDK carries native libraries that can't load here.
 * A change of the camera, made by CameraUpdateFactory and applied by AMap.moveCamera/animateCamera.
 */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
