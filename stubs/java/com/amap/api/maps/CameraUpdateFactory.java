package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/*
 * Stand-in written for this app: the served map SDK carries native libraries that can't load here.
 * Camera changes: zoom, centre, or fitting a box into the view (computed in Web Mercator).
 */
public class CameraUpdateFactory {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(current.target, clamp(zoom)));
    }

    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(target, current.zoom));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(target, clamp(zoom)));
    }

    /**
     * Centres the box and picks the largest zoom at which it fits inside the view less padding on
     * each side; a view with no room left keeps the current zoom.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, width, height) -> {
            double west = Projection.mercatorX(bounds.southwest.longitude);
            double east = Projection.mercatorX(bounds.northeast.longitude);
            double top = Projection.mercatorY(bounds.northeast.latitude);
            double bottom = Projection.mercatorY(bounds.southwest.latitude);
            LatLng centre = new LatLng(Projection.latitudeOf((top + bottom) / 2),
                    Projection.longitudeOf((west + east) / 2));
            int roomX = width - 2 * padding;
            int roomY = height - 2 * padding;
            if (roomX <= 0 || roomY <= 0) {
                return new CameraPosition(centre, current.zoom);
            }
            double spanX = (east - west) * Projection.TILE_SIZE;
            double spanY = (bottom - top) * Projection.TILE_SIZE;
            double scale = Math.min(spanX > 0 ? roomX / spanX : Double.MAX_VALUE,
                    spanY > 0 ? roomY / spanY : Double.MAX_VALUE);
            float zoom = scale == Double.MAX_VALUE ? MAX_ZOOM : (float) (Math.log(scale) / Math.log(2));
            return new CameraPosition(centre, clamp(zoom));
        });
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
