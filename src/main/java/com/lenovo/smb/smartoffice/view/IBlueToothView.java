/*
 * Declares the Bluetooth screen contract. It takes an adapter, requests permission, exposes the
 * platform BluetoothAdapter, and shows the search status text and a loading flag.
 */
package com.lenovo.smb.smartoffice.view;

import android.bluetooth.BluetoothAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IBlueToothView extends IBaseView {
    void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    void requestPermisssion();

    BluetoothAdapter getBluetoothAdapter();

    void setSearchStatus(String des);

    void setLodingVisib(boolean b);
    // 协助 蓝牙
}
