/*
 * Tests `HomeActivity` through `AppHost`: the messages tab's badge and '+' menu, and the
 * device-service web page and its link handling. It also checks the notification channel and
 * forced-update dialog at start, and the screenshot prompt. Sign-in goes through
 * `LoginModelImplTest`. The screenshot tests feed rows into `GalleryPickerTest.Pictures`, whose
 * change notifications reach the app's observer threads named "Screenshot_Observer". Those threads
 * are found by name through Thread.getAllStackTraces. `shotAt` keeps each screenshot in a later
 * second than the previous one.
 */
package com.lenovo.smb.smartoffice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.address.AddressAddActivity;
import com.lenovo.smb.smartoffice.activity.my.SettingActivity;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dialog.ScreenshotsDialog;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.start.Accounts;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.webview.AllWebViewActivity;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.AccountRoutes;

/**
 * The home shell's own work at start and in use: the unread count on the messages tab, the '+'
 * quick menu, the device-service page, the notification channel, the update prompt when a
 * newer version is out, and the prompt after a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    /**
     * Made fresh before each test and closed after it.
     */
    private AppHost host;
    /**
     * Seconds given to the last screenshot; starts at 0 and rises by at least 1 with each call,
     * within one test.
     */
    private long shotAt;

    @Before
    public void startHost() throws Exception {
        // The preference below must be written after the host exists and before any screen opens,
        // since Home reads it on start.
        host = new AppHost();
        // Not the first visit: the messages tab lists the chats at once.
        SharedPreferencesUtils.getInstance(host.app).put("load_frist", false);
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void unreadMessagesShowOnTheTabAndThePlusMenuOpensAddFriend() {
        // Two accounts: the one signed in second, with a team, is the signed-in user when Home
        // opens.
        LoginInfoBean bob = LoginModelImplTest.signIn(host.app, "bob@example.com", "Bob");
        LoginInfoBean alice = Accounts.signInWithTeam(host, "alice@example.com", "Alice", "Alice's Bakery");
        // The chat client is connected with the first account's token, so the two messages below
        // go to the second account from the first.
        RongIMClient.connect(bob.getRyToken(), null);
        host.run(100);
        ChatModelImpl chat = new ChatModelImpl(host.app);
        for (String text : new String[]{"hi", "lunch?"}) {
            chat.send(alice.getUserInfo().getLenovoId(), "Alice", Conversation.ConversationType.PRIVATE,
                    MyTextMessage.obtain(text), true, new OnResponseListener() {
                        @Override
                        public void onSuccess(Object bean) {
                        }

                        @Override
                        public void onFailed(String msg, String tag) {
                        }
                    });
        }
        // Lets both sends complete before the session ends.
        host.run(100);
        RongIMClient.getInstance().logout();

        HomeActivity home = (HomeActivity) host.open(new Intent(host.app, HomeActivity.class));
        // Home loads its conversations asynchronously; 2 s of looper time lets the unread counts
        // arrive.
        host.run(2000);
        RecyclerView tabs = host.find(R.id.ll_rv);
        // Position 0 of the tab strip is the messages tab; its badge must show 2, one for each
        // message sent.
        TextView badge = tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_dialog_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        // rl_right is the '+' button; its add-friend entry must open the add screen in add-friend
        // mode.
        host.tap(host.find(R.id.rl_right));
        host.tap(host.tappable(home.getString(R.string.txt_menu_add_friend)));
        AddressAddActivity add = host.waitFor(AddressAddActivity.class);
        assertTrue(add.getIntent().getBundleExtra("bundleParam").getBoolean("isAddFriend"));
    }

    @Test
    public void deviceServiceTabShowsTheRobotPageSignedInAndOpensOtherSitesInTheBrowser() {
        LoginModelImplTest.signIn(host.app, "alice@example.com", "Alice");
        host.open(new Intent(host.app, HomeActivity.class));
        RecyclerView tabs = host.find(R.id.ll_rv);
        // The tab strip is filled after start, so its rows exist only after the looper runs.
        host.run(500);
        // Position 1 of the tab strip is the device-service tab.
        host.tap(tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_dialog_ff));
        WebView page = host.find(R.id.fragment_service_layout2_wv);
        // The page URL is the service address with the user's token appended.
        assertEquals(Constants.SERVICE_URL + Constants.getToken(host.app), shadowOf(page).getLastLoadedUrl());
        // The page carries the user's token, so it goes over https only.
        assertEquals("https", Uri.parse(shadowOf(page).getLastLoadedUrl()).getScheme());

        // A link under SERVICE_URL returns false, so the WebView loads it in place; a link
        // elsewhere returns true and is handed to AllWebViewActivity with the address as its "url"
        // extra.
        WebResourceRequest sameSite = request(Constants.SERVICE_URL + "faq");
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, sameSite));
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request("https://shop.example/item/1")));
        AllWebViewActivity browser = host.waitFor(AllWebViewActivity.class);
        assertEquals("https://shop.example/item/1", browser.getIntent().getStringExtra("url"));
    }

    /**
     * A minimal main-frame GET with a user gesture and no headers; only the URL differs between
     * calls.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public java.util.Map<String, String> getRequestHeaders() {
                return java.util.Collections.emptyMap();
            }
        };
    }

    @Test
    public void startCreatesTheChannelAndOffersANewerVersion() {
        LoginModelImplTest.signIn(host.app, "alice@example.com", "Alice");
        // Seeds version 99.0.0 with the flag set to true, a one-byte package and its notes; the
        // dialog's missing close button below shows the flag makes it a forced update.
        AccountRoutes.seedVersion(host.backend(), "99.0.0", true, new byte[]{1}, "Faster sign-in");
        host.open(new Intent(host.app, HomeActivity.class));
        host.run(2000);

        NotificationManager notifications = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel("thinkplus_channelId"));
        // The dialog title ends with "V" plus the seeded version.
        assertTrue(((TextView) host.find(R.id.tv_title)).getText().toString().endsWith("V99.0.0"));
        // A forced update cannot be closed, only taken or skipped.
        assertEquals(View.GONE, host.find(R.id.tv_update).getRootView().findViewById(R.id.iv_close).getVisibility());
        // The read uses true as its default, so this passes only if the app wrote false once it
        // found the newer version.
        assertEquals(false, SharedPreferencesUtils.getInstance(host.app).get("ISVERSIONNEW", true));
    }

    @Test
    public void aScreenshotOpensThePromptOnceUntilTheUserTurnsItOff() throws Exception {
        LoginModelImplTest.signIn(host.app, "alice@example.com", "Alice");
        // Registered before Home opens, so the rows that screenshot adds reach the observers Home
        // sets up.
        GalleryPickerTest.Pictures pictures = Robolectric.setupContentProvider(GalleryPickerTest.Pictures.class, "media");
        host.open(new Intent(host.app, HomeActivity.class));
        host.run(500);
        // First screenshot: the prompt opens and bt_allclose dismisses it.
        screenshot(pictures, "Screenshot_01.png");
        host.waitFor(ScreenshotsDialog.class);
        host.tap(host.find(R.id.bt_allclose));
        host.waitFor(HomeActivity.class);

        // Above Home both screens see the next one: one prompt, where the user turns it off.
        host.open(new Intent(host.app, SettingActivity.class));
        screenshot(pictures, "Screenshot_02.png");
        host.waitFor(ScreenshotsDialog.class);
        // cb_mTi is the box that turns the prompt off; bt_close then closes the dialog.
        host.tap(host.find(R.id.cb_mTi));
        host.tap(host.find(R.id.bt_close));
        host.waitFor(SettingActivity.class);
        // A third screenshot after the prompt is off: it must open nothing.
        screenshot(pictures, "Screenshot_03.png");
        // The observers work on threads of their own: each has had it, then its answer may come.
        awaitObservers();
        // Two more seconds of main-looper time, so a late prompt would have shown before the
        // checks.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; ) {
            host.run(100);
        }
        assertEquals(SettingActivity.class, host.front().getClass());
        // Two dialogs started in all: one for each of the first two screenshots, none for the
        // third.
        assertEquals(2, Collections.frequency(host.started, ScreenshotsDialog.class));
    }

    @Test
    public void aClosedScreenLeavesNoScreenshotObserverThreadRunning() throws Exception {
        LoginModelImplTest.signIn(host.app, "alice@example.com", "Alice");
        host.open(new Intent(host.app, HomeActivity.class));
        host.waitFor(HomeActivity.class);
        // The count with Home alone; the settings screen adds its own observer while open.
        long before = observerThreads();
        host.open(new Intent(host.app, SettingActivity.class));
        host.waitFor(SettingActivity.class).finish();
        host.waitFor(HomeActivity.class);
        // Sleeps instead of running the looper because the observer thread ends by itself; waits
        // up to 5 s for the count to fall back.
        for (long end = System.currentTimeMillis() + 5000; observerThreads() > before && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
        }
        assertEquals(before, observerThreads());
    }

    private static long observerThreads() {
        // Counts live threads in the whole JVM by name, whatever class made them.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.isAlive() && thread.getName().equals("Screenshot_Observer")).count();
    }

    /** Runs the app until each screenshot observer's thread has handled what came before. */
    private void awaitObservers() {
        // Only HandlerThreads have a looper to post to, so only those are collected.
        List<HandlerThread> observers = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof HandlerThread && thread.isAlive() && thread.getName().equals("Screenshot_Observer")) {
                observers.add((HandlerThread) thread);
            }
        }
        CountDownLatch handled = new CountDownLatch(observers.size());
        for (HandlerThread observer : observers) {
            // Each countDown runs after everything already queued on that thread, so zero means
            // each observer has handled the earlier change notifications.
            new Handler(observer.getLooper()).post(handled::countDown);
        }
        // The main looper keeps running meanwhile, since an observer may be waiting on work posted
        // to the main thread.
        for (long end = System.currentTimeMillis() + 15000; handled.getCount() > 0 && System.currentTimeMillis() < end; ) {
            host.run(100);
        }
        assertEquals(0, handled.getCount());
    }

    /**
     * A screenshot as the phone saves it, in a second of its own: the pictures' times are in
     * seconds and the prompt goes by the newest, so two in one second would read as one.
     */
    private void screenshot(GalleryPickerTest.Pictures pictures, String name) throws Exception {
        File file = new File(host.app.getExternalFilesDir(null), name);
        // Three bytes are enough: only the row and its time matter to the prompt.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // Whole seconds, made strictly increasing. For example, if the clock reads 500 s, the
        // first call gives 500, and a second call in the same second gives max(500, 501) = 501.
        shotAt = Math.max(System.currentTimeMillis() / 1000, shotAt + 1);
        pictures.add(file, shotAt);
    }
}
