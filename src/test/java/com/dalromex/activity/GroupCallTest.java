/*
 * Runs the app's group-call flows end to end under Robolectric, on one device that signs in as
 * different users in turn. setUp creates two members and a group with them, grants the audio,
 * camera and storage permissions, and signs in as the caller who places every call. Each test goes
 * through the real screens via placeCall, which opens the group chat, picks a call type from its
 * title bar and picks members, and then checks the call session and the screens' adapters. A
 * member answers by signing in on the same device with signIn, after which waitForNew finds his
 * incoming screen next to the caller's.
 */
package com.dalromex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalromex.manager.UserInfoManager;
import com.dalromex.model.AttendMeetingsUserModel;
import com.dalromex.widget.CallCmdMessage;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.GroupChatActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupScene;
import com.lenovo.smb.smartoffice.activity.message.voip.CallSelectMemberActivity;
import com.lenovo.smb.smartoffice.bean.GroupMemberBean;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.start.AppHost;

import io.rong.calllib.CallUserProfile;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Group calls placed from a group chat: the call sheet, the member picker (the user himself and
 * those in the call already can't be picked), the call screen ringing the picked members, a
 * member answering on his device or letting it ring, inviting more into the running call, and
 * the host's "mute all" reaching the members.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupCallTest {
    /**
     * Owns the app under test; tearDown closes it after every test.
     */
    private AppHost host;
    /**
     * Used to create the users and the group, to look up list rows and to wait for conditions.
     */
    private GroupScene scene;
    /**
     * The caller's id; bob and carol hold the members' ids and group holds the group's id.
     */
    private String alice;
    private String bob;
    private String carol;
    private String group;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        scene = new GroupScene(host);
        // Granted for the whole test; answerGrantingTheMicrophone revokes the microphone to
        // exercise the request path.
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bob = scene.user("Bob");
        carol = scene.user("Carol");
        // setUp ends signed in as the caller.
        alice = signIn(host, "Alice");
        group = scene.group("Team", "inner", bob, carol);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void voiceCallPickedFromTheGroupRingsTheMembersAndConnectsWhenOneAnswers() throws Exception {
        MultiAudioCallActivity caller = (MultiAudioCallActivity) placeCall("Voice call", MultiAudioCallActivity.class, bob);
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        assertEquals(group, session.getTargetId());
        assertEquals(RongCallCommon.CallMediaType.AUDIO, session.getMediaType());
        assertEquals(RongCallCommon.CallStatus.RINGING, profile(session, bob).getCallStatus());
        assertEquals(null, profile(session, carol));

        // Bob signs in on his phone while it rings: his answer screen opens, he answers.
        signIn(host, "Bob");
        // The caller's own screen is excluded, so this is the callee's incoming screen.
        MultiAudioCallActivity callee = waitForNew(host, MultiAudioCallActivity.class, caller);
        host.tap(callee.findViewById(R.id.rc_voip_call_answer_btn));
        assertEquals(RongCallCommon.CallStatus.CONNECTED, profile(session, bob).getCallStatus());
        assertTrue(session.getActiveTime() > 0);

        // The host's "mute all" reaches Bob in the call: his microphone button shows it muted, and
        // turning it off again gives it back.
        View mute = callee.findViewById(R.id.rc_voip_call_mute_btn);
        assertFalse(mute.isSelected());
        hostCommand(session, "YES");
        assertTrue(mute.isSelected());
        hostCommand(session, "NO");
        assertFalse(mute.isSelected());
    }

    @Test
    public void memberWhoGrantsTheMicrophoneOnAnsweringIsConnected() throws Exception {
        MultiAudioCallActivity caller = (MultiAudioCallActivity) placeCall("Voice call", MultiAudioCallActivity.class, bob);
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        signIn(host, "Bob");
        MultiAudioCallActivity callee = waitForNew(host, MultiAudioCallActivity.class, caller);
        answerGrantingTheMicrophone(host, callee);
        assertEquals(RongCallCommon.CallStatus.CONNECTED, profile(session, bob).getCallStatus());
    }

    @Test
    public void hostInvitesOneMoreIntoTheRunningCallAndAgainIntoTheNextCall() throws Exception {
        MultiAudioCallActivity caller = (MultiAudioCallActivity) placeCall("Voice call", MultiAudioCallActivity.class, bob);
        host.tap(caller.findViewById(R.id.rc_voip_add_btn));
        CallSelectMemberActivity picker = host.waitFor(CallSelectMemberActivity.class);
        List<GroupMemberBean> rows = rows(picker);
        // Alice (herself) and Bob (in the call) can't be picked.
        assertTrue(row(rows, alice).isNoClick());
        assertTrue(row(rows, bob).isNoClick());
        pick(picker, bob);
        // Tapping a row that can't be picked leaves its status flag off.
        assertFalse(row(rows, bob).isStatus());
        pick(picker, carol);
        host.tap(host.findText(host.app.getString(R.string.complete)));

        // Finishing the picker returns to the same caller screen instead of opening a new call.
        assertSame(caller, host.waitFor(MultiAudioCallActivity.class));
        host.run(500);
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        assertEquals(RongCallCommon.CallStatus.RINGING, profile(session, carol).getCallStatus());

        // Alice hangs up and calls Bob again: Carol, invited last time, is not in this call.
        host.tap(caller.findViewById(R.id.rc_voip_call_hang_up));
        // Runs 3000 ms after hanging up before the next call is placed.
        host.run(3000);
        caller = (MultiAudioCallActivity) placeCall("Voice call", MultiAudioCallActivity.class, bob);
        host.tap(caller.findViewById(R.id.rc_voip_add_btn));
        picker = host.waitFor(CallSelectMemberActivity.class);
        // The second call's picker offers that member again, so invitations don't carry over
        // between calls.
        assertFalse(row(rows(picker), carol).isNoClick());
        pick(picker, carol);
        host.tap(host.findText(host.app.getString(R.string.complete)));
        host.waitFor(MultiAudioCallActivity.class);
        host.run(500);
        session = RongCallClient.getInstance().getCallSession();
        assertEquals(RongCallCommon.CallStatus.RINGING, profile(session, carol).getCallStatus());
    }

    @Test
    public void confereeScreenOfAVoiceCallListsTheMembersAndInvitesIntoThatCall() throws Exception {
        MultiAudioCallActivity caller = (MultiAudioCallActivity) placeCall("Voice call", MultiAudioCallActivity.class, bob);
        // The call screen caches its members on a thread of its own; the participants screen lists that cache.
        scene.until(() -> UserInfoManager.getInstance().getAudioUserInfoFromCache(bob) != null);
        MultiVideoExamineConfereeActivity conferees = openConferees();
        RecyclerView list = conferees.findViewById(R.id.rv_multi_video_conferee);
        // The first row of the participants list is the one member in the call.
        assertEquals("Bob", ((TextView) scene.row(list, 0).findViewById(R.id.tv_examine_conferee_name)).getText().toString());

        host.tap(host.find(R.id.ll_multi_video_add_examine_conferee));
        CallSelectMemberActivity picker = host.waitFor(CallSelectMemberActivity.class);
        // The picker's rows can appear later, so the test waits for them.
        scene.until(() -> !rows(picker).isEmpty());
        assertTrue(row(rows(picker), bob).isNoClick());
        pick(picker, carol);
        host.tap(host.findText(host.app.getString(R.string.complete)));

        // Carol rings in this voice call; no video screen opens, and the call screen lists her.
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        // Waits until the invite has added her to the session's participants.
        scene.until(() -> profile(session, carol) != null);
        assertEquals(RongCallCommon.CallStatus.RINGING, profile(session, carol).getCallStatus());
        // The invite made through the participants screen keeps the voice call, and no video call
        // screen was started.
        assertFalse(host.started.contains(MultiVideoCallActivity.class));
        // Going back from the participants screen lands on the original call screen.
        host.tap(host.waitFor(MultiVideoExamineConfereeActivity.class).findViewById(R.id.iv_back));
        assertSame(caller, host.waitFor(MultiAudioCallActivity.class));
        host.findText("Carol");
    }

    @Test
    public void hostsMuteAllOnTheConfereeScreenReachesTheMembers() throws Exception {
        placeCall("Voice call", MultiAudioCallActivity.class, bob);
        String callId = RongCallClient.getInstance().getCallSession().getCallId();
        openConferees();
        host.tap(host.find(R.id.ll_examine_conferee_whole_mute));

        // Bob's phone gets the command as it comes online.
        signIn(host, "Bob");
        // signIn removed older sticky events, so a CallCmdMessage found here arrived after the
        // member signed in.
        scene.until(() -> EventBus.getDefault().getStickyEvent(Message.class) != null
                && EventBus.getDefault().getStickyEvent(Message.class).getContent() instanceof CallCmdMessage);
        Message got = EventBus.getDefault().getStickyEvent(Message.class);
        CallCmdMessage command = (CallCmdMessage) got.getContent();
        assertEquals(alice, got.getSenderUserId());
        assertEquals(callId, command.getCallId());
        assertEquals("allMute", command.getContent());
        assertEquals("YES", command.getMicroAble());
    }

    @Test
    public void videoCallShowsTheCallersCameraInHisTileAndConnectsWhenAMemberAnswers() throws Exception {
        MultiVideoCallActivity caller = (MultiVideoCallActivity) placeCall("Video call", MultiVideoCallActivity.class, bob, carol);
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        assertEquals(RongCallCommon.CallMediaType.VIDEO, session.getMediaType());
        List<AttendMeetingsUserModel> tiles = tiles(caller);
        assertEquals(3, tiles.size());
        SurfaceView preview = tiles.get(2).getRemoteVideo();
        assertEquals(alice, tiles.get(2).getUserId());
        assertNotNull(preview);
        assertTrue(preview.isAttachedToWindow());

        signIn(host, "Carol");
        MultiVideoCallActivity callee = waitForNew(host, MultiVideoCallActivity.class, caller);
        host.tap(callee.findViewById(R.id.rc_voip_call_answer_btn));
        host.run(500);
        assertEquals(RongCallCommon.CallStatus.CONNECTED, profile(session, carol).getCallStatus());
        // Carol's screen shows the caller's tile first, with her video.
        List<AttendMeetingsUserModel> shown = tiles(callee);
        assertEquals(alice, shown.get(0).getUserId());
        assertTrue(shown.get(0).getRemoteVideo().isAttachedToWindow());
    }

    @Test
    public void videoCallLeftRingingNamesTheCallerAndClosesWithTheNotAnsweredNotice() throws Exception {
        MultiVideoCallActivity caller = (MultiVideoCallActivity) placeCall("Video call", MultiVideoCallActivity.class, bob);
        signIn(host, "Bob");
        MultiVideoCallActivity callee = waitForNew(host, MultiVideoCallActivity.class, caller);
        assertEquals("Alice", ((TextView) callee.findViewById(R.id.rc_user_name)).getText().toString());

        // Nobody answers: after the ring time (a minute) the call stops ringing for Bob.
        host.run(60000);
        scene.until(() -> callee.isDestroyed());
        openChat(host, GroupChatActivity.class, group, "Team");
        host.findText(host.app.getString(R.string.txt_vedio_not_connected));
    }

    @Test
    public void videoCallOnAPhoneScreenEndsWithItsHangUpButton() throws Exception {
        MultiVideoCallActivity caller = (MultiVideoCallActivity) placeCall("Video call", MultiVideoCallActivity.class, bob);
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        // Mute and camera can be tapped too (they act once the call is answered).
        host.tap(caller.findViewById(R.id.rc_voip_call_mute));
        host.tap(caller.findViewById(R.id.rc_voip_disable_camera));
        host.tap(caller.findViewById(R.id.rc_voip_call_hang_up));
        host.run(3000);
        assertTrue(session.getEndTime() > 0);
        // Either state passes, since finishing and destroying need not both have happened by now.
        assertTrue(caller.isFinishing() || caller.isDestroyed());
    }

    /**
     * Alice places the call from the call sheet of the group chat's title bar (item), picking the
     * members in the picker; returns the call screen.
     */
    private Activity placeCall(String item, Class<? extends Activity> screen, String... members) throws Exception {
        // The right title-bar item opens the call sheet, and item is the label picked in it.
        host.tap(openChat(host, GroupChatActivity.class, group, "Team").findViewById(R.id.iv_right_item));
        host.pickMenu(item);
        CallSelectMemberActivity picker = host.waitFor(CallSelectMemberActivity.class);
        for (String member : members) {
            pick(picker, member);
        }
        host.tap(host.findText(host.app.getString(R.string.complete)));
        Activity call = host.waitFor(screen);
        host.run(500);
        return call;
    }

    /** Opens the chat (a group's or one person's) as the app does; returns its screen. */
    static <T extends Activity> T openChat(AppHost host, Class<T> screen, String roomId, String roomName) {
        // The chat screens read the room id and name from a Bundle stored under the extra
        // bundleParam.
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        host.open(new Intent(host.app, screen).putExtra("bundleParam", bundle));
        T chat = host.waitFor(screen);
        host.run(1000);
        return chat;
    }

    /** Alice opens the participants screen from her call screen. */
    private MultiVideoExamineConfereeActivity openConferees() {
        // Found by its label text from the string resources.
        host.tap(host.findText(host.app.getString(R.string.text_meeting_participant)));
        return host.waitFor(MultiVideoExamineConfereeActivity.class);
    }

    @SuppressWarnings("unchecked")
    private static List<GroupMemberBean> rows(CallSelectMemberActivity picker) {
        RecyclerView list = picker.findViewById(R.id.rc);
        // Reads the data list of the picker's BaseQuickAdapter, which holds the rows behind the
        // RecyclerView in adapter order.
        return ((BaseQuickAdapter<GroupMemberBean, ?>) list.getAdapter()).getData();
    }

    private static GroupMemberBean row(List<GroupMemberBean> rows, String userId) {
        for (GroupMemberBean row : rows) {
            if (row.getUserId().equals(userId)) {
                return row;
            }
        }
        // Fails the test when that user has no row.
        throw new AssertionError("no row for " + userId);
    }

    private void pick(CallSelectMemberActivity picker, String userId) {
        // Waits up to 10 s of wall-clock time, running the app 500 ms per step, for the rows to
        // load; if they never do, row() fails below.
        long end = System.currentTimeMillis() + 10000;
        do {
            host.run(500);
        } while (rows(picker).isEmpty() && System.currentTimeMillis() < end);
        RecyclerView list = picker.findViewById(R.id.rc);
        // The member's index in the data list is used as the list position of the row to tap.
        host.tap(scene.row(list, rows(picker).indexOf(row(rows(picker), userId))));
    }

    @SuppressWarnings("unchecked")
    private static List<AttendMeetingsUserModel> tiles(Activity screen) {
        // The tiles of a video call screen, one per user, in adapter order.
        RecyclerView list = screen.findViewById(R.id.rc_multi_vodeo_call);
        return ((BaseQuickAdapter<AttendMeetingsUserModel, ?>) list.getAdapter()).getData();
    }

    /** The activity of the class that comes to front, other than the one given. */
    static <T extends Activity> T waitForNew(AppHost host, Class<T> type, Activity other) {
        // Polls for up to 15 s of wall-clock time; excluding the given screen stops the caller's
        // own screen from being taken for the callee's.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            host.run(100);
            if (type.isInstance(host.front()) && host.front() != other) {
                T screen = type.cast(host.front());
                host.run(500);
                return screen;
            }
        }
        throw new AssertionError("no new " + type.getSimpleName());
    }

    /** Alice's "mute all" (microAble) as it reaches the group's members from the IM cloud. */
    private void hostCommand(RongCallSession session, String microAble) {
        // Built as a command from the caller about this call, with content allMute and the given
        // microAble value.
        CallCmdMessage command = CallCmdMessage.obtain(alice, session.getCallId());
        command.setContent("allMute");
        command.setMicroAble(microAble);
        // Delivered as a group notice of type LC:CallCmdMsg to the current user only, who is the
        // member signed in on this device.
        RongIMClient.serverGroupNotice(group, alice, "LC:CallCmdMsg", command.encode(),
                Collections.singletonList(RongIMClient.getInstance().getCurrentUserId()), Collections.<String>emptyList());
        host.run(500);
    }

    /** Signs the user in on this device (backend and IM), as his phone would be; returns his id. */
    static String signIn(AppHost host, String name) {
        host.run(100);
        // Logs the previous user out of IM and drops sticky EventBus events, so later checks see
        // only what this user receives.
        RongIMClient.getInstance().logout();
        EventBus.getDefault().removeAllStickyEvents();
        // Signs in through the backend test helper with a test address built from the lower-cased
        // name; the returned id is the user id used everywhere else.
        String id = LoginModelImplTest.signIn(host.app, name.toLowerCase() + "@example.com", name).getUserInfo().getLenovoId();
        // Connects IM with a token made from that id.
        RongIMClient.connect("im:" + id, null);
        host.run(0);
        return id;
    }

    /** Bob's phone asks for the microphone as he answers on screen; he allows it. */
    static void answerGrantingTheMicrophone(AppHost host, Activity screen) {
        // Revoked first so that answering must ask for the microphone.
        shadowOf(host.app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // Answers the permission request intent by granting RECORD_AUDIO.
        host.answer("android.content.pm.action.REQUEST_PERMISSIONS", request -> {
            shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            return new Intent();
        });
        host.tap(screen.findViewById(R.id.rc_voip_call_answer_btn));
        // Delivers the result by hand, with request code 100 and one result of 0, which is
        // PERMISSION_GRANTED.
        screen.onRequestPermissionsResult(100, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{0});
        host.run(500);
    }

    /**
     * Returns the user's profile in the session, or null when that user is not in the call.
     */
    static CallUserProfile profile(RongCallSession session, String userId) {
        for (CallUserProfile profile : session.getParticipantProfileList()) {
            if (profile.getUserId().equals(userId)) {
                return profile;
            }
        }
        return null;
    }
}
