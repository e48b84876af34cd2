/*
 * In-process stand-in written for this app: the coordinate system of a shared live location.
 */
package io.rong.imlib.location;

public enum RealTimeLocationType {
    WGS84,
    GCJ02,
    BD09
}
