package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.GeocoderLookup;

import java.io.IOException;
import java.util.List;

/*
 * Stand-in written for this app: the search SDK needs its vendor's cloud, which can't be had.
 * Reverse geocodes through Android's Geocoder on a worker thread and answers on the main thread:
 * CODE_AMAP_SUCCESS with the address found, or with none when the Geocoder knows no address;
 * CODE_AMAP_SERVICE_UNAVAILABLE when the device has no geocoder or it fails.
 */
public class GeocodeSearch {
    /** The map's own coordinates. */
    public static final String AMAP = "amap";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int resultCode);

        void onGeocodeSearched(GeocodeResult result, int resultCode);
    }

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Thread(() -> {
            int code = AMapException.CODE_AMAP_SUCCESS;
            RegeocodeAddress address = null;
            if (!Geocoder.isPresent()) {
                code = AMapException.CODE_AMAP_SERVICE_UNAVAILABLE;
            } else {
                try {
                    address = find(query);
                } catch (IOException | RuntimeException e) {
                    code = AMapException.CODE_AMAP_SERVICE_UNAVAILABLE;
                }
            }
            final RegeocodeResult result = new RegeocodeResult(query, address);
            final int resultCode = code;
            handler.post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, resultCode);
                }
            });
        }, "GeocodeSearch").start();
    }

    private RegeocodeAddress find(RegeocodeQuery query) throws IOException {
        List<Address> found = GeocoderLookup.fromLocation(context, query.getPoint().getLatitude(),
                query.getPoint().getLongitude(), 1);
        if (found == null || found.isEmpty()) {
            return null;
        }
        Address a = found.get(0);
        StringBuilder line = new StringBuilder();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
            if (i > 0) {
                line.append(", ");
            }
            line.append(a.getAddressLine(i));
        }
        if (line.length() == 0 && a.getFeatureName() != null) {
            line.append(a.getFeatureName());
        }
        if (line.length() == 0) {
            return null;
        }
        String city = a.getLocality() != null ? a.getLocality() : a.getAdminArea();
        return new RegeocodeAddress(line.toString(), city != null ? city : "");
    }
}
