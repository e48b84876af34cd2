/*
 * Replacement, written for this app, of the zxing scanner UI module's BaseCaptureActivity (a
 * module of the app's build that no registry serves). The camera is a device, so no preview runs
 * and no frame is read: the picture a frame would be is handed to decodeImage(Bitmap), which
 * decodes it with zxing core and, when it holds a code, gives the Result to the screen's
 * dealDecode, as a decoded frame would. cameraManager (the camera stand-in) exists between
 * onResume and onPause.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.android.camera.CameraManager;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public abstract class BaseCaptureActivity extends Activity {

    protected CameraManager cameraManager;

    /**
     * Where the preview would be drawn.
     */
    public abstract SurfaceView getSurfaceView();

    /**
     * A code was read: its text and format, the picture it was read from and that picture's scale.
     */
    public abstract void dealDecode(Result rawResult, Bitmap barcode, float scaleFactor);

    @Override
    protected void onResume() {
        super.onResume();
        cameraManager = new CameraManager();
    }

    @Override
    protected void onPause() {
        if (cameraManager != null) {
            // closing the camera switches its torch off
            cameraManager.setTorch(false);
            cameraManager = null;
        }
        super.onPause();
    }

    /**
     * Decodes a picture as a camera frame; true when it held a code (then dealDecode has it),
     * false when not (scanning goes on).
     */
    public boolean decodeImage(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            dealDecode(result, image, 1f);
            return true;
        } catch (NotFoundException e) {
            return false;
        }
    }

    /**
     * The short beep and buzz that confirm a read.
     */
    protected void playBeepSoundAndVibrate(boolean playBeep, boolean vibrate) {
        if (playBeep) {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
    }
}
