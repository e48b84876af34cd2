/*
 * Binds Bluetooth devices to list rows, putting each device's name in tv_name and logging its name
 * and any service UUIDs it reports.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import java.util.List;

public class BlueToothAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {


    public BlueToothAdapter(int layoutResId, List<BluetoothDevice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BluetoothDevice item) {
        helper.setText(R.id.tv_name, item.getName());

        LogUtils.e("--蓝牙-name---"+item.getName());
        // getUuids can return null when the device has no UUIDs cached, hence the null and length
        // check before the loop.
        ParcelUuid[] mParce = item.getUuids();
        item.getBluetoothClass();

        if (mParce!= null && mParce.length>0){
            for (int i = 0 ; i<mParce.length ; i++){
                LogUtils.e("--蓝牙-uuid---"+mParce[i]);
            }
        }
    }
}
