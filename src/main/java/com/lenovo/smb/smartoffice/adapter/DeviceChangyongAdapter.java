/*
 * Binds frequently used devices through BaseQuickAdapter, showing each device's name and loading
 * its icon from getDeviceIcon() into the row's image view through LoadImage.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ChangyongDeviceBean;
import com.lenovo.smb.smartoffice.tool.LoadImage;

public class DeviceChangyongAdapter extends BaseQuickAdapter<ChangyongDeviceBean, BaseViewHolder> {


    /**
     * Only the layout is passed, so the data is supplied later through the base adapter's data
     * methods.
     */
    public DeviceChangyongAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChangyongDeviceBean item) {
        helper.setText(R.id.tv_device_name,item.getDeviceName());

        ImageView iv=helper.getView(R.id.iv_device);
        LoadImage.display(mContext,item.getDeviceIcon(),iv);
    }
}
