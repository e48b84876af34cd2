/*
 * Runs a Bluetooth device-picker screen. init binds the adapter to `list` and handles row taps.
 * registerReceiver then listens for discovery broadcasts and starts a scan, and each unbonded
 * named device it finds is appended to `list` and shown. A tap shows that row's spinner and runs
 * ConnectBluetoothTask, which opens a socket off the main thread and hides the spinner when done.
 * init must run before any ACTION_FOUND broadcast, because the receiver refreshes mAdapter, and
 * unregisterReceiver should follow a registerReceiver.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.device.BluetoothActivity;
import com.lenovo.smb.smartoffice.adapter.BlueToothAdapter;
import com.lenovo.smb.smartoffice.utils.BluetoothUtil;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.IBlueToothView;
import com.lenovo.smb.smartoffice.widget.dialog.PicturebluettothView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BlueToothPresenter extends BasePresenterImpl<IBlueToothView> {
    private BlueToothAdapter mAdapter;
    private static final String TAG1 = BlueToothPresenter.class.getSimpleName();
    /**
     * Backing list shared with mAdapter; the receiver appends to it, and the adapter sees each
     * addition after notifyDataSetChanged.
     */
    private List<BluetoothDevice> list = new ArrayList<>();
    /**
     * Filled with the adapter's already bonded devices in registerReceiver.
     */
    private List<BluetoothDevice> devices = new ArrayList<>();
    /**
     * Socket opened by ConnectTask from a MAC address string.
     */
    private BluetoothSocket btSocket;
    /**
     * Spinner of the row tapped most recently; the click listener sets it and
     * ConnectBluetoothTask.onPostExecute hides it, so a second tap before the first task ends
     * repoints it.
     */
    private PicturebluettothView bluetoothView;

    /**
     * 唯一标识符，一般是固定的
     **/
    private static final UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public BlueToothPresenter(Context context) {
        super(context);
    }

    public void init() {
        getView().requestPermisssion();
        // The adapter keeps the same `list` instance, so later appends need only a notify.
        mAdapter = new BlueToothAdapter(R.layout.item_bluetooth, list);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The spinner is looked up inside the tapped row view, not in the activity layout.
                bluetoothView = view.findViewById(R.id.iv_loding);
                bluetoothView.setVisibility(View.VISIBLE);
                // 2 is kept as the task's mTaskType; the position indexes mAdapter's data.
                connectDevice(2, position);
            }
        });

    }


    public void registerReceiver() {
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // The receiver is registered before the scan starts so the first ACTION_FOUND broadcasts
        // are not missed.
        getContext().registerReceiver(mBluetoothReceiver, filter);
        startregisterReceiver();
        //previously connected devices查看以前配对过的蓝牙
        Set<BluetoothDevice> pairedDevices = getView().getBluetoothAdapter().getBondedDevices();
        for (BluetoothDevice device : pairedDevices) {
            devices.add(device);
        }

    }

    public void startregisterReceiver() {
        // A scan already running is cancelled so startDiscovery begins a new one and the status
        // text matches it.
        if (getView().getBluetoothAdapter().isDiscovering()) {
            getView().getBluetoothAdapter().cancelDiscovery();
        }
        LogUtils.e("---开始搜索");
        getView().getBluetoothAdapter().startDiscovery();
        getView().setLodingVisib(true);
        getView().setSearchStatus(getString(R.string.txt_device_search));
    }

    public void endregisterReceiver() {
        getView().getBluetoothAdapter().cancelDiscovery();
    }

    public void unregisterReceiver() {
        if (getContext() != null) {
            if (mBluetoothReceiver != null) {
                // The platform throws IllegalArgumentException when unregistering a receiver that
                // is not registered, so this needs a prior registerReceiver.
                getContext().unregisterReceiver(mBluetoothReceiver);
            }
        }

    }

    private BroadcastReceiver mBluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // For adapter-level actions such as ACTION_DISCOVERY_FINISHED this extra is absent and
            // blueDevice is null; only the device cases read it.
            final BluetoothDevice blueDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            switch (action) {
                case BluetoothDevice.ACTION_FOUND:
                    LogUtils.e("---搜索");
                    // Only devices not yet bonded are listed.
                    if (blueDevice.getBondState() != BluetoothDevice.BOND_BONDED && blueDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
                        LogUtils.e("名称: " + blueDevice.getName() + "  地址: " + blueDevice.getAddress());
                        // Nameless devices are skipped. A device reported more than once is
                        // appended each time, since nothing checks `list` for it.
                        if (!TextUtils.isEmpty(blueDevice.getName())) {
                            list.add(blueDevice);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:// 搜索完成
                    getView().setSearchStatus(getString(R.string.txt_device_search_end));
                    getView().setLodingVisib(false);
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    if (blueDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                        LogUtils.e("---配对成功");
                    }
                    break;
            }
        }
    };

    /**
     * 验证蓝牙是否打开
     */
    public boolean checkBluetoothState() {
        // Returns true when Bluetooth is on. Otherwise it asks to turn it on and returns false, so
        // the caller gives up this attempt. The context must be a BluetoothActivity for the cast.
        if (BluetoothUtil.isBluetoothOn()) {
            return true;
        }
        BluetoothUtil.openBluetooth((BluetoothActivity) getContext());
        return false;
    }

    /**
     * Latest connect task, kept so cancelConnectTask can stop it.
     */
    AsyncTask mConnectTask;

    /**
     * 连接设备
     */
    private void connectDevice(int taskType, int postion) {
        // Resolves the tapped row to its device and starts a connect task only when Bluetooth is
        // already on.
        BluetoothDevice device = mAdapter.getItem(postion);
        if (device != null) {
            //请求连接
            if (checkBluetoothState() && device != null) {
                mConnectTask = new ConnectBluetoothTask(taskType).execute(device);
            }
        }
    }

    protected void connectDevice(BluetoothDevice device) {
        // Stops discovery, then starts bonding through the hidden createBond method, looked up by
        // reflection, only for BOND_NONE devices. Any failure is only logged, and the bond result
        // comes back as ACTION_BOND_STATE_CHANGED to the receiver.
        endregisterReceiver();
        try {
            if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                Method creMethod = BluetoothDevice.class.getMethod("createBond");
                LogUtils.e("开始配对");
                creMethod.invoke(device);
            } else {
                LogUtils.e("改设备已是连接状态");
            }
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
        getView().getBluetoothAdapter().cancelDiscovery();
    }

    /**
     * Socket shared by all ConnectBluetoothTask runs; each run closes the previous one before
     * opening its own.
     */
    BluetoothSocket mSocket;

    /**
     * 连接蓝牙打印机的任务
     */
    class ConnectBluetoothTask extends AsyncTask<BluetoothDevice, Integer, BluetoothSocket> {
        int mTaskType;

        public ConnectBluetoothTask(int taskType) {
            mTaskType = taskType;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected BluetoothSocket doInBackground(BluetoothDevice... params) {
            if (mSocket != null) {
                try {
                    mSocket.close();
                } catch (IOException e) {
                    Log.e(TAG1, String.valueOf(e.getMessage()));
                }
            }
            // The result may be null, which onPostExecute treats as a failure.
            mSocket = BluetoothUtil.connectDevice(params[0]);
            return mSocket;
        }

        @Override
        protected void onPostExecute(BluetoothSocket socket) {
            // The spinner is hidden on both success and failure.
            bluetoothView.setVisibility(View.GONE);
            if (socket != null && socket.isConnected()) {
                LogUtils.e("连接打印机成功");
            } else {
                LogUtils.e("连接打印机失败");
            }
            super.onPostExecute(socket);
        }

    }

    public void cancelConnectTask() {
        if (mConnectTask != null) {
            // cancel(true) may interrupt the background thread, and a cancelled task runs
            // onCancelled instead of onPostExecute.
            mConnectTask.cancel(true);
            mConnectTask = null;
        }
    }

    /**
     * Connects by MAC address over RFCOMM with MY_UUID and returns a status string. On failure it
     * closes the socket, and each branch dismisses the loading dialog.
     */
    class ConnectTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... mac) {
            LogUtils.e("开始连接" + mac[0]);
            BluetoothDevice device = getView().getBluetoothAdapter().getRemoteDevice(mac[0]);

            try {
                btSocket = device.createRfcommSocketToServiceRecord(MY_UUID);
                // connect blocks until the link is up or throws IOException.
                btSocket.connect();
                LodingUtil.dismissCompressDialog();
                return "蓝牙连接正常";
            } catch (IOException e) {
                LogUtils.e("连接失败");
                try {
                    btSocket.close();
                    LodingUtil.dismissCompressDialog();
                    return "Socket 创建失败";
                } catch (IOException e2) {
                    LodingUtil.dismissCompressDialog();
                    return "Socket 关闭失败";
                }
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

    }

}
