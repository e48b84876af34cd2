package com.amap.api.services.geocoder;

/*
 * Stand-in written for this app: the search SDK needs its vendor's cloud, which can't be had.
 * The address found for a point.
 */
public class RegeocodeAddress {
    private final String formatAddress;
    private final String city;

    RegeocodeAddress(String formatAddress, String city) {
        this.formatAddress = formatAddress;
        this.city = city;
    }

    /** The whole address on one line. */
    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }
}
