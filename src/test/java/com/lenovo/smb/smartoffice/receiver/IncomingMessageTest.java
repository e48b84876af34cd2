/*
 * Runs the whole app through AppHost with alice signed in to both the backend and the IM client.
 * Before each test the app is flagged as in the background and quiet hours are cleared. Incoming
 * traffic comes from push, which has the IM server deliver a message from bob to the signed-in
 * user, or from broadcasts to the push receiver. The app's reactions are then read from the
 * notification manager's shadow, the activities it started, the sticker store and the preferences.
 * Each push idles the main looper and runs the app's clock, so handlers, HTTP replies and started
 * screens finish before the assertions; the @After closes the host.
 */
package com.lenovo.smb.smartoffice.receiver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.dialog.DialogTranslucentActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupScene;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.UpdateVersionMessage;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.CollectEmojiHelper;
import com.lenovo.smb.smartoffice.model.impl.GroupDeleteMemberModelImpl;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.notification.MessageNotificationManager;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.lenovo.smb.smartoffice.widget.SyncMessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.push.notification.PushMessageReceiver;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import standin.backend.AccountRoutes;

/**
 * What the app does with messages the IM cloud pushes while it runs: a chat message is announced
 * by a notification while the app is in the background (not in quiet hours, not while the PC
 * client is signed in), a push tapped on a phone whose own push service shows it opens home, and
 * a newer version announced over IM opens the update prompt, whose update downloads the release
 * for the installer; stickers changed on the PC follow.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingMessageTest {
    private AppHost host;
    /**
     * The signed-in user's backend id; push addresses every message to it.
     */
    private String me;

    @Before
    public void signIn() throws Exception {
        // A new host starts the backend and resets the app's held singletons before anyone signs
        // in.
        host = new AppHost();
        // signIn returns the login info; its user id is the recipient the pushes must name.
        me = LoginModelImplTest.signIn(host.app, "alice@example.com", "Alice").getUserInfo().getLenovoId();
        // Connects with the token the sign-in stored and no callback; run(100) gives the
        // connection time to come up.
        RongIMClient.connect(Constants.getRyToken(host.app), null);
        host.run(100);
        // Background is the case in which chat messages get notified; a test that needs the
        // foreground sets this false itself.
        MyApplication.IS_Background = true;
        // Cleared so a stored quiet-hours window cannot hide notifications the tests expect.
        MessageNotificationManager.getInstance().clearNotificationQuietHours();
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void chatMessageInTheBackgroundIsNotified() {
        push(MyTextMessage.obtain("lunch?"));
        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // Exactly one notification, and it must be posted on the app's own channel id.
        assertEquals("thinkplus_channelId", notification.getChannelId());
    }

    @Test
    public void pushArrivingInTheBackgroundIsShownAndATapOnAXiaomiPhoneOpensHome() {
        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // setPackage limits the broadcast to this app's receivers; the extras give the sender and
        // the text the receiver shows.
        host.app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED).setPackage(host.app.getPackageName())
                .putExtra("senderName", "Bob").putExtra("pushContent", "lunch?"));
        host.run(200);
        assertEquals(1, shadowOf(manager).size());

        // Set only before the click, so the arrival above was handled with the default
        // manufacturer.
        ShadowBuild.setManufacturer("Xiaomi");
        host.app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_CLICKED).setPackage(host.app.getPackageName()));
        host.run(200);
        // getNextStartedActivity returns null if the tap started nothing, and the comparison below
        // then fails with a NullPointerException.
        Intent opened = shadowOf(host.app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void quietHoursThePcClientAndTheForegroundKeepTheNotificationAway() {
        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Quiet hours from an hour ago for three hours.
        String start = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() - 3600_000L));
        MessageNotificationManager.getInstance().setNotificationQuietHours(start, 180);
        push(MyTextMessage.obtain("one"));
        host.app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED).setPackage(host.app.getPackageName())
                .putExtra("senderName", "Bob").putExtra("pushContent", "one"));
        host.run(200);
        // Both the IM message and the push broadcast arrived inside the window, and neither may
        // post a notification.
        assertEquals(0, shadowOf(manager).size());
        MessageNotificationManager.getInstance().clearNotificationQuietHours();

        // Signed in on the PC: that client alerts instead.
        push(SyncMessage.obtain("", "Login"));
        // The Login sync must be stored as pc_status in the app's preferences.
        assertEquals(true, SharedPreferencesUtils.getInstance(host.app).get("pc_status", false));
        push(MyTextMessage.obtain("two"));
        assertEquals(0, shadowOf(manager).size());
        // LoginOut clears that state, so the later messages are judged only by foreground and
        // background.
        push(SyncMessage.obtain("", "LoginOut"));

        MyApplication.IS_Background = false;
        push(MyTextMessage.obtain("three"));
        assertEquals(0, shadowOf(manager).size());
        MyApplication.IS_Background = true;
        push(MyTextMessage.obtain("four"));
        // After the foreground message is held back, "four" is the first message to pass every
        // check, so the count goes from 0 to 1.
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void stickersAddedAndDeletedOnThePcFollowOnThePhone() {
        CollectEmojiHelper stickers = CollectEmojiHelper.getInstance(host.app);
        int before = stickers.findAll().size();
        // The add sync carries a JSON array of two stickers, each with an id, an md5 code and a
        // URL; both must be stored, so the count grows by two.
        push(SyncMessage.obtain("[{\"_id\":\"pc1\",\"md5Code\":\"pcm1\",\"emojiUrl\":\"http://e/1.gif\"},"
                + "{\"_id\":\"pc2\",\"md5Code\":\"pcm2\",\"emojiUrl\":\"http://e/2.gif\"}]", "addCustomEmoji_pc"));
        assertEquals(before + 2, stickers.findAll().size());
        assertEquals("http://e/2.gif", stickers.find("pcm2").getEmojiUrl());

        // The delete names stickers only by _id; pc1 goes, so looking up its md5 code then returns
        // null.
        push(SyncMessage.obtain("[{\"_id\":\"pc1\"}]", "deleteCustomEmoji_pc"));
        assertEquals(before + 1, stickers.findAll().size());
        assertNull(stickers.find("pcm1"));
        // Neither is a chat message: nothing is notified.
        assertEquals(0, shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void aStickerPinnedOnThePcComesFirstOnThePhone() {
        CollectEmojiHelper stickers = CollectEmojiHelper.getInstance(host.app);
        push(SyncMessage.obtain("[{\"_id\":\"pc1\",\"md5Code\":\"pcm1\",\"emojiUrl\":\"http://e/1.gif\",\"updateTime\":4102444800001},"
                + "{\"_id\":\"pc2\",\"md5Code\":\"pcm2\",\"emojiUrl\":\"http://e/2.gif\",\"updateTime\":4102444800002}]", "addCustomEmoji_pc"));
        // pc2's updateTime is the larger (ending in 2 against 1), and the test expects the larger
        // one at the head of findAll.
        assertEquals("pcm2", stickers.findAll().get(0).getMd5Code());

        push(SyncMessage.obtain("[{\"_id\":\"pc1\",\"md5Code\":\"pcm1\",\"emojiUrl\":\"http://e/1.gif\",\"updateTime\":4102444800003}]",
                "topCustomEmoji_pc"));
        assertEquals("pcm1", stickers.findAll().get(0).getMd5Code());
    }

    @Test
    public void newerVersionOverImOpensTheUpdatePromptAndAnOlderOneDoesNot() {
        UpdateVersionMessage older = new UpdateVersionMessage();
        older.setVersion("0.0.1");
        older.setForceUpdate("false");
        push(older);
        // 0.0.1 is expected to count as older than the installed version, so no prompt may open.
        assertNull(shadowOf(host.app).getNextStartedActivity());

        UpdateVersionMessage newer = new UpdateVersionMessage();
        newer.setVersion("99.0.0");
        newer.setForceUpdate("false");
        push(newer);
        Intent prompt = shadowOf(host.app).getNextStartedActivity();
        assertEquals(DialogTranslucentActivity.class.getName(), prompt.getComponent().getClassName());
        // The prompt gets the whole message as the parcelable extra "content", so the version it
        // shows comes from the message itself.
        UpdateVersionMessage shown = prompt.getParcelableExtra("content");
        assertEquals("99.0.0", shown.getVersion());
        // The prompt names the version; an update that is not forced closes by its close icon.
        DialogTranslucentActivity screen = (DialogTranslucentActivity) host.open(prompt);
        assertTrue(((TextView) host.find(R.id.tv_title)).getText().toString().endsWith("V99.0.0"));
        // With forceUpdate "false" the close icon is shown and tapping it must finish the prompt,
        // which AppHost then destroys.
        host.tap(host.find(R.id.iv_close));
        assertTrue(screen.isDestroyed());
    }

    @Test
    public void forcedUpdateOverImDownloadsTheReleaseAndHandsItToTheInstaller() throws Exception {
        byte[] apk = {'P', 'K', 3, 4, 9, 9};
        // The backend now offers release 99.0.0, marked forced, with these bytes as its file and a
        // release note; the download must reproduce the bytes exactly.
        AccountRoutes.seedVersion(host.backend(), "99.0.0", true, apk, "Faster sign-in");
        UpdateVersionMessage newer = new UpdateVersionMessage();
        newer.setVersion("99.0.0");
        newer.setForceUpdate("true");
        push(newer);
        // Opens the prompt that the push started as a real screen on top.
        host.open(shadowOf(host.app).getNextStartedActivity());

        // The installer is another app, whose intent is caught here; once it has the file the
        // app ends its process, which this JVM refuses (and notes).
        int[] exit = {-1};
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything else; checkExit records the status and throws, so the
        // JVM keeps running after the app asks to exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        Intent install = null;
        try {
            host.find(R.id.tv_update).performClick();
            // The download runs on HTTP threads, so the loop idles the main looper, sleeps 20 ms
            // and checks for a started activity until one appears or 10 seconds pass.
            for (long end = System.currentTimeMillis() + 10000; install == null && System.currentTimeMillis() < end; ) {
                try {
                    // Idling can reach the exit check; its exception is swallowed so the loop goes
                    // on polling for the install intent.
                    shadowOf(Looper.getMainLooper()).idle();
                } catch (SecurityException exited) {
                    // the process would end here
                }
                Thread.sleep(20);
                install = shadowOf(host.app).getNextStartedActivity();
            }
        } finally {
            // Restored in finally so a failed wait cannot leave later tests with exit blocked.
            System.setSecurityManager(before);
        }
        assertNotNull("no installer opened", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(apk, Files.readAllBytes(new File(FileUtils.getFilePath(host.app, "thinkplus.apk")).toPath()));
        assertEquals(100, ((ProgressBar) host.find(R.id.pb)).getProgress());
        // exit[0] still at -1 would mean the app never asked to exit; the expected status is 0.
        assertEquals(0, exit[0]);
    }

    @Test
    public void removedFromAGroupWhileAwayTheGroupChatIsGoneAtTheNextSignIn() {
        GroupScene scene = new GroupScene(host);
        String bob = scene.user("Bob");
        scene.user("Alice");
        // Alice creates the group Team with Bob as a member, so Bob first sees one group chat.
        String group = scene.group("Team", "inner", bob);
        assertEquals(1, groupChatsAfterSignIn("Bob").size());

        RongIMClient.getInstance().logout();
        scene.user("Alice");
        // Alice removes Bob through the app's model while he is offline; await waits for the
        // model's listener.
        LoginModelImplTest.await(l -> new GroupDeleteMemberModelImpl(host.app).deleteGroupMember(group, Collections.singletonList(bob), l));
        assertTrue(groupChatsAfterSignIn("Bob").isEmpty());
    }

    /** Signs the user in to the backend and the IM; his group conversations once he is online. */
    private List<Conversation> groupChatsAfterSignIn(String name) {
        // The current IM session ends first, so the connect below is made as this user.
        RongIMClient.getInstance().logout();
        new GroupScene(host).user(name);
        // The stored token now belongs to the user GroupScene just signed in.
        RongIMClient.connect(Constants.getRyToken(host.app), null);
        host.run(200);
        List<Conversation> out = new ArrayList<>();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                out.addAll(list);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.GROUP);
        // run(100) lets the callback fill the list before it is returned.
        host.run(100);
        return out;
    }

    /** The app's server sends the content to the signed-in user from another user. */
    private void push(MessageContent content) {
        // The IM routes by the object name in the content class's MessageTag annotation; a class
        // without one makes getAnnotation return null and this line throw.
        String objectName = content.getClass().getAnnotation(MessageTag.class).value();
        // A server-side private message from bob to a list holding only the signed-in user,
        // carrying the content's encoded bytes.
        RongIMClient.serverPrivateMessage("bob", objectName, content.encode(), Collections.singletonList(me));
        shadowOf(Looper.getMainLooper()).idle();
        // The first idle lets the IM delivery run, then 200 ms of the app's clock let delayed
        // steps and HTTP replies finish.
        host.run(200);
    }
}
