/*
 * Shows a leave-record list built from sample entries: init fills listBeans, attaches a
 * LeaveRecordAdapter to the view and hands it the list.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.LeaveRecordAdapter;
import com.lenovo.smb.smartoffice.bean.AddressListBean;
import com.lenovo.smb.smartoffice.view.ILeaveRecordFragmentView;

import java.util.ArrayList;
import java.util.List;

public class ILeaveRecordFragmentPresenter extends BasePresenterImpl<ILeaveRecordFragmentView> {
    private LeaveRecordAdapter mAdapter;
    private List<AddressListBean> listBeans = new ArrayList<>();
    public ILeaveRecordFragmentPresenter(Context context) {
        super(context);
    }
    public void init(){
        setData();
        mAdapter = new LeaveRecordAdapter(R.layout.item_leave_record, null);
        getView().setAdapter(mAdapter);
        mAdapter.setNewData(listBeans);
    }
    /**
     * Creates 8 records with the same name, type and time text, with join set to 0 through 7.
     * Because listBeans is never cleared, repeated init calls keep appending records.
     */
    private void setData(){
        for (int i = 0; i < 8; i++) {
            AddressListBean bean = new AddressListBean();
            bean.setName("乐聊");
            bean.setType("年假");
            bean.setEmail("2020-3-27 05:00");
            bean.setJoin(i);
            listBeans.add(bean);
        }
    }
}
