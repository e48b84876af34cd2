/*
 * Binds each DeviceTypeBean to a list row that shows the category name, a device-count badge and
 * an icon loaded from the bean's logo URL through LoadImage.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.DeviceTypeBean;
import com.lenovo.smb.smartoffice.tool.LoadImage;

public class DeviceTypeAdapter extends BaseQuickAdapter<DeviceTypeBean, BaseViewHolder> {
    public DeviceTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceTypeBean item) {
        helper.setText(R.id.tv_device_type, item.getDeviceCategoryName());
        // A count of zero hides the badge rather than showing 0. The else branch makes it visible
        // again because a recycled row may have been hidden by an earlier bind.
        if (item.getDeviceNumber() == 0) {
            helper.setVisible(R.id.tv_device_num, false);
        } else {
            helper.setVisible(R.id.tv_device_num, true);
            helper.setText(R.id.tv_device_num, item.getDeviceNumber() + "");
        }
        ImageView imageView = helper.getView(R.id.iv_type_icon);
        LoadImage.display(mContext, item.getLogoIconUrl() , imageView);

    }
}
