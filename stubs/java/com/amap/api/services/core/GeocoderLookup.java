package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/*
 * Stand-in written for this app: the search and location SDKs need their vendor's cloud, which
 * can't be had. Not part of their API: the blocking lookups that the search and location
 * stand-ins hand on to Android's Geocoder, run on their worker threads. From Android 13 on they
 * go through the Geocoder's listener calls, before that through its blocking ones.
 */
public final class GeocoderLookup {
    private static final long TIMEOUT_SECONDS = 30;

    private GeocoderLookup() {
    }

    /** Addresses at or near a point. */
    @SuppressWarnings("deprecation")
    public static List<Address> fromLocation(Context context, double latitude, double longitude, int max)
            throws IOException {
        Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT < 33) {
            return geocoder.getFromLocation(latitude, longitude, max);
        }
        Answer answer = new Answer();
        geocoder.getFromLocation(latitude, longitude, max, answer);
        return answer.await();
    }

    /** Addresses that a name describes. */
    @SuppressWarnings("deprecation")
    public static List<Address> fromName(Context context, String name, int max) throws IOException {
        Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT < 33) {
            return geocoder.getFromLocationName(name, max);
        }
        Answer answer = new Answer();
        geocoder.getFromLocationName(name, max, answer);
        return answer.await();
    }

    private static final class Answer implements Geocoder.GeocodeListener {
        private final CountDownLatch done = new CountDownLatch(1);
        private volatile List<Address> addresses;
        private volatile String error;

        @Override
        public void onGeocode(List<Address> found) {
            addresses = found;
            done.countDown();
        }

        @Override
        public void onError(String message) {
            error = message != null ? message : "geocoder failed";
            done.countDown();
        }

        List<Address> await() throws IOException {
            try {
                if (!done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                    throw new IOException("geocoder timed out");
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("interrupted", e);
            }
            if (error != null) {
                throw new IOException(error);
            }
            return addresses;
        }
    }
}
