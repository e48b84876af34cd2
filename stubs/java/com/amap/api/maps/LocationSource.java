package com.amap.api.maps;

import android.location.Location;

/*
 * Stand-in written for this app: the served map SDK carries native libraries that can't load here.
 * Where the map gets the user's position from: AMap.setMyLocationEnabled(true) activates it.
 */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
