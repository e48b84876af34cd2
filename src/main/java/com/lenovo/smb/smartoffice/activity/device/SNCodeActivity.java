/*
 * A form for adding a printer by serial code and location, where the code can also come from a
 * camera scan. Two text watchers keep each field's clear icon and the add button's enabled state
 * in step with the input. Tapping add checks both fields again and hands them to the device model.
 * The model's callback picks a success or failure dialog. A scan result returns through
 * onActivityResult with request code 1000 and is written into the code field, which fires the same
 * watcher.
 */
package com.lenovo.smb.smartoffice.activity.device;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IDeviceModel;
import com.lenovo.smb.smartoffice.model.impl.DeviceModelImpl;
import com.lenovo.smb.smartoffice.presenter.SNCodePresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.ISNCodeView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.util.List;

public class SNCodeActivity extends BaseActivity<ISNCodeView,SNCodePresenter> implements ISNCodeView, View.OnClickListener {
    private EditText edittext;
    private ImageView imageview;
    private TextView obtainTv;
    private EditText locationEt;
    private ImageView deleteIv;
    private TextView addTv;

    /**
     * Created in initData; addDevice uses it, so initData must run before the add button can be
     * used.
     */
    private IDeviceModel deviceModel;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_s_n_code;
    }

    @Override
    protected SNCodePresenter initPresenter() {
        return new SNCodePresenter(mContext);
    }

    @Override
    public void initData() {
        deviceModel = new DeviceModelImpl(mContext);
    }

    @Override
    public void initSubViews() {
        // edittext holds the serial code, and imageview is its clear icon; locationEt and deleteIv
        // are the location field and its clear icon.
        edittext = findViewById(R.id.et_content);
        imageview = findViewById(R.id.iv_delete);
        TopBarView topbar = findViewById(R.id.topbar);
        obtainTv = findViewById(R.id.tv_obtain);
        locationEt = findViewById(R.id.et_location);
        deleteIv = findViewById(R.id.iv_lodelete);
        addTv = findViewById(R.id.tv_add);
        topbar.setTitle(R.string.txt_sn_code_add);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        imageview.setOnClickListener(this);
        deleteIv.setOnClickListener(this);
        obtainTv.setOnClickListener(this);
        addTv.setOnClickListener(this);
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the field has text. mBtStatus is then called
                // because the add button depends on both fields, not just this one.
                if (!TextUtils.isEmpty(s)) {
                    imageview.setVisibility(View.VISIBLE);
                } else {
                    imageview.setVisibility(View.GONE);
                }
                mBtStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        locationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same as the code field's watcher: the clear icon follows this field, and the
                // button state is recomputed from both fields.
                if (!TextUtils.isEmpty(s)) {
                    deleteIv.setVisibility(View.VISIBLE);
                } else {
                    deleteIv.setVisibility(View.GONE);
                }
                mBtStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Clearing the text fires the watcher, so the icon hides and the add button turns
                // off without any extra calls here.
                edittext.setText("");
                break;
            case R.id.iv_lodelete:
                locationEt.setText("");
                break;
            case R.id.tv_add:
                addDevice();
                break;
            case R.id.tv_obtain:
                mPresenter.showAddDeviceDialog();
                break;
            default:
                LogUtils.e("default impl");
                break;
        }
    }

    /**
     * The add button is enabled only when both fields are non-blank after trimming. For example, a
     * code of "ABC" with a location of "   " trims to empty, so the button stays disabled with the
     * greyed background.
     */
    private void mBtStatus() {
        if (TextUtils.isEmpty(edittext.getText().toString().trim()) || TextUtils.isEmpty(locationEt.getText().toString().trim())) {
            addTv.setEnabled(false);
            addTv.setBackground(getResources().getDrawable(R.mipmap.icon_login_button_bac_no));
        } else {
            addTv.setEnabled(true);
            addTv.setBackground(getResources().getDrawable(R.mipmap.icon_login_button_bac));
        }
    }

    @Override
    public void requestPermisssion() {
        // Once camera permission is granted, the scan screen opens with request code 1000 and the
        // "device" tag. onActivityResult matches that same code. A denial does nothing.
        IPermissionListener iPermissionListener = new IPermissionListener() {
            @Override
            public void onGranted() {
                JumpActivityUtils.getInstance(mContext).jumpScanActivity("device", 1000);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        };

        String permission = Manifest.permission.CAMERA;
        requestPermisssion(iPermissionListener, permission);
    }

    private void addDevice() {
        // Repeats the trimmed emptiness checks done by mBtStatus, so a blank field shows a toast
        // instead of making a request.
        if (TextUtils.isEmpty(edittext.getText().toString().trim())) {
            ToastUtils.showText(this, "请填写必填信息 ");
            return;
        }
        if (TextUtils.isEmpty(locationEt.getText().toString().trim())) {
            ToastUtils.showText(this, "请填写必填信息 ");
            return;
        }
        // The location goes in as typed, and the serial code goes in trimmed.
        deviceModel.addPrinterItem(locationEt.getText().toString(), edittext.getText().toString().trim(), new OnResponseListener<String>() {
            @Override
            public void onSuccess(String bean) {
                // An empty response string counts as success; any non-empty string is shown as a
                // failure dialog, just like onFailed.
                if (TextUtils.isEmpty(bean)) {
                    showSuccessDialog(getString(R.string.txt_add_printer_success), true);
                } else {
                    showFailDialog(getString(R.string.txt_add_printer_error), false);
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                showFailDialog(getString(R.string.txt_add_printer_error), false);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed scan is ignored. Only request code 1000, the scan started in
        // requestPermisssion, is handled below.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            if (data != null) {
                String devicecode = data.getStringExtra("device");
                // Setting the text triggers the code field's watcher, which shows the clear icon
                // and re-evaluates the add button.
                edittext.setText(devicecode);
            }
        }

    }
}
