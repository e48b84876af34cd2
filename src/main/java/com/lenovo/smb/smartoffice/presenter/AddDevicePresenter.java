/*
 * Drives the add-device screen: it builds the printer list adapter, loads printers from the device
 * model into it, and offers a bottom sheet of ways to add a device. init must run before
 * getPrenterList or any item click, because both use mAdapter, which init creates and hands to the
 * view. Tapping a printer first records usage through saveUserNumber, then opens the add-file
 * screen only when the printer reports a Ready status.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.DeviceItemAdapter;
import com.lenovo.smb.smartoffice.bean.PrinterBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.DeviceModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IAddDeviceView;
import com.lenovo.smb.smartoffice.widget.wheelpicker.ActionBottomDialog;

import java.util.List;

public class AddDevicePresenter extends BasePresenterImpl<IAddDeviceView> {
    private DeviceItemAdapter mAdapter;
    /**
     * Page number sent to getPrinterItem. It starts at 1 and this class never changes it, so each
     * load is handled as a refresh.
     */
    private int page = 1;
    private final DeviceModelImpl deviceModel;

    public AddDevicePresenter(Context context) {
        super(context);
        deviceModel = new DeviceModelImpl(getContext());
    }

    public void init() {
        mAdapter = new DeviceItemAdapter(R.layout.item_device_item);
        getView().setmAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PrinterBean printerBean = mAdapter.getItem(position);
                // The usage record is sent before the status check, so it is saved even when the
                // printer is not ready, and its result is ignored.
                saveUserNumber(printerBean.getId(), getView().getDeviceBean().getDeviceType());
                // Status must equal the exact string Ready, case included; any other value,
                // including null, shows a toast instead of navigating.
                if (TextUtils.equals(printerBean.getStatus(), "Ready"))
                    JumpActivityUtils.getInstance(getContext()).jumPrinterAddfileActivity(printerBean);
                else
                    ToastUtils.showText(getContext(), "设备暂未准备就续！");
            }
        });
    }

    public void saveUserNumber(String deviceId, String deviceType) {
        deviceModel.saveUserNumber(deviceId, deviceType, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }

    public void getPrenterList() {
        getView().showLoading();
        deviceModel.getPrinterItem(page, "", new OnResponseListener<List<PrinterBean>>() {
            @Override
            public void onSuccess(List<PrinterBean> bean) {
                setData(page == 1, bean);
                // The empty-state layout is toggled from the adapter's contents after setData, not
                // from the response list, so it matches what is actually displayed.
                getView().setLLNoPrinterVIsity(mAdapter.getData() == null || mAdapter.getData().isEmpty());
                getView().hideLoading();

            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().hideLoading();
            }
        });
    }

    private void setData(boolean isRefresh, List<PrinterBean> data) {
        // A null response counts as zero items, so a refresh with null empties the list and is
        // treated as the last page.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Fewer than 20 items is taken as the end of the data. For example, 7 printers on a
        // refresh call loadMoreEnd(true), which hides the no-more-data footer, while 20 or more
        // keep loading enabled through loadMoreComplete.
        if (size < 20) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /*
     **弹出添加设备样式
     * */
    public void showAddDeviceDialog() {
        new ActionBottomDialog(getContext())
                .setTitle(getString(R.string.txt_plase_select_month))
                .addMenuItem(getString(R.string.txt_scan_qrcode), ActionBottomDialog.SheetItemColor.Blue)
                .addMenuItem(getString(R.string.txt_blue_tooth), ActionBottomDialog.SheetItemColor.Blue)
                .addMenuItem(getString(R.string.txt_sn_code), ActionBottomDialog.SheetItemColor.Blue)
                .setMenuListener(new ActionBottomDialog.MenuListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        // The chosen item is matched against the same string resources used to
                        // build the menu, so the labels and these checks must stay in step.
                        if (item.equals(getString(R.string.txt_scan_qrcode))) {
                            getView().requestPermisssion();

                        } else if (item.equals(getString(R.string.txt_blue_tooth))) {
                            JumpActivityUtils.getInstance(getContext()).jumBluetoothActivity();
                        } else if (item.equals(getString(R.string.txt_sn_code))) {
                            JumpActivityUtils.getInstance(getContext()).jumpSNCodeActivoty();
                        }
                    }
                }).show();
    }

}
