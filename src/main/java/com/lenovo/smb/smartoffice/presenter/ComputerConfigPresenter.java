/*
 * Loads a computer's configuration entries by product serial number and shows them in a vertical
 * list. The adapter is built once around the final list field, so results are written into that
 * same list rather than swapped in; init attaches the adapter to the view.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lenovo.smb.smartoffice.adapter.ComputerConfigAdapter;
import com.lenovo.smb.smartoffice.bean.ComputerConfigBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IComputerDetailModel;
import com.lenovo.smb.smartoffice.model.impl.ComputerDetailModelImpl;
import com.lenovo.smb.smartoffice.view.IComputerDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：电脑配置
 */
public class ComputerConfigPresenter extends BasePresenterImpl<IComputerDetailView> {
    private final List<ComputerConfigBean> list = new ArrayList<>();
    private final IComputerDetailModel model;
    private final ComputerConfigAdapter adapter;

    public ComputerConfigPresenter(Context context) {
        super(context);
        model = new ComputerDetailModelImpl(context);
        adapter = new ComputerConfigAdapter(list);
    }

    public void init() {
        this.getView().setAdapter(adapter, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    public void getComputerConfigInfo(String productSn) {
        model.getComputerConfigInfo(productSn, new OnResponseListener<List<ComputerConfigBean>>() {
            @Override
            public void onSuccess(List<ComputerConfigBean> data) {
                // The adapter is notified after the clear and again after the new entries are
                // added, so the list ends up showing exactly the latest result.
                list.clear();
                adapter.notifyDataSetChanged();
                 list.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String tag) {
                // On failure any earlier entries are removed, leaving an empty list on screen.
                list.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }
}
