/*
 * Drives the in-app browser screen through the test host. Each test opens the screen with a url
 * extra and runs the host so setup finishes. It then works the WebView's shadow: the last loaded
 * url, the client, the download and long-press listeners, and the "android" JavaScript object. It
 * checks the screens, dialogs, clipboard, intents and IM messages that follow. Every test starts
 * signed in as the same user, both in the app's stored login and in the account store, and the
 * host is closed after each test.
 */
package com.lenovo.smb.smartoffice.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lenovo.lsf.lenovoid.data.AccountDataStore;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.activity.message.GroupChatActivity;
import com.lenovo.smb.smartoffice.activity.message.SingleChatActivity;
import com.lenovo.smb.smartoffice.activity.meeting.choosepeople.ChoosePeopleActivity;
import com.lenovo.smb.smartoffice.activity.message.group.GroupScene;
import com.lenovo.smb.smartoffice.activity.my.ShowQRActivity;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.QRCodeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The in-app browser around its pages (Robolectric loads none): single sign-on for the vendor's
 * pages, plain loading for others, the page's calls into the app through the "android" bridge,
 * and a product the mall shares over IM while its page is open.
 */
@RunWith(RobolectricTestRunner.class)
public class AllWebViewActivityTest {
    /**
     * A new host is made in signIn and closed in stopHost. host.run(ms) lets its queued work run
     * for that time before the checks.
     */
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        // Both sign-ins are needed: the stored app user, and the account store session whose user
        // name appears twice in the sign-on url below.
        LoginModelImplTest.signIn(host.app, "alice@example.com", "Alice");
        AccountDataStore.getInstance().signIn(host.app, "alice@example.com");
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void vendorPagesOpenThroughSingleSignOnAndOthersDirectly() throws Exception {
        String page = "https://members.vendor.example/#/members";
        open(page);
        // The member page is not loaded itself. The expected url is the sign-on endpoint carrying
        // the realm, the signed-in user's ticket and user name, and the page url-encoded as the
        // callback.
        String expected = "https://id.vendor.example/wauthen2/stAccessLogin?lenovoid.realm=chat.vendor.example&lenovoid.wust=st:alice@example.com"
                + "&username=alice@example.com&lenovoid.cb=" + URLEncoder.encode(page, "UTF-8");
        assertEquals(expected, shadowOf(webView()).getLastLoadedUrl());

        // A host outside that domain is loaded unchanged.
        open("https://apps.example/expenses");
        assertEquals("https://apps.example/expenses", shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void linkTappedInAPageOpensInThePage() {
        open("https://apps.example/expenses");
        // The engine asks the screen about the link before it follows it.
        WebResourceRequest link = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://apps.example/expenses/2"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // A result of false means the screen lets the WebView follow the link in place, instead of
        // opening another screen or the browser.
        assertFalse(shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(), link));
    }

    @Test
    public void pageMenuCopiesTheLinkAndOpensItInTheBrowser() {
        open("https://apps.example/expenses");
        // The scene is used here for its tapRow helper on menu rows found by their text.
        GroupScene scene = new GroupScene(host);
        // iv_right opens the page menu; it is tapped again before the second menu choice.
        host.tap(host.find(R.id.iv_right));
        scene.tapRow(host.findText(host.app.getString(R.string.copy_url)));
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://apps.example/expenses", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Looking up the copy-success text serves as the check that the notice appeared.
        host.findText(host.app.getString(R.string.text_pm_copy_success));

        List<Intent> browser = new ArrayList<>();
        // Answers ACTION_VIEW intents with no result and records them. browser.get(0) is then the
        // menu's open-in-browser intent, and get(1) is the one from the download.
        host.answer(Intent.ACTION_VIEW, intent -> {
            browser.add(intent);
            return null;
        });
        host.tap(host.find(R.id.iv_right));
        scene.tapRow(host.findText(host.app.getString(R.string.phone_url_open)));
        assertEquals(Uri.parse("https://apps.example/expenses"), browser.get(0).getData());

        // A download that the page starts goes to the browser, and the page's screen closes.
        AllWebViewActivity web = open("https://apps.example/expenses");
        // The download carries a user agent, content disposition, mime type and a length of 2048.
        // Only its url is checked in the browser intent after the user picks the browser in the
        // offer.
        shadowOf(webView()).getDownloadListener().onDownloadStart("https://apps.example/report.pdf",
                "Mozilla/5.0", "attachment", "application/pdf", 2048);
        host.tap(host.tappable(host.app.getString(R.string.use_browser)));
        assertEquals(Uri.parse("https://apps.example/report.pdf"), browser.get(1).getData());
        // Either state passes, since the screen may be finishing or already destroyed by the time
        // the host has run.
        assertTrue(web.isFinishing() || web.isDestroyed());
    }

    @Test
    public void qrCodeInAPagePictureIsRecognisedOnALongPress() throws Exception {
        // Writes a real QR image of a known text into the cache, so the recognised text can be
        // compared at the end.
        File picture = new File(host.app.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            QRCodeUtils.createQRCodeBitmap("Wi-Fi: guest / 1234", 240, 240).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open("https://apps.example/expenses");
        // A long press on a picture of the page: the engine finds the picture under the finger and
        // hands the press to the listener the screen set on it.
        shadowOf(webView()).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                Uri.fromFile(picture).toString()));
        // The hit test result names the picture by its file url; the listener the screen set
        // receives the long press.
        shadowOf(webView()).getOnLongClickListener().onLongClick(webView());
        // The app reads the picture in the background, then offers to recognise the code.
        new GroupScene(host).until(() -> ShadowDialog.getLatestDialog() != null);
        // The distinguish_qr entry leads to ShowQRActivity, whose sure_text must show the text
        // encoded above.
        host.tap(host.tappable(host.app.getString(R.string.distinguish_qr)));
        host.waitFor(ShowQRActivity.class);
        assertEquals("Wi-Fi: guest / 1234", ((TextView) host.find(R.id.sure_text)).getText().toString());
    }

