package com.amap.api.location;

/*
 * Stand-in written for this app: the location SDK needs its vendor's cloud, which can't be had.
 * How an AMapLocationClient asks Android for fixes.
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode {
        /** Every enabled provider (satellites and network) is asked. */
        Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean needAddress = true;
    private long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    /** True: each startLocation reports one fix and stops. False: fixes keep coming. */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    /** True: each fix carries the address and city that Android's Geocoder finds for it. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    /** Least time between two fixes in continuous mode, in milliseconds. */
    public AMapLocationClientOption setInterval(long intervalMs) {
        this.interval = intervalMs;
        return this;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }

    boolean isNeedAddress() {
        return needAddress;
    }

    long getInterval() {
        return interval;
    }
}
