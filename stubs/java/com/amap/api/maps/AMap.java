package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in written for this app: the served map SDK carries native libraries that can't load here.
 * The map of a MapView: keeps the camera, markers, settings and listeners and draws nothing.
 * Camera changes are reported to the camera listener on the main thread after the call returns,
 * as a map that renders them would.
 */
public class AMap {
    /** Where a new map looks before anything moves it. */
    private static final LatLng DEFAULT_TARGET = new LatLng(39.908692, 116.397477);
    private static final float DEFAULT_ZOOM = 10f;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(DEFAULT_TARGET, DEFAULT_ZOOM);
    private OnCameraChangeListener cameraChangeListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean locationActive;
    private MyLocationStyle myLocationStyle;
    private String mapLanguage;
    /** The last position the location source reported for the user's own dot. */
    private Location myLocation;

    /** Receives the positions of an activated LocationSource. */
    private final LocationSource.OnLocationChangedListener myLocationListener = location -> myLocation = location;

    AMap(MapView view) {
        this.view = view;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setMapLanguage(String language) {
        this.mapLanguage = language;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    /**
     * A new source replaces an active one: the old one is deactivated and, while the location
     * layer is on, the new one is activated.
     */
    public void setLocationSource(LocationSource source) {
        if (source == locationSource) {
            return;
        }
        stopLocationSource();
        locationSource = source;
        if (myLocationEnabled) {
            startLocationSource();
        }
    }

    /**
     * Turning the location layer on activates the location source; turning it off deactivates it.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            startLocationSource();
        } else {
            stopLocationSource();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update, null);
    }

    /**
     * Nothing is drawn, so the camera jumps at once; the callback finishes after the camera
     * listener has heard of the change.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        applyCamera(update, callback);
    }

    private void applyCamera(CameraUpdate update, final CancelableCallback callback) {
        final CameraPosition position = update.change.apply(camera, view.getWidth(), view.getHeight());
        camera = position;
        handler.post(() -> {
            OnCameraChangeListener listener = cameraChangeListener;
            if (listener != null) {
                listener.onCameraChange(position);
                listener.onCameraChangeFinish(position);
            }
            if (callback != null) {
                callback.onFinish();
            }
        });
    }

    private void startLocationSource() {
        if (!locationActive && locationSource != null) {
            locationActive = true;
            locationSource.activate(myLocationListener);
        }
    }

    private void stopLocationSource() {
        if (locationActive) {
            locationActive = false;
            locationSource.deactivate();
        }
    }

    CameraPosition getCamera() {
        return camera;
    }

    void setCamera(CameraPosition position) {
        camera = position;
    }

    /** Called when the map view is destroyed: stops the location source and drops pending events. */
    void destroy() {
        stopLocationSource();
        handler.removeCallbacksAndMessages(null);
        markers.clear();
    }
}
