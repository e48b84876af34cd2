/*
 * Camera QR scanner built on BaseCaptureActivity. onCreate binds the preview, overlay and
 * controls, and reads "frome" and "callBack" from the intent's "bundleParam" bundle. Each decoded
 * code arrives in dealDecode. When frome is "device", the text is returned to the caller as the
 * "device" extra with RESULT_OK and the screen closes. Otherwise the activity beeps or vibrates
 * and hands the text, frome and callBack to QRCodeUtils. A checkbox toggles the flashlight, and
 * another opens MyQrActivity and closes the scanner.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.zxing.Result;
import com.google.zxing.client.android.AutoScannerView;
import com.google.zxing.client.android.BaseCaptureActivity;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.QRCodeUtils;

public class WeChatCaptureActivity extends BaseCaptureActivity {

    private TextView statusTv;
    private CheckBox lightCb;
    private CheckBox qrCb;
    private AutoScannerView autoScannerView;
    private SurfaceView surfaceView;
    /**
     * Stays "" when no bundle is passed. If the bundle lacks the key, getString returns null,
     * which still fails the "device" comparison.
     */
    private String frome = "";

    private boolean callBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_capture);
        surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        autoScannerView = (AutoScannerView) findViewById(R.id.autoscanner_view);
        lightCb = (CheckBox) findViewById(R.id.cb_light);
        qrCb = (CheckBox) findViewById(R.id.cb_qr);
        statusTv = (TextView) findViewById(R.id.tv_light_status);
        Bundle bundle = getIntent().getBundleExtra("bundleParam");
        if (bundle != null) {
            frome = bundle.getString("frome");
            try {
                // getBoolean returns false when the key is missing.
                callBack = bundle.getBoolean("callBack");
            } catch (Exception ex) {

            }
        }
        initListener();
    }

    void initListener() {
        lightCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The status text and the torch follow the checkbox state together.
                statusTv.setText(isChecked ? R.string.txt_qr_kaideng : R.string.txt_qr_guandeng);
                openOrCloseFlash(isChecked);
            }
        });

        qrCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WeChatCaptureActivity.this, MyQrActivity.class);
                startActivity(intent);
                // Finishing here stops the scanner instead of leaving it behind MyQrActivity.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The base class's cameraManager is handed to the scanner overlay on every resume.
        autoScannerView.setCameraManager(cameraManager);
    }

    @Override
    public SurfaceView getSurfaceView() {
        // Falls back to a fresh lookup if the base class asks for the surface before onCreate has
        // assigned the field.
        return surfaceView == null ? (SurfaceView) findViewById(R.id.preview_view) : surfaceView;
    }

    @Override
    public void dealDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        LogUtils.e("dealDecode ~~~~~ " + rawResult.getText() + " " + barcode + " " + scaleFactor);
        // TextUtils.equals handles a null frome without throwing.
        if (TextUtils.equals("device", frome)) {
            Intent intent = new Intent();
            intent.putExtra("device", rawResult.getText());
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        playBeepSoundAndVibrate(false, true);
        QRCodeUtils.getInstance(this).onScanQRCodeSuccess(this, rawResult.getText(), frome, callBack);
    }

    /**
     * 开启/关闭灯光
     *
     * @param open
     */
    private void openOrCloseFlash(boolean open) {
        // Torch requests are ignored while the base class has no camera manager.
        if (cameraManager != null) {
            cameraManager.setTorch(open);
        }
    }

}
