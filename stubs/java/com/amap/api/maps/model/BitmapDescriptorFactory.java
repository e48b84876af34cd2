package com.amap.api.maps.model;

import android.view.View;

/*
 * Stand-in written for this app: the served map SDK carries native libraries that can't load here.
 * Makes marker and location icons; nothing is rendered.
 */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(0, view);
    }
}
