package com.amap.api.location;

import android.location.Location;

/*
 * Stand-in written for this app: the location SDK needs its vendor's cloud, which can't be had.
 * A fix as Android's LocationManager gave it (so in WGS-84 coordinates), with the address and city
 * that Android's Geocoder found for it (empty when none), or an error with no position.
 */
public class AMapLocation extends Location {
    static final int ERROR_NONE = 0;
    static final int ERROR_NO_PERMISSION = 12;
    static final int ERROR_NO_PROVIDER = 13;

    private int errorCode = ERROR_NONE;
    private String errorInfo = "success";
    private String address = "";
    private String city = "";

    AMapLocation(Location fix, String address, String city) {
        super(fix);
        this.address = address;
        this.city = city;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** 0 for a fix, else why there is none. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    /** Android's providers report WGS-84. */
    public String getCoordType() {
        return "WGS84";
    }
}
