/*
 * Bluetooth search screen. BlueToothPresenter drives the scan and reports back through the list
 * adapter, the status text and the scanning animation setters. Scanning depends on a chain:
 * location permissions are requested, the default adapter is fetched, and if Bluetooth is off the
 * system enable prompt runs with REQUEST_ENABLE. The presenter's receiver is registered either
 * directly or when that prompt returns. mBluetoothAdapter is the shared state: it stays null until
 * permission is granted, and onDestroy uses it to decide whether to unregister.
 */
package com.lenovo.smb.smartoffice.activity.device;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.presenter.BlueToothPresenter;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IBlueToothView;
import com.lenovo.smb.smartoffice.widget.dialog.PicturebluettothView;

import java.util.List;

//搜索到的蓝牙
public class BluetoothActivity extends BaseActivity<IBlueToothView,BlueToothPresenter> implements IBlueToothView{
    //列表
    private RecyclerView rc;
    //蓝牙扫描动画view
    private PicturebluettothView bluetoothView;
    //蓝牙状态
    private TextView statusTextView;
    /**
     * Request code for the Bluetooth enable prompt; onActivityResult matches on it.
     */
    private static final int REQUEST_ENABLE = 100;
    /**
     * 本地蓝牙适配器
     */
    private BluetoothAdapter mBluetoothAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bluetooth;
    }

    @Override
    protected BlueToothPresenter initPresenter() {
        return new BlueToothPresenter(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        rc = (RecyclerView) findViewById(R.id.rc);
        bluetoothView = (PicturebluettothView) findViewById(R.id.iv_loding);
        statusTextView = (TextView) findViewById(R.id.tv_status);
        // Called after the three views are found, because the presenter writes to them through the
        // setters.
        mPresenter.init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so the receiver is registered whether the user turned
        // Bluetooth on or declined.
        if (requestCode == REQUEST_ENABLE) {
            mPresenter.registerReceiver();
        }
    }

    @Override
    public void requestPermisssion() {
        //有权限获取
        requestPermisssion(new IPermissionListener() {
            // Runs once both fine and coarse location are granted. A denial leaves the adapter
            // null, and no receiver is registered.
            @Override
            public void onGranted() {
                LogUtils.e("蓝牙名称:有权限 ");
                // 获取本地蓝牙适配器
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // On a device without Bluetooth this returns without registering and leaves the
                // field null, so onDestroy skips unregisterReceiver.
                if (mBluetoothAdapter == null) {
                    return;
                }
                // 蓝牙未开启时请求开启
                if (!mBluetoothAdapter.isEnabled()) {
                    Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);

                    // Registration is deferred to onActivityResult, which runs when the prompt
                    // returns.
                    startActivityForResult(intent, REQUEST_ENABLE);
                } else {
                    mPresenter.registerReceiver();
                }
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public BluetoothAdapter getBluetoothAdapter() {
        // Returns null until the permission callback has run, and also on devices without
        // Bluetooth.
        return mBluetoothAdapter;
    }

    /**
     * 扫描不同的蓝牙
     * @param mAdapter
     * @param layoutManager
     */
    @Override
    public void setAdapter(BaseQuickAdapter mAdapter, RecyclerView.LayoutManager layoutManager) {
        rc.setLayoutManager(layoutManager);
        rc.setAdapter(mAdapter);
    }

    /**
     * 设置蓝牙状态提示文字
     * @param status
     */
    @Override
    public void setSearchStatus(String status) {
        statusTextView.setText(status);
    }

    /**
     * 设置动画是否可见
     * @param visity
     */
    @Override
    public void setLodingVisib(boolean visity) {
        bluetoothView.setVisibility(ViewUtils.getVisible(visity));
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered and the connect task cancelled before the base teardown.
        // Without an adapter the receiver was never registered.
        if (mBluetoothAdapter != null) {
            mPresenter.unregisterReceiver();
        }
        // The connect task is cancelled even when no adapter was found.
        mPresenter.cancelConnectTask();
        super.onDestroy();
    }
}
