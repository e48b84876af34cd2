/*
 * Screen for one device category that lists the devices in use and offers entry points to add a
 * device by SN code, to search for one, and to scan. The category arrives as JSON under the
 * "device" bundle key and gives the top bar its title. AddDevicePresenter fills the list through
 * setmAdapter and toggles the no-printer hint. The list is fetched again on every onResume, and
 * the scan screen opens only after the camera permission is granted.
 */
package com.lenovo.smb.smartoffice.activity.device;

import android.Manifest;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.DeviceTypeBean;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.presenter.AddDevicePresenter;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IAddDeviceView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.util.List;

//选择正在使用的设备
public class AddDeviceActivity extends BaseActivity<IAddDeviceView,AddDevicePresenter> implements IAddDeviceView,View.OnClickListener{
        //正在使用的设备列表
        private RecyclerView rv;
        //添加设备布局
        private LinearLayout deviceLinearLayout;
        //无打印机提示布局
        private LinearLayout printLinearLayout;
        //点击搜索布局
        private LinearLayout searchLinearLayout;




    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_device;
    }

    @Override
    protected AddDevicePresenter initPresenter() {
        return new AddDevicePresenter(mContext);
    }

    @Override
    public void initListeners() {
        // The base listeners are kept, then clicks on the add and search rows are routed to
        // onClick.
        super.initListeners();
        deviceLinearLayout.setOnClickListener(this);
        searchLinearLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        deviceLinearLayout = (LinearLayout) findViewById(R.id.ll_add_device);
        rv = (RecyclerView) findViewById(R.id.rv);
        TopBarView topbar = (TopBarView) findViewById(R.id.topbar);
        printLinearLayout = (LinearLayout) findViewById(R.id.ll_no_printer);
        searchLinearLayout = (LinearLayout) findViewById(R.id.ll_search);
        // The title comes from the category name in the bundle JSON.
        topbar.setTitle(getDeviceBean().getDeviceCategoryName());
        mPresenter.init();
    }

    @Override
    public DeviceTypeBean getDeviceBean() {
        // The category is parsed from the JSON string under "device" each time this is called; the
        // activity caches nothing.
        return JsonUtils.getBaseBean(getBundle().getString("device"),DeviceTypeBean.class);
    }

    @Override
    public void setmAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }

    @Override
    public void setLLNoPrinterVIsity(boolean visity) {
        // The no-printer hint and the list are shown mutually exclusively; true means there are no
        // printers.
        printLinearLayout.setVisibility(ViewUtils.getVisible(visity));
        rv.setVisibility(ViewUtils.getVisible(!visity));
    }

    @Override
    public void requestPermisssion() {
        // The scan screen opens only after CAMERA is granted; a denial does nothing.
        requestPermisssion(new IPermissionListener() {
            @Override
            public void onGranted() {
                JumpActivityUtils.getInstance(mContext).jumpScanActivity();
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than initData refreshes the list each time the screen
        // returns to the foreground.
        mPresenter.getPrenterList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_device://跳转到SN码界面
                JumpActivityUtils.getInstance(this).jumpSNCodeActivoty();
                break;
            case R.id.ll_search://跳转到搜索设备界面
                JumpActivityUtils.getInstance(this).jumSearchDeviceActivity();
                break;
            default:
                Log.e("default", "onClick: ");
        }
    }
}
