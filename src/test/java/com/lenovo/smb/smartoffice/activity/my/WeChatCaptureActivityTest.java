package com.lenovo.smb.smartoffice.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Scanning a printer's SN code (the "device" mode of the scanner): the code read from the camera
 * picture goes back to the screen that opened the scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatCaptureActivityTest {

    private static Bitmap qrPicture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return picture;
    }

    @Test
    public void aScannedDeviceCodeGoesBackToTheCaller() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("frome", "device");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeChatCaptureActivity.class)
                .putExtra("bundleParam", bundle);
        WeChatCaptureActivity activity = Robolectric.buildActivity(WeChatCaptureActivity.class, intent).setup().get();

        // a picture with no code in it is no read: the scanner stays open
        assertFalse(activity.decodeImage(Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)));
        assertFalse(activity.isFinishing());

        assertTrue(activity.decodeImage(qrPicture("SN-PRN-0042")));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("SN-PRN-0042", shadowOf(activity).getResultIntent().getStringExtra("device"));
    }
}