    @Test
    public void pageSetsTheTitleAndOpensAChatOrHandsBackItsAnswer() {
        AllWebViewActivity web = open("https://apps.example/expenses");
        // Fetches the object the screen registered under the name "android" and casts it to
        // JsObject, so its methods are called as a page script would call them.
        AllWebViewActivity.JsObject bridge = (AllWebViewActivity.JsObject) shadowOf(webView()).getJavascriptInterface("android");
        // A title set before the page finished loading shows once it has.
        bridge.setTitle("Expenses");
        // Calling onPageFinished by hand ends the page load, and only then does the earlier title
        // show in tv_title.
        shadowOf(webView()).getWebViewClient().onPageFinished(webView(), "https://apps.example/expenses");
        assertEquals("Expenses", ((TextView) host.find(R.id.tv_title)).getText().toString());

        // goBackToMainView must finish the screen with RESULT_OK and the given JSON under the
        // extra "backjson". The host run lets the call take effect first.
        bridge.goBackToMainView("{\"amount\":12}");
        host.run(100);
        assertTrue(web.isFinishing() || web.isDestroyed());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        assertEquals("{\"amount\":12}", shadowOf(web).getResultIntent().getStringExtra("backjson"));

        // A new screen opens on top. The bridge is fetched again because webView() always reads
        // the front screen.
        AllWebViewActivity groupPage = open("https://apps.example/team");
        bridge = (AllWebViewActivity.JsObject) shadowOf(webView()).getJavascriptInterface("android");
        // JSON with a groupId must open the group chat and destroy the page screen.
        bridge.toChat("{\"groupId\":\"g1\",\"name\":\"Bakers\"}");
        host.waitFor(GroupChatActivity.class);
        assertTrue(groupPage.isDestroyed());

        // A user's id opens the single chat with that user.
        String bob = new GroupScene(host).user("Bob");
        LoginModelImplTest.signIn(host.app, "alice@example.com", "Alice");
        AllWebViewActivity bobPage = open("https://apps.example/team");
        bridge = (AllWebViewActivity.JsObject) shadowOf(webView()).getJavascriptInterface("android");
        bridge.toChat("{\"userId\":\"" + bob + "\",\"name\":\"Bob\"}");
        SingleChatActivity chat = host.waitFor(SingleChatActivity.class);
        assertTrue(bobPage.isDestroyed());
        // Runs a further second, then checks the chat is still in front, so nothing done after the
        // page closed has replaced it.
        host.run(1000);
        assertSame(chat, host.front());
        // The single chat receives the other user's id as roomId inside the bundle extra
        // "bundleParam".
        assertEquals(bob, chat.getIntent().getBundleExtra("bundleParam").getString("roomId"));
    }

