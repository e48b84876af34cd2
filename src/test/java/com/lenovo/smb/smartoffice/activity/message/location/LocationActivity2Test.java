/*
 * Checks the location picker on Robolectric. A GPS fix injected through the shadow LocationManager
 * must centre the map view, a place handed back from the search must centre it as well, and the
 * nearby list must stop at what the geocoder knows. Each test builds the activity directly and
 * polls the host's loop against a deadline, since fixes and places arrive asynchronously.
 * centredOn projects a point to screen pixels and accepts it within one pixel of the view's
 * centre.
 */
package com.lenovo.smb.smartoffice.activity.message.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PoiListAdapter;
import com.lenovo.smb.smartoffice.start.AppHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import io.rong.message.LocationMessage;

/**
 * The location picker: the device's position, as Android's LocationManager gives it to the map
 * SDK's location client, centres the map and is sent back as a location message.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationActivity2Test {
    /**
     * Used only to run the main loop and tap views; the activities themselves come from
     * Robolectric.buildActivity.
     */
    private AppHost host;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void sendsTheDevicePositionAsALocationMessage() {
        Location fix = fixAtPeoplesSquare();

        LocationActivity2 picker = Robolectric.buildActivity(LocationActivity2.class).setup().get();
        MapView map = picker.findViewById(R.id.mapView);
        // Polls up to 10 s in 100 ms steps and stops as soon as the map is centred; the check is
        // repeated afterwards so a timeout fails with its message.
        long end = System.currentTimeMillis() + 10000;
        while (!centredOn(map, fix) && System.currentTimeMillis() < end) {
            host.run(100);
        }
        assertTrue("the map never centred on the device's position", centredOn(map, fix));

        // Send finishes the picker with RESULT_OK, and its "bundleParam" bundle carries the
        // LocationMessage under "message".
        host.tap(host.findText(picker.getString(R.string.txt_send)));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        LocationMessage sent = shadowOf(picker).getResultIntent().getBundleExtra("bundleParam").getParcelable("message");
        // The 1e-9 tolerance means the fix's coordinates come back unrounded.
        assertEquals(31.2304, sent.getLat(), 1e-9);
        assertEquals(121.4737, sent.getLng(), 1e-9);
    }

    @Test
    public void placePickedInTheSearchBeforeAFixCentresTheMap() {
        LocationActivity2 picker = Robolectric.buildActivity(LocationActivity2.class).setup().get();
        Bundle found = new Bundle();
        // Only the LatLonPoint matters for centring; the id and snippet are left empty.
        found.putParcelable("poiItem", new PoiItem("", new LatLonPoint(31.2304, 121.4737), "People's Square", ""));
        // Delivers the search result directly with request code 100. No fix is simulated in this
        // test, so any centring has to come from the picked place.
        picker.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("bundleParam", found));
        host.run(100);
        // Built only so centredOn, which takes a Location, can be reused.
        Location place = new Location(LocationManager.GPS_PROVIDER);
        place.setLatitude(31.2304);
        place.setLongitude(121.4737);
        assertTrue(centredOn(picker.findViewById(R.id.mapView), place));
    }

    @Test
    @Config(shadows = TwoPlacesNearby.class)
    public void fewerPlacesNearbyThanAPageListsThemAll() {
        fixAtPeoplesSquare();

        LocationActivity2 picker = Robolectric.buildActivity(LocationActivity2.class).setup().get();
        RecyclerView places = picker.findViewById(R.id.rl);
        long end = System.currentTimeMillis() + 10000;
        while (places.getChildCount() < 2 && System.currentTimeMillis() < end) {
            host.run(100);
        }
        // The list's end asks for the next page, which has none.
        host.run(2000);
        assertEquals(2, ((PoiListAdapter) places.getAdapter()).getData().size());
    }

    /** Android's geocoder, knowing two places on streets at the point, with no address for it. */
    @Implements(Geocoder.class)
    public static class TwoPlacesNearby {
        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as available; Geocoder.isPresent is how callers check for one.
            return true;
        }

        @Implementation
        protected void getFromLocation(double latitude, double longitude, int max, Geocoder.GeocodeListener listener) {
            List<Address> near = new ArrayList<>();
            for (String street : new String[] {"Nanjing Road", "Fuzhou Road"}) {
                Address place = new Address(Locale.CHINA);
                place.setThoroughfare(street);
                place.setLatitude(latitude);
                place.setLongitude(longitude);
                near.add(place);
            }
            // Trimmed to max: max 1 yields only Nanjing Road, and any max of 2 or more yields
            // both.
            listener.onGeocode(near.subList(0, Math.min(max, near.size())));
        }
    }

    /** The device's position, given to the app as a fresh GPS fix. */
    private Location fixAtPeoplesSquare() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        // A current timestamp makes the fix count as fresh rather than stale.
        fix.setTime(System.currentTimeMillis());
        // The shadow's simulateLocation passes the fix to the LocationManager's registered
        // listeners.
        shadowOf((LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        return fix;
    }

    /** The position shows at the map view's centre, to the pixel. */
    private static boolean centredOn(MapView map, Location fix) {
        // Converts the fix into the map's screen pixels through its current projection.
        Point at = map.getMap().getProjection().toScreenLocation(new LatLng(fix.getLatitude(), fix.getLongitude()));
        // For a 1080-pixel-wide view the centre is 540.0, so x must lie between 539 and 541; the
        // same holds for y against the height.
        return Math.abs(at.x - map.getWidth() / 2.0) <= 1 && Math.abs(at.y - map.getHeight() / 2.0) <= 1;
    }
}
