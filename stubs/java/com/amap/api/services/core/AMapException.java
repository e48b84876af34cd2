package com.amap.api.services.core;

/*
 * Stand-in written for this app: the search SDK needs its vendor's cloud, which can't be had.
 * Result codes that the search stand-ins report to their listeners.
 */
public class AMapException extends Exception {
    /** The search ran; its result may still hold nothing. */
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** No geocoder service answered on this device. */
    public static final int CODE_AMAP_SERVICE_UNAVAILABLE = 1900;

    public AMapException(String message) {
        super(message);
    }
}
