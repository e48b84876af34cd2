/*
 * Tests how the scanner routes each kind of code by decoding real QR pictures. My own code is read
 * back from its shown bitmap with ZXing, and other codes are drawn with ZXing's writer. Each
 * bitmap is fed to the capture screen's decodeImage. A friend code opens my profile, plain text
 * opens a text screen, a link opens the web view and a company code opens the team search.
 */
package com.lenovo.smb.smartoffice.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.address.NewPersonDetailActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest;
import com.lenovo.smb.smartoffice.start.Accounts;
import com.lenovo.smb.smartoffice.start.AppHost;
import com.lenovo.smb.smartoffice.webview.AllWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My QR code and the scanner: a colleague who scans the code lands on my profile; other codes
 * open their link or show their text.
 */
@RunWith(RobolectricTestRunner.class)
public class MyQrAndScanTest {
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
    public void scanningMyQrCodeOpensMyProfile() throws Exception {
        // Erin's Lenovo ID is what her code must carry at its end, after the friend-add key.
        String erin = LoginModelImplTest.signIn(host.app, "erin@example.com", "Erin").getUserInfo().getLenovoId();
        host.open(new Intent(host.app, MyQrActivity.class));
        assertEquals("Erin", ((TextView) host.find(R.id.tv_qrview_username)).getText().toString());
        Bitmap code = ((BitmapDrawable) ((ImageView) host.find(R.id.iv_qr_image)).getDrawable()).getBitmap();
        assertTrue(read(code).endsWith("llv2_qr_friend_add=" + erin));
        // Closes the QR screen and lets it finish before Frank, a different user, scans the same
        // bitmap.
        host.front().finish();
        host.run(100);

        LoginModelImplTest.signIn(host.app, "frank@example.com", "Frank");
        WeChatCaptureActivity scanner = (WeChatCaptureActivity) host.open(new Intent(host.app, WeChatCaptureActivity.class));
        assertTrue(scanner.decodeImage(code));
        // The profile opens with Erin's id in the bundle extra, and the scanner finishes itself
        // after routing.
        NewPersonDetailActivity profile = host.waitFor(NewPersonDetailActivity.class);
        assertEquals(erin, profile.getIntent().getBundleExtra("bundleParam").getString("lenovoId"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void otherCodesOpenTheirLinkOrShowTheirText() throws Exception {
        LoginModelImplTest.signIn(host.app, "erin@example.com", "Erin");
        WeChatCaptureActivity scanner = (WeChatCaptureActivity) host.open(new Intent(host.app, WeChatCaptureActivity.class));
        // Text that is not a link shows as-is on its own screen.
        assertTrue(scanner.decodeImage(qrPicture("Wi-Fi: guest / 1234")));
        host.waitFor(ShowQRActivity.class);
        assertEquals("Wi-Fi: guest / 1234", ((TextView) host.find(R.id.sure_text)).getText().toString());

        // Lets the text screen settle before a new scanner opens for the link.
        host.run(1000);
        scanner = (WeChatCaptureActivity) host.open(new Intent(host.app, WeChatCaptureActivity.class));
        assertTrue(scanner.decodeImage(qrPicture("https://example.org/menu")));
        AllWebViewActivity web = host.waitFor(AllWebViewActivity.class);
        assertEquals("https://example.org/menu", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void scanningACompanyCodeSearchesThatCompany() throws Exception {
        Accounts.signInWithTeam(host, "erin@example.com", "Erin", "Acme");
        // A company code is the enterprise prefix constant followed by the number of Erin's
        // current team.
        String code = Constants.CREARRE_QR_ENTERPRISE + Constants.getEnterpriseNumber(host.app);
        LoginModelImplTest.signIn(host.app, "frank@example.com", "Frank");
        WeChatCaptureActivity scanner = (WeChatCaptureActivity) host.open(new Intent(host.app, WeChatCaptureActivity.class));
        assertTrue(scanner.decodeImage(qrPicture(code)));
        host.waitFor(SearchJoinTeamActivity.class);
        // Gives the search for that number time to answer, with one result, Acme, expected.
        host.run(1500);
        RecyclerView found = host.find(R.id.rv);
        assertEquals(1, found.getAdapter().getItemCount());
        host.findText("Acme");
    }

    private static String read(Bitmap picture) throws Exception {
        // Copies the pixels row by row, with a stride equal to the width, so ZXing's luminance
        // source can binarize and decode them.
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
    }

    private static Bitmap qrPicture(String text) throws Exception {
        // Asks for a 240 by 240 matrix and paints it pixel by pixel into a bitmap, set modules
        // black and the rest white, so the scanner can decode it.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return picture;
    }
}
