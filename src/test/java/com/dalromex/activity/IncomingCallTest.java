package com.dalromex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalromex.widget.CallFloatBoxView;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.SingleChatActivity;
import com.lenovo.smb.smartoffice.start.AppHost;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/**
 * A one-to-one call as its callee sees it: Alice calls Bob from her phone, and he signs in on his
 * while it rings. His answer screen names her, so does the screen that the float box brings back,
 * and the call's record lands in his chat with her once he hangs up on the float box. In a video
 * call he mutes and turns his camera and the speaker off, and minimises it to a small box; a
 * declined call reads as his own decline, or as hers when she declines his.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private AppHost host;
    private String alice;
    private String bob;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        bob = GroupCallTest.signIn(host, "Bob");
        alice = GroupCallTest.signIn(host, "Alice");
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void answerScreenNamesACallerWhoseNameIsNotStoredYet() {
        SingleCallActivity answer = ring(RongCallCommon.CallMediaType.AUDIO);
        assertEquals("Alice", ((TextView) answer.findViewById(R.id.rc_voip_user_name)).getText().toString());
    }

    @Test
    public void calleesScreenFromTheFloatBoxAndHisCallRecordBelongToTheCaller() {
        ShadowSettings.setCanDrawOverlays(true);
        SingleCallActivity answer = ring(RongCallCommon.CallMediaType.AUDIO);
        host.tap(answer.findViewById(R.id.rc_voip_call_answer_btn));
        host.tap(answer.findViewById(R.id.rc_voip_call_minimize));
        assertTrue(CallFloatBoxView.isShown);
        // The float box's tap.
        CallFloatBoxView.onClickToResume();
        SingleCallActivity back = GroupCallTest.waitForNew(host, SingleCallActivity.class, answer);
        assertEquals("Alice", ((TextView) back.findViewById(R.id.rc_voip_user_name)).getText().toString());
        // Minimised again, he hangs up on the float box, its words whole.
        host.tap(back.findViewById(R.id.rc_voip_call_minimize));
        TextView hangUp = host.findText("Hang Up");
        assertTrue(hangUp.getWidth() > hangUp.getPaint().measureText("Hang Up"));
        host.tap((View) hangUp.getParent());
        host.run(3000);

        SingleChatActivity chat = GroupCallTest.openChat(host, SingleChatActivity.class, alice, "Alice");
        @SuppressWarnings("unchecked")
        List<Message> shown = ((BaseQuickAdapter<Message, ?>) chat.getChatLv().getAdapter()).getData();
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).getContent() instanceof CallSTerminateMessage);
        assertEquals(alice, shown.get(0).getSenderUserId());
    }

    @Test
    public void videoCallsMuteCameraAndSpeakerAreTappedOnThePhoneScreen() {
        SingleCallActivity answer = ring(RongCallCommon.CallMediaType.VIDEO);
        host.tap(answer.findViewById(R.id.rc_voip_call_answer_btn));
        // A tap on the picture shows the controls.
        host.tap(answer.findViewById(R.id.rc_voip_call_large_preview));
        View mute = host.find(R.id.rc_voip_call_mute);
        host.tap(mute);
        assertTrue(mute.isSelected());
        // With his camera off, his own picture shows its portrait instead.
        View camera = host.find(R.id.rc_voip_camera);
        host.tap(camera);
        assertTrue(camera.isSelected());
        assertTrue(answer.findViewById(R.id.rc_voip_close_small_camera).isShown()
                || answer.findViewById(R.id.rc_voip_close_main_camera).isShown());
        // A video call plays on the speaker; he turns it off.
        View speaker = host.find(R.id.rc_voip_handfree);
        assertTrue(speaker.isSelected());
        host.tap(speaker);
        assertFalse(speaker.isSelected());
        // Minimised, the call goes on in a small box, the app beside it in reach; the box brings it back.
        ShadowSettings.setCanDrawOverlays(true);
        host.tap(host.find(R.id.rc_voip_call_minimize));
        View box = host.find(R.id.iv_voip_restore);
        DisplayMetrics screen = host.app.getResources().getDisplayMetrics();
        View window = box.getRootView();
        assertTrue(window.getWidth() < screen.widthPixels / 2 && window.getHeight() < screen.heightPixels / 2);
        host.tap(box);
        GroupCallTest.waitForNew(host, SingleCallActivity.class, answer);
    }

    @Test
    public void calleeWhoGrantsTheMicrophoneOnAnsweringIsConnected() {
        SingleCallActivity answer = ring(RongCallCommon.CallMediaType.AUDIO);
        GroupCallTest.answerGrantingTheMicrophone(host, answer);
        assertEquals(RongCallCommon.CallStatus.CONNECTED,
                GroupCallTest.profile(RongCallClient.getInstance().getCallSession(), bob).getCallStatus());
    }

    @Test
    public void eachSideOfADeclinedCallReadsItsOwnWording() {
        host.tap(ring(RongCallCommon.CallMediaType.AUDIO).findViewById(R.id.rc_voip_call_hang_up));
        host.run(3000);
        SingleChatActivity chat = GroupCallTest.openChat(host, SingleChatActivity.class, alice, "Alice");
        host.findText("Declined");

        // Bob calls back from the chat's title bar, and Alice declines on her phone.
        host.tap(chat.findViewById(R.id.iv_right_item));
        host.pickMenu(host.app.getString(R.string.txt_chat_voice_call));
        SingleCallActivity call = host.waitFor(SingleCallActivity.class);
        RongCallClient.remoteHangUp(alice);
        host.run(3000);
        assertTrue(call.isDestroyed());
        host.findText("Declined by the other side");
    }

    /**
     * Alice's phone calls Bob (its screen is not on this one); Bob signs in on his phone while it
     * rings: his answer screen.
     */
    private SingleCallActivity ring(RongCallCommon.CallMediaType mediaType) {
        RongCallClient.getInstance().startCall(Conversation.ConversationType.PRIVATE, bob, Collections.singletonList(bob),
                null, mediaType, null);
        host.run(500);
        GroupCallTest.signIn(host, "Bob");
        return GroupCallTest.waitForNew(host, SingleCallActivity.class, null);
    }
}
