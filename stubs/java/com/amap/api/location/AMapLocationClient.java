package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.GeocoderLookup;

import java.io.IOException;
import java.util.List;

/*
 * Stand-in written for this app: the location SDK needs its vendor's cloud, which can't be had.
 * Reports what Android's LocationManager gives: the newest last known fix at once, then the fixes
 * of the enabled providers (one in once mode). Address and city come from Android's Geocoder.
 * Every report reaches the listener on the main thread.
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    /** Raised by every start and stop, so reports of an earlier run are dropped. */
    private int run;
    private boolean running;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        running = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            List<String> providers = manager.getProviders(true);
            providers.remove(LocationManager.PASSIVE_PROVIDER);
            if (providers.isEmpty()) {
                fail(AMapLocation.ERROR_NO_PROVIDER, "no location provider is enabled");
                return;
            }
            Location newest = null;
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
            if (newest != null) {
                onFix(newest);
                if (option.isOnceLocation()) {
                    return;
                }
            }
            long minTime = option.isOnceLocation() ? 0 : option.getInterval();
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, minTime, 0f, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            fail(AMapLocation.ERROR_NO_PERMISSION, "no location permission: " + e.getMessage());
        }
    }

    public void stopLocation() {
        run++;
        running = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** A fix from Android; in once mode the first one ends the run. */
    private void onFix(final Location fix) {
        if (!running) {
            return;
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        final int current = run;
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            new Thread(() -> {
                AMapLocation located = withAddress(fix);
                handler.post(() -> deliver(current, located));
            }, "AMapLocationClient-geocoder").start();
        } else {
            handler.post(() -> deliver(current, new AMapLocation(fix, "", "")));
        }
    }

    private void fail(int code, String info) {
        running = false;
        final int current = run;
        handler.post(() -> deliver(current, new AMapLocation(code, info)));
    }

    private void deliver(int fromRun, AMapLocation location) {
        // Only a start or stop after this report was made (which raised run again) drops it.
        if (fromRun == run && listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private AMapLocation withAddress(Location fix) {
        try {
            List<Address> found = GeocoderLookup.fromLocation(context, fix.getLatitude(), fix.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
                String city = a.getLocality() != null ? a.getLocality() : a.getAdminArea();
                return new AMapLocation(fix, line != null ? line : "", city != null ? city : "");
            }
        } catch (IOException | RuntimeException e) {
            // No address for this fix: it is reported without one.
        }
        return new AMapLocation(fix, "", "");
    }
}
