/*
 * Fills a leave list with placeholder entries and hands it to the view through a LeaveAdapter.
 * init builds the data first, then creates the adapter with no data, attaches it to the view and
 * swaps in the list. Child clicks are registered with an empty handler.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.LeaveAdapter;
import com.lenovo.smb.smartoffice.bean.AddressListBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.LeaveModel;
import com.lenovo.smb.smartoffice.view.ILeaveFragmentView;

import java.util.ArrayList;
import java.util.List;

public class ILeaveFragmentPresenter extends BasePresenterImpl<ILeaveFragmentView> {
    private LeaveAdapter mAdapter;
    private List<AddressListBean> listBeans = new ArrayList<>();
    private final LeaveModel leaveModel = new LeaveModel(getContext());

    public ILeaveFragmentPresenter(Context context) {
        super(context);
    }

    /**
     * listBeans is never cleared, so each call to init appends another 8 entries; a second call
     * shows 16.
     */
    public void init() {
        setData();
        mAdapter = new LeaveAdapter(R.layout.item_leave, null);
        getView().setAdapter(mAdapter);
        mAdapter.setNewData(listBeans);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    /**
     * Adds 8 entries with the same name and positions "0" to "7" stored as strings.
     */
    private void setData() {
        for (int i = 0; i < 8; i++) {
            AddressListBean bean = new AddressListBean();
            bean.setName("年假");
            bean.setPosition(i + "");
            listBeans.add(bean);
        }
    }

    private void getBalance() {
        leaveModel.getselectHolidayByUser(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onFailed(String msg, String resultCode) {

            }
        });
    }
}
