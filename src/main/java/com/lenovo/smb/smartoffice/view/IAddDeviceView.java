/*
 * Declares the screen contract for adding a device. It takes an adapter, reports a DeviceTypeBean
 * and toggles a layout flag.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.DeviceTypeBean;

public interface IAddDeviceView extends IBaseView {
    void setmAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager);

    /**
     * Takes no arguments, unlike IBaseView's requestRunPermisssion, which takes a listener and
     * permission names.
     */
    void requestPermisssion();

    DeviceTypeBean getDeviceBean();

    void setLLNoPrinterVIsity(boolean llNoPrinterVIsity);
    // 协助添加设备
}
