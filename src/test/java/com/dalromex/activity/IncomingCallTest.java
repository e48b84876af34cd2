package com.dalromex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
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
 * A one-to-one voice call as its callee sees it: Alice calls Bob from her phone, and he signs in
 * on his while it rings. His answer screen names her, so does the screen that the float box
 * brings back, and the call's record lands in his chat with her.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private AppHost host;
    private String alice;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String bob = GroupCallTest.signIn(host, "Bob");
        alice = GroupCallTest.signIn(host, "Alice");
        // Alice's phone places the call (its screen is not on this one).
        RongCallClient.getInstance().startCall(Conversation.ConversationType.PRIVATE, bob, Collections.singletonList(bob),
                null, RongCallCommon.CallMediaType.AUDIO, null);
        host.run(500);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void answerScreenNamesACallerWhoseNameIsNotStoredYet() {
        SingleCallActivity answer = ring();
        assertEquals("Alice", ((TextView) answer.findViewById(R.id.rc_voip_user_name)).getText().toString());
    }

    @Test
    public void calleesScreenFromTheFloatBoxAndHisCallRecordBelongToTheCaller() {
        ShadowSettings.setCanDrawOverlays(true);
        SingleCallActivity answer = ring();
        host.tap(answer.findViewById(R.id.rc_voip_call_answer_btn));
        host.tap(answer.findViewById(R.id.rc_voip_call_minimize));
        assertTrue(CallFloatBoxView.isShown);
        // The float box's tap.
        CallFloatBoxView.onClickToResume();
        SingleCallActivity back = GroupCallTest.waitForNew(host, SingleCallActivity.class, answer);
        assertEquals("Alice", ((TextView) back.findViewById(R.id.rc_voip_user_name)).getText().toString());
        host.tap(back.findViewById(R.id.rc_voip_call_hang_up));
        host.run(3000);

        Bundle bundle = new Bundle();
        bundle.putString("roomId", alice);
        bundle.putString("roomName", "Alice");
        host.open(new Intent(host.app, SingleChatActivity.class).putExtra("bundleParam", bundle));
        SingleChatActivity chat = host.waitFor(SingleChatActivity.class);
        host.run(1000);
        @SuppressWarnings("unchecked")
        List<Message> shown = ((BaseQuickAdapter<Message, ?>) chat.getChatLv().getAdapter()).getData();
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).getContent() instanceof CallSTerminateMessage);
        assertEquals(alice, shown.get(0).getSenderUserId());
    }

    /** Bob signs in on his phone while Alice's call rings: his answer screen. */
    private SingleCallActivity ring() {
        GroupCallTest.signIn(host, "Bob");
        return GroupCallTest.waitForNew(host, SingleCallActivity.class, null);
    }
}
