/*
 * Exercises the Me tab of HomeActivity through an AppHost. Each test signs in, either plainly or
 * with a team through Accounts.signInWithTeam, and then openMe launches the app with the stored
 * session and taps the tab by its label. The tests read views by id and follow taps into the name,
 * status, avatar, settings and membership screens. After a change they check the backend through
 * the app's own models. For the avatar, the camera and crop intents are answered by picture, which
 * writes a solid blue PNG to the file fileOf resolves from the request's EXTRA_OUTPUT.
 */
package com.lenovo.smb.smartoffice.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.my.ChangeProfileIconActivity;
import com.lenovo.smb.smartoffice.activity.my.SetMyStatusActivity;
import com.lenovo.smb.smartoffice.activity.my.SetUserNameActivity;
import com.lenovo.smb.smartoffice.activity.my.SettingActivity;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImpl;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.start.Accounts;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.webview.AllWebViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.AccountRoutes;

/**
 * The Me tab: the profile summary, the VIP card, the membership centre, and changing one's name,
 * status and avatar from it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MePageTest {
    /**
     * A new host per test, closed after it, so accounts and seeded data never leak between tests.
     */
    private AppHost host;

    @Before
    public void startHost() throws Exception {
        host = new AppHost();
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void mePageShowsTheProfileAndOpensTheMembershipCentre() {
        // A team sign-in fills the company line. Status and job show their prompt texts because
        // neither has been set for this account.
        Accounts.signInWithTeam(host, "erin@example.com", "Erin", "Acme");
        openMe();
        assertEquals("Erin", text(R.id.tv_me_username));
        assertEquals("Acme", text(R.id.tv_company));
        assertEquals(host.app.getString(R.string.txt_please_input_status), text(R.id.tv_status));
        assertEquals(host.app.getString(R.string.txt_no_job_message), text(R.id.tv_me_job));

        // The membership centre is a web page, so it opens in AllWebViewActivity.
        host.tap(host.find(R.id.ll_my_vip_center));
        host.waitFor(AllWebViewActivity.class);
    }

    @Test
    public void settingsOpenFromTheFootOfTheMePage() {
        LoginModelImplTest.signIn(host.app, "ivy@example.com", "Ivy");
        openMe();
        // Below the card and the rows: the page scrolls to it on a phone.
        View row = host.find(R.id.rl_my_set);
        // requestRectangleOnScreen with immediate set to true scrolls the enclosing view to the
        // whole row before the tap.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        host.tap(row);
        host.waitFor(SettingActivity.class);
    }

    @Test
    public void vipCardShowsTheMembersAccountFromTheMemberCloud() {
        String me = Accounts.signInWithTeam(host, "hana@example.com", "Hana", "Acme").getUserInfo().getLenovoId();
        // Member data is seeded for this account's id before the tab opens, so the VIP card reads
        // it on its first load.
        AccountRoutes.seedMember(host.backend(), me, "1024", "13800000008", 2);
        openMe();
        // The card shows the seeded member number 1024 with NO. in front of it.
        assertEquals("NO.1024", text(R.id.tv_vip_code));
        assertEquals("13800000008", text(R.id.tv_phone_num));
        assertEquals("1200 growth points, 2500 more to the next level", text(R.id.tv_growth_value));
    }

    @Test
    public void nameAndStatusChangedFromTheMePageAreKept() {
        String account = "frank@example.com";
        Accounts.signInWithTeam(host, account, "Frank", "Acme");
        // openMe's activity is kept so each edit screen can be checked to return to this same
        // HomeActivity.
        HomeActivity home = openMe();

        host.tap(host.find(R.id.tv_me_username));
        host.waitFor(SetUserNameActivity.class);
        TextView name = host.find(R.id.et_name);
        // The name screen opens already filled with the current name.
        assertEquals("Frank", name.getText().toString());
        View complete = host.find(R.id.tv_right);
        // One letter is not a name yet.
        name.setText("F");
        // The test expects the complete action to change with setText alone, with no tap: disabled
        // for a one-letter name.
        assertFalse(complete.isEnabled());
        name.setText("Frank Li");
        host.tap(complete);
        assertSame(home, host.waitFor(HomeActivity.class));
        // The Me tab shows the new name as soon as it is in front again, without a relaunch.
        assertEquals("Frank Li", text(R.id.tv_me_username));

        host.tap(host.find(R.id.rl_my_status));
        host.waitFor(SetMyStatusActivity.class);
        ((TextView) host.find(R.id.et_my_status)).setText("In a meeting");
        host.tap(host.find(R.id.tv_right));
        host.waitFor(HomeActivity.class);
        assertEquals("In a meeting", text(R.id.tv_status));

        // The server keeps both: a new sign-in brings them back.
        SharedPreferencesUtils.getInstance(host.app).clear();
        // A fresh login with the st: form of the same account returns the user info the server now
        // holds.
        LoginInfoBean again = LoginModelImplTest.await(l -> new LoginModelImpl(host.app).login("st:" + account, l));
        assertEquals("Frank Li", again.getUserInfo().getName());
        assertEquals("In a meeting", again.getUserInfo().getDescribe());
    }

    @Test
    public void nameScreenOpensWithTheNameReadyToKeep() {
        Accounts.signInWithTeam(host, "hank@example.com", "Hank", "Acme");
        openMe();
        host.tap(host.find(R.id.tv_me_username));
        host.waitFor(SetUserNameActivity.class);
        // Because the current name is already filled in, complete is enabled before any typing.
        assertTrue(host.find(R.id.tv_right).isEnabled());
    }

    @Test
    public void photoTakenAndCroppedBecomesTheAvatar() throws Exception {
        String me = Accounts.signInWithTeam(host, "gina@example.com", "Gina", "Acme").getUserInfo().getLenovoId();
        // Both permissions are granted before the screen opens, so taking a picture runs without a
        // permission prompt.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The camera and the cropper are other apps: each writes its picture where it is asked to.
        host.answer(MediaStore.ACTION_IMAGE_CAPTURE, request -> picture(request, 400));
        host.answer("com.android.camera.action.CROP", request -> picture(request, 120));
        openMe();

        host.tap(host.find(R.id.iv_me_photoImageView));
        host.waitFor(ChangeProfileIconActivity.class);
        host.tap(host.find(R.id.tv_change_icon));
        host.pickMenu(host.app.getString(R.string.txt_take_picture));
        // The success prompt shows the upload finished before the server is asked for the icon.
        host.awaitPrompt(host.app.getString(R.string.upload_headimg_success));

        // The server now serves the new avatar for the user.
        IconInfoBean icon = LoginModelImplTest.await(l -> new IconModelImpl(host.app).getIcon(me, me, l));
        assertFalse(TextUtils.isEmpty(icon.getImage()));
    }

    /** What the camera or the cropper does: a picture of the size written to the request's output. */
    private Intent picture(Intent request, int size) {
        // The app's request is expected to carry EXTRA_OUTPUT, which is where the picture must go.
        Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = fileOf(out);
        // The target folder may not exist yet under the app's storage, so it is created before
        // writing.
        file.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the written image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Exception e) {
            // A write failure fails the test at this point, rather than leaving the app to read a
            // missing file.
            throw new AssertionError(e);
        }
        // The empty Intent is the result data; the picture itself travels in the file.
        return new Intent();
    }

    /** The file behind a file address or one of the app's FileProvider addresses (res/xml/file_paths). */
    private File fileOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // For a FileProvider address, the first path segment names the root and the rest is the
        // path under it: segments external_files, Pictures, a.jpg give Pictures/a.jpg under
        // getExternalFilesDir(null).
        List<String> segments = uri.getPathSegments();
        File root = segments.get(0).equals("external_files") ? host.app.getExternalFilesDir(null)
                : segments.get(0).equals("files") ? host.app.getFilesDir() : host.app.getCacheDir();
        return new File(root, TextUtils.join("/", segments.subList(1, segments.size())));
    }

    /** Starts the app with the stored session and opens the Me tab. */
    private HomeActivity openMe() {
        // Set before launch so that the launch lands on HomeActivity, which waitFor then expects.
        SharedPreferencesUtils.getInstance(host.app).put("first_start", true);
        host.launch();
        HomeActivity home = host.waitFor(HomeActivity.class);
        // A short run lets Home lay out its tabs before the label is looked up.
        host.run(100);
        // The tab's word, as a user taps it: it stands in the part of the tab that listens.
        host.tap(host.tappable(host.app.getString(R.string.txt_my)));
        // The 1000 ms lets the Me tab load its profile before callers read its views.
        host.run(1000);
        return home;
    }

    private String text(int id) {
        // The id must name a TextView on the current screen, or the cast fails the test.
        return ((TextView) host.find(id)).getText().toString();
    }
}
