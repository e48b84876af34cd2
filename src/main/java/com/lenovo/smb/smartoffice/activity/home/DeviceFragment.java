/*
 * Shows the device tab: a list of device types, a list of frequently used devices, and search,
 * rent and service rows. The presenter is started in initSubViews and hands both list adapters
 * back through setTypeAdapter and setChangyongAdapter. Both lists are requested again on every
 * onResume. The rent and service taps record a usage event before opening a web view through
 * jumpSSOWebview.
 */
package com.lenovo.smb.smartoffice.activity.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.ILogModelImpl;
import com.lenovo.smb.smartoffice.presenter.DevicePresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IDeviceView;

public class DeviceFragment extends BaseFragment<IDeviceView, DevicePresenter> implements IDeviceView,View.OnClickListener {

    private LinearLayout llService,llRent,llSearch;
    private RecyclerView rvType,rvChangYong;

    /**
     * Stores the tab position in the arguments; this class never reads it back.
     */
    public static DeviceFragment instantiation(int position) {
        DeviceFragment oaFragment = new DeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        oaFragment.setArguments(bundle);
        return oaFragment;
    }

    @Override
    protected DevicePresenter initPresenter() {
        return new DevicePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_device;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        llService=(LinearLayout) mView.findViewById(R.id.ll_service);
        llRent=(LinearLayout) mView.findViewById(R.id.ll_rent);
        rvType=(RecyclerView) mView.findViewById(R.id.rv_type);
        llSearch=(LinearLayout) mView.findViewById(R.id.ll_search);
        rvChangYong=(RecyclerView) mView.findViewById(R.id.rv_changyong);
        // Called after both RecyclerViews are assigned, because the adapter setters write to them.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        // Keeps whatever listener setup BaseFragment does before wiring the three rows.
        super.initListeners();
        llService.setOnClickListener(this);
        llRent.setOnClickListener(this);
        llSearch.setOnClickListener(this);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen reloads both lists.
        mPresenter.getDeviceType();
        mPresenter.getChangyongDevice();
    }

    @Override
    public void setTypeAdapter(BaseQuickAdapter typeAdapter, RecyclerView.LayoutManager layoutManager) {
        rvType.setLayoutManager(layoutManager);
        rvType.setAdapter(typeAdapter);
    }

    @Override
    public void setChangyongAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        rvChangYong.setLayoutManager(layoutManager);
        rvChangYong.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_search:
                // Search is the only row here that does not record a usage event.
                JumpActivityUtils.getInstance(mContext).jumSearchDeviceActivity();
                break;
            case R.id.ll_rent:
                ILogModelImpl.getInstance(mContext).saveFunction("equPurchase", "equPurchase", "device");
                // The rent address comes from Constants, while the service row below uses a fixed
                // address.
                JumpActivityUtils.getInstance(mContext).jumpSSOWebview(Constants.getRentUrl());
                break;
            case R.id.ll_service:
                ILogModelImpl.getInstance(mContext).saveFunction("service", "consulting", "device");
                JumpActivityUtils.getInstance(mContext).jumpSSOWebview("https://portal.example/customized/service/web");
                break;
            default:
                Log.e("default", "onClick: ");
                break;

        }

    }

}
