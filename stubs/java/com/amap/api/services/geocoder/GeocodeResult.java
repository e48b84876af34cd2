package com.amap.api.services.geocoder;

/*
 * Stand-in written for this app: the search SDK needs its vendor's cloud, which can't be had.
 * The answer to a forward geocode; the app only asks reverse geocodes, so none is ever made.
 */
public class GeocodeResult {
    private GeocodeResult() {
    }
}
