/*
 * Loads a computer's repair records by machine number and shows them in a vertical list. The
 * adapter is built once around the final list field, so results are written into that same list
 * rather than swapped in; init attaches the adapter to the view.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lenovo.smb.smartoffice.adapter.ComputerRepairAdapter;
import com.lenovo.smb.smartoffice.bean.ComputerRepairBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IComputerDetailModel;
import com.lenovo.smb.smartoffice.model.impl.ComputerDetailModelImpl;
import com.lenovo.smb.smartoffice.view.IComputerDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：电脑维修
 */
public class ComputerRepairPresenter extends BasePresenterImpl<IComputerDetailView> {

    private final List<ComputerRepairBean> list = new ArrayList<>();
    private final IComputerDetailModel model;
    private final ComputerRepairAdapter adapter;

    public ComputerRepairPresenter(Context context) {
        super(context);
        model = new ComputerDetailModelImpl(context);
        adapter = new ComputerRepairAdapter(list);
    }

    public void init() {
        this.getView().setAdapter(adapter, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    public void getComputerRepairInfo(String machineNo) {
        model.getComputerRepairInfo(machineNo, new OnResponseListener<List<ComputerRepairBean>>() {
            @Override
            public void onSuccess(List<ComputerRepairBean> data) {
                // The adapter is notified after the clear and again after the new records are
                // added, so the list ends up showing exactly the latest result.
                list.clear();
                adapter.notifyDataSetChanged();
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {
                // On failure any earlier records are removed, leaving an empty list on screen.
                list.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }
}
