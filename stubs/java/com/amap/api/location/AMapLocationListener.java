package com.amap.api.location;

/*
 * Stand-in written for this app: the location SDK needs its vendor's cloud, which can't be had.
 * Receives the fixes and errors of an AMapLocationClient, on the main thread.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
