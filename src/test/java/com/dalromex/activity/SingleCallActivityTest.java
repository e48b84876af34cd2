/*
 * Drives the one-to-one call screen under Robolectric. Each test starts a call through
 * RongCallKit, takes the Intent that the kit started from the shadow application, and builds
 * SingleCallActivity from it with open(). It then idles the main looper so that the in-process
 * call client's callbacks run. signIn changes the current user by writing a user-info JSON to
 * shared preferences and reconnecting the IM client, which lets one device play both caller and
 * callee. Across a test the code shares a BackendServer whose port is published in the
 * backend.standin.port system property, and a list of screen controllers that tearDown destroys.
 */
package com.dalromex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalromex.RongCallActionEnum;
import com.dalromex.RongCallKit;
import com.dalromex.util.CallKitUtils;
import com.dalromex.widget.CallFloatBoxView;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.ClickUtil;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.rong.calllib.CallUserProfile;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imlib.RongIMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import standin.backend.BackendServer;

/**
 * A one-to-one voice call placed from the app: the call kit opens the call screen, which places the
 * call; the callee (signed in on this device, the call client being in-process) gets the answer
 * screen from the call kit's module, answers there, and the call is connected with its timer
 * running. Minimised, the call goes on in the float box, which opens its screen again. A video call
 * shows the caller's camera, and both sides' once it is answered.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleCallActivityTest {
    private Application app;
    private BackendServer backend;
    /**
     * Every controller built by open, and the one built directly in the resume test, is kept here
     * so tearDown can destroy it; activities not in this list would stay alive past their test.
     */
    private final List<ActivityController<SingleCallActivity>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The screens look the users' names and portraits up on the backend (its stand-in here).
        backend = new BackendServer(0);
        // The property is set after start from getPort, so it carries the port the server reports
        // rather than the 0 passed to the constructor.
        backend.start();
        System.setProperty("backend.standin.port", String.valueOf(backend.getPort()));
        app = RuntimeEnvironment.getApplication();
        // Only the microphone is granted for every test; the video test adds CAMERA itself.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The double-tap guard's last tap is from an earlier test's clock.
        Field clicked = ClickUtil.class.getDeclaredField("clicked");
        // The field is private and static, so it has to be made accessible and is then set with a
        // null target.
        clicked.setAccessible(true);
        clicked.set(null, false);
        // Alice is the signed-in user when each test body starts, so calls placed through
        // RongCallKit come from her.
        signIn("alice");
    }

    @After
    public void tearDown() {
        for (ActivityController<SingleCallActivity> screen : screens) {
            screen.destroy();
        }
        // The property is cleared before the server stops so that no later test picks up this
        // port.
        System.clearProperty("backend.standin.port");
        backend.stop();
    }

    @Test
    public void outgoingVoiceCallRingsAtTheCalleeAndConnectsWhenAnswered() {
        RongCallKit.startSingleCall(app, "bob", RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
        // The kit only starts an activity, and Robolectric does not launch it, so the test
        // captures the Intent and opens the screen itself.
        Intent outgoing = shadowOf(app).getNextStartedActivity();
        assertEquals(SingleCallActivity.class.getName(), outgoing.getComponent().getClassName());
        assertEquals("io.rong.intent.action.voip.SINGLEAUDIO", outgoing.getAction());

        SingleCallActivity caller = open(outgoing);
        // Idling runs the screen's queued work, which places the call; before that there is no
        // session to inspect.
        idle();
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        assertNotNull(session);
        assertEquals("bob", session.getTargetId());
        assertEquals(RongCallCommon.CallMediaType.AUDIO, session.getMediaType());
        assertEquals(RongCallCommon.CallStatus.RINGING, profile(session, "bob").getCallStatus());
        assertTrue(CallKitUtils.isDial);
        // While this call goes on, no second one is placed.
        assertTrue(RongCallKit.isInVoipCall(caller));
        RongCallKit.startSingleCall(app, "carol", RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Bob signs in while it rings: the answer screen opens for him.
        signIn("bob");
        // Connecting as Bob while the call rings makes the kit start the answer screen, marked by
        // the callAction extra rather than by a distinct action.
        Intent incoming = shadowOf(app).getNextStartedActivity();
        assertEquals(SingleCallActivity.class.getName(), incoming.getComponent().getClassName());
        assertEquals(RongCallActionEnum.ACTION_INCOMING_CALL.getName(), incoming.getStringExtra("callAction"));

        SingleCallActivity callee = open(incoming);
        idle();
        callee.findViewById(R.id.rc_voip_call_answer_btn).performClick();
        idle();

        assertEquals(RongCallCommon.CallStatus.CONNECTED, profile(session, "bob").getCallStatus());
        assertTrue(session.getActiveTime() > 0);
        assertTrue(CallKitUtils.callConnected);
        assertFalse(CallKitUtils.isDial);
        TextView timer = callee.findViewById(R.id.tv_setupTime);
        assertEquals(View.VISIBLE, timer.getVisibility());
        // idle runs only tasks that are already due and does not move the clock, so the timer is
        // shown but has not ticked past zero.
        assertEquals("00:00", timer.getText().toString());
        assertTrue(callee.findViewById(R.id.rc_voip_call_mute_btn).isEnabled());
    }

    @Test
    public void videoCallShowsTheCallersCameraAndConnectsWhenAnswered() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        RongCallKit.startSingleCall(app, "bob", RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
        Intent outgoing = shadowOf(app).getNextStartedActivity();
        assertEquals("io.rong.intent.action.voip.SINGLEVIDEO", outgoing.getAction());
        open(outgoing);
        idle();
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        assertEquals(RongCallCommon.CallMediaType.VIDEO, session.getMediaType());
        // The caller's own video view is in a window before anyone answers, which is the local
        // camera preview.
        assertTrue(profile(session, "alice").getVideoView().isAttachedToWindow());

        signIn("bob");
        SingleCallActivity callee = open(shadowOf(app).getNextStartedActivity());
        idle();
        callee.findViewById(R.id.rc_voip_call_answer_btn).performClick();
        idle();
        assertEquals(RongCallCommon.CallStatus.CONNECTED, profile(session, "bob").getCallStatus());
        assertTrue(profile(session, "bob").getVideoView().isAttachedToWindow());
    }

    @Test
    public void minimisedCallGoesOnInTheFloatBoxAndItsScreenComesBackFromThere() {
        // The float box is drawn over other apps, so overlay permission is granted before the
        // screen is minimised.
        ShadowSettings.setCanDrawOverlays(true);
        RongCallKit.startSingleCall(app, "bob", RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
        SingleCallActivity caller = open(shadowOf(app).getNextStartedActivity());
        idle();
        RongCallSession session = RongCallClient.getInstance().getCallSession();

        caller.findViewById(R.id.rc_voip_call_minimize).performClick();
        idle();
        assertTrue(caller.isFinishing());
        assertTrue(CallFloatBoxView.isShown);
        assertTrue(RongCallKit.isInVoipCall(app));

        // The box's tap handler is static, so the test calls it directly instead of tapping a
        // view.
        CallFloatBoxView.onClickToResume();
        idle();
        Intent resume = shadowOf(app).getNextStartedActivity();
        assertEquals("io.rong.intent.action.voip.SINGLEAUDIO", resume.getAction());
        assertEquals(RongCallActionEnum.ACTION_RESUME_CALL.getName(), resume.getStringExtra("callAction"));
        SingleCallActivity back = open(resume);
        idle();
        assertFalse(CallFloatBoxView.isShown);
        // The restored screen uses the same session object, so the resume carries on the ongoing
        // call instead of placing a new one.
        assertEquals(session, RongCallClient.getInstance().getCallSession());
        assertEquals(View.VISIBLE, back.findViewById(R.id.rc_voip_call_minimize).getVisibility());

        // Hanging up on the restored screen ends the call and closes the screen.
        back.onHangupBtnClick(null);
        // The screen closes after a delay; idleFor moves the clock by two seconds so that delayed
        // close runs, which a plain idle would leave pending.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(session.getEndTime() > 0);
        assertTrue(back.isFinishing());
    }

    @Test
    public void resumeThatArrivesAfterTheCallEndedClosesTheScreen() {
        RongCallKit.startSingleCall(app, "bob", RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
        Intent outgoing = shadowOf(app).getNextStartedActivity();
        // The controller is kept, not just the activity, because the test later delivers a new
        // Intent to the same live screen.
        ActivityController<SingleCallActivity> screen = Robolectric.buildActivity(SingleCallActivity.class, outgoing).setup();
        screens.add(screen);
        idle();

        // Bob turns the call down; the screen shows the end for a moment before it closes.
        RongCallClient.remoteHangUp("bob");
        idle();
        assertNull(RongCallClient.getInstance().getCallSession());

        Intent resume = new Intent(outgoing.getAction());
        resume.putExtra("callAction", RongCallActionEnum.ACTION_RESUME_CALL.getName());
        assertFalse(screen.get().isFinishing());
        // newIntent hands the resume to the existing activity; with the session already gone, it
        // finishes at once.
        screen.newIntent(resume);
        assertTrue(screen.get().isFinishing());
    }

    /**
     * setup takes the activity through create, start and resume, so its views exist and its call
     * work is queued before the caller idles.
     */
    private SingleCallActivity open(Intent intent) {
        ActivityController<SingleCallActivity> screen = Robolectric.buildActivity(SingleCallActivity.class, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /**
     * A linear search by user id; it returns null when the session has no such participant, so a
     * caller that chains getCallStatus would then throw.
     */
    private static CallUserProfile profile(RongCallSession session, String userId) {
        for (CallUserProfile profile : session.getParticipantProfileList()) {
            if (profile.getUserId().equals(userId)) {
                return profile;
            }
        }
        return null;
    }

    /**
     * The userId is spliced into the JSON unescaped, so it must not contain quotes or backslashes;
     * the connect token is the same "im:" + userId string as the stored ryToken.
     */
    private void signIn(String userId) {
        SharedPreferencesUtils.getInstance(app).put(Constants.USER_INFO,
                "{\"token\":\"t\",\"ryToken\":\"im:" + userId + "\",\"userInfo\":{\"id\":\"" + userId
                        + "\",\"lenovoId\":\"" + userId + "\",\"name\":\"" + userId + "\"}}");
        RongIMClient.connect("im:" + userId, null);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
