package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.GeocoderLookup;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in written for this app: the search SDK needs its vendor's cloud, which can't be had, and
 * no place directory is on the device. Places are what Android's Geocoder finds: by name for a
 * keyword, near the centre for a search with no keyword; then kept to the city and the bound
 * circle, sorted by distance when asked, and cut into pages (page 1 first). It runs on a worker
 * thread and answers on the main thread, with CODE_AMAP_SERVICE_UNAVAILABLE and no places when the
 * device has no geocoder or it fails.
 */
public class PoiSearch {
    private final Context context;
    private final Query query;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        /** A circle of radius metres around center. */
        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        new Thread(() -> {
            int code = AMapException.CODE_AMAP_SUCCESS;
            ArrayList<PoiItem> page = new ArrayList<>();
            if (!Geocoder.isPresent()) {
                code = AMapException.CODE_AMAP_SERVICE_UNAVAILABLE;
            } else {
                try {
                    page = search();
                } catch (IOException | RuntimeException e) {
                    code = AMapException.CODE_AMAP_SERVICE_UNAVAILABLE;
                }
            }
            final PoiResult result = new PoiResult(query, page);
            final int resultCode = code;
            handler.post(() -> {
                if (listener != null) {
                    listener.onPoiSearched(result, resultCode);
                }
            });
        }, "PoiSearch").start();
    }

    private ArrayList<PoiItem> search() throws IOException {
        ArrayList<PoiItem> page = new ArrayList<>();
        int pageNum = Math.max(1, query.pageNum);
        int pageSize = Math.max(1, query.pageSize);
        int wanted = pageNum * pageSize;
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        List<Address> found;
        if (!keyword.isEmpty()) {
            found = GeocoderLookup.fromName(context, keyword, wanted);
        } else if (bound != null) {
            found = GeocoderLookup.fromLocation(context, bound.center.getLatitude(), bound.center.getLongitude(), wanted);
        } else {
            return page;
        }
        if (found == null) {
            return page;
        }
        List<PoiItem> kept = new ArrayList<>();
        final List<Float> distances = new ArrayList<>();
        for (Address a : found) {
            if (!a.hasLatitude() || !a.hasLongitude() || !inCity(a)) {
                continue;
            }
            float distance = 0;
            if (bound != null) {
                float[] result = new float[1];
                Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                        a.getLatitude(), a.getLongitude(), result);
                distance = result[0];
                if (distance > bound.radius) {
                    continue;
                }
            }
            int at = kept.size();
            if (bound != null && bound.distanceSort) {
                while (at > 0 && distances.get(at - 1) > distance) {
                    at--;
                }
            }
            kept.add(at, toPoiItem(a));
            distances.add(at, distance);
        }
        for (int i = (pageNum - 1) * pageSize; i < Math.min(wanted, kept.size()); i++) {
            page.add(kept.get(i));
        }
        return page;
    }

    /** With a city in the query, a place whose address names another city is left out. */
    private boolean inCity(Address a) {
        String city = query.city;
        String locality = a.getLocality();
        if (city == null || city.isEmpty() || locality == null) {
            return true;
        }
        return locality.contains(city) || city.contains(locality);
    }

    private static PoiItem toPoiItem(Address a) {
        String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
        String title = a.getFeatureName() != null && !a.getFeatureName().isEmpty() ? a.getFeatureName() : line;
        // The snippet is the street part, which the app shows after city and district.
        String street = a.getThoroughfare() != null
                ? a.getThoroughfare() + (a.getSubThoroughfare() != null ? a.getSubThoroughfare() : "") : line;
        PoiItem item = new PoiItem("", new LatLonPoint(a.getLatitude(), a.getLongitude()),
                title != null ? title : "", street != null ? street : "");
        String city = a.getLocality() != null ? a.getLocality() : a.getAdminArea();
        item.setCityName(city != null ? city : "");
        item.setAdName(a.getSubLocality() != null ? a.getSubLocality() : "");
        return item;
    }
}
