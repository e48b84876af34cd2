/*
 * Binds printers through BaseQuickAdapter: each row shows the printer's name, its location when
 * one is set, and a square icon loaded from its icon URL.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.PrinterBean;
import com.lenovo.smb.smartoffice.tool.LoadImage;

public class DeviceItemAdapter extends BaseQuickAdapter<PrinterBean, BaseViewHolder> {


    public DeviceItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PrinterBean item) {

        helper.setText(R.id.tv_device_name,item.getPrinterName());
        // An empty or null location hides the view instead of leaving a blank line; the other
        // branch makes it visible again because rows are recycled.
        if (TextUtils.isEmpty(item.getPrinterLocation())){
            helper.setVisible(R.id.tv_device_location,false);
        }else{
            helper.setVisible(R.id.tv_device_location,true);
            helper.setText(R.id.tv_device_location,item.getPrinterLocation());
        }


        ImageView iv=helper.getView(R.id.iv_device_icon);
        // icon_device_dayinji is the fallback image passed to LoadImage.displaySquare along with
        // the printer's icon URL.
        LoadImage.displaySquare(mContext,item.getPrinterIconUrl(),R.mipmap.icon_device_dayinji,iv);

    }
}
