package com.amap.api.services.geocoder;

/*
 * Stand-in written for this app: the search SDK needs its vendor's cloud, which can't be had.
 * The answer to a reverse geocode; its address is null when nothing was found.
 */
public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
