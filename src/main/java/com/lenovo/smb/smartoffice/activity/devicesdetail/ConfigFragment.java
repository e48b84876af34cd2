/*
 * Shows a computer's configuration in a RecyclerView and asks ComputerConfigPresenter for it only
 * once the page has a view and is visible to the user. onAttach reads the product serial from the
 * arguments. initSubViews binds the list and initializes the presenter. setAdapter installs
 * whatever adapter and layout manager it is given. Two flags gate loading, and both initSubViews
 * and setUserVisibleHint call checkLoadData, so whichever condition is met last sends the request.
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
import com.lenovo.smb.smartoffice.presenter.ComputerConfigPresenter;
import com.lenovo.smb.smartoffice.view.IComputerDetailView;

public class ConfigFragment extends BaseFragment<IComputerDetailView, ComputerConfigPresenter> implements IComputerDetailView {

    private String productSn;
    private RecyclerView recyclerView;
    private boolean fragmentIsVisible;
    private boolean fragmentIsUsable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A missing arguments bundle leaves an empty serial rather than null. A bundle without the
        // "productSn" key still makes getString return null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            productSn = bundle.getString("productSn");
        } else {
            productSn = "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resets the inherited view reference, then lets the base class produce the returned view.
        mView = null;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down, so a visibility change after this point sends no
        // request for a list that no longer exists.
        fragmentIsUsable = false;
        super.onDestroyView();
    }

    @Override
    protected ComputerConfigPresenter initPresenter() {
        return new ComputerConfigPresenter(getContext());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_config_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        // The list must be found before the usable flag is set and before loading, because
        // setAdapter writes straight into this field.
        recyclerView = mView.findViewById(R.id.fragment_config_layout_rv);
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
        checkLoadData();

    }

    private void checkLoadData() {
        if (currentUsable()) {
            // The serial is passed exactly as captured in onAttach: empty when there were no
            // arguments, or null when the key was absent.
            mPresenter.getComputerConfigInfo(productSn);
        }
    }

    private boolean currentUsable() {
        return fragmentIsUsable && fragmentIsVisible;
    }
}
