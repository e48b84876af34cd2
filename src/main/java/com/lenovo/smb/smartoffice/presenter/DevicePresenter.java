/*
 * Runs a devices screen with two grids: device types in three columns and frequently used devices
 * in four columns. `init` creates both adapters and their click handlers. `getDeviceType` and
 * `getChangyongDevice` then load data into them, so they rely on `init` having run first. A type
 * of "0" opens the computer screen and "1" opens the add-device screen. A frequent device of type
 * "2" is turned into a `PrinterBean` and opens the add-file screen only when its status is
 * "Ready".
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.devices.MyComputerActivity;
import com.lenovo.smb.smartoffice.adapter.DeviceChangyongAdapter;
import com.lenovo.smb.smartoffice.adapter.DeviceTypeAdapter;
import com.lenovo.smb.smartoffice.bean.ChangyongDeviceBean;
import com.lenovo.smb.smartoffice.bean.DeviceTypeBean;
import com.lenovo.smb.smartoffice.bean.PrinterBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.DeviceModelImpl;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IDeviceView;

import java.util.List;

public class DevicePresenter extends BasePresenterImpl<IDeviceView> {

    private final DeviceModelImpl deviceModel;
    /**
     * Created in init and filled by getDeviceType.
     */
    private DeviceTypeAdapter deviceTypeAdapter;
    /**
     * Created in init and filled by getChangyongDevice.
     */
    private DeviceChangyongAdapter deviceChangyongAdapter;

    public DevicePresenter(Context context) {
        super(context);
        deviceModel = new DeviceModelImpl(getContext());
    }

    public void init() {
        deviceTypeAdapter = new DeviceTypeAdapter(R.layout.item_device_type);
        getView().setTypeAdapter(deviceTypeAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(), 3));

        deviceChangyongAdapter = new DeviceChangyongAdapter(R.layout.item_device_changyong);
        getView().setChangyongAdapter(deviceChangyongAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(), 4));

        deviceTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceTypeBean deviceTypeBean = (DeviceTypeBean) adapter.getData().get(position);
                // Only types "0" and "1" react to a tap; any other value does nothing.
                if (deviceTypeBean.getDeviceType().equals("0")) {
                    JumpActivityUtils.getInstance(getContext()).jumpActivity(MyComputerActivity.class);
                } else if (deviceTypeBean.getDeviceType().equals("1")) {
                    // The whole type bean is serialized to a JSON string so it can be handed to
                    // the add-device screen.
                    JumpActivityUtils.getInstance(getContext()).jumpAddDeviceActivity(JsonUtils.toJson(deviceTypeBean).toJSONString());
                }
            }
        });
        deviceChangyongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChangyongDeviceBean changyongDeviceBean = (ChangyongDeviceBean) adapter.getData().get(position);
                // TextUtils.equals compares safely when the type is null; devices of any type
                // other than "2" do nothing on tap.
                if (TextUtils.equals(changyongDeviceBean.getDeviceType(), "2")) {
                    // The printer screen expects a PrinterBean, so the device's id, location, name,
                    // icon and status are copied into one.
                    PrinterBean printerBean = new PrinterBean();
                    printerBean.setPrinterId(changyongDeviceBean.getDeviceId());
                    printerBean.setPrinterLocation(changyongDeviceBean.getDeviceLocation());
                    printerBean.setPrinterName(changyongDeviceBean.getDeviceName());
                    printerBean.setPrinterIconUrl(changyongDeviceBean.getDeviceIcon());
                    printerBean.setStatus(changyongDeviceBean.getStatus());
                    // The match is exact and case-sensitive: "ready", null or any other status
                    // shows the not-ready toast instead of opening the screen.
                    if (TextUtils.equals(printerBean.getStatus(), "Ready")) {
                        JumpActivityUtils.getInstance(getContext()).jumPrinterAddfileActivity(printerBean);
                    } else {
                        ToastUtils.showText(getContext(), "设备暂未准备就续！");
                    }
                }
            }
        });
    }

    public void getDeviceType() {
        deviceModel.getDeviceType(new OnResponseListener<List<DeviceTypeBean>>() {
            @Override
            public void onSuccess(List<DeviceTypeBean> deviceTypeBeans) {
                // A null or empty list leaves the grid showing whatever it had before.
                if (deviceTypeBeans != null && deviceTypeBeans.size() > 0) {
                    deviceTypeAdapter.setNewData(deviceTypeBeans);
                }
            }

            // A failure leaves the type grid unchanged and shows nothing to the user.
            @Override
            public void onFailed(String error, String code) {

            }
        });
    }

    public void getChangyongDevice() {
        deviceModel.getChangyongDevice(new OnResponseListener<List<ChangyongDeviceBean>>() {
            @Override
            public void onSuccess(List<ChangyongDeviceBean> changyongDeviceBeans) {
                // As with the type grid, a null or empty result keeps the previous rows.
                if (changyongDeviceBeans != null && changyongDeviceBeans.size() > 0) {
                    deviceChangyongAdapter.setNewData(changyongDeviceBeans);
                }
            }

            // A failure leaves the frequent-device grid as it was.
            @Override
            public void onFailed(String error, String code) {

            }
        });
    }


}
