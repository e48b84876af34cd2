/*
 * Drives the settings' about and feedback screens on Robolectric, signed in as one account,
 * against version data seeded on the backend through AccountRoutes.seedVersion. Each test starts
 * on SettingActivity, reaches rows through tapRow, waits for the next activity and checks views,
 * the ISVERSIONNEW preference, intents handed to other apps, dialogs and toasts. Replies to the
 * version check and the feedback calls are given fixed host.run pauses rather than awaited
 * conditions, so the assertions that follow rely on the reply having arrived within that time.
 * Only the install test polls, waiting for the installer intent.
 */
package com.lenovo.smb.smartoffice.activity.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.webview.AllWebViewActivity;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.model.impl.FeedBackModelImpl;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.AccountRoutes;

/**
 * From the settings: checking for a newer version and installing it, the release notes, the
 * privacy policy, and sending feedback, each through the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutAndFeedbackTest {
    /**
     * Package bytes served as the update; the saved download is compared to them byte for byte.
     */
    private static final byte[] APK = {'P', 'K', 3, 4, 1, 2, 3};
    private AppHost host;

    @Before
    public void openSettings() throws Exception {
        // Each test starts signed in, with the settings screen in front.
        host = new AppHost();
        LoginModelImplTest.signIn(host.app, "alice@example.com", "Alice");
        host.open(new Intent(host.app, SettingActivity.class));
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // true marks the update as forced; the trailing arguments are its release-note lines.
        AccountRoutes.seedVersion(host.backend(), "99.0.0", true, APK, "Faster sign-in");
        tapRow(R.id.rl_current_version);
        host.waitFor(AboutThinkPlusActivity.class);
        host.tap(host.find(R.id.ll_check_new_version));
        host.run(1000);
        // The dialog title ends in "V" followed by the seeded version.
        assertTrue(((TextView) host.find(R.id.tv_title)).getText().toString().endsWith("V99.0.0"));
        // Each note line ends with a newline, so the single note "Faster sign-in" shows as "Faster
        // sign-in\n".
        assertEquals("Faster sign-in\n", ((TextView) host.find(R.id.tv_content)).getText().toString());
        // Finding a newer version stores false; the default of true makes the check fail if the
        // key was never written.
        assertEquals(false, SharedPreferencesUtils.getInstance(host.app).get("ISVERSIONNEW", true));
        // A forced update can't be put off.
        assertEquals(View.GONE, host.find(R.id.tv_update).getRootView().findViewById(R.id.iv_close).getVisibility());

        // The installer is another app: it takes the intent the app hands it.
        Intent[] install = new Intent[1];
        // Catches the ACTION_VIEW intent the app sends and answers with an empty result, so the
        // test can inspect what would reach the installer.
        host.answer(Intent.ACTION_VIEW, intent -> {
            install[0] = intent;
            return new Intent();
        });
        host.tap(host.find(R.id.tv_update));
        // The download finishes asynchronously; the loop polls for up to 10 s until the installer
        // intent is caught.
        for (long end = System.currentTimeMillis() + 10000; install[0] == null && System.currentTimeMillis() < end; ) {
            host.run(100);
        }
        assertNotNull("no installer opened", install[0]);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The file saved as thinkplus.apk under FileUtils.getFilePath must hold exactly the seeded
        // bytes.
        assertArrayEquals(APK, Files.readAllBytes(new File(FileUtils.getFilePath(host.app, "thinkplus.apk")).toPath()));
        // After the download the flag reads true; here the default is false, so an absent key also
        // fails.
        assertEquals(true, SharedPreferencesUtils.getInstance(host.app).get("ISVERSIONNEW", false));
    }

    @Test
    public void aForcedUpdateThatCannotDownloadClosesItsProgressAndSaysWhy() {
        AccountRoutes.seedVersion(host.backend(), "99.0.0", true, APK, "Faster sign-in");
        tapRow(R.id.rl_current_version);
        AboutThinkPlusActivity about = host.waitFor(AboutThinkPlusActivity.class);
        host.tap(host.find(R.id.ll_check_new_version));
        host.run(1000);
        // The phone is off the network when the user taps update.
        shadowOf((ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        host.tap(host.find(R.id.tv_update));
        // The latest dialog, the download progress, must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(host.app.getString(R.string.net_error_che), ShadowToast.getTextOfLatestToast());
        // The about screen stays in front; the forced update neither proceeds nor closes it.
        assertEquals(about, host.front());
    }

    @Test
    public void theVersionInUseIsReportedAsTheLatest() {
        // With no newer version the badge is hidden; the number stands at the row's end, clear of
        // its label.
        TextView version = host.find(R.id.tv_current_version);
        ViewGroup row = (ViewGroup) version.getParent();
        assertFalse(version.getText().toString().isEmpty());
        // The version's right edge sits on the row's inner right edge, at its width minus its
        // right padding.
        assertEquals(row.getWidth() - row.getPaddingRight(), version.getRight());
        // Child 0 is taken to be the row's label, and the version starts to its right.
        assertTrue(version.getLeft() > row.getChildAt(0).getRight());
        tapRow(R.id.rl_current_version);
        AboutThinkPlusActivity about = host.waitFor(AboutThinkPlusActivity.class);
        host.tap(host.find(R.id.ll_check_new_version));
        host.run(1000);
        // With no newer version, the about screen shows the already-latest text.
        host.findText(about.getString(R.string.txt_yet_new_version));
        assertEquals(true, SharedPreferencesUtils.getInstance(host.app).get("ISVERSIONNEW", false));
        // The new-version badge stays hidden when there is nothing newer.
        assertEquals(View.GONE, about.findViewById(R.id.iv_newversion).getVisibility());

        // The privacy policy at the foot of the page opens in the app's web screen.
        host.run(1000);
        TextView links = host.find(R.id.activity_about_cochat_tv);
        Spanned text = (Spanned) links.getText();
        // Finds the clickable span covering the first character of "Privacy" in the footer text.
        int privacy = text.toString().indexOf("Privacy");
        // Calling the span's onClick stands for the user tapping that word.
        text.getSpans(privacy, privacy + 1, ClickableSpan.class)[0].onClick(links);
        AllWebViewActivity web = host.waitFor(AllWebViewActivity.class);
        // The web screen receives the policy address in its "url" extra.
        assertEquals("https://legal.example/#/agreement", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void releaseNotesListTheVersionsAndOpenAnIntroduction() {
        // Not forced, with two note lines, so the release-notes list can be checked.
        AccountRoutes.seedVersion(host.backend(), "99.0.0", false, APK, "Faster sign-in", "New stickers");
        tapRow(R.id.rl_current_version);
        host.waitFor(AboutThinkPlusActivity.class);
        host.tap(host.find(R.id.ll_text_memo));
        host.waitFor(FunctionActivity.class);
        host.run(1000);
        RecyclerView list = host.find(R.id.rv_function_info);
        // The version the app reported at sign-in and the published one, newest first.
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        // Strips everything but digits and dots, so a label such as "V99.0.0" compares as
        // "99.0.0".
        assertEquals("99.0.0", ((TextView) newest.findViewById(R.id.tv_version_name)).getText().toString().replaceAll("[^0-9.]", ""));
        host.tap(newest);
        FunctionInfoActivity info = host.waitFor(FunctionInfoActivity.class);
        // The note lines reach the introduction joined by "<br>" as HTML.
        assertEquals("Faster sign-in<br>New stickers", info.getIntent().getBundleExtra("bundleParam").getString("html"));
    }

    @Test
    public void feedbackIsSentAndTheScreenClosesAfterTheConfirmation() {
        tapRow(R.id.rl_feed_back);
        FeedBackActivity feedback = host.waitFor(FeedBackActivity.class);
        TextView done = host.findText(feedback.getString(R.string.txt_complete));
        // The complete button starts disabled while the text is empty.
        assertTrue(!done.isEnabled());
        // Blanks enable the button but the server refuses them: the screen stays open.
        ((TextView) host.find(R.id.et_feedback)).setText("   ");
        host.tap(done);
        host.run(1000);
        host.findText(feedback.getString(R.string.txt_submit_failure));
        host.tap(host.findText("OK"));
        // After the failure dialog closes, the feedback screen stays in front.
        assertEquals(feedback, host.front());
        ((TextView) host.find(R.id.et_feedback)).setText("The calendar is great");
        host.tap(done);
        host.run(1000);
        host.findText(feedback.getString(R.string.txt_submit_success));
        host.tap(host.findText("OK"));
        host.waitFor(SettingActivity.class);
        // Confirming success returns to the settings and destroys the feedback screen.
        assertTrue(feedback.isDestroyed());

        // Reads the feedback back through the app's model to show that the server kept the text.
        BaseBean list = LoginModelImplTest.await(l -> new FeedBackModelImpl(host.app).feedbackList(l));
        assertTrue(list.getJson(), list.getJson().contains("The calendar is great"));
    }

    private void tapRow(int id) {
        View row = host.find(id);
        // With immediate set to true, the enclosing scroll view jumps at once to show the whole
        // row before it is tapped.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        host.tap(row);
    }
}