    @Test
    public void pageAsksThePeoplePickerWithTheUsersItChoseAndGetsThePickedOnes() {
        open("https://apps.example/expenses");
        AllWebViewActivity.JsObject bridge = (AllWebViewActivity.JsObject) shadowOf(webView()).getJavascriptInterface("android");
        // selectUser passes the users the page already chose. Their ids must reach the picker's
        // extras, checked through the extras' text, which is also the failure message.
        bridge.selectUser("{\"users\":[{\"userName\":\"Bob\",\"lenovoId\":\"10000002\"}]}");
        ChoosePeopleActivity picker = host.waitFor(ChoosePeopleActivity.class);
        assertTrue(String.valueOf(picker.getIntent().getExtras()), String.valueOf(picker.getIntent().getExtras()).contains("10000002"));

        LoginUserInfoBean carol = new LoginUserInfoBean();
        carol.setLenovoId("10000003");
        // The picker answers with a list of user beans under "listbean". Finishing it returns to
        // the page screen, which hands the result to the page by loading a javascript: url.
        picker.setResult(Activity.RESULT_OK, new Intent().putExtra("listbean", new ArrayList<>(Collections.singletonList(carol))));
        picker.finish();
        host.waitFor(AllWebViewActivity.class);
        // That callback therefore shows as the last loaded url: selectUserResult( with the
        // returned id inside.
        String answer = shadowOf(webView()).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:selectUserResult(") && answer.contains("10000003"));
    }

    @Test
    public void pageOpensAnotherPageThatGoesBackToItAndAMissingAppIsToldOf() {
        AllWebViewActivity first = open("https://apps.example/forum");
        AllWebViewActivity.JsObject bridge = (AllWebViewActivity.JsObject) shadowOf(webView()).getJavascriptInterface("android");
        // jumpWebView opens a second browser screen whose url extra is the given page.
        bridge.jumpWebView("https://apps.example/forum/post/3");
        host.run(500);
        AllWebViewActivity post = (AllWebViewActivity) host.front();
        assertEquals("https://apps.example/forum/post/3", post.getIntent().getStringExtra("url"));
        // With no page history to go back to, the page's back closes its screen.
        ((AllWebViewActivity.JsObject) shadowOf(webView()).getJavascriptInterface("android")).ForumWebGoBack();
        assertEquals(first, host.waitFor(AllWebViewActivity.class));

        // A scheme with no installed app does not leave the page: the no-app notice appears and
        // the first screen stays in front.
        bridge.toThirdApp("{\"scheme\":\"com.example.notinstalled\"}");
        host.run(100);
        host.findText(host.app.getString(R.string.phone_no_app));
        assertEquals(first, host.front());
    }

    @Test
    public void productSharedFromTheMallGoesToThePickedColleagues() {
        // The signed-in user's own id, used as the receiver of the server's private message.
        String me = Constants.getUserInfo(host.app).getUserInfo().getLenovoId();
        // Connects the IM client with the stored token; no callback is passed.
        RongIMClient.connect(Constants.getRyToken(host.app), null);
        open("https://mall.example/item/7");
        byte[] goods = ("{\"title\":\"Laptop\",\"desc\":\"14 inch\",\"imageUrl\":\"https://mall.example/7.png\","
                + "\"detailUrl\":\"https://mall.example/item/7\"}").getBytes(StandardCharsets.UTF_8);
        // A server private message of type LC:GoodsMsg arrives while the mall page is open, and it
        // must open the people picker to choose the recipients.
        RongIMClient.serverPrivateMessage("mall", "LC:GoodsMsg", goods, Collections.singletonList(me));
        ChoosePeopleActivity picker = host.waitFor(ChoosePeopleActivity.class);

        // The picker answers with the colleague chosen there.
        LoginUserInfoBean bob = new LoginUserInfoBean();
        // The picker answers with one colleague, to whom the screen then sends the product.
        bob.setLenovoId("10000009");
        bob.setName("Bob");
        picker.setResult(Activity.RESULT_OK, new Intent().putExtra("listbean", new ArrayList<>(Collections.singletonList(bob))));
        picker.finish();
        host.waitFor(AllWebViewActivity.class);

        List<Message> sent = new ArrayList<>();
        // Reads the private conversation with the picked colleague, passing -1 and 10 as given.
        // The callback fills sent only once the host has run.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "10000009", -1, 10,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        sent.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        host.run(100);
        assertEquals(1, sent.size());
        // The sent card carries the goods title and its detail url; exactly one message is
        // expected in that conversation.
        RichContentMessage card = (RichContentMessage) sent.get(0).getContent();
        assertEquals("Laptop", card.getTitle());
        assertEquals("https://mall.example/item/7", card.getUrl());
    }

    /**
     * Opens a browser screen for the url through the host, then runs 500 ms so the screen's setup
     * has happened before tests read its WebView.
     */
    private AllWebViewActivity open(String url) {
        AllWebViewActivity web = (AllWebViewActivity) host.open(new Intent(host.app, AllWebViewActivity.class).putExtra("url", url));
        host.run(500);
        return web;
    }

    /**
     * Takes the first child of main_content on whichever screen is in front. After another screen
     * opens, this returns that screen's WebView.
     */
    private WebView webView() {
        FrameLayout content = host.front().findViewById(R.id.main_content);
        return (WebView) content.getChildAt(0);
    }
}
