/*
 * Shows a computer's repair records in a RecyclerView, fetched from ComputerRepairPresenter by
 * machine number. Loading follows the same two-flag rule as the configuration page.
 * fragmentIsUsable is true from initSubViews until onDestroyView, and fragmentIsVisible tracks
 * setUserVisibleHint. checkLoadData sends a request only when both flags hold, so every return to
 * visibility while the view is alive fetches the data again.
 */
package com.lenovo.smb.smartoffice.activity.devicesdetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.ComputerRepairPresenter;
import com.lenovo.smb.smartoffice.view.IComputerDetailView;

public class RepairFragment extends BaseFragment<IComputerDetailView, ComputerRepairPresenter> implements IComputerDetailView {

    private String machineNo;
    private RecyclerView recyclerView;
    private boolean fragmentIsVisible;
    private boolean fragmentIsUsable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Without arguments the machine number falls back to an empty string. The presenter
        // therefore always receives a value, though a bundle lacking the key still yields null.
        if (bundle != null) {
            machineNo = bundle.getString("machineNo");
        } else {
            machineNo = "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = null;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        fragmentIsUsable = false;
        super.onDestroyView();
    }

    @Override
    protected ComputerRepairPresenter initPresenter() {
        return new ComputerRepairPresenter(getContext());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_repair_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        recyclerView = mView.findViewById(R.id.fragment_repair_layout_rv);
        // Set after the list is bound but before checkLoadData. A page that was already marked
        // visible therefore gets its first load here.
        fragmentIsUsable = true;
        mPresenter.init();
        checkLoadData();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter, RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fragmentIsVisible = isVisibleToUser;
        // Example: a hint of true before the view exists only records the flag, and initSubViews
        // loads later. A hint of false and then true while the view is alive calls
        // getComputerRepairInfo a second time.
        checkLoadData();
    }

    private void checkLoadData() {
        if (currentUsable()) {
            mPresenter.getComputerRepairInfo(machineNo);
        }
    }

    private boolean currentUsable() {
        // Both conditions are required: a visible page without a view, or a view on a hidden page,
        // does not load.
        return fragmentIsUsable && fragmentIsVisible;
    }

}
