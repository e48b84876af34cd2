package com.lenovo.smb.smartoffice.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.start.AppHost;

import io.rong.imlib.model.Message;
import io.rong.message.VoiceMessage;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Voice messages: holding the record button in the voice panel records, letting go sends the
 * recording with its length in seconds; a press shorter than a second sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatVoiceTest {
    private AppHost host;
    private ChatScene scene;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
        scene = new ChatScene(host);
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void heldRecordButtonSendsTheVoiceAndAShortPressNothing() {
        String bob = scene.user("bob@example.com", "Bob");
        scene.user("alice@example.com", "Alice");
        SingleChatActivity chat = scene.single(bob, "Bob");
        host.tap(host.find(R.id.iv_video));
        View panel = host.find(R.id.record_layout);
        View button = host.find(R.id.fl_record);

        hold(panel, button, 300);
        assertEquals(0, ChatScene.shown(chat).size());

        hold(panel, button, 2300);
        List<Message> shown = ChatScene.shown(chat);
        assertEquals(1, shown.size());
        VoiceMessage voice = (VoiceMessage) shown.get(0).getContent();
        assertTrue("recorded for " + voice.getDuration() + " s", voice.getDuration() >= 1 && voice.getDuration() <= 3);
        assertEquals(Message.SentStatus.SENT, shown.get(0).getSentStatus());
    }

    @Test
    public void aCancelledPressStopsTheRecordingAndSendsNothing() {
        String bob = scene.user("bob@example.com", "Bob");
        scene.user("alice@example.com", "Alice");
        SingleChatActivity chat = scene.single(bob, "Bob");
        host.tap(host.find(R.id.iv_video));
        ViewGroup panel = host.find(R.id.record_layout);
        View button = host.find(R.id.fl_record);

        // The system takes the gesture away (an incoming call, a parent view) while recording.
        hold(panel, button, 1300, MotionEvent.ACTION_CANCEL);
        assertEquals(0, ChatScene.shown(chat).size());
        assertEquals(View.GONE, panel.getChildAt(1).getVisibility());

        hold(panel, button, 2300);
        List<Message> shown = ChatScene.shown(chat);
        assertEquals(1, shown.size());
        VoiceMessage voice = (VoiceMessage) shown.get(0).getContent();
        assertTrue("recorded for " + voice.getDuration() + " s", voice.getDuration() >= 1 && voice.getDuration() <= 3);
    }

    private void hold(View panel, View button, long millis) {
        hold(panel, button, millis, MotionEvent.ACTION_UP);
    }

    /** Presses the record button, keeps the finger on it for the time, and lets go there. */
    private void hold(View panel, View button, long millis, int lift) {
        float x = button.getX() + button.getWidth() / 2f;
        float y = button.getY() + button.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The recorder's clock ticks on its own thread, in real time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            host.run(100);
        }
        long up = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(down, up, lift, x, y, 0));
        // A moment before the next press, as the recorder's clock stops on its next tick.
        end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            host.run(100);
        }
    }
}
