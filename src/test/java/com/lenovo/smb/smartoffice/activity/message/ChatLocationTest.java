/*
 * Checks under Robolectric that a location message sent by Bob to Alice opens on a map screen when
 * Alice taps it. That screen must show the place name and the detail address carried in the
 * message's JSON extra, centre the map on the sent coordinates, and offer forwarding from its
 * top-right menu. host and scene are built anew for each test and host is closed after it.
 */
package com.lenovo.smb.smartoffice.activity.message;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.location.ShowLocationActivity;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import io.rong.imlib.model.Conversation;
import io.rong.message.LocationMessage;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A location received in a chat opens on the map, named as the sender named it, and can be sent
 * on to another chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatLocationTest {
    private AppHost host;
    private ChatScene scene;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        scene = new ChatScene(host);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void receivedLocationShowsOnTheMapAndGoesOn() throws Exception {
        String alice = scene.user("alice@example.com", "Alice");
        String bob = scene.user("bob@example.com", "Bob");
        // Bob shares where he is from the location picker of his other client.
        File snapshot = new File(host.app.getCacheDir(), "map.png");
        // LocationMessage.obtain takes a snapshot image URI, so a 40x30 PNG is written to the
        // cache directory first to give the message a real file.
        try (FileOutputStream out = new FileOutputStream(snapshot)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocationMessage place = LocationMessage.obtain(31.2304, 121.4737, "People's Square", Uri.fromFile(snapshot));
        // The street address is not one of LocationMessage's own fields. It travels in a
        // SendInfoBean serialised to JSON as the extra, and the map screen must show it in
        // tv_location_detail.
        SendInfoBean info = new SendInfoBean("Alice");
        info.setDetial("120 Renmin Avenue");
        place.setExtra(JsonUtils.toJson(info).toString());
        await(l -> new ChatModelImpl(host.app).sendLocation(alice, "Alice", "", Conversation.ConversationType.PRIVATE, place, true, l));

        scene.user("alice@example.com", "Alice");
        SingleChatActivity chat = scene.single(bob, "Bob");
        host.tap(scene.bubble(chat, 0));
        ShowLocationActivity map = host.waitFor(ShowLocationActivity.class);
        assertEquals("People's Square", ((TextView) host.find(R.id.tv_location)).getText().toString());
        assertEquals("120 Renmin Avenue", ((TextView) host.find(R.id.tv_location_detail)).getText().toString());
        MapView view = map.findViewById(R.id.mapView);
        // Projecting the sent latitude and longitude back to screen pixels must land within one
        // pixel of the map view's centre. For example, a 400x300 view needs x between 199 and 201
        // and y between 149 and 151.
        Point at = view.getMap().getProjection().toScreenLocation(new LatLng(31.2304, 121.4737));
        assertTrue(Math.abs(at.x - view.getWidth() / 2.0) <= 1 && Math.abs(at.y - view.getHeight() / 2.0) <= 1);

        // The menu behind iv_right must offer sending to a friend, and choosing it must lead to
        // the forward screen.
        host.tap(host.find(R.id.iv_right));
        host.pickMenu(host.app.getString(R.string.txt_send_to_friend));
        host.waitFor(TranspondActivity.class);
    }
}
