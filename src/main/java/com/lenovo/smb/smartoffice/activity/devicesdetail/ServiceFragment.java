/*
 * Shows a list of computer services in a RecyclerView, filled through ComputerServicePresenter.
 * Unlike the configuration and repair pages, this one reads no arguments, and its request takes no
 * parameters. The view-ready flag and the visibility flag are combined in currentUsable.
 * checkLoadData runs from both initSubViews and setUserVisibleHint, so the request goes out as
 * soon as both are true, and again each time the page becomes visible while its view exists.
 */
package com.lenovo.smb.smartoffice.activity.devicesdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.ComputerServicePresenter;
import com.lenovo.smb.smartoffice.view.IComputerDetailView;

public class ServiceFragment extends BaseFragment<IComputerDetailView, ComputerServicePresenter> implements IComputerDetailView {
    private RecyclerView recyclerView;
    private boolean fragmentIsVisible;
    private boolean fragmentIsUsable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = null;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Dropping the flag here stops setUserVisibleHint from requesting data after the view is
        // gone.
        fragmentIsUsable = false;
        super.onDestroyView();
    }

    @Override
    protected ComputerServicePresenter initPresenter() {
        return new ComputerServicePresenter(getContext());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_service_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        recyclerView = mView.findViewById(R.id.fragment_service_layout_rv);
        // The presenter is initialized before checkLoadData, so it is set up before
        // getComputerServiceInfo can be called.
        fragmentIsUsable = true;
        mPresenter.init();
        checkLoadData();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter, RecyclerView.LayoutManager manager) {
        // Depends on recyclerView having been found in initSubViews. Calling this earlier would
        // dereference a null field.
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fragmentIsVisible = isVisibleToUser;
        checkLoadData();

    }

    private void checkLoadData() {
        if (currentUsable()) {
            mPresenter.getComputerServiceInfo();
        }
    }

    private boolean currentUsable() {
        return fragmentIsUsable && fragmentIsVisible;
    }
}
