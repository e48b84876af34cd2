/*
 * Lists selectable devices, each row showing a name, a device number, a selection icon and a
 * customisation marker, and allows only one device to be checked at a time. The host changes the
 * selection through updataSelectedState and fills in device numbers through updataData. It reads
 * the chosen device back with getDatas. Taps on a row go to the adapter's child-click listener.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.SelectedDeviceBean;

import java.util.List;

public class SkypeContainerAdapter extends BaseQuickAdapter<SelectedDeviceBean, BaseViewHolder> {

    public SkypeContainerAdapter() {
        super(R.layout.item_skype_container);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectedDeviceBean item) {
        ImageView switchIv = helper.getView(R.id.tb_switch);
        TextView skypeTitleTv = helper.getView(R.id.tv_skype_title);
        TextView deviceCodeTv = helper.getView(R.id.tv_device_code);
        ImageView imageView = helper.getView(R.id.imag_fh);
        // The selection icon appears only when there is more than one device; a single device
        // shows no icon.
        if (getData().size() > 1) {
            switchIv.setVisibility(View.VISIBLE);
            if (item.isSelect()) {
                switchIv.setImageResource(R.mipmap.icon_onlinemeet_selected);
            } else {
                switchIv.setImageResource(R.mipmap.icon_onlinemeet_unselected);
            }
        } else {
            switchIv.setVisibility(View.GONE);
        }
        if (item.isIscustomize()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the row keeps the space of the marker even when the
            // marker is hidden.
            imageView.setVisibility(View.INVISIBLE);
        }
        // Null or empty names and numbers are shown as empty text.
        skypeTitleTv.setText(TextUtils.isEmpty(item.getDeviceName()) ? "" : item.getDeviceName());
        deviceCodeTv.setText(!TextUtils.isEmpty(item.getDeviceNumber()) ? item.getDeviceNumber() : "");

        helper.addOnClickListener(R.id.ll_skype_container);
    }

    /**
     * Checking a position clears every other item, which gives single selection; unchecking
     * changes only that item. For example, with three items and position 1 checked, the states
     * become false, true, false. An out-of-range position with ifChecked true clears all items.
     */
    public void updataSelectedState(int position, boolean ifChecked) {
        List<SelectedDeviceBean> items = getData();
        for (int i = 0; i < items.size(); i++) {
            if (i == position) {
                SelectedDeviceBean bean = items.get(i);
                bean.setSelect(ifChecked);
            } else {
                if (ifChecked) {
                    SelectedDeviceBean bean = items.get(i);
                    bean.setSelect(!ifChecked);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only the first item whose name equals tv gets the number, and only that row is rebound.
     */
    public void updataData(String tv, String deviceNo) {
        List<SelectedDeviceBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            SelectedDeviceBean bean = data.get(i);
            if (bean.getDeviceName().equals(tv)) {
                bean.setDeviceNumber(deviceNo);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Returns the first selected item, or null when none is selected.
     */
    public SelectedDeviceBean getDatas() {
        List<SelectedDeviceBean> items = getData();
        for (int i = 0; i < items.size(); i++) {
            SelectedDeviceBean bean = items.get(i);
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }
}
