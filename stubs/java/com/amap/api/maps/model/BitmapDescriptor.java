package com.amap.api.maps.model;

import android.view.View;

/*
 * Stand-in written for this app: the served map SDK carries native libraries that can't load here.
 * The map stand-in draws nothing, so an icon only remembers what it was made from.
 */
public final class BitmapDescriptor {
    final int resourceId;
    final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }
}
